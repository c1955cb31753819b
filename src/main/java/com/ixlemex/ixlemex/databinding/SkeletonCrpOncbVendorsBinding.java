/*
 * Wraps a placeholder layout whose root is a ShimmerFrameLayout and binds no child views. Both
 * inflate overloads end in bind, which only checks and casts the root; with attachToParent true,
 * parent must be non-null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonCrpOncbVendorsBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SkeletonCrpOncbVendorsBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SkeletonCrpOncbVendorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCrpOncbVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_crp_oncb_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCrpOncbVendorsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, hence this check; a non-null root of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonCrpOncbVendorsBinding((ShimmerFrameLayout) rootView);
  }
}
