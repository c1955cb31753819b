/*
 * Wraps the skeleton_near_me_collections layout, which exposes no child views and keeps only its
 * ShimmerFrameLayout root. inflate creates the root and bind wraps it without any id lookups.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonNearMeCollectionsBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * The root is the only state; no child fields exist to fill.
   */
  private SkeletonNearMeCollectionsBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SkeletonNearMeCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonNearMeCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_near_me_collections, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonNearMeCollectionsBinding bind(@NonNull View rootView) {
    // The explicit null check fails fast with the message "rootView" even though the parameter is
    // marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no lookups to fail, the cast is the only check; a root that is not a ShimmerFrameLayout
    // throws a ClassCastException.
    return new SkeletonNearMeCollectionsBinding((ShimmerFrameLayout) rootView);
  }
}
