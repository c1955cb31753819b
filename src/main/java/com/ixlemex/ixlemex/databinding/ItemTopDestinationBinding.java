/*
 * Holds the views of the item_top_destination layout: an icon image and a city label under a
 * ConstraintLayout root, found by id in bind. Inflation always goes through bind. bind checks the
 * children in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemTopDestinationBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView cityLabel;

  private ItemTopDestinationBinding(ConstraintLayout rootView,
      AppCompatImageView iconImage, AppCompatTextView cityLabel) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.cityLabel = cityLabel;
  }

  public static ItemTopDestinationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTopDestinationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root. When attachToParent is true,
    // the parent must be non-null and receives the view afterwards.
    View root = inflater.inflate(R.layout.item_top_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopDestinationBinding bind(View rootView) {
    // A missing required child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The icon is looked up first, so when both children are absent the error reports the icon's
      // id.
      id = R.id.img_icon;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so the message always names the view whose lookup
      // failed.
      id = R.id.lbl_city;
      AppCompatTextView cityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemTopDestinationBinding((ConstraintLayout) rootView, iconImage, cityLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
