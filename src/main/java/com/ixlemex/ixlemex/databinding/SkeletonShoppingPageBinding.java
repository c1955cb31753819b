/*
 * Binds the skeleton_shopping_page layout: six required placeholder children and the root
 * ShimmerFrameLayout, which is exposed both as rootView and as layout. The children are
 * leftSquare, leftSquare2, middleSquareTop, middleSquareTop2, rightSquare and rightSquare2. bind
 * looks them up in that order and either constructs the binding or throws naming the first one
 * missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonShoppingPageBinding {
  private final ShimmerFrameLayout rootView;

  public final View leftSquare;

  public final View leftSquare2;

  public final View middleSquareTop;

  public final View middleSquareTop2;

  public final View rightSquare;

  public final View rightSquare2;

  public final ShimmerFrameLayout layout;

  private SkeletonShoppingPageBinding(ShimmerFrameLayout rootView,
      View leftSquare, View leftSquare2, View middleSquareTop,
      View middleSquareTop2, View rightSquare, View rightSquare2,
      ShimmerFrameLayout layout) {
    this.rootView = rootView;
    this.leftSquare = leftSquare;
    this.leftSquare2 = leftSquare2;
    this.middleSquareTop = middleSquareTop;
    this.middleSquareTop2 = middleSquareTop2;
    this.rightSquare = rightSquare;
    this.rightSquare2 = rightSquare2;
    this.layout = layout;
  }

  public static SkeletonShoppingPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonShoppingPageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's top view rather than parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.skeleton_shopping_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonShoppingPageBinding bind(View rootView) {
    int id;
    // Each step sets id before its lookup. A null result breaks out with id naming that view, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.leftSquare;
      View leftSquare = ViewBindings.findChildViewById(rootView, id);
      if (leftSquare == null) {
        break missingId;
      }

      id = R.id.leftSquare2;
      View leftSquare2 = ViewBindings.findChildViewById(rootView, id);
      if (leftSquare2 == null) {
        break missingId;
      }

      id = R.id.middleSquareTop;
      View middleSquareTop = ViewBindings.findChildViewById(rootView, id);
      if (middleSquareTop == null) {
        break missingId;
      }

      id = R.id.middleSquareTop2;
      View middleSquareTop2 = ViewBindings.findChildViewById(rootView, id);
      if (middleSquareTop2 == null) {
        break missingId;
      }

      id = R.id.rightSquare;
      View rightSquare = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare == null) {
        break missingId;
      }

      id = R.id.rightSquare2;
      View rightSquare2 = ViewBindings.findChildViewById(rootView, id);
      if (rightSquare2 == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before any ClassCastException.
      ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;

      // Arguments must follow the constructor's order. layout and rootView are the same object.
      return new SkeletonShoppingPageBinding((ShimmerFrameLayout) rootView, leftSquare, leftSquare2,
          middleSquareTop, middleSquareTop2, rightSquare, rightSquare2, layout);
    }
    // For example, if middleSquareTop2 is absent, the message ends with
    // com.ixlemex.ixlemex:id/middleSquareTop2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
