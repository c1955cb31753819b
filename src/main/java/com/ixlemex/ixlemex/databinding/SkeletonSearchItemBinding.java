/*
 * Binds the skeleton_search_item layout, whose root is a ConstraintLayout rather than a shimmer
 * container. It also holds four required children, checked in the order square6, square7, square8,
 * topView2. bind returns a complete binding or throws with the resource name of the first child it
 * cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonSearchItemBinding {
  private final ConstraintLayout rootView;

  public final View square6;

  public final View square7;

  public final View square8;

  public final View topView2;

  private SkeletonSearchItemBinding(ConstraintLayout rootView, View square6,
      View square7, View square8, View topView2) {
    this.rootView = rootView;
    this.square6 = square6;
    this.square7 = square7;
    this.square8 = square8;
    this.topView2 = topView2;
  }

  public static SkeletonSearchItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonSearchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the ConstraintLayout itself. Manual attachment
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonSearchItemBinding bind(View rootView) {
    int id;
    // id always holds the ID being looked up, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.square6;
      View square6 = ViewBindings.findChildViewById(rootView, id);
      if (square6 == null) {
        break missingId;
      }

      id = R.id.square7;
      View square7 = ViewBindings.findChildViewById(rootView, id);
      if (square7 == null) {
        break missingId;
      }

      id = R.id.square8;
      View square8 = ViewBindings.findChildViewById(rootView, id);
      if (square8 == null) {
        break missingId;
      }

      id = R.id.topView2;
      View topView2 = ViewBindings.findChildViewById(rootView, id);
      if (topView2 == null) {
        break missingId;
      }

      // The cast is to ConstraintLayout, so binding a view of another root type throws
      // ClassCastException here, after all four children are found.
      return new SkeletonSearchItemBinding((ConstraintLayout) rootView, square6, square7, square8,
          topView2);
    }
    // A missing topView2 produces "Missing required view with ID:
    // com.ixlemex.ixlemex:id/topView2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
