/*
 * Binds the skeleton_new_vendor_reviews layout: its ShimmerFrameLayout root, exposed as layout,
 * and three required children view12, view13 and view14. bind checks them in that order. It
 * returns a binding only when all three are found, and otherwise throws naming the first one
 * missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonNewVendorReviewsBinding {
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout layout;

  public final View view12;

  public final View view13;

  public final View view14;

  private SkeletonNewVendorReviewsBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout layout, View view12, View view13,
      View view14) {
    this.rootView = rootView;
    this.layout = layout;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
  }

  public static SkeletonNewVendorReviewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonNewVendorReviewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Parent must then be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_new_vendor_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonNewVendorReviewsBinding bind(View rootView) {
    // The cast precedes the lookups, so a root of the wrong type fails with ClassCastException
    // before any missing child is reported.
    ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;
    int id;
    // id is updated before every lookup, so after a break it holds the failing ID. If both view13
    // and view14 are missing, only view13 is reported.
    missingId: {
      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      return new SkeletonNewVendorReviewsBinding((ShimmerFrameLayout) rootView, layout, view12,
          view13, view14);
    }
    // Resolves the numeric ID to a name such as com.ixlemex.ixlemex:id/view12 for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
