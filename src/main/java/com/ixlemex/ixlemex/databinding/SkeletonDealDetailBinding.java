/*
 * Binds the skeleton_deal_detail layout, whose root is a ShimmerFrameLayout, to an object that
 * exposes that root and four plain child views. The inflate overloads pass the inflated root to
 * bind, which looks up each child by id and throws a NullPointerException naming the first one
 * missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class SkeletonDealDetailBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Same object as rootView: bind stores the root under both fields.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Filled from the id view_skeleton_main_slider, not from an id that matches the field name.
   */
  @NonNull
  public final View skeletonMainSlider;

  private SkeletonDealDetailBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerRoot, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View skeletonMainSlider) {
    this.rootView = rootView;
    this.shimmerRoot = shimmerRoot;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.skeletonMainSlider = skeletonMainSlider;
  }

  @NonNull
  public static SkeletonDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonDealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_deal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonDealDetailBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another class fails with ClassCastException
    // even if every child is present.
    ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

    int id;
    // id is updated before each lookup so that, after a break, it holds the id that was not found,
    // for example R.id.view3 when only view3 is absent.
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_main_slider;
      View skeletonMainSlider = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMainSlider == null) {
        break missingId;
      }

      return new SkeletonDealDetailBinding((ShimmerFrameLayout) rootView, shimmerRoot, view1, view2,
          view3, skeletonMainSlider);
    }
    // getResourceName renders the failing id as package:type/entry in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
