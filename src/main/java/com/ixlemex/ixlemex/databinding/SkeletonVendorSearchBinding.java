/*
 * Binds the skeleton_vendor_search layout, whose root is a ShimmerFrameLayout and which has no
 * children looked up by id. inflate builds the tree, and bind only checks the root for null and
 * casts it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;

public final class SkeletonVendorSearchBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private SkeletonVendorSearchBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static SkeletonVendorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonVendorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_vendor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonVendorSearchBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no lookup runs that would otherwise fail; casting null
    // succeeds in Java, so without it a null root would yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException here.
    return new SkeletonVendorSearchBinding((ShimmerFrameLayout) rootView);
  }
}
