/*
 * View binding for the city list row, holding the RelativeLayout root, a city icon, a city name
 * and a divider view. inflate loads R.layout.item_city_adapter and hands the root to bind. bind
 * looks up each child by id and builds the holder only when all three are found, otherwise it
 * throws.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemCityAdapterBinding {

  private final RelativeLayout rootView;

  public final AppCompatImageView cityIcon;

  public final AppCompatTextView cityName;

  public final View divider;

  private ItemCityAdapterBinding(RelativeLayout rootView,
      AppCompatImageView cityIcon, AppCompatTextView cityName,
      View divider) {
    this.rootView = rootView;
    this.cityIcon = cityIcon;
    this.cityName = cityName;
    this.divider = divider;
  }

  public static ItemCityAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only to supply layout parameters, and attachment happens
   * separately. As a result, attachToParent true with a null parent fails at addView.
   */
  public static ItemCityAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCityAdapterBinding bind(View rootView) {
    int id;
    // Each lookup records its id before searching, so a missing view breaks out with id naming
    // that view. For example, a layout without city_name produces that resource name in the
    // exception message.
    missingId: {
      id = R.id.city_icon;
      AppCompatImageView cityIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (cityIcon == null) {
        break missingId;
      }

      id = R.id.city_name;
      AppCompatTextView cityName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws.
      return new ItemCityAdapterBinding((RelativeLayout) rootView, cityIcon, cityName, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
