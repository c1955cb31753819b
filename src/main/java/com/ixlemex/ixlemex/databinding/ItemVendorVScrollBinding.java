/*
 * Binds the views of a card-shaped list item to typed fields and fails fast when any expected
 * child is absent. Both inflate() overloads end in bind(). bind() looks up each child by id in a
 * fixed order, uses the root card itself as rootCardView, and builds the object only after every
 * lookup succeeds. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemVendorVScrollBinding {
  /**
   * The inflated card itself, the same object that is exposed as rootCardView.
   */
  private final MaterialCardView rootView;

  public final LinearLayoutCompat cashbackPercentLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout divider;

  public final FrameLayout divider1;

  public final AppCompatImageView icLocation;

  public final AppCompatImageView imgRatingStar;

  public final RoundedImageView imgVendor;

  public final AppCompatTextView lblCashback;

  public final AppCompatTextView lblDistance;

  public final AppCompatTextView lblIsNewVendor;

  public final AppCompatTextView lblLocation;

  public final AppCompatTextView lblMaxCashbackPercent;

  public final AppCompatTextView lblOfflineMaxDiscountPercent;

  public final AppCompatTextView lblVendorDisable;

  public final AppCompatTextView lblVendorName;

  public final AppCompatTextView lblVendorRate;

  public final AppCompatTextView lblVendorRateCount;

  public final MaterialCardView rootCardView;

  public final LinearLayout ratingLayout;

  /**
   * Private, so instances only come from bind(), which guarantees that no view field is null.
   */
  private ItemVendorVScrollBinding(MaterialCardView rootView,
      LinearLayoutCompat cashbackPercentLayout,
      ConstraintLayout contentLayout, FrameLayout divider,
      FrameLayout divider1, AppCompatImageView icLocation,
      AppCompatImageView imgRatingStar, RoundedImageView imgVendor,
      AppCompatTextView lblCashback, AppCompatTextView lblDistance,
      AppCompatTextView lblIsNewVendor, AppCompatTextView lblLocation,
      AppCompatTextView lblMaxCashbackPercent,
      AppCompatTextView lblOfflineMaxDiscountPercent,
      AppCompatTextView lblVendorDisable, AppCompatTextView lblVendorName,
      AppCompatTextView lblVendorRate, AppCompatTextView lblVendorRateCount,
      MaterialCardView rootCardView, LinearLayout ratingLayout) {
    this.rootView = rootView;
    this.cashbackPercentLayout = cashbackPercentLayout;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.icLocation = icLocation;
    this.imgRatingStar = imgRatingStar;
    this.imgVendor = imgVendor;
    this.lblCashback = lblCashback;
    this.lblDistance = lblDistance;
    this.lblIsNewVendor = lblIsNewVendor;
    this.lblLocation = lblLocation;
    this.lblMaxCashbackPercent = lblMaxCashbackPercent;
    this.lblOfflineMaxDiscountPercent = lblOfflineMaxDiscountPercent;
    this.lblVendorDisable = lblVendorDisable;
    this.lblVendorName = lblVendorName;
    this.lblVendorRate = lblVendorRate;
    this.lblVendorRateCount = lblVendorRateCount;
    this.rootCardView = rootCardView;
    this.ratingLayout = ratingLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static ItemVendorVScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVendorVScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent is still used to build the root's
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_vendor_v_scroll, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // bind() runs after any attach, so if a view is missing, the exception comes after the root is
    // already in the parent.
    return bind(root);
  }

  public static ItemVendorVScrollBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cashback_percent_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. Lookups run
      // in this order, so with two views missing the message names the earlier one.
      LinearLayoutCompat cashbackPercentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (cashbackPercentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      FrameLayout divider1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.ic_location;
      AppCompatImageView icLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.img_rating_star;
      AppCompatImageView imgRatingStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRatingStar == null) {
        break missingId;
      }

      id = R.id.img_vendor;
      // If the view with this id has another type, the cast throws ClassCastException instead of
      // taking the missing-id path.
      RoundedImageView imgVendor = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      id = R.id.lbl_cashback;
      AppCompatTextView lblCashback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCashback == null) {
        break missingId;
      }

      // For example, if lbl_distance is absent, id still holds R.id.lbl_distance at the break, so
      // the exception message carries that resource's name.
      id = R.id.lbl_distance;
      AppCompatTextView lblDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.lbl_is_new_vendor;
      AppCompatTextView lblIsNewVendor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblIsNewVendor == null) {
        break missingId;
      }

      id = R.id.lbl_location;
      AppCompatTextView lblLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lbl_max_cashback_percent;
      AppCompatTextView lblMaxCashbackPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblMaxCashbackPercent == null) {
        break missingId;
      }

      id = R.id.lbl_offline_max_discount_percent;
      AppCompatTextView lblOfflineMaxDiscountPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblOfflineMaxDiscountPercent == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_disable;
      AppCompatTextView lblVendorDisable = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorDisable == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_name;
      AppCompatTextView lblVendorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorName == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_rate;
      AppCompatTextView lblVendorRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorRate == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_rate_count;
      AppCompatTextView lblVendorRateCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorRateCount == null) {
        break missingId;
      }

      // The root is used as is, with no lookup, so it can never be the missing view; a root that
      // is not a MaterialCardView throws ClassCastException here.
      MaterialCardView rootCardView = (MaterialCardView) rootView;

      id = R.id.rating_layout;
      LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // The same root is passed twice: once as the private rootView and once as the public
      // rootCardView.
      return new ItemVendorVScrollBinding((MaterialCardView) rootView, cashbackPercentLayout,
          contentLayout, divider, divider1, icLocation, imgRatingStar, imgVendor, lblCashback,
          lblDistance, lblIsNewVendor, lblLocation, lblMaxCashbackPercent,
          lblOfflineMaxDiscountPercent, lblVendorDisable, lblVendorName, lblVendorRate,
          lblVendorRateCount, rootCardView, ratingLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, and throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
