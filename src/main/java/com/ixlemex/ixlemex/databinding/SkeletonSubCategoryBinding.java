/*
 * Binds the skeleton_sub_category layout: a ShimmerFrameLayout root, exposed as layout, and
 * eighteen required children named view and view2 through view18. bind looks them up in lexical ID
 * order: view, view10 to view18, then view2 to view9. It stops at the first one missing and throws
 * with its resource name. Only when all eighteen are found does it build the binding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonSubCategoryBinding {
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout layout;

  public final View view;

  public final View view10;

  public final View view11;

  public final View view12;

  public final View view13;

  public final View view14;

  public final View view15;

  public final View view16;

  public final View view17;

  public final View view18;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  public final View view7;

  public final View view8;

  public final View view9;

  /**
   * Parameters follow the lexical order view, view10 to view18, view2 to view9, not numeric order.
   * Callers must pass the views in exactly this sequence.
   */
  private SkeletonSubCategoryBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout layout, View view, View view10,
      View view11, View view12, View view13, View view14,
      View view15, View view16, View view17, View view18,
      View view2, View view3, View view4, View view5,
      View view6, View view7, View view8, View view9) {
    this.rootView = rootView;
    this.layout = layout;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  public static SkeletonSubCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonSubCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. Parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonSubCategoryBinding bind(View rootView) {
    // layout is an alias of the root. The cast runs before any lookup, so a non-shimmer root
    // throws ClassCastException before missing children are checked.
    ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;
    int id;
    // The labeled block gives every failed lookup one exit. id keeps the ID that was just tried,
    // so it identifies the missing view.
    missingId: {
      // Lookups run in lexical order, so the earliest missing view in that order is the one
      // reported. For example, if view10 and view2 are both missing, view10 is named, because it
      // is checked before view2.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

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

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The argument order matches the constructor's lexical parameter order. Swapping two views
      // would compile but bind the wrong fields.
      return new SkeletonSubCategoryBinding((ShimmerFrameLayout) rootView, layout, view, view10,
          view11, view12, view13, view14, view15, view16, view17, view18, view2, view3, view4,
          view5, view6, view7, view8, view9);
    }
    // A missing view9, checked last, would give "Missing required view with ID:
    // com.ixlemex.ixlemex:id/view9".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
