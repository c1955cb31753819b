/*
 * Inflates a layout with a ConstraintLayout root and binds the RecyclerView held in
 * halfBannerList, throwing if that list cannot be found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicHalfBannerContainerBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView halfBannerList;

  private ItemDynamicHalfBannerContainerBinding(ConstraintLayout rootView,
      RecyclerView halfBannerList) {
    this.rootView = rootView;
    this.halfBannerList = halfBannerList;
  }

  public static ItemDynamicHalfBannerContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicHalfBannerContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, parent.addView is called directly, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.item_dynamic_half_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers may bind a view tree they inflated themselves, as long as its root is a
   * ConstraintLayout containing a RecyclerView with id half_banner_list.
   */
  public static ItemDynamicHalfBannerContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.half_banner_list;
      RecyclerView halfBannerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (halfBannerList == null) {
        break missingId;
      }

      return new ItemDynamicHalfBannerContainerBinding((ConstraintLayout) rootView,
          halfBannerList);
    }
    // getResourceName turns the number into a full name, so the message reads like "Missing
    // required view with ID: <package>:id/half_banner_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
