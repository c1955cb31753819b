/*
 * Binds toast_custom_success, a LinearLayout root holding one TextView. inflate builds the tree
 * and hands the root to bind. bind finds the text view by id and throws with that id's resource
 * name if it is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ToastCustomSuccessBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child callers can reach, looked up under the id tvToastText.
   */
  @NonNull
  public final TextView toastText;

  private ToastCustomSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @NonNull
  public static ToastCustomSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_custom_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only id that can appear in the error message.
      id = R.id.tvToastText;
      TextView toastText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookup, so a root of another type fails with
      // ClassCastException only when the text view exists.
      return new ToastCustomSuccessBinding((LinearLayout) rootView, toastText);
    }
    // Reached only through the break above, when tvToastText was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
