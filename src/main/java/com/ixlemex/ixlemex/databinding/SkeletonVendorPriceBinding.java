/*
 * Binds the skeleton_vendor_price layout: a ShimmerFrameLayout root with two child views, view1
 * and view2. Both inflate overloads build the tree and hand its root to bind. bind resolves the
 * two children by id and throws with the missing id's resource name if either is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonVendorPriceBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ShimmerFrameLayout layout;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private SkeletonVendorPriceBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout layout, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.layout = layout;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static SkeletonVendorPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonVendorPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_vendor_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonVendorPriceBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when both children exist.
    ShimmerFrameLayout _layout = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new SkeletonVendorPriceBinding((ShimmerFrameLayout) rootView, _layout, view1, view2);
    }
    // Reached only through a break; view1 is checked first, so if both are missing id holds
    // R.id.view1 and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
