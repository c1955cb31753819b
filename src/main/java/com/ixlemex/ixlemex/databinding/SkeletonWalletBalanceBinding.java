/*
 * Binds the skeleton_wallet_balance layout: a ShimmerFrameLayout root with five placeholder
 * children named for a bottom area, left and right bottom parts and two separators. inflate builds
 * the tree, attaches it if asked and delegates to bind. bind looks up the five children in a fixed
 * order and builds the binding only if all of them are present. Otherwise it throws with the
 * resource name of the first one missing.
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

public final class SkeletonWalletBalanceBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Refers to the same object as rootView and is exposed publicly so callers can reach the shimmer
   * container itself.
   */
  @NonNull
  public final ShimmerFrameLayout layout;

  @NonNull
  public final View skeletonBottom;

  @NonNull
  public final View skeletonHorizontalSeparator;

  @NonNull
  public final View skeletonLeftBottom;

  @NonNull
  public final View skeletonRightBottom;

  @NonNull
  public final View skeletonVerticalSeparator;

  private SkeletonWalletBalanceBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout layout, @NonNull View skeletonBottom,
      @NonNull View skeletonHorizontalSeparator, @NonNull View skeletonLeftBottom,
      @NonNull View skeletonRightBottom, @NonNull View skeletonVerticalSeparator) {
    this.rootView = rootView;
    this.layout = layout;
    this.skeletonBottom = skeletonBottom;
    this.skeletonHorizontalSeparator = skeletonHorizontalSeparator;
    this.skeletonLeftBottom = skeletonLeftBottom;
    this.skeletonRightBottom = skeletonRightBottom;
    this.skeletonVerticalSeparator = skeletonVerticalSeparator;
  }

  @NonNull
  public static SkeletonWalletBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonWalletBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the layout root itself, which is what bind expects;
    // attaching is left to the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_wallet_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonWalletBalanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ShimmerFrameLayout fails with
      // ClassCastException before any missing child is reported.
      ShimmerFrameLayout _layout = (ShimmerFrameLayout) rootView;

      // Lookup order decides which missing view is reported: if both skeleton_bottom and
      // skeleton_vertical_separator are absent, only skeleton_bottom is named.
      id = R.id.skeleton_bottom;
      View skeletonBottom = ViewBindings.findChildViewById(rootView, id);
      if (skeletonBottom == null) {
        break missingId;
      }

      id = R.id.skeleton_horizontal_separator;
      View skeletonHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.skeleton_left_bottom;
      View skeletonLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLeftBottom == null) {
        break missingId;
      }

      id = R.id.skeleton_right_bottom;
      View skeletonRightBottom = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRightBottom == null) {
        break missingId;
      }

      id = R.id.skeleton_vertical_separator;
      View skeletonVerticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (skeletonVerticalSeparator == null) {
        break missingId;
      }

      // Reached only when all five children were found, so every public field is non-null.
      return new SkeletonWalletBalanceBinding((ShimmerFrameLayout) rootView, _layout,
          skeletonBottom, skeletonHorizontalSeparator, skeletonLeftBottom, skeletonRightBottom,
          skeletonVerticalSeparator);
    }
    // id still holds the value set just before the failing lookup, so getResourceName reports that
    // view's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
