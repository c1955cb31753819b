/*
 * Ties the short deal card layout to fifteen typed child views: the deal image, close icon, rating
 * row and star, several price, discount and sales labels, a shopping icon and a divider. Inflation
 * leads into bind, which resolves the children one by one in field order. Bind stops at the first
 * child that is absent; otherwise it passes all of them, with the root, to the private
 * constructor. The root stays reachable through getRoot.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemMapDealsShortBinding {
  private final ConstraintLayout rootView;

  /**
   * The layout must declare a FrameLayout with the id divider; otherwise assigning the lookup
   * result throws ClassCastException.
   */
  public final FrameLayout divider;

  public final AppCompatImageView icShopping;

  /**
   * imgDeal is a RoundedImageView from the roundedimageview library, so the layout must use that
   * widget for img_deal.
   */
  public final RoundedImageView imgDeal;

  public final AppCompatImageView imgDealShortDetailClose;

  public final AppCompatImageView imgRatingStar;

  public final AppCompatTextView lblDealNameShortDeal;

  public final AppCompatTextView lblDiscountPercentShortDeal;

  public final AppCompatTextView lblHotelStar;

  public final AppCompatTextView lblPrice;

  public final AppCompatTextView lblQtySoldShortDeal;

  public final AppCompatTextView lblRateShortDeal;

  public final AppCompatTextView lblRegularPrice;

  public final AppCompatTextView lblSold;

  public final AppCompatTextView lblTooman;

  /**
   * ratingLayout must be a LinearLayout in the layout. Like every other field here, it is required
   * and never null once bind succeeds.
   */
  public final LinearLayout ratingLayout;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ItemMapDealsShortBinding(ConstraintLayout rootView, FrameLayout divider,
      AppCompatImageView icShopping, RoundedImageView imgDeal,
      AppCompatImageView imgDealShortDetailClose, AppCompatImageView imgRatingStar,
      AppCompatTextView lblDealNameShortDeal, AppCompatTextView lblDiscountPercentShortDeal,
      AppCompatTextView lblHotelStar, AppCompatTextView lblPrice,
      AppCompatTextView lblQtySoldShortDeal, AppCompatTextView lblRateShortDeal,
      AppCompatTextView lblRegularPrice, AppCompatTextView lblSold, AppCompatTextView lblTooman,
      LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.icShopping = icShopping;
    this.imgDeal = imgDeal;
    this.imgDealShortDetailClose = imgDealShortDetailClose;
    this.imgRatingStar = imgRatingStar;
    this.lblDealNameShortDeal = lblDealNameShortDeal;
    this.lblDiscountPercentShortDeal = lblDiscountPercentShortDeal;
    this.lblHotelStar = lblHotelStar;
    this.lblPrice = lblPrice;
    this.lblQtySoldShortDeal = lblQtySoldShortDeal;
    this.lblRateShortDeal = lblRateShortDeal;
    this.lblRegularPrice = lblRegularPrice;
    this.lblSold = lblSold;
    this.lblTooman = lblTooman;
    this.ratingLayout = ratingLayout;
  }

  /**
   * Returns the same ConstraintLayout that bind received, for adding the card to a container or
   * setting it as content.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMapDealsShortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added with addView after
   * inflation rather than by the inflater.
   */
  public static ItemMapDealsShortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_deals_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in sequence, and each one overwrites id before searching, so after an
   * early exit id identifies the failing child. For example, if every view through lbl_price
   * exists but lbl_qty_sold_short_deal does not, the five lookups after it are skipped and the
   * message names that id.
   */
  public static ItemMapDealsShortBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_shopping;
      AppCompatImageView icShopping = ViewBindings.findChildViewById(rootView, id);
      if (icShopping == null) {
        break missingId;
      }

      id = R.id.img_deal;
      RoundedImageView imgDeal = ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.img_deal_short_detail_close;
      AppCompatImageView imgDealShortDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDealShortDetailClose == null) {
        break missingId;
      }

      id = R.id.img_rating_star;
      AppCompatImageView imgRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingStar == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name_short_deal;
      AppCompatTextView lblDealNameShortDeal = ViewBindings.findChildViewById(rootView, id);
      if (lblDealNameShortDeal == null) {
        break missingId;
      }

      id = R.id.lbl_discount_percent_short_deal;
      AppCompatTextView lblDiscountPercentShortDeal = ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountPercentShortDeal == null) {
        break missingId;
      }

      id = R.id.lbl_hotel_star;
      AppCompatTextView lblHotelStar = ViewBindings.findChildViewById(rootView, id);
      if (lblHotelStar == null) {
        break missingId;
      }

      id = R.id.lbl_price;
      AppCompatTextView lblPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lbl_qty_sold_short_deal;
      AppCompatTextView lblQtySoldShortDeal = ViewBindings.findChildViewById(rootView, id);
      if (lblQtySoldShortDeal == null) {
        break missingId;
      }

      id = R.id.lbl_rate_short_deal;
      AppCompatTextView lblRateShortDeal = ViewBindings.findChildViewById(rootView, id);
      if (lblRateShortDeal == null) {
        break missingId;
      }

      id = R.id.lbl_regular_price;
      AppCompatTextView lblRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblRegularPrice == null) {
        break missingId;
      }

      id = R.id.lbl_sold;
      AppCompatTextView lblSold = ViewBindings.findChildViewById(rootView, id);
      if (lblSold == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatTextView lblTooman = ViewBindings.findChildViewById(rootView, id);
      if (lblTooman == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast to ConstraintLayout, so
      // a layout with another root type throws ClassCastException here.
      return new ItemMapDealsShortBinding((ConstraintLayout) rootView, divider, icShopping, imgDeal,
          imgDealShortDetailClose, imgRatingStar, lblDealNameShortDeal, lblDiscountPercentShortDeal,
          lblHotelStar, lblPrice, lblQtySoldShortDeal, lblRateShortDeal, lblRegularPrice, lblSold,
          lblTooman, ratingLayout);
    }
    // getResourceName turns the numeric id back into its package-qualified name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
