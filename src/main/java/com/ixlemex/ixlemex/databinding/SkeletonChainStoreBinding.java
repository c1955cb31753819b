/*
 * Builds a typed holder for a shimmer-wrapped placeholder layout so callers can reach its child
 * views without repeated lookups. Either inflate overload produces the root view and hands it to
 * bind, which resolves each required child by id and passes them all to the private constructor.
 * bind can also be called directly on a view inflated elsewhere. A missing required child stops
 * construction with a NullPointerException, so a returned holder has every public field set.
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

public final class SkeletonChainStoreBinding {
  /**
   * Root of the layout, typed as ShimmerFrameLayout; bind casts the given view to that type, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout listSkeleton;

  @NonNull
  public final View secondSkeleton;

  /**
   * The same object as rootView: bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  @NonNull
  public final View view20;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view77;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  @NonNull
  public final View viewSkeletonMainSlider;

  private SkeletonChainStoreBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout listSkeleton, @NonNull View secondSkeleton,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View view10, @NonNull View view11,
      @NonNull View view12, @NonNull View view13, @NonNull View view14, @NonNull View view15,
      @NonNull View view16, @NonNull View view17, @NonNull View view20, @NonNull View view4,
      @NonNull View view5, @NonNull View view6, @NonNull View view7, @NonNull View view77,
      @NonNull View view8, @NonNull View view9, @NonNull View viewSkeletonMainSlider) {
    this.rootView = rootView;
    this.listSkeleton = listSkeleton;
    this.secondSkeleton = secondSkeleton;
    this.shimmerLayout = shimmerLayout;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view20 = view20;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view77 = view77;
    this.view8 = view8;
    this.view9 = view9;
    this.viewSkeletonMainSlider = viewSkeletonMainSlider;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static SkeletonChainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check.
   */
  @NonNull
  public static SkeletonChainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets the inflater use parent for layout
    // parameters while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.skeleton_chain_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing child, and ClassCastException when list_skeleton is
   * not a LinearLayout or the root is not a ShimmerFrameLayout.
   */
  @NonNull
  public static SkeletonChainStoreBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first id not found is reported.
    int id;
    // A break skips the constructor call; because id is assigned just before each lookup, it still
    // names the failed one afterwards.
    missingId: {
      id = R.id.list_skeleton;
      // findChildViewById searches the root's children and returns null when none matches; a null
      // result passes the cast, so the check below still applies.
      LinearLayout listSkeleton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (listSkeleton == null) {
        break missingId;
      }

      id = R.id.second_skeleton;
      View secondSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (secondSkeleton == null) {
        break missingId;
      }

      // Taken from the root directly, since the child search never matches the root itself; a
      // wrong root type fails here, after the first two lookups.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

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

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // Checks follow field order, not numeric order: if view12 and view4 are both absent, the
      // message names view12, which is looked up first.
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

      id = R.id.view77;
      View view77 = ViewBindings.findChildViewById(rootView, id);
      if (view77 == null) {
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

      id = R.id.view_skeleton_main_slider;
      View viewSkeletonMainSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSkeletonMainSlider == null) {
        break missingId;
      }

      return new SkeletonChainStoreBinding((ShimmerFrameLayout) rootView, listSkeleton,
          secondSkeleton, shimmerLayout, view10, view11, view12, view13, view14, view15, view16,
          view17, view20, view4, view5, view6, view7, view77, view8, view9, viewSkeletonMainSlider);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
