/*
 * Wraps the skeleton_home_page layout, whose ShimmerFrameLayout root is exposed as a field
 * together with a LinearLayout and three plain slider placeholders. The inflate overloads produce
 * the root and pass it to bind. bind casts the root before any lookup, then checks four ids in
 * order and reports the first missing one by resource name in a NullPointerException.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonHomePageBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The root itself under its layout id, the same object as rootView, so code can reach the
   * shimmer container directly.
   */
  @NonNull
  public final ShimmerFrameLayout skeletonLayout;

  /**
   * Must be a LinearLayout in the layout, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout viewSkeletonCategorySlider;

  @NonNull
  public final View viewSkeletonMainSlider;

  @NonNull
  public final View viewSkeletonMainSlider2;

  @NonNull
  public final View viewSkeletonMainSlider3;

  private SkeletonHomePageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout skeletonLayout,
      @NonNull LinearLayout viewSkeletonCategorySlider, @NonNull View viewSkeletonMainSlider,
      @NonNull View viewSkeletonMainSlider2, @NonNull View viewSkeletonMainSlider3) {
    this.rootView = rootView;
    this.skeletonLayout = skeletonLayout;
    this.viewSkeletonCategorySlider = viewSkeletonCategorySlider;
    this.viewSkeletonMainSlider = viewSkeletonMainSlider;
    this.viewSkeletonMainSlider2 = viewSkeletonMainSlider2;
    this.viewSkeletonMainSlider3 = viewSkeletonMainSlider3;
  }

  @NonNull
  public static SkeletonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; attaching happens below, and
    // only on request.
    View root = inflater.inflate(R.layout.skeleton_home_page, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonHomePageBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // Unlike the lookups, this cast runs first, so a root of the wrong type fails with a
    // ClassCastException before any id is checked.
    ShimmerFrameLayout skeletonLayout = (ShimmerFrameLayout) rootView;
    missingId: {
      // Each id is stored before its lookup so that the throw below can name it.
      id = R.id.view_skeleton_category_slider;
      LinearLayout viewSkeletonCategorySlider =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonCategorySlider == null) {
        break missingId;
      }

      id = R.id.view_skeleton_main_slider;
      View viewSkeletonMainSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonMainSlider == null) {
        break missingId;
      }

      id = R.id.view_skeleton_main_slider2;
      View viewSkeletonMainSlider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonMainSlider2 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_main_slider3;
      View viewSkeletonMainSlider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonMainSlider3 == null) {
        break missingId;
      }

      // rootView is cast again here, and it refers to the same object as skeletonLayout.
      return new SkeletonHomePageBinding((ShimmerFrameLayout) rootView, skeletonLayout,
          viewSkeletonCategorySlider, viewSkeletonMainSlider, viewSkeletonMainSlider2,
          viewSkeletonMainSlider3);
    }
    // For example, if view_skeleton_main_slider2 is the first id not found, the message ends in
    // ":id/view_skeleton_main_slider2" and the third slider id is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
