/*
 * Inflates a ConstraintLayout-rooted layout and exposes its single RecyclerView as
 * infoBannerRecyclerView, throwing if the view is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicInfoBannerContainerBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView infoBannerRecyclerView;

  private ItemDynamicInfoBannerContainerBinding(ConstraintLayout rootView,
      RecyclerView infoBannerRecyclerView) {
    this.rootView = rootView;
    this.infoBannerRecyclerView = infoBannerRecyclerView;
  }

  public static ItemDynamicInfoBannerContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicInfoBannerContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_info_banner_container, parent, false);
    // addView runs before bind, so if bind then throws, the incomplete view is already in the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicInfoBannerContainerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.infoBannerRecyclerView;
      // findChildViewById searches the views under rootView, not rootView itself, so the list must
      // be a descendant of the root.
      RecyclerView infoBannerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (infoBannerRecyclerView == null) {
        break missingId;
      }

      return new ItemDynamicInfoBannerContainerBinding((ConstraintLayout) rootView,
          infoBannerRecyclerView);
    }
    // Only reachable through break missingId; by then id is infoBannerRecyclerView, the one
    // required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
