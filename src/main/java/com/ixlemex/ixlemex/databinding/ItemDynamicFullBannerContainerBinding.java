/*
 * Inflates a layout with a ConstraintLayout root and binds the single RecyclerView inside it,
 * throwing if that list is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicFullBannerContainerBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bannerList;

  private ItemDynamicFullBannerContainerBinding(ConstraintLayout rootView,
      RecyclerView bannerList) {
    this.rootView = rootView;
    this.bannerList = bannerList;
  }

  public static ItemDynamicFullBannerContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicFullBannerContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root itself comes back and parent only shapes
    // its layout parameters; attaching is done below.
    View root = inflater.inflate(R.layout.item_dynamic_full_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicFullBannerContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner_list;
      // The cast assumes banner_list is a RecyclerView; a view of another class with that id gives
      // ClassCastException, not the missing-view message.
      RecyclerView bannerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      return new ItemDynamicFullBannerContainerBinding((ConstraintLayout) rootView, bannerList);
    }
    // Reached only through the break, with id still set to banner_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
