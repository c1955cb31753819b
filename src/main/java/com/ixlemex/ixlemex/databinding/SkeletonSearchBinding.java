/*
 * Gives typed access to the views of the skeleton_search layout: a ShimmerFrameLayout root holding
 * five square placeholders and a top view. Both inflate overloads create that layout and pass its
 * root to bind. bind looks up each child by id, in field order, and either returns a binding
 * holding all six views or throws naming the first id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonSearchBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View square1;

  @NonNull
  public final View square2;

  @NonNull
  public final View square3;

  @NonNull
  public final View square4;

  @NonNull
  public final View square5;

  @NonNull
  public final View topView;

  private SkeletonSearchBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View square1,
      @NonNull View square2, @NonNull View square3, @NonNull View square4, @NonNull View square5,
      @NonNull View topView) {
    this.rootView = rootView;
    this.square1 = square1;
    this.square2 = square2;
    this.square3 = square3;
    this.square4 = square4;
    this.square5 = square5;
    this.topView = topView;
  }

  @NonNull
  public static SkeletonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root by hand, so the root itself is what
    // gets bound; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.square1;
      View square1 = rootView.findViewById(id);
      if (square1 == null) {
        break missingId;
      }

      id = R.id.square2;
      View square2 = rootView.findViewById(id);
      if (square2 == null) {
        break missingId;
      }

      id = R.id.square3;
      View square3 = rootView.findViewById(id);
      if (square3 == null) {
        break missingId;
      }

      id = R.id.square4;
      View square4 = rootView.findViewById(id);
      if (square4 == null) {
        break missingId;
      }

      id = R.id.square5;
      View square5 = rootView.findViewById(id);
      if (square5 == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShimmerFrameLayout; binding any other root view
      // throws ClassCastException.
      return new SkeletonSearchBinding((ShimmerFrameLayout) rootView, square1, square2, square3,
          square4, square5, topView);
    }
    // Turns the numeric id into its full resource name, such as one ending in id/square3, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
