/*
 * Binds the top basket skeleton, a ShimmerFrameLayout with three placeholder views under ids
 * view19, view20 and view21. bind resolves all three in order and throws naming the first absent
 * id, and every inflate call ends in bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonBasketTopBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * firstView, secondView and thirdView hold the views with ids view19, view20 and view21, in that
   * order. All three are plain View fields, so only the constructor's argument order keeps them
   * apart.
   */
  public final View firstView;

  public final View secondView;

  public final View thirdView;

  private SkeletonBasketTopBinding(ShimmerFrameLayout rootView, View firstView,
      View secondView, View thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public static SkeletonBasketTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonBasketTopBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_basket_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonBasketTopBinding bind(View rootView) {
    int id;
    // For example, if view20 and view21 are both missing, the break after view20 fires first and
    // the message names view20.
    missingId: {
      id = R.id.view19;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view20;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.view21;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      return new SkeletonBasketTopBinding((ShimmerFrameLayout) rootView, firstView, secondView,
          thirdView);
    }
    // Reached only through a break, so id always holds the failing lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
