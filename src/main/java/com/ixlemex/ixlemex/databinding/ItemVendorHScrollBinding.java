/*
 * View binding for the horizontal-scroll vendor card. It inflates R.layout.item_vendor_h_scroll
 * and resolves every child view that the layout must contain into public final fields. bind is the
 * single place where lookups happen; inflate only creates the view tree and then delegates to it,
 * so both entry points fail the same way when a view is absent. There is no dirty state or rebind
 * cycle: the fields are fixed at construction, and nothing here writes view content.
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

public final class ItemVendorHScrollBinding {
  /**
   * Holds the same object as cardView; both come from the root view passed to bind.
   */
  private final MaterialCardView rootCard;

  /**
   * This and every field down to ratingLayout is set once in the constructor and is non-null once
   * bind has returned.
   */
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

  /**
   * Not looked up by id: bind casts the root view itself to MaterialCardView.
   */
  public final MaterialCardView cardView;

  public final LinearLayout ratingLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemVendorHScrollBinding(MaterialCardView rootView,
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
      MaterialCardView cardView, LinearLayout ratingLayout) {
    this.rootCard = rootView;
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
    this.cardView = cardView;
    this.ratingLayout = ratingLayout;
  }

  /**
   * Always inflates with attachToParent false and adds the root afterwards, so parent still
   * supplies the root's layout params while the add happens only on request. parent must be
   * non-null when attachToParent is true, since addView is called on it.
   */
  public static ItemVendorHScrollBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vendor_h_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws after the root has been
    // attached to parent.
    return bind(root);
  }

  public static ItemVendorHScrollBinding bind(View rootView) {
    int id;
    // Labeled block: each lookup stores its id first, so a break leaves id naming the first view
    // that was not found, and the code after the block turns that id into the exception.
    missingId: {
      id = R.id.cashback_percent_layout;
      // findChildViewById searches the root's descendants. The cast throws ClassCastException if a
      // view with this id exists but has another type.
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
      RoundedImageView imgVendor = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      // The labels below follow the same pattern; each is required, so the layout must carry every
      // one of these ids.
      id = R.id.lbl_cashback;
      AppCompatTextView lblCashback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblCashback == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a MaterialCardView, before the rating_layout
      // lookup runs.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.rating_layout;
      LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootCard and
      // once as cardView.
      return new ItemVendorHScrollBinding((MaterialCardView) rootView, cashbackPercentLayout,
          contentLayout, divider, divider1, icLocation, imgRatingStar, imgVendor, lblCashback,
          lblDistance, lblIsNewVendor, lblLocation, lblMaxCashbackPercent,
          lblOfflineMaxDiscountPercent, lblVendorDisable, lblVendorName, lblVendorRate,
          lblVendorRateCount, cardView, ratingLayout);
    }
    // This yields the full resource name, e.g. "com.ixlemex.ixlemex:id/divider", so the
    // message names the XML id.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if divider1 is absent, id holds R.id.divider1 at the break, and the message ends
    // with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with a null parent and no attach, so the root's layout_ attributes have no parent to
   * turn them into layout params.
   */
  public static ItemVendorHScrollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
}
