/*
 * Holds direct references to the views of the near-me deal item layout so callers can fill them
 * without repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind looks up each required child by id, wraps the included divider in its own binding, and
 * stops with the resource name of the first id that is absent. Every field is final and is set
 * once in the private constructor, so a binding always points at the same views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemNearMeDealBinding {
  /**
   * Root of the inflated layout; bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails with a ClassCastException there rather than with the missing-view error.
   */
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included divider layout, built by LayoutDividerBinding.bind from the
   * child found under R.id.divider.
   */
  public final LayoutDividerBinding divider;

  public final RoundedImageView imgDeal;

  public final AppCompatTextView lblDealName;

  public final AppCompatTextView lblDiscountPercent;

  public final AppCompatTextView lblPrice;

  public final AppCompatTextView lblQtySold;

  public final AppCompatTextView lblRegularPrice;

  public final AppCompatTextView lblSold;

  public final AppCompatTextView lblTooman;

  private ItemNearMeDealBinding(ConstraintLayout rootView,
      LayoutDividerBinding divider, RoundedImageView imgDeal,
      AppCompatTextView lblDealName, AppCompatTextView lblDiscountPercent,
      AppCompatTextView lblPrice, AppCompatTextView lblQtySold,
      AppCompatTextView lblRegularPrice, AppCompatTextView lblSold,
      AppCompatTextView lblTooman) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgDeal = imgDeal;
    this.lblDealName = lblDealName;
    this.lblDiscountPercent = lblDiscountPercent;
    this.lblPrice = lblPrice;
    this.lblQtySold = lblQtySold;
    this.lblRegularPrice = lblRegularPrice;
    this.lblSold = lblSold;
    this.lblTooman = lblTooman;
  }

  /**
   * Inflates with no parent, so the result is detached and no container supplies layout params for
   * it.
   */
  public static ItemNearMeDealBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNearMeDealBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true and adds the root by hand
    // afterwards, so bind always receives the layout root rather than the parent; attachToParent
    // true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_near_me_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in layout order. For example, if both divider and img_deal are absent, the
   * exception names divider, because id still holds R.id.divider when the labelled block is left.
   */
  public static ItemNearMeDealBinding bind(View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is turned into its own binding before the remaining ids are checked, so any
      // failure while binding its content surfaces here first.
      LayoutDividerBinding binding_divider = LayoutDividerBinding.bind(divider);

      id = R.id.img_deal;
      // Each found view is cast to its declared type; a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      RoundedImageView imgDeal = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.lbl_deal_name;
      AppCompatTextView lblDealName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealName == null) {
        break missingId;
      }

      id = R.id.lbl_discount_percent;
      AppCompatTextView lblDiscountPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDiscountPercent == null) {
        break missingId;
      }

      id = R.id.lbl_price;
      AppCompatTextView lblPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblPrice == null) {
        break missingId;
      }

      id = R.id.lbl_qty_sold;
      AppCompatTextView lblQtySold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblQtySold == null) {
        break missingId;
      }

      id = R.id.lbl_regular_price;
      AppCompatTextView lblRegularPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblRegularPrice == null) {
        break missingId;
      }

      id = R.id.lbl_sold;
      AppCompatTextView lblSold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSold == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatTextView lblTooman = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTooman == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found a view.
      return new ItemNearMeDealBinding((ConstraintLayout) rootView, binding_divider, imgDeal,
          lblDealName, lblDiscountPercent, lblPrice, lblQtySold, lblRegularPrice, lblSold,
          lblTooman);
    }
    // Turns the numeric id into its full resource name so the message identifies the view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
