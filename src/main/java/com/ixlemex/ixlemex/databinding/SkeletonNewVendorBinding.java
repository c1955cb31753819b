/*
 * Binds the skeleton_new_vendor layout: a ShimmerFrameLayout root exposed as layout, plus required
 * banner, view1 and view2 children. bind checks them in the order banner, view1, view2. On the
 * first one missing, it stops and throws with that view's resource name; otherwise it builds the
 * binding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonNewVendorBinding {
  private final ShimmerFrameLayout rootView;

  public final View banner;

  public final ShimmerFrameLayout layout;

  public final View view1;

  public final View view2;

  private SkeletonNewVendorBinding(ShimmerFrameLayout rootView, View banner,
      ShimmerFrameLayout layout, View view1, View view2) {
    this.rootView = rootView;
    this.banner = banner;
    this.layout = layout;
    this.view1 = view1;
    this.view2 = view2;
  }

  public static SkeletonNewVendorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonNewVendorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind. Attaching is manual
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_new_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonNewVendorBinding bind(View rootView) {
    int id;
    // Each break leaves id holding the ID whose lookup just failed, which the code after the block
    // turns into the error message.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // This cast runs only after banner is found. A layout missing banner therefore reports the
      // missing ID before any cast is attempted.
      ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new SkeletonNewVendorBinding((ShimmerFrameLayout) rootView, banner, layout, view1,
          view2);
    }
    // The message reads like "Missing required view with ID: com.ixlemex.ixlemex:id/view1" when
    // view1 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
