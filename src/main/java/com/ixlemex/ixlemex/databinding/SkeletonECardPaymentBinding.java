/*
 * Gives typed access to the fifteen child views of a shimmer-wrapped placeholder layout. inflate
 * creates the view tree from its layout resource and passes the root to bind, which fetches the
 * children one id at a time and builds the holder only once all are found. A holder therefore
 * never carries a null field, and every field is final after construction. The root is kept in a
 * private field, and no public field exposes it.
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

public final class SkeletonECardPaymentBinding {
  /**
   * Root of the bound tree; bind casts it to ShimmerFrameLayout only in the constructor call,
   * after all child lookups.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final View skeletonButton;

  @NonNull
  public final View squareTopLeft;

  /**
   * Bound from R.id.view; findChildViewById never returns the root, so this is always a child.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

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

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewTop;

  private SkeletonECardPaymentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View separator, @NonNull View skeletonButton, @NonNull View squareTopLeft,
      @NonNull View view, @NonNull View view10, @NonNull View view11, @NonNull View view2,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9, @NonNull View viewTop) {
    this.rootView = rootView;
    this.separator = separator;
    this.skeletonButton = skeletonButton;
    this.squareTopLeft = squareTopLeft;
    this.view = view;
    this.view10 = view10;
    this.view11 = view11;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
    this.viewTop = viewTop;
  }

  /**
   * Shortcut for the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static SkeletonECardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonECardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so parent still
    // helps build layout parameters, and a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.skeleton_e_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view that already holds every id; a missing one causes NullPointerException naming it,
   * and a root other than a ShimmerFrameLayout causes ClassCastException.
   */
  @NonNull
  public static SkeletonECardPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first id not found is reported.
    int id;
    // A break jumps to the error path below with id left at the lookup that returned null.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.skeletonButton;
      View skeletonButton = ViewBindings.findChildViewById(rootView, id);
      if (skeletonButton == null) {
        break missingId;
      }

      id = R.id.squareTopLeft;
      View squareTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (squareTopLeft == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Order follows the fields, so view10 and view11 are checked before view2; if view11 and
      // view3 are both absent, view11 is named.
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

      // Checked last, so a missing viewTop is reported only when all fourteen earlier lookups
      // succeed.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every argument is non-null here, since each lookup above returned a view before control
      // reached this call.
      return new SkeletonECardPaymentBinding((ShimmerFrameLayout) rootView, separator,
          skeletonButton, squareTopLeft, view, view10, view11, view2, view3, view4, view5, view6,
          view7, view8, view9, viewTop);
    }
    // getResourceName maps the numeric id to its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
