/*
 * Wraps the skeleton_fintech_payment layout: a ShimmerFrameLayout root holding nine placeholders,
 * each typed AppCompatImageView. The inflate overloads create the root and defer to bind. bind
 * looks up the nine ids in order, casts each result, and builds the object only when none is
 * missing. A missing id ends the search at once and is reported by its resource name in a
 * NullPointerException, so the fields of a returned instance are never null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonFintechPaymentBinding {
  /**
   * The root view, cast to ShimmerFrameLayout only at the end of bind.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Every child field here is an AppCompatImageView, so the layout must declare each of these ids
   * on a view of that class.
   */
  @NonNull
  public final AppCompatImageView view2;

  @NonNull
  public final AppCompatImageView view3;

  @NonNull
  public final AppCompatImageView view4;

  @NonNull
  public final AppCompatImageView view5;

  @NonNull
  public final AppCompatImageView view6;

  @NonNull
  public final AppCompatImageView view7;

  @NonNull
  public final AppCompatImageView viewCircle;

  @NonNull
  public final AppCompatImageView viewCircle1;

  @NonNull
  public final AppCompatImageView viewCircle3;

  /**
   * Receives nine views that bind has already found and cast, plus the root.
   */
  private SkeletonFintechPaymentBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull AppCompatImageView view2, @NonNull AppCompatImageView view3,
      @NonNull AppCompatImageView view4, @NonNull AppCompatImageView view5,
      @NonNull AppCompatImageView view6, @NonNull AppCompatImageView view7,
      @NonNull AppCompatImageView viewCircle, @NonNull AppCompatImageView viewCircle1,
      @NonNull AppCompatImageView viewCircle3) {
    this.rootView = rootView;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.viewCircle = viewCircle;
    this.viewCircle1 = viewCircle1;
    this.viewCircle3 = viewCircle3;
  }

  @NonNull
  public static SkeletonFintechPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent, whose root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFintechPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the view passed to bind is the layout root and never
    // the parent.
    View root = inflater.inflate(R.layout.skeleton_fintech_payment, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks below decides which id is reported when several are missing: the
   * earliest in this sequence wins.
   */
  @NonNull
  public static SkeletonFintechPaymentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Set before the lookup so that id names this view if the break is taken.
      id = R.id.view2;
      // A view with this id but a different class throws a ClassCastException here, before the
      // null check; only a truly absent id reaches the break.
      AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      AppCompatImageView view4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      AppCompatImageView view5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      AppCompatImageView view6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      AppCompatImageView view7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      // Same pattern for the three circle placeholders; only the line wrapping differs.
      AppCompatImageView viewCircle =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewCircle1;
      AppCompatImageView viewCircle1 =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      id = R.id.viewCircle3;
      AppCompatImageView viewCircle3 =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewCircle3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ShimmerFrameLayout fails
      // on this cast.
      return new SkeletonFintechPaymentBinding((ShimmerFrameLayout) rootView, view2, view3, view4,
          view5, view6, view7, viewCircle, viewCircle1, viewCircle3);
    }
    // For example, if view2 through view7 exist but viewCircle does not, the name produced ends in
    // ":id/viewCircle" and the two later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The single exit for every missing id, so a failed bind never returns an object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
