/*
 * Wraps the fintech layout and gives this class only its ConstraintLayout root; bind checks the
 * root for null and then casts it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

public final class ActivityFintechBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFintechBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityFintechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFintechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a null parent combined with attachToParent set to true
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_fintech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFintechBinding bind(@NonNull View rootView) {
    // The only guard, since no child views are looked up; the message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityFintechBinding((ConstraintLayout) rootView);
  }
}
