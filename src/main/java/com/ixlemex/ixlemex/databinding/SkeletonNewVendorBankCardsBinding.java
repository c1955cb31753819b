/*
 * Binds the skeleton_new_vendor_bank_cards layout: the root ShimmerFrameLayout plus four required
 * child placeholder views. The inflate overloads hand the inflated root to bind, which looks each
 * child up in a fixed order. It either returns a fully filled binding or throws naming the first
 * missing ID.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SkeletonNewVendorBankCardsBinding {
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout layout;

  public final View view4;

  public final View view5;

  public final View view6;

  public final View view7;

  private SkeletonNewVendorBankCardsBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout layout, View view4, View view5,
      View view6, View view7) {
    this.rootView = rootView;
    this.layout = layout;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  public static SkeletonNewVendorBankCardsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SkeletonNewVendorBankCardsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout's own top view, which bind casts.
    // Parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_new_vendor_bank_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SkeletonNewVendorBankCardsBinding bind(View rootView) {
    // layout and rootView refer to the same object. The cast runs before any lookup, so a wrong
    // root type throws ClassCastException even when the children exist.
    ShimmerFrameLayout layout = (ShimmerFrameLayout) rootView;
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still names
    // the view that was not found. Views after it are not checked.
    missingId: {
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

      return new SkeletonNewVendorBankCardsBinding((ShimmerFrameLayout) rootView, layout, view4,
          view5, view6, view7);
    }
    // getResourceName gives package:type/entry. For example, a missing view5 yields "Missing
    // required view with ID: com.ixlemex.ixlemex:id/view5".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
