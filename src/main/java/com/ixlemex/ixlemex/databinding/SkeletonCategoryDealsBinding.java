/*
 * Binds the category-deals skeleton, a ShimmerFrameLayout root holding thirteen required
 * placeholder views for names, discount boxes, category tiles and location rows. inflate creates
 * the tree and delegates to bind, which resolves every id before calling the private constructor,
 * so the result either has all references or bind throws. The shimmerLayout field is the root
 * itself.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonCategoryDealsBinding {
  private final ShimmerFrameLayout rootView;

  public final View discountBox;

  public final View discountBox1;

  public final View discountBox2;

  public final View nameView;

  public final View nameView1;

  public final View nameView2;

  public final View skeletonCat1;

  public final View skeletonCat2;

  public final View skeletonCat3;

  public final View skeletonCat4;

  public final View skeletonFindLocation;

  public final View skeletonLocation;

  /**
   * skeletonView holds the child with id view_skeleton_, whose name ends in an underscore.
   */
  public final View skeletonView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * The parameter order here differs from the lookup order in bind: discount boxes come before
   * names, and skeletonView comes last, just before shimmerLayout. All but the two
   * ShimmerFrameLayout parameters are plain View, so a mismatch would still compile and wire views
   * to the wrong fields.
   */
  private SkeletonCategoryDealsBinding(ShimmerFrameLayout rootView,
      View discountBox, View discountBox1, View discountBox2,
      View nameView, View nameView1, View nameView2,
      View skeletonCat1, View skeletonCat2, View skeletonCat3,
      View skeletonCat4, View skeletonFindLocation, View skeletonLocation,
      View skeletonView, ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.discountBox = discountBox;
    this.discountBox1 = discountBox1;
    this.discountBox2 = discountBox2;
    this.nameView = nameView;
    this.nameView1 = nameView1;
    this.nameView2 = nameView2;
    this.skeletonCat1 = skeletonCat1;
    this.skeletonCat2 = skeletonCat2;
    this.skeletonCat3 = skeletonCat3;
    this.skeletonCat4 = skeletonCat4;
    this.skeletonFindLocation = skeletonFindLocation;
    this.skeletonLocation = skeletonLocation;
    this.skeletonView = skeletonView;
    this.shimmerLayout = shimmerLayout;
  }

  public static SkeletonCategoryDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonCategoryDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout params, and adds the root to it by hand when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_category_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonCategoryDealsBinding bind(View rootView) {
    int id;
    // Lookups follow the alphabetical order of the id names, starting with name_view. id is set
    // before each lookup, so a break reports the first missing one. For example, if name_view_1
    // and view_discount_box are both absent, the message names name_view_1.
    missingId: {
      id = R.id.name_view;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.name_view_1;
      View nameView1 = ViewBindings.findChildViewById(rootView, id);
      if (nameView1 == null) {
        break missingId;
      }

      id = R.id.name_view_2;
      View nameView2 = ViewBindings.findChildViewById(rootView, id);
      if (nameView2 == null) {
        break missingId;
      }

      // The root cast sits after the three name lookups, so a root of the wrong type that also
      // lacks name_view reports the missing id instead of a ClassCastException. Past this line, a
      // wrong root type has already thrown.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = R.id.view_discount_box;
      View discountBox = ViewBindings.findChildViewById(rootView, id);
      if (discountBox == null) {
        break missingId;
      }

      id = R.id.view_discount_box_1;
      View discountBox1 = ViewBindings.findChildViewById(rootView, id);
      if (discountBox1 == null) {
        break missingId;
      }

      id = R.id.view_discount_box_2;
      View discountBox2 = ViewBindings.findChildViewById(rootView, id);
      if (discountBox2 == null) {
        break missingId;
      }

      // view_skeleton_ is resolved before the numbered view_skeleton_cat ids and stored as
      // skeletonView.
      id = R.id.view_skeleton_;
      View skeletonView = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_1;
      View skeletonCat1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCat1 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_2;
      View skeletonCat2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCat2 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_3;
      View skeletonCat3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCat3 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_cat_4;
      View skeletonCat4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCat4 == null) {
        break missingId;
      }

      id = R.id.view_skeleton_find_location;
      View skeletonFindLocation = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFindLocation == null) {
        break missingId;
      }

      id = R.id.view_skeleton_location;
      View skeletonLocation = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLocation == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, not lookup order.
      return new SkeletonCategoryDealsBinding((ShimmerFrameLayout) rootView, discountBox,
          discountBox1, discountBox2, nameView, nameView1, nameView2, skeletonCat1, skeletonCat2,
          skeletonCat3, skeletonCat4, skeletonFindLocation, skeletonLocation, skeletonView,
          shimmerLayout);
    }
    // id is the one whose lookup returned null, and getResourceName turns it into
    // package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
