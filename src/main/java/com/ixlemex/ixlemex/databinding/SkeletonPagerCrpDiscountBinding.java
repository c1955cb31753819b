/*
 * Binds the skeleton_pager_crp_discount layout: a ShimmerFrameLayout root and two required
 * children, looked up as skeleton_second then skeleton_top and exposed under camel-case field
 * names. bind fills both or throws naming the first ID not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonPagerCrpDiscountBinding {
  private final ShimmerFrameLayout rootView;

  public final View skeletonSecond;

  public final View skeletonTop;

  private SkeletonPagerCrpDiscountBinding(ShimmerFrameLayout rootView,
      View skeletonSecond, View skeletonTop) {
    this.rootView = rootView;
    this.skeletonSecond = skeletonSecond;
    this.skeletonTop = skeletonTop;
  }

  public static SkeletonPagerCrpDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonPagerCrpDiscountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.skeleton_pager_crp_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonPagerCrpDiscountBinding bind(View rootView) {
    int id;
    missingId: {
      // The resource ID uses underscores while the field is skeletonSecond. The error message
      // shows the resource name, not the field name.
      id = R.id.skeleton_second;
      View skeletonSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSecond == null) {
        break missingId;
      }

      id = R.id.skeleton_top;
      View skeletonTop = ViewBindings.findChildViewById(rootView, id);
      if (skeletonTop == null) {
        break missingId;
      }

      // The root is cast only after both children are found.
      return new SkeletonPagerCrpDiscountBinding((ShimmerFrameLayout) rootView, skeletonSecond,
          skeletonTop);
    }
    // A missing skeleton_top yields "Missing required view with ID:
    // com.ixlemex.ixlemex:id/skeleton_top".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
