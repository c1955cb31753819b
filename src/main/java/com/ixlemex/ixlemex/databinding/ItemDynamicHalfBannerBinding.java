/*
 * Inflates a half-width banner card and binds three views: the root card itself, a container and
 * an image. bind casts the root to CardView twice, so cardView and the private rootView are the
 * same object, while the container and image are looked up by id beneath it.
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

public final class ItemDynamicHalfBannerBinding {
  private final CardView rootView;

  public final CardView cardView;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView imgBanner;

  private ItemDynamicHalfBannerBinding(CardView rootView, CardView cardView,
      ConstraintLayout containerLayout, AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerLayout = containerLayout;
    this.imgBanner = imgBanner;
  }

  public static ItemDynamicHalfBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicHalfBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_half_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicHalfBannerBinding bind(View rootView) {
    int id;
    missingId: {
      // No lookup is done for cardView; it is the root cast directly, so a root that is not a
      // CardView throws ClassCastException before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.img_banner;
      // If container_layout was already missing, the code never gets here, so the message names
      // only the first absent id in the order container, image.
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new ItemDynamicHalfBannerBinding((CardView) rootView, cardView, containerLayout,
          imgBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
