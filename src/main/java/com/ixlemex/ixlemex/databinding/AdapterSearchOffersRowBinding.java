/*
 * Holds typed references to one search-offer row: a CardView root with an image and four text
 * views for location, price, regular price and name. inflate builds the row layout and hands it to
 * bind. bind finds the five child views by id in order and returns the holder only if all of them
 * are present. Otherwise it throws a NullPointerException naming the resource of the first missing
 * id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.AspectRatioImageView;

public final class AdapterSearchOffersRowBinding {
  private final CardView rootView;

  /**
   * The same object as rootView, because bind passes the root for both.
   */
  public final CardView cardView;

  public final AspectRatioImageView dealImage;

  public final AppCompatTextView dealLocation;

  public final AppCompatTextView dealPrice;

  public final AppCompatTextView dealRegularPrice;

  public final AppCompatTextView dealName;

  private AdapterSearchOffersRowBinding(CardView rootView, CardView cardView,
      AspectRatioImageView dealImage, AppCompatTextView dealLocation,
      AppCompatTextView dealPrice, AppCompatTextView dealRegularPrice,
      AppCompatTextView dealName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dealImage = dealImage;
    this.dealLocation = dealLocation;
    this.dealPrice = dealPrice;
    this.dealRegularPrice = dealRegularPrice;
    this.dealName = dealName;
  }

  public static AdapterSearchOffersRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSearchOffersRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added only when asked. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_search_offers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AdapterSearchOffersRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is the card, so it needs no lookup. A root of any other type throws
      // ClassCastException here, before any id is checked.
      CardView cardView = (CardView) rootView;

      id = R.id.deal_image;
      AspectRatioImageView dealImage = rootView.findViewById(id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.deal_location;
      AppCompatTextView dealLocation = rootView.findViewById(id);
      if (dealLocation == null) {
        break missingId;
      }

      id = R.id.deal_price;
      AppCompatTextView dealPrice = rootView.findViewById(id);
      if (dealPrice == null) {
        break missingId;
      }

      id = R.id.deal_regular_price;
      AppCompatTextView dealRegularPrice = rootView.findViewById(id);
      if (dealRegularPrice == null) {
        break missingId;
      }

      // The name view is found under the id lbl_deal_name.
      id = R.id.lbl_deal_name;
      AppCompatTextView dealName = rootView.findViewById(id);
      if (dealName == null) {
        break missingId;
      }

      return new AdapterSearchOffersRowBinding((CardView) rootView, cardView, dealImage,
          dealLocation, dealPrice, dealRegularPrice, dealName);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
