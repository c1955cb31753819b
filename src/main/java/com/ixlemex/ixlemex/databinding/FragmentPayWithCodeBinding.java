/*
 * Wraps the root ConstraintLayout of the pay-with-code layout, which exposes no child views,
 * either by inflating the layout or from an existing view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

public final class FragmentPayWithCodeBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentPayWithCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentPayWithCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWithCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent by hand when asked; a null parent with attachToParent
    // true fails in addView.
    View root = inflater.inflate(R.layout.fragment_pay_with_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWithCodeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentPayWithCodeBinding((ConstraintLayout) rootView);
  }
}
