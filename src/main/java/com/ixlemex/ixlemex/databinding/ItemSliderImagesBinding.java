/*
 * Binds a slider image item: a ConstraintLayout root holding one required image view. The item is
 * created by inflate or inflateInto and then resolved by bind, which throws a NullPointerException
 * naming the id if the image is missing.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSliderImagesBinding {
  private final ConstraintLayout rootLayout;

  public final AppCompatImageView imgSlider;

  private ItemSliderImagesBinding(ConstraintLayout rootLayout, AppCompatImageView imgSlider) {
    this.rootLayout = rootLayout;
    this.imgSlider = imgSlider;
  }

  /**
   * When attachToConsumer is true, consumerContainer must be non-null, because addView is called
   * on it after the view is inflated unattached.
   */
  public static ItemSliderImagesBinding inflateInto(LayoutInflater inflater,
      ViewGroup consumerContainer, boolean attachToConsumer) {
    View view = inflater.inflate(R.layout.item_slider_images, consumerContainer, false);
    if (attachToConsumer) {
      consumerContainer.addView(view);
    }
    return bind(view);
  }

  public static ItemSliderImagesBinding bind(View consumerView) {
    int id = R.id.img_slider;
    AppCompatImageView imgSlider =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (imgSlider == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here, so a missing image is reported before a wrong root type.
    return new ItemSliderImagesBinding((ConstraintLayout) consumerView, imgSlider);
  }

  public static ItemSliderImagesBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
