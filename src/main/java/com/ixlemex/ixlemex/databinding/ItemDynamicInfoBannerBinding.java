/*
 * Inflates an info banner card and binds its image and container views, found by the camelCase ids
 * bannerImage and containerLayout. Each inflate path reaches bind, which either returns an
 * instance with both fields set or throws naming the id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicInfoBannerBinding {
  private final CardView rootView;

  public final AppCompatImageView bannerImage;

  public final ConstraintLayout containerLayout;

  private ItemDynamicInfoBannerBinding(CardView rootView,
      AppCompatImageView bannerImage, ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.containerLayout = containerLayout;
  }

  /**
   * With no parent, the returned root stays detached and the caller has to add it to a container
   * itself.
   */
  public static ItemDynamicInfoBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicInfoBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_info_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicInfoBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run image first, then container; when both are absent, the exception reports
      // bannerImage, because id still holds it at the break.
      id = R.id.bannerImage;
      AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a CardView throws
      // ClassCastException here.
      return new ItemDynamicInfoBannerBinding((CardView) rootView, bannerImage, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
