/*
 * Inflates the vendor-list item layout and looks up its named child views once, so callers get
 * typed references without repeated searches. Either inflate variant ends in bind, which finds
 * every required child under the root in a fixed order, wraps the included divider layout in its
 * own binding, and passes them all to the private constructor. If any required child is absent,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * binding.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

/**
 * Holds the CardView root and 20 typed child references, all final, so a binding always points at
 * the same view tree it was built from.
 */
public final class ItemNearMeVendorBinding {
  /**
   * Set from bind's cast of the inflated root, so it is only a CardView when the layout's top
   * element is one.
   */
  private final CardView rootView;

  public final MaterialButton btnOfflineCashbackVendor;

  public final FrameLayout divider1;

  /**
   * Holds a nested binding for an included layout, not a view; its own children are reached
   * through it.
   */
  public final LayoutDividerBinding dividerDealsList;

  public final AppCompatImageView icLocation;

  public final AppCompatImageView imgCashback;

  public final AppCompatImageView imgRatingStar;

  public final ConstraintLayout layoutCashback;

  public final LinearLayoutCompat layoutDeals;

  public final ConstraintLayout layoutVendorDetail;

  public final AppCompatTextView lblChashback;

  public final AppCompatTextView lblChashbackPaymentGateway;

  public final AppCompatTextView lblDealsTitle;

  public final AppCompatTextView lblDistance;

  public final AppCompatTextView lblLocation;

  public final AppCompatTextView lblMaxCashbackPercent;

  public final AppCompatTextView lblShowAllDeals;

  public final AppCompatTextView lblVendorRate;

  public final AppCompatTextView lblVendorTitle;

  public final LinearLayout ratingLayout;

  public final RecyclerView rcvNearmeDeals;

  /**
   * Only bind calls this, so every field is known to be non-null; the argument order must match
   * the order bind passes its lookups.
   */
  private ItemNearMeVendorBinding(CardView rootView,
      MaterialButton btnOfflineCashbackVendor, FrameLayout divider1,
      LayoutDividerBinding dividerDealsList, AppCompatImageView icLocation,
      AppCompatImageView imgCashback, AppCompatImageView imgRatingStar,
      ConstraintLayout layoutCashback, LinearLayoutCompat layoutDeals,
      ConstraintLayout layoutVendorDetail, AppCompatTextView lblChashback,
      AppCompatTextView lblChashbackPaymentGateway,
      AppCompatTextView lblDealsTitle, AppCompatTextView lblDistance,
      AppCompatTextView lblLocation, AppCompatTextView lblMaxCashbackPercent,
      AppCompatTextView lblShowAllDeals, AppCompatTextView lblVendorRate,
      AppCompatTextView lblVendorTitle, LinearLayout ratingLayout,
      RecyclerView rcvNearmeDeals) {
    this.rootView = rootView;
    this.btnOfflineCashbackVendor = btnOfflineCashbackVendor;
    this.divider1 = divider1;
    this.dividerDealsList = dividerDealsList;
    this.icLocation = icLocation;
    this.imgCashback = imgCashback;
    this.imgRatingStar = imgRatingStar;
    this.layoutCashback = layoutCashback;
    this.layoutDeals = layoutDeals;
    this.layoutVendorDetail = layoutVendorDetail;
    this.lblChashback = lblChashback;
    this.lblChashbackPaymentGateway = lblChashbackPaymentGateway;
    this.lblDealsTitle = lblDealsTitle;
    this.lblDistance = lblDistance;
    this.lblLocation = lblLocation;
    this.lblMaxCashbackPercent = lblMaxCashbackPercent;
    this.lblShowAllDeals = lblShowAllDeals;
    this.lblVendorRate = lblVendorRate;
    this.lblVendorTitle = lblVendorTitle;
    this.ratingLayout = ratingLayout;
    this.rcvNearmeDeals = rcvNearmeDeals;
  }

  /**
   * Inflates the layout and binds it; with attachToParent false the caller must add the root to a
   * hierarchy itself, for example when a list adapter does it.
   */
  public static ItemNearMeVendorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still supplies layout
    // parameters for the root; attaching happens on the next lines so it is done exactly once.
    View root = inflater.inflate(R.layout.item_near_me_vendor, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the returned object describes the same root that now
    // sits in the parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated root, such as a recycled item view; rootView must be
   * the layout's CardView root.
   */
  public static ItemNearMeVendorBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break from this labeled block skips the return and falls through to the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_offline_cashback_vendor;
      MaterialButton btnOfflineCashbackVendor = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineCashbackVendor == null) {
        break missingId;
      }

      id = R.id.divider1;
      FrameLayout divider1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_deals_list;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to that layout's own binding.
      View dividerDealsList = ViewBindings.findChildViewById(rootView, id);
      if (dividerDealsList == null) {
        break missingId;
      }
      // Built only after the null check, so LayoutDividerBinding.bind never receives a null view.
      LayoutDividerBinding binding_dividerDealsList = LayoutDividerBinding.bind(dividerDealsList);

      id = R.id.ic_location;
      AppCompatImageView icLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.img_cashback;
      AppCompatImageView imgCashback = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCashback == null) {
        break missingId;
      }

      id = R.id.img_rating_star;
      AppCompatImageView imgRatingStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRatingStar == null) {
        break missingId;
      }

      id = R.id.layout_cashback;
      ConstraintLayout layoutCashback = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCashback == null) {
        break missingId;
      }

      id = R.id.layout_deals;
      LinearLayoutCompat layoutDeals = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (layoutDeals == null) {
        break missingId;
      }

      id = R.id.layout_vendor_detail;
      ConstraintLayout layoutVendorDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorDetail == null) {
        break missingId;
      }

      id = R.id.lbl_chashback;
      AppCompatTextView lblChashback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChashback == null) {
        break missingId;
      }

      id = R.id.lbl_chashback_payment_gateway;
      AppCompatTextView lblChashbackPaymentGateway = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblChashbackPaymentGateway == null) {
        break missingId;
      }

      id = R.id.lbl_deals_title;
      AppCompatTextView lblDealsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDealsTitle == null) {
        break missingId;
      }

      id = R.id.lbl_distance;
      AppCompatTextView lblDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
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

      id = R.id.lbl_show_all_deals;
      AppCompatTextView lblShowAllDeals = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblShowAllDeals == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_rate;
      AppCompatTextView lblVendorRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorRate == null) {
        break missingId;
      }

      id = R.id.lbl_vendor_title;
      AppCompatTextView lblVendorTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblVendorTitle == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rcv_nearme_deals;
      RecyclerView rcvNearmeDeals = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvNearmeDeals == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded; the cast fails with a ClassCastException if
      // the root is not a CardView.
      return new ItemNearMeVendorBinding((CardView) rootView, btnOfflineCashbackVendor, divider1,
          binding_dividerDealsList, icLocation, imgCashback, imgRatingStar, layoutCashback,
          layoutDeals, layoutVendorDetail, lblChashback, lblChashbackPaymentGateway, lblDealsTitle,
          lblDistance, lblLocation, lblMaxCashbackPercent, lblShowAllDeals, lblVendorRate,
          lblVendorTitle, ratingLayout, rcvNearmeDeals);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the message names the
    // missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so no parent supplies layout parameters and nothing is attached; the
   * caller places the returned root itself.
   */
  public static ItemNearMeVendorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
