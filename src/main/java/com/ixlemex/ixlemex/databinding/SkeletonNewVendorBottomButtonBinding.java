/*
 * Inflates or wraps the skeleton_new_vendor_bottom_button layout, whose only exposed view is its
 * root ShimmerFrameLayout, published as layout. No child lookups are made, so bind only checks for
 * null and casts.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonNewVendorBottomButtonBinding {
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout layout;

  private SkeletonNewVendorBottomButtonBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  public static SkeletonNewVendorBottomButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonNewVendorBottomButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the layout's top view. The later addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_new_vendor_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonNewVendorBottomButtonBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout is the root itself, so both fields of the binding point to the same
    // ShimmerFrameLayout. A root of another type throws ClassCastException here.
    ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;

    return new SkeletonNewVendorBottomButtonBinding((ShimmerFrameLayout) rootView, layout);
  }
}
