/*
 * Binds the skeleton_online_cashback_search layout: a ShimmerFrameLayout root and six required
 * placeholder views. These are square1 to square5, then topView. bind looks them up one by one in
 * that order, returns the binding when all six exist, and otherwise throws a NullPointerException
 * naming the first ID not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonOnlineCashbackSearchBinding {
  private final ShimmerFrameLayout rootView;

  public final View square1;

  public final View square2;

  public final View square3;

  public final View square4;

  public final View square5;

  public final View topView;

  private SkeletonOnlineCashbackSearchBinding(ShimmerFrameLayout rootView,
      View square1, View square2, View square3, View square4,
      View square5, View topView) {
    this.rootView = rootView;
    this.square1 = square1;
    this.square2 = square2;
    this.square3 = square3;
    this.square4 = square4;
    this.square5 = square5;
    this.topView = topView;
  }

  public static SkeletonOnlineCashbackSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonOnlineCashbackSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's own top view. Parent is still passed for layout
    // params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_online_cashback_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonOnlineCashbackSearchBinding bind(View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path, with id
    // still set to the ID just tried.
    missingId: {
      id = R.id.square1;
      View square1 = ViewBindings.findChildViewById(rootView, id);
      if (square1 == null) {
        break missingId;
      }

      id = R.id.square2;
      View square2 = ViewBindings.findChildViewById(rootView, id);
      if (square2 == null) {
        break missingId;
      }

      id = R.id.square3;
      View square3 = ViewBindings.findChildViewById(rootView, id);
      if (square3 == null) {
        break missingId;
      }

      id = R.id.square4;
      View square4 = ViewBindings.findChildViewById(rootView, id);
      if (square4 == null) {
        break missingId;
      }

      id = R.id.square5;
      View square5 = ViewBindings.findChildViewById(rootView, id);
      if (square5 == null) {
        break missingId;
      }

      // topView is checked last, so it is reported only if all five squares were found.
      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast to ShimmerFrameLayout happens only after all six children are found. A wrong root
      // type with a missing child reports the missing child instead.
      return new SkeletonOnlineCashbackSearchBinding((ShimmerFrameLayout) rootView, square1,
          square2, square3, square4, square5, topView);
    }
    // For example, a missing square3 produces "Missing required view with ID:
    // com.ixlemex.ixlemex:id/square3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
