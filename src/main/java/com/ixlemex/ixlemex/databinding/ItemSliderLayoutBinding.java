/*
 * Holds typed references to the views of the item_slider_layout layout: the root ConstraintLayout
 * and the banner image. Both inflate overloads inflate the view detached and then pass the root to
 * bind. bind looks up the child by id and builds the holder, so every instance is created through
 * bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemSliderLayoutBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout layout;

  public final AppCompatImageView imgBanner;

  private ItemSliderLayoutBinding(ConstraintLayout rootView, ConstraintLayout layout,
      AppCompatImageView imgBanner) {
    this.rootView = rootView;
    this.layout = layout;
    this.imgBanner = imgBanner;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  public static ItemSliderLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSliderLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and is added to the parent only when asked. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.item_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSliderLayoutBinding bind(View rootView) {
    // A missing required child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The root itself is the layout view, so layout and rootView hold the same object. A root of
      // any other type fails this cast with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.img_banner;
      AppCompatImageView imgBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      return new ItemSliderLayoutBinding((ConstraintLayout) rootView, layout, imgBanner);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
