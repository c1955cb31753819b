/*
 * Binds the deep-link entry layout: a RelativeLayout root holding a single BouncingLoadingView,
 * exposed as loadingSpinner. inflate creates the tree, and bind throws a NullPointerException if
 * the loading_spinner ID cannot be found under the root.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityDeepLinkingEntryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BouncingLoadingView loadingSpinner;

  private ActivityDeepLinkingEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull BouncingLoadingView loadingSpinner) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
  }

  @NonNull
  public static ActivityDeepLinkingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; it must be non-null if attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_deep_linking_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkingEntryBinding bind(@NonNull View rootView) {
    // The required view is looked up; if missing, it breaks out to the error below.
    int id;
    missingId: {
      id = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new ActivityDeepLinkingEntryBinding((RelativeLayout) rootView, loadingSpinner);
    }
    // With only one lookup, id can only be R.id.loading_spinner at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
