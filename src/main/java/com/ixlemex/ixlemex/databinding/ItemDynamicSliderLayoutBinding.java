/*
 * Inflates a slider item whose root is a LinearLayout and binds a card and an image inside it,
 * throwing if either is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicSliderLayoutBinding {
  private final LinearLayout rootView;

  /**
   * Found by R.id.cv_main_slider; the field name does not follow that id.
   */
  public final CardView mainSliderCard;

  public final AppCompatImageView imgBanner;

  private ItemDynamicSliderLayoutBinding(LinearLayout rootView,
      CardView mainSliderCard, AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.mainSliderCard = mainSliderCard;
    this.imgBanner = imgBanner;
  }

  public static ItemDynamicSliderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicSliderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicSliderLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cv_main_slider;
      CardView mainSliderCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainSliderCard == null) {
        break missingId;
      }

      // Reached only when the card was found; if the image is missing, the message names
      // img_banner, like "Missing required view with ID: <package>:id/img_banner".
      id = R.id.img_banner;
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type passes
      // the searches and only then throws ClassCastException.
      return new ItemDynamicSliderLayoutBinding((LinearLayout) rootView, mainSliderCard, imgBanner
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
