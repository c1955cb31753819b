/*
 * Binds the skeleton_offline_cashback_vendor_page layout, rooted at a ShimmerFrameLayout, to an
 * object with direct references to its skeleton rows and several plain View children. The inflate
 * overloads inflate the layout and pass its root to bind, which is the only caller of the private
 * constructor. bind resolves ten ids in a fixed order, stops at the first one without a matching
 * child and throws a NullPointerException naming it, so every field of a built instance is
 * non-null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class SkeletonOfflineCashbackVendorPageBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout fifthSkeleton;

  @NonNull
  public final LinearLayout fourthSkeleton;

  /**
   * Held as plain View, like lblVendorName, ratingLayout, thirdLayout, view18 and
   * skeletonMainSlider, so bind accepts any view class for these ids without a cast.
   */
  @NonNull
  public final View imgVendorIcon;

  @NonNull
  public final View lblVendorName;

  @NonNull
  public final View ratingLayout;

  @NonNull
  public final ConstraintLayout secondSkeleton;

  /**
   * Refers to the same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerRoot;

  @NonNull
  public final View thirdLayout;

  @NonNull
  public final LinearLayout thirdSkeleton;

  @NonNull
  public final View view18;

  @NonNull
  public final View skeletonMainSlider;

  /**
   * Private; bind passes arguments in this exact order. Several neighbouring parameters share a
   * type, so swapping two LinearLayout or View parameters would still compile.
   */
  private SkeletonOfflineCashbackVendorPageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout fifthSkeleton, @NonNull LinearLayout fourthSkeleton,
      @NonNull View imgVendorIcon, @NonNull View lblVendorName, @NonNull View ratingLayout,
      @NonNull ConstraintLayout secondSkeleton, @NonNull ShimmerFrameLayout shimmerRoot,
      @NonNull View thirdLayout, @NonNull LinearLayout thirdSkeleton, @NonNull View view18,
      @NonNull View skeletonMainSlider) {
    this.rootView = rootView;
    this.fifthSkeleton = fifthSkeleton;
    this.fourthSkeleton = fourthSkeleton;
    this.imgVendorIcon = imgVendorIcon;
    this.lblVendorName = lblVendorName;
    this.ratingLayout = ratingLayout;
    this.secondSkeleton = secondSkeleton;
    this.shimmerRoot = shimmerRoot;
    this.thirdLayout = thirdLayout;
    this.thirdSkeleton = thirdSkeleton;
    this.view18 = view18;
    this.skeletonMainSlider = skeletonMainSlider;
  }

  @NonNull
  public static SkeletonOfflineCashbackVendorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOfflineCashbackVendorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_offline_cashback_vendor_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonOfflineCashbackVendorPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so a break leaves the failing id in it. If
      // fourthSkeleton and view18 are both absent, the earlier fourthSkeleton check breaks and the
      // message names it.
      id = R.id.fifthSkeleton;
      LinearLayout fifthSkeleton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthSkeleton == null) {
        break missingId;
      }

      id = R.id.fourthSkeleton;
      LinearLayout fourthSkeleton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthSkeleton == null) {
        break missingId;
      }

      id = R.id.img_vendor_icon;
      View imgVendorIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVendorIcon == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_name;
      View lblVendorName = ViewBindings.findChildViewById(rootView, id);
      if (lblVendorName == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      View ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.second_skeleton;
      ConstraintLayout secondSkeleton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondSkeleton == null) {
        break missingId;
      }

      // The root cast sits between lookups. A missing child among the first six is therefore
      // reported before a root of the wrong class could raise ClassCastException.
      ShimmerFrameLayout shimmerRoot = (ShimmerFrameLayout) rootView;

      id = R.id.third_layout;
      View thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // Ids here mix camelCase (thirdSkeleton) and snake_case (third_layout), so each lookup must
      // use the exact name from R.id.
      id = R.id.thirdSkeleton;
      LinearLayout thirdSkeleton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdSkeleton == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_main_slider;
      View skeletonMainSlider = ViewBindings.findChildViewById(rootView, id);
      if (skeletonMainSlider == null) {
        break missingId;
      }

      return new SkeletonOfflineCashbackVendorPageBinding((ShimmerFrameLayout) rootView,
          fifthSkeleton, fourthSkeleton, imgVendorIcon, lblVendorName, ratingLayout,
          secondSkeleton, shimmerRoot, thirdLayout, thirdSkeleton, view18, skeletonMainSlider);
    }
    // Only reached after a break; getResourceName gives the failing id as package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
