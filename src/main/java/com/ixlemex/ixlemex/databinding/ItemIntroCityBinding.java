/*
 * Connects the intro city item layout, a RelativeLayout holding a check image and a city-name
 * label, to typed fields. Inflation leads into bind, which resolves the image first and then the
 * label, and fails on the first one that is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemIntroCityBinding {
  private final RelativeLayout rootView;

  public final ImageView imgCheck;

  public final AppCompatTextView lblCityName;

  private ItemIntroCityBinding(RelativeLayout rootView, ImageView imgCheck,
      AppCompatTextView lblCityName) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.lblCityName = lblCityName;
  }

  public static ItemIntroCityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemIntroCityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intro_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIntroCityBinding bind(View rootView) {
    int id;
    missingId: {
      // The check image uses the id check. If both children are absent, the exception reports this
      // id, because lookup stops at the first failure.
      id = R.id.check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.lbl_city_name;
      AppCompatTextView lblCityName = ViewBindings.findChildViewById(rootView, id);
      if (lblCityName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here. A layout whose root is a different type throws
      // ClassCastException rather than the missing-view error.
      return new ItemIntroCityBinding((RelativeLayout) rootView, imgCheck, lblCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
