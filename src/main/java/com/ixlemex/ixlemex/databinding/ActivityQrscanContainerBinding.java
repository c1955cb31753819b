/*
 * Wraps the top-level ConstraintLayout of activity_qrscan_container and looks up no children.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

/**
 * Its only state is the root view; the private field is set once by the constructor.
 */
public final class ActivityQrscanContainerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityQrscanContainerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityQrscanContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrscanContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrscan_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrscanContainerBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no child views to resolve; a null view
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top-level view that is not a ConstraintLayout throws a ClassCastException here.
    return new ActivityQrscanContainerBinding((ConstraintLayout) rootView);
  }
}
