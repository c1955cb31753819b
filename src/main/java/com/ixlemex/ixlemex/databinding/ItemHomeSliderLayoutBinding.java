/*
 * Wraps an inflated home-slider card and its one required banner image, so callers reach both
 * without doing their own lookups. Both inflate and inflateInto end in bind, which casts the root,
 * finds the image beneath it, and fails fast with a NullPointerException that names the missing
 * id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemHomeSliderLayoutBinding {
  /**
   * Holds the same card object as root, because bind passes the one consumerView for both.
   */
  private final MaterialCardView rootCard;

  public final MaterialCardView root;

  public final AppCompatImageView imgBanner;

  private ItemHomeSliderLayoutBinding(MaterialCardView rootCard, MaterialCardView root,
      AppCompatImageView imgBanner) {
    this.rootCard = rootCard;
    this.root = root;
    this.imgBanner = imgBanner;
  }

  public static ItemHomeSliderLayoutBinding inflateInto(LayoutInflater inflater,
      ViewGroup consumerContainer, boolean attachToConsumer) {
    // The view is inflated without attaching, so the container only supplies layout params; any
    // attaching happens once, just below.
    View view = inflater.inflate(R.layout.item_home_slider_layout, consumerContainer, false);
    if (attachToConsumer) {
      consumerContainer.addView(view);
    }
    return bind(view);
  }

  public static ItemHomeSliderLayoutBinding bind(View consumerView) {
    // A root that is not a MaterialCardView throws ClassCastException here, before any child
    // lookup runs.
    MaterialCardView root = (MaterialCardView) consumerView;

    int id = R.id.img_banner;
    AppCompatImageView imgBanner =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (imgBanner == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeSliderLayoutBinding((MaterialCardView) consumerView, root, imgBanner);
  }

  public static ItemHomeSliderLayoutBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
