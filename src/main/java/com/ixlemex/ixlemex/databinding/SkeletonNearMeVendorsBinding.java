/*
 * Inflates the skeleton_near_me_vendors layout, or wraps a view already inflated from it, and
 * holds its root ShimmerFrameLayout. Both inflate overloads end in bind, so every instance comes
 * from the same null check and cast.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonNearMeVendorsBinding {
  private final ShimmerFrameLayout rootView;

  private SkeletonNearMeVendorsBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  public static SkeletonNearMeVendorsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonNearMeVendorsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, not parent, while parent
    // still supplies its layout params. Attaching is done by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_near_me_vendors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonNearMeVendorsBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShimmerFrameLayout fails here with ClassCastException.
    return new SkeletonNearMeVendorsBinding((ShimmerFrameLayout) rootView);
  }
}
