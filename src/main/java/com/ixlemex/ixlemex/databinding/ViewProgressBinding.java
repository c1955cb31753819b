/*
 * Wraps the view_progress layout, whose LinearLayout root holds a BouncingLoadingView with id
 * loading_bounce. bind finds that child and exposes it together with the root, which serves both
 * as rootView and as the public rootLayout field.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ViewProgressBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BouncingLoadingView loadingBounce;

  /**
   * The same instance as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ViewProgressBinding(@NonNull LinearLayout rootView,
      @NonNull BouncingLoadingView loadingBounce, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.loadingBounce = loadingBounce;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so any parent only supplies layout params. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      // No lookup covers the root, so a root of another class fails here with ClassCastException
      // instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewProgressBinding((LinearLayout) rootView, loadingBounce, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
