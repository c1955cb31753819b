/*
 * Wraps the skeleton_e_wallet layout so that its ShimmerFrameLayout root and sixteen child
 * placeholders, one MaterialCardView and fifteen plain views, can be reached as fields. The
 * inflate overloads only produce a root view and pass it to bind. bind looks up each id in a fixed
 * order, stops at the first one that is missing, and reports that id's resource name in a
 * NullPointerException. When nothing is missing, it casts the root and hands every view to the
 * private constructor, so a returned instance has all of its fields set.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonEWalletBinding {
  /**
   * Holds the same object that bind received, cast to ShimmerFrameLayout.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The only child field with a concrete type; the view with this id must be a MaterialCardView,
   * or bind throws a ClassCastException.
   */
  @NonNull
  public final MaterialCardView firstCard;

  /**
   * This field and the other View fields are not cast, so any view class in the layout passes for
   * them as long as the id is present.
   */
  @NonNull
  public final View secondView;

  @NonNull
  public final View squareView;

  @NonNull
  public final View squareView2;

  @NonNull
  public final View squareView3;

  @NonNull
  public final View squareView4;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View topView;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so none of the seventeen
   * arguments is null.
   */
  private SkeletonEWalletBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull MaterialCardView firstCard, @NonNull View secondView, @NonNull View squareView,
      @NonNull View squareView2, @NonNull View squareView3, @NonNull View squareView4,
      @NonNull View thirdView, @NonNull View topView, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.firstCard = firstCard;
    this.secondView = secondView;
    this.squareView = squareView;
    this.squareView2 = squareView2;
    this.squareView3 = squareView3;
    this.squareView4 = squareView4;
    this.thirdView = thirdView;
    this.topView = topView;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static SkeletonEWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached hierarchy whose root has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonEWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The hard-coded false keeps the returned view the layout's root even when a parent is given,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.skeleton_e_wallet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked straight away, so the failure message always names the earliest missing
   * id in this order, not every missing one.
   */
  @NonNull
  public static SkeletonEWalletBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Records the id being searched for, so that a break leaves it pointing at the missing view.
      id = R.id.firstCard;
      // A null result means no view under rootView has this id; a view that is found but has
      // another class fails on this cast instead.
      MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.secondView;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.squareView;
      View squareView = ViewBindings.findChildViewById(rootView, id);
      if (squareView == null) {
        break missingId;
      }

      id = R.id.squareView2;
      View squareView2 = ViewBindings.findChildViewById(rootView, id);
      if (squareView2 == null) {
        break missingId;
      }

      id = R.id.squareView3;
      View squareView3 = ViewBindings.findChildViewById(rootView, id);
      if (squareView3 == null) {
        break missingId;
      }

      id = R.id.squareView4;
      View squareView4 = ViewBindings.findChildViewById(rootView, id);
      if (squareView4 == null) {
        break missingId;
      }

      id = R.id.thirdView;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The id is literally named view, and so is the local that holds it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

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

      // The root cast is applied only here, after all sixteen lookups; a root of another type
      // throws a ClassCastException at this point.
      return new SkeletonEWalletBinding((ShimmerFrameLayout) rootView, firstCard, secondView,
          squareView, squareView2, squareView3, squareView4, thirdView, topView, view, view1, view2,
          view3, view4, view5, view6, view7);
    }
    // For example, if firstCard through squareView2 are found but squareView3 is not, id holds
    // R.id.squareView3 and the name comes out ending in ":id/squareView3".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id takes this one exit; a layout that fails bind yields no partially built
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
