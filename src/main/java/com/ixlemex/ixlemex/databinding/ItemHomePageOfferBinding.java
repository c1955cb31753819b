/*
 * Gives typed, non-null access to the child views of the item_home_page_offer layout: a deal card
 * with image, name, discount, regular and deal prices, sold count and vendor rating under a
 * ConstraintLayout root. inflate builds the view tree and hands its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind resolves every required child by id before
 * calling the private constructor, so an instance exists only when all fourteen views were found.
 * The first absent view ends the lookup with a NullPointerException naming its id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageOfferBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class; a layout with any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dealImageContainer;

  @NonNull
  public final AppCompatImageView icShopping;

  @NonNull
  public final AppCompatImageView imgDealImage;

  @NonNull
  public final AppCompatTextView lblDealDiscount;

  @NonNull
  public final AppCompatTextView lblDealName;

  @NonNull
  public final AppCompatTextView lblDealQtySold;

  @NonNull
  public final AppCompatTextView lblNewIxlemex;

  @NonNull
  public final AppCompatTextView lblPriceDeal;

  @NonNull
  public final AppCompatTextView lblRegularPrice;

  /**
   * An image view despite the lbl prefix, matching the AppCompatImageView cast applied to
   * lbl_tooman in bind.
   */
  @NonNull
  public final AppCompatImageView lblTooman;

  @NonNull
  public final AppCompatTextView lblVendorRate;

  @NonNull
  public final AppCompatImageView ratingIcon;

  @NonNull
  public final LinearLayoutCompat ratingLayout;

  @NonNull
  public final RelativeLayout soldNumberLayout;

  /**
   * Private, so bind is the only caller; it stores views already checked for null and performs no
   * lookups itself.
   */
  private ItemHomePageOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dealImageContainer, @NonNull AppCompatImageView icShopping,
      @NonNull AppCompatImageView imgDealImage, @NonNull AppCompatTextView lblDealDiscount,
      @NonNull AppCompatTextView lblDealName, @NonNull AppCompatTextView lblDealQtySold,
      @NonNull AppCompatTextView lblNewIxlemex, @NonNull AppCompatTextView lblPriceDeal,
      @NonNull AppCompatTextView lblRegularPrice, @NonNull AppCompatImageView lblTooman,
      @NonNull AppCompatTextView lblVendorRate, @NonNull AppCompatImageView ratingIcon,
      @NonNull LinearLayoutCompat ratingLayout, @NonNull RelativeLayout soldNumberLayout) {
    this.rootView = rootView;
    this.dealImageContainer = dealImageContainer;
    this.icShopping = icShopping;
    this.imgDealImage = imgDealImage;
    this.lblDealDiscount = lblDealDiscount;
    this.lblDealName = lblDealName;
    this.lblDealQtySold = lblDealQtySold;
    this.lblNewIxlemex = lblNewIxlemex;
    this.lblPriceDeal = lblPriceDeal;
    this.lblRegularPrice = lblRegularPrice;
    this.lblTooman = lblTooman;
    this.lblVendorRate = lblVendorRate;
    this.ratingIcon = ratingIcon;
    this.ratingLayout = ratingLayout;
    this.soldNumberLayout = soldNumberLayout;
  }

  @NonNull
  public static ItemHomePageOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater returns the parent instead
    // of the new root, and bind would then search the wrong tree; passing parent still supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_home_page_offer, parent, false);
    if (attachToParent) {
      // Because attaching is done by hand, attachToParent true needs a non-null parent, since
      // addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageOfferBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every lookup sets id and then breaks out on null, in the order written, so only the first
    // absent view is reported. For example, if lbl_deal_name is missing, the four lookups before
    // it succeed, id is left at R.id.lbl_deal_name, and the code after the block reports that
    // name.
    missingId: {
      id = R.id.deal_image_container;
      // findChildViewById returns null when no descendant has the id; a match of another class
      // fails the cast with a ClassCastException before the null check.
      CardView dealImageContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (dealImageContainer == null) {
        break missingId;
      }

      id = R.id.ic_shopping;
      AppCompatImageView icShopping = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icShopping == null) {
        break missingId;
      }

      id = R.id.img_deal_image;
      AppCompatImageView imgDealImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDealImage == null) {
        break missingId;
      }

      id = R.id.lbl_deal_discount;
      AppCompatTextView lblDealDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealDiscount == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name;
      AppCompatTextView lblDealName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealName == null) {
        break missingId;
      }

      id = R.id.lbl_deal_qty_sold;
      AppCompatTextView lblDealQtySold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealQtySold == null) {
        break missingId;
      }

      id = R.id.lbl_new_Ixlemex;
      AppCompatTextView lblNewIxlemex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblNewIxlemex == null) {
        break missingId;
      }

      id = R.id.lbl_price_deal;
      AppCompatTextView lblPriceDeal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDeal == null) {
        break missingId;
      }

      id = R.id.lbl_regular_price;
      AppCompatTextView lblRegularPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblRegularPrice == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatImageView lblTooman = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (lblTooman == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_rate;
      AppCompatTextView lblVendorRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorRate == null) {
        break missingId;
      }

      id = R.id.rating_icon;
      AppCompatImageView ratingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingIcon == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayoutCompat ratingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.sold_number_layout;
      RelativeLayout soldNumberLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (soldNumberLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast last, so a missing
      // child is reported ahead of a wrong root type.
      return new ItemHomePageOfferBinding((ConstraintLayout) rootView, dealImageContainer, icShopping,
          imgDealImage, lblDealDiscount, lblDealName, lblDealQtySold, lblNewIxlemex,
          lblPriceDeal, lblRegularPrice, lblTooman, lblVendorRate, ratingIcon, ratingLayout,
          soldNumberLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
