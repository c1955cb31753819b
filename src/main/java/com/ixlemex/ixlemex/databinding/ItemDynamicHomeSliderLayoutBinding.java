/*
 * Binds R.layout.item_dynamic_home_slider_layout, a LinearLayout root holding a CardView and an
 * image, through inflate() and bind().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDynamicHomeSliderLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final CardView mainSliderCard;

  /**
   * Takes mainSliderCard before bannerImage, the order in which bind() finds them, while the
   * fields are declared the other way round. Both are assigned by name, so the order only has to
   * match the call in bind().
   */
  private ItemDynamicHomeSliderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView mainSliderCard, @NonNull AppCompatImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.mainSliderCard = mainSliderCard;
  }

  @NonNull
  public static ItemDynamicHomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the root is then added with
   * addView().
   */
  @NonNull
  public static ItemDynamicHomeSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_home_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up cv_main_slider and then img_banner; if either is absent, the NullPointerException
   * names that id. A root that is not a LinearLayout fails at the final cast.
   */
  @NonNull
  public static ItemDynamicHomeSliderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_main_slider;
      CardView mainSliderCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainSliderCard == null) {
        break missingId;
      }

      id = R.id.img_banner;
      AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      return new ItemDynamicHomeSliderLayoutBinding((LinearLayout) rootView, mainSliderCard,
          bannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
