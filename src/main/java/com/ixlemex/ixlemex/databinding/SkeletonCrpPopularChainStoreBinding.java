/*
 * Creates a holder for a placeholder layout rooted in a ShimmerFrameLayout and exposes no child
 * fields. inflate builds the view from its layout resource, attaches it to parent only when asked,
 * and passes it to bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonCrpPopularChainStoreBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SkeletonCrpPopularChainStoreBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SkeletonCrpPopularChainStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCrpPopularChainStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView runs afterwards; parent still supplies
    // layout parameters, and a null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.skeleton_crp_popular_chain_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCrpPopularChainStoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only type check: a root that is not a ShimmerFrameLayout throws
    // ClassCastException here.
    return new SkeletonCrpPopularChainStoreBinding((ShimmerFrameLayout) rootView);
  }
}
