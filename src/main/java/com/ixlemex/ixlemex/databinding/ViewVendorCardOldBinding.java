/*
 * Holds typed references to the nineteen child views of a vendor card layout whose root is a
 * MaterialCardView: image views, text views and plain divider views. Callers either inflate the
 * layout through one of the two inflate overloads or pass an existing view to bind. Both paths end
 * in bind, which looks up every view by id in a fixed order. It builds the binding only when all
 * of them are found, and otherwise throws with the first missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ViewVendorCardOldBinding {
  /**
   * The root is kept private; only the child views are public fields.
   */
  private final MaterialCardView rootView;

  /**
   * Divider fields are typed as plain View, so bind does no cast for them and any view class in
   * the layout satisfies the lookup.
   */
  public final View horizontalDivider;

  public final AppCompatImageView imgRatingStar;

  public final AppCompatImageView imgVendor;

  public final AppCompatImageView imgVendorShade;

  public final AppCompatTextView tvCashbackPercentage;

  public final AppCompatTextView tvCashbackText;

  public final AppCompatTextView tvDetailButtonTitle;

  public final AppCompatTextView tvDistance;

  public final AppCompatTextView tvLocation;

  public final AppCompatTextView tvPercent;

  public final AppCompatTextView tvPercentPrefix;

  public final AppCompatTextView tvPercentSubtitle;

  public final AppCompatTextView tvRate;

  public final AppCompatTextView tvRateCount;

  /**
   * Unlike the other text fields, this one is a plain TextView and bind casts only to that type,
   * so an AppCompatTextView in the layout also fits.
   */
  public final TextView tvSalesCount;

  public final AppCompatTextView tvVendorName;

  public final View verticalDivider;

  public final View verticalDividerForDistance;

  public final View verticalSeparator;

  /**
   * Private: instances come only from bind, after every child view has been found non-null, so no
   * child field is ever null.
   */
  private ViewVendorCardOldBinding(MaterialCardView rootView,
      View horizontalDivider, AppCompatImageView imgRatingStar,
      AppCompatImageView imgVendor, AppCompatImageView imgVendorShade,
      AppCompatTextView tvCashbackPercentage, AppCompatTextView tvCashbackText,
      AppCompatTextView tvDetailButtonTitle, AppCompatTextView tvDistance,
      AppCompatTextView tvLocation, AppCompatTextView tvPercent,
      AppCompatTextView tvPercentPrefix, AppCompatTextView tvPercentSubtitle,
      AppCompatTextView tvRate, AppCompatTextView tvRateCount,
      TextView tvSalesCount, AppCompatTextView tvVendorName,
      View verticalDivider, View verticalDividerForDistance,
      View verticalSeparator) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.imgRatingStar = imgRatingStar;
    this.imgVendor = imgVendor;
    this.imgVendorShade = imgVendorShade;
    this.tvCashbackPercentage = tvCashbackPercentage;
    this.tvCashbackText = tvCashbackText;
    this.tvDetailButtonTitle = tvDetailButtonTitle;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvPercent = tvPercent;
    this.tvPercentPrefix = tvPercentPrefix;
    this.tvPercentSubtitle = tvPercentSubtitle;
    this.tvRate = tvRate;
    this.tvRateCount = tvRateCount;
    this.tvSalesCount = tvSalesCount;
    this.tvVendorName = tvVendorName;
    this.verticalDivider = verticalDivider;
    this.verticalDividerForDistance = verticalDividerForDistance;
    this.verticalSeparator = verticalSeparator;
  }

  public static ViewVendorCardOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVendorCardOldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout never attaches itself here; attaching is done below, and parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vendor_card_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVendorCardOldBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break straight to the shared error code after it,
    // so one throw serves all nineteen views.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only the first absent view is
      // named. For example, with tvRate and tvVendorName both missing, the message names tvRate.
      id = R.id.horizontalDivider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.imgRatingStar;
      // Each cast must match the view class in the layout; a different class fails here with
      // ClassCastException rather than with the missing-view error.
      AppCompatImageView imgRatingStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRatingStar == null) {
        break missingId;
      }

      id = R.id.imgVendor;
      AppCompatImageView imgVendor = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      id = R.id.imgVendorShade;
      AppCompatImageView imgVendorShade = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgVendorShade == null) {
        break missingId;
      }

      id = R.id.tvCashbackPercentage;
      AppCompatTextView tvCashbackPercentage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackPercentage == null) {
        break missingId;
      }

      id = R.id.tvCashbackText;
      AppCompatTextView tvCashbackText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackText == null) {
        break missingId;
      }

      id = R.id.tvDetailButtonTitle;
      AppCompatTextView tvDetailButtonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      AppCompatTextView tvPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentPrefix;
      AppCompatTextView tvPercentPrefix = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPrefix == null) {
        break missingId;
      }

      id = R.id.tvPercentSubtitle;
      AppCompatTextView tvPercentSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      AppCompatTextView tvRateCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tvSalesCount;
      TextView tvSalesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      AppCompatTextView tvVendorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.verticalDividerForDistance;
      View verticalDividerForDistance = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerForDistance == null) {
        break missingId;
      }

      // The field is verticalSeparator, but its id is spelled verticalSeperator; renaming either
      // side must keep this lookup pointing at the layout's actual id.
      id = R.id.verticalSeperator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so a root of another type fails here only after all
      // nineteen lookups have succeeded.
      return new ViewVendorCardOldBinding((MaterialCardView) rootView, horizontalDivider,
          imgRatingStar, imgVendor, imgVendorShade, tvCashbackPercentage, tvCashbackText,
          tvDetailButtonTitle, tvDistance, tvLocation, tvPercent, tvPercentPrefix, tvPercentSubtitle,
          tvRate, tvRateCount, tvSalesCount, tvVendorName, verticalDivider,
          verticalDividerForDistance, verticalSeparator);
    }
    // getResourceName turns the int id of the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
