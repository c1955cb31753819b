/*
 * Wraps the skeleton_main_e_card layout: a ShimmerFrameLayout root holding thirteen plain
 * placeholder views. The inflate overloads build the root and call bind. bind checks the thirteen
 * ids in a fixed order and, only if every one is found, casts the root and passes all views to the
 * private constructor. The first missing id is converted to its resource name and thrown in a
 * NullPointerException, so an instance either has all thirteen fields set or is never created.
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

public final class SkeletonMainECardBinding {
  /**
   * Held as a ShimmerFrameLayout, the type that bind casts the root to at its last step.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * All child fields here are typed View and are never cast, so the only type requirement in this
   * binding is on the root.
   */
  @NonNull
  public final View bottomCenterView2;

  @NonNull
  public final View bottomRightView;

  @NonNull
  public final View bottomRightView2;

  @NonNull
  public final View bottomRightView3;

  @NonNull
  public final View bottomRightView4;

  @NonNull
  public final View bottomRightView5;

  @NonNull
  public final View bottomRightView6;

  @NonNull
  public final View squareView;

  @NonNull
  public final View squareView2;

  @NonNull
  public final View squareView3;

  @NonNull
  public final View squareView4;

  @NonNull
  public final View squareView5;

  @NonNull
  public final View squareView6;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private SkeletonMainECardBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View bottomCenterView2, @NonNull View bottomRightView,
      @NonNull View bottomRightView2, @NonNull View bottomRightView3,
      @NonNull View bottomRightView4, @NonNull View bottomRightView5,
      @NonNull View bottomRightView6, @NonNull View squareView, @NonNull View squareView2,
      @NonNull View squareView3, @NonNull View squareView4, @NonNull View squareView5,
      @NonNull View squareView6) {
    this.rootView = rootView;
    this.bottomCenterView2 = bottomCenterView2;
    this.bottomRightView = bottomRightView;
    this.bottomRightView2 = bottomRightView2;
    this.bottomRightView3 = bottomRightView3;
    this.bottomRightView4 = bottomRightView4;
    this.bottomRightView5 = bottomRightView5;
    this.bottomRightView6 = bottomRightView6;
    this.squareView = squareView;
    this.squareView2 = squareView2;
    this.squareView3 = squareView3;
    this.squareView4 = squareView4;
    this.squareView5 = squareView5;
    this.squareView6 = squareView6;
  }

  @NonNull
  public static SkeletonMainECardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMainECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, which keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.skeleton_main_e_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order here, the bottom views first and then the squares, decides which id is named when
   * several are missing.
   */
  @NonNull
  public static SkeletonMainECardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is recorded before the search so a break reports this view.
      id = R.id.bottomCenterView2;
      // Null means no view under rootView has the id; since there is no cast, any view class
      // carrying the id is accepted.
      View bottomCenterView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenterView2 == null) {
        break missingId;
      }

      id = R.id.bottomRightView;
      View bottomRightView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView == null) {
        break missingId;
      }

      id = R.id.bottomRightView2;
      View bottomRightView2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView2 == null) {
        break missingId;
      }

      id = R.id.bottomRightView3;
      View bottomRightView3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView3 == null) {
        break missingId;
      }

      id = R.id.bottomRightView4;
      View bottomRightView4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView4 == null) {
        break missingId;
      }

      id = R.id.bottomRightView5;
      View bottomRightView5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView5 == null) {
        break missingId;
      }

      id = R.id.bottomRightView6;
      View bottomRightView6 = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightView6 == null) {
        break missingId;
      }

      // The square placeholders follow the same find-or-break steps, from squareView up to
      // squareView6.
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

      id = R.id.squareView5;
      View squareView5 = ViewBindings.findChildViewById(rootView, id);
      if (squareView5 == null) {
        break missingId;
      }

      id = R.id.squareView6;
      View squareView6 = ViewBindings.findChildViewById(rootView, id);
      if (squareView6 == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed; a root that is not a ShimmerFrameLayout
      // throws a ClassCastException here and not earlier.
      return new SkeletonMainECardBinding((ShimmerFrameLayout) rootView, bottomCenterView2,
          bottomRightView, bottomRightView2, bottomRightView3, bottomRightView4, bottomRightView5,
          bottomRightView6, squareView, squareView2, squareView3, squareView4, squareView5,
          squareView6);
    }
    // For example, if every bottom view is found but squareView is missing, id holds
    // R.id.squareView and the name ends in ":id/squareView".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing id leaves through this one throw, with no partially built object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
