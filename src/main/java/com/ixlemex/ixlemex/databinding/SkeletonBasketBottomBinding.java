/*
 * Binds the bottom basket skeleton, a ShimmerFrameLayout holding two placeholder views looked up
 * as view22 and view23. inflate creates the tree and delegates to bind, which fails if either
 * placeholder is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonBasketBottomBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * firstView and secondView are the views with ids view22 and view23 respectively.
   */
  public final View firstView;

  public final View secondView;

  private SkeletonBasketBottomBinding(ShimmerFrameLayout rootView,
      View firstView, View secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public static SkeletonBasketBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonBasketBottomBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_basket_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonBasketBottomBinding bind(View rootView) {
    int id;
    // Lookups run in field order. On the first null, id still holds that id, and the block is left
    // so the error message can be built.
    missingId: {
      id = R.id.view22;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view23;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The root must be a ShimmerFrameLayout, or this cast throws.
      return new SkeletonBasketBottomBinding((ShimmerFrameLayout) rootView, firstView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
