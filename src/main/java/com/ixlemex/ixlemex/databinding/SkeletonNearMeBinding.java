/*
 * Wraps the skeleton_near_me layout, exposing its ShimmerFrameLayout root both as rootView and as
 * skeletonLayout, along with fifteen plain placeholder views. The inflate overloads inflate the
 * root and pass it on to bind. bind casts the root first, then looks up the fifteen ids in a fixed
 * order, which is not the order of their numbered names, and stops at the first one missing. That
 * id's resource name is thrown in a NullPointerException; otherwise every view goes to the private
 * constructor.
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

public final class SkeletonNearMeBinding {
  /**
   * The layout root, and the same object as skeletonLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Set from the root cast in bind, not from a child lookup, so it cannot be missing; only a root
   * of another type fails, with a ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  /**
   * The placeholders are all typed View and never cast, so any view class with the right id
   * satisfies bind.
   */
  @NonNull
  public final View skeletonFifth;

  @NonNull
  public final View skeletonFirst;

  @NonNull
  public final View skeletonFourth;

  @NonNull
  public final View skeletonSecond;

  @NonNull
  public final View skeletonSeventh;

  @NonNull
  public final View skeletonSixth;

  @NonNull
  public final View skeletonSquareFirst;

  @NonNull
  public final View skeletonSquareSecond;

  @NonNull
  public final View viewSkeleton;

  @NonNull
  public final View viewSkeletonCat1;

  @NonNull
  public final View viewSkeletonCat2;

  @NonNull
  public final View viewSkeletonCat3;

  @NonNull
  public final View viewSkeletonCat4;

  @NonNull
  public final View viewSkeletonFindLocation;

  @NonNull
  public final View viewSkeletonLocation;

  /**
   * Receives the root twice, as rootView and as skeletonLayout, along with fifteen views that bind
   * has already checked.
   */
  private SkeletonNearMeBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout skeletonLayout, @NonNull View skeletonFifth,
      @NonNull View skeletonFirst, @NonNull View skeletonFourth, @NonNull View skeletonSecond,
      @NonNull View skeletonSeventh, @NonNull View skeletonSixth,
      @NonNull View skeletonSquareFirst, @NonNull View skeletonSquareSecond,
      @NonNull View viewSkeleton, @NonNull View viewSkeletonCat1, @NonNull View viewSkeletonCat2,
      @NonNull View viewSkeletonCat3, @NonNull View viewSkeletonCat4,
      @NonNull View viewSkeletonFindLocation, @NonNull View viewSkeletonLocation) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
    this.skeletonFifth = skeletonFifth;
    this.skeletonFirst = skeletonFirst;
    this.skeletonFourth = skeletonFourth;
    this.skeletonSecond = skeletonSecond;
    this.skeletonSeventh = skeletonSeventh;
    this.skeletonSixth = skeletonSixth;
    this.skeletonSquareFirst = skeletonSquareFirst;
    this.skeletonSquareSecond = skeletonSquareSecond;
    this.viewSkeleton = viewSkeleton;
    this.viewSkeletonCat1 = viewSkeletonCat1;
    this.viewSkeletonCat2 = viewSkeletonCat2;
    this.viewSkeletonCat3 = viewSkeletonCat3;
    this.viewSkeletonCat4 = viewSkeletonCat4;
    this.viewSkeletonFindLocation = viewSkeletonFindLocation;
    this.viewSkeletonLocation = viewSkeletonLocation;
  }

  @NonNull
  public static SkeletonNearMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNearMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.skeleton_near_me, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Reports only the first missing id; fixing it and running again may reveal another missing id
   * further down the order.
   */
  @NonNull
  public static SkeletonNearMeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Done before any lookup, so a wrong root type is rejected before any id is checked.
    ShimmerFrameLayout skeletonLayout = (ShimmerFrameLayout) rootView;
    missingId: {
      // skeleton_fifth is searched before skeleton_first. For example, if both are absent, the
      // error names skeleton_fifth.
      id = R.id.skeleton_fifth;
      View skeletonFifth = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFifth == null) {
        break missingId;
      }

      id = R.id.skeleton_first;
      View skeletonFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_fourth;
      View skeletonFourth = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFourth == null) {
        break missingId;
      }

      id = R.id.skeleton_second;
      View skeletonSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSecond == null) {
        break missingId;
      }

      id = R.id.skeleton_seventh;
      View skeletonSeventh = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSeventh == null) {
        break missingId;
      }

      id = R.id.skeleton_sixth;
      View skeletonSixth = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSixth == null) {
        break missingId;
      }

      id = R.id.skeleton_square_first;
      View skeletonSquareFirst = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSquareFirst == null) {
        break missingId;
      }

      id = R.id.skeleton_square_second;
      View skeletonSquareSecond = ViewBindings.findChildViewById(rootView, id);
      if (skeletonSquareSecond == null) {
        break missingId;
      }

      // The id is named view_skeleton_ with its trailing underscore, and it maps to the
      // viewSkeleton field.
      id = R.id.view_skeleton_;
      View viewSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeleton == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_1;
      View viewSkeletonCat1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonCat1 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_2;
      View viewSkeletonCat2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonCat2 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_3;
      View viewSkeletonCat3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonCat3 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_4;
      View viewSkeletonCat4 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonCat4 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_find_location;
      View viewSkeletonFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonFindLocation == null) {
        break missingId;
      }

      id = R.id.view_skeleton_location;
      View viewSkeletonLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonLocation == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; rootView is cast again and refers to the
      // same object as skeletonLayout.
      return new SkeletonNearMeBinding((ShimmerFrameLayout) rootView, skeletonLayout,
          skeletonFifth, skeletonFirst, skeletonFourth, skeletonSecond, skeletonSeventh,
          skeletonSixth, skeletonSquareFirst, skeletonSquareSecond, viewSkeleton, viewSkeletonCat1,
          viewSkeletonCat2, viewSkeletonCat3, viewSkeletonCat4, viewSkeletonFindLocation,
          viewSkeletonLocation);
    }
    // For example, if every view up to view_skeleton_cat_2 is found but view_skeleton_cat_3 is
    // not, the name ends in ":id/view_skeleton_cat_3".
    String missingId = rootView.getResources().getResourceName(id);
    // The shared exit for every missing id; no instance is built when any lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
