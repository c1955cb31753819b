/*
 * Gives typed access to the three children of the last-search item layout: an icon and two labels
 * for city and date. Callers either inflate the layout or pass an existing row to bind. Bind
 * checks the three ids in a fixed order and builds the object only when every one is found.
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

public final class ItemLastSearchBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgIcon;

  public final AppCompatTextView lblCity;

  public final AppCompatTextView lblDate;

  private ItemLastSearchBinding(ConstraintLayout rootView, AppCompatImageView imgIcon,
      AppCompatTextView lblCity, AppCompatTextView lblDate) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.lblCity = lblCity;
    this.lblDate = lblDate;
  }

  public static ItemLastSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLastSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLastSearchBinding bind(View rootView) {
    // id always holds the last id tried, so when the block is left early it names exactly the
    // child that was not found. For example, with the icon and city label present but the date
    // label absent, the message ends with the full resource name of lbl_date.
    int id;
    missingId: {
      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.lbl_city;
      AppCompatTextView lblCity = ViewBindings.findChildViewById(rootView, id);
      if (lblCity == null) {
        break missingId;
      }

      id = R.id.lbl_date;
      AppCompatTextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      return new ItemLastSearchBinding((ConstraintLayout) rootView, imgIcon, lblCity, lblDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
