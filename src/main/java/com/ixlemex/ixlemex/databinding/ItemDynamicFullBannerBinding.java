/*
 * Inflates a banner card layout and binds the container and image views beneath its CardView root
 * into final fields. Both inflate overloads end in bind, so every instance has non-null views; if
 * a view is missing, an exception is thrown instead.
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

public final class ItemDynamicFullBannerBinding {
  private final CardView rootView;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView imgBanner;

  private ItemDynamicFullBannerBinding(CardView rootView,
      ConstraintLayout containerLayout, AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgBanner = imgBanner;
  }

  public static ItemDynamicFullBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicFullBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; with true it would return parent,
    // and bind would search the wrong view. parent still supplies layout parameters, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dynamic_full_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicFullBannerBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view not found; if both
    // are missing, the message names container_layout, the first one checked.
    missingId: {
      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new ItemDynamicFullBannerBinding((CardView) rootView, containerLayout, imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
