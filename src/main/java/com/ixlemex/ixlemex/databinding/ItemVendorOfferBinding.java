/*
 * Binds the item_vendor_offer layout. inflate builds the view tree and hands its root to bind,
 * which looks up nine required children by id and returns an immutable holder of public view
 * fields. The root is exposed twice, as the private rootView and as vendorOfferLayout. The first
 * id not found aborts binding with a NullPointerException naming that id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlemex.ixlemex.R;

public final class ItemVendorOfferBinding {
  /**
   * Holds the same object as vendorOfferLayout; both come from casting the single view passed to
   * bind.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView dealDeadLine;

  public final AppCompatTextView dealDiscountPercentage;

  public final AppCompatTextView dealQtySold;

  public final AppCompatTextView lblDealName;

  public final AppCompatTextView lblPriceDeal;

  public final AppCompatTextView lblTooman;

  public final RelativeLayout nameLayout;

  public final AppCompatTextView priceRegular;

  public final AppCompatRadioButton vendorOfferRadioButton;

  public final ConstraintLayout vendorOfferLayout;

  private ItemVendorOfferBinding(ConstraintLayout rootView, AppCompatTextView dealDeadLine,
      AppCompatTextView dealDiscountPercentage, AppCompatTextView dealQtySold,
      AppCompatTextView lblDealName, AppCompatTextView lblPriceDeal, AppCompatTextView lblTooman,
      RelativeLayout nameLayout, AppCompatTextView priceRegular,
      AppCompatRadioButton vendorOfferRadioButton, ConstraintLayout vendorOfferLayout) {
    this.rootView = rootView;
    this.dealDeadLine = dealDeadLine;
    this.dealDiscountPercentage = dealDiscountPercentage;
    this.dealQtySold = dealQtySold;
    this.lblDealName = lblDealName;
    this.lblPriceDeal = lblPriceDeal;
    this.lblTooman = lblTooman;
    this.nameLayout = nameLayout;
    this.priceRegular = priceRegular;
    this.vendorOfferRadioButton = vendorOfferRadioButton;
    this.vendorOfferLayout = vendorOfferLayout;
  }

  public static ItemVendorOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVendorOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item root rather than the parent, which bind
    // needs; attaching is done afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vendor_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants are searched by id, and the root is taken directly as vendorOfferLayout, so
   * the root needs no id for binding to succeed. Example: if lbl_tooman is absent, the first five
   * lookups succeed, id holds R.id.lbl_tooman at the break, and the exception names that resource.
   */
  public static ItemVendorOfferBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.deal_dead_line;
      AppCompatTextView dealDeadLine = ViewBindings.findChildViewById(rootView, id);
      if (dealDeadLine == null) {
        break missingId;
      }

      id = R.id.deal_discount_percentage;
      AppCompatTextView dealDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (dealDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.deal_qty_sold;
      AppCompatTextView dealQtySold = ViewBindings.findChildViewById(rootView, id);
      if (dealQtySold == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name;
      AppCompatTextView lblDealName = ViewBindings.findChildViewById(rootView, id);
      if (lblDealName == null) {
        break missingId;
      }

      id = R.id.lbl_price_deal;
      AppCompatTextView lblPriceDeal = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDeal == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatTextView lblTooman = ViewBindings.findChildViewById(rootView, id);
      if (lblTooman == null) {
        break missingId;
      }

      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.price_regular;
      AppCompatTextView priceRegular = ViewBindings.findChildViewById(rootView, id);
      if (priceRegular == null) {
        break missingId;
      }

      id = R.id.vendor_offer_radio_button;
      AppCompatRadioButton vendorOfferRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (vendorOfferRadioButton == null) {
        break missingId;
      }

      // The root view is also exposed as its own field
      ConstraintLayout vendorOfferLayout = (ConstraintLayout) rootView;

      // A root that is not a ConstraintLayout already fails at the cast above, before this
      // constructor runs.
      return new ItemVendorOfferBinding((ConstraintLayout) rootView, dealDeadLine,
          dealDiscountPercentage, dealQtySold, lblDealName, lblPriceDeal, lblTooman, nameLayout,
          priceRegular, vendorOfferRadioButton, vendorOfferLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; this
    // code is reached only through a break, never after the successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
