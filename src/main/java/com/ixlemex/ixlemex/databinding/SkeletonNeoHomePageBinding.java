/*
 * Inflates or wraps the skeleton_neo_home_page layout and keeps only its root ShimmerFrameLayout.
 * The inflate overloads route through bind, which rejects null before casting.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonNeoHomePageBinding {
  private final ShimmerFrameLayout rootView;

  private SkeletonNeoHomePageBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  public static SkeletonNeoHomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonNeoHomePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the inflated root rather than parent. The addView
    // call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_neo_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonNeoHomePageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShimmerFrameLayout.
    return new SkeletonNeoHomePageBinding((ShimmerFrameLayout) rootView);
  }
}
