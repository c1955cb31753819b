/*
 * Maps the view_vendor_card layout, rooted at a MaterialCardView, to seventeen typed fields
 * covering vendor images, rating, cashback, discount, distance and sales text, plus dividers. The
 * inflate overloads create the layout and delegate to bind. bind looks up the children by id in
 * alphabetical order and throws with the resource name of the first absent one. Otherwise it
 * builds the binding through the private constructor with every view present.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ViewVendorCardBinding {
  /**
   * Held as MaterialCardView through a cast in bind that runs only after all seventeen lookups
   * succeed.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Plain View type: any widget class with this id passes, whereas the image and text fields fail
   * on a class mismatch.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatImageView imgRatingStar;

  @NonNull
  public final AppCompatImageView imgVendor;

  @NonNull
  public final AppCompatImageView imgVendorShade;

  @NonNull
  public final AppCompatTextView tvCashbackPercent;

  @NonNull
  public final AppCompatTextView tvCashbackText;

  @NonNull
  public final AppCompatTextView tvDetailButtonTitle;

  @NonNull
  public final AppCompatTextView tvDiscountPercentage;

  @NonNull
  public final AppCompatTextView tvDiscountsPlus;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateCount;

  /**
   * TextView, not AppCompatTextView, so any TextView subclass in the layout fits.
   */
  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final AppCompatTextView tvVendorName;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalDividerForDistance;

  /**
   * Reached only from bind, after each view has been checked for null.
   */
  private ViewVendorCardBinding(@NonNull MaterialCardView rootView, @NonNull View horizontalDivider,
      @NonNull AppCompatImageView imgRatingStar, @NonNull AppCompatImageView imgVendor,
      @NonNull AppCompatImageView imgVendorShade, @NonNull AppCompatTextView tvCashbackPercent,
      @NonNull AppCompatTextView tvCashbackText, @NonNull AppCompatTextView tvDetailButtonTitle,
      @NonNull AppCompatTextView tvDiscountPercentage,
      @NonNull AppCompatTextView tvDiscountsPlus, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvRateCount, @NonNull TextView tvSalesCount,
      @NonNull AppCompatTextView tvVendorName, @NonNull View verticalDivider,
      @NonNull View verticalDividerForDistance) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.imgRatingStar = imgRatingStar;
    this.imgVendor = imgVendor;
    this.imgVendorShade = imgVendorShade;
    this.tvCashbackPercent = tvCashbackPercent;
    this.tvCashbackText = tvCashbackText;
    this.tvDetailButtonTitle = tvDetailButtonTitle;
    this.tvDiscountPercentage = tvDiscountPercentage;
    this.tvDiscountsPlus = tvDiscountsPlus;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvRate = tvRate;
    this.tvRateCount = tvRateCount;
    this.tvSalesCount = tvSalesCount;
    this.tvVendorName = tvVendorName;
    this.verticalDivider = verticalDivider;
    this.verticalDividerForDistance = verticalDividerForDistance;
  }

  @NonNull
  public static ViewVendorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout params declared on the XML root are not applied, and the view is
    // left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true needs a non-null
    // parent. A parent given with attachToParent false only supplies layout params.
    View root = inflater.inflate(R.layout.view_vendor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.horizontalDivider;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null if the root is no ViewGroup. With such a root the message
      // names horizontalDivider.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.imgRatingStar;
      // Assignment casts to AppCompatImageView, so a view with this id but of another class throws
      // ClassCastException instead of breaking out.
      AppCompatImageView imgRatingStar = ViewBindings.findChildViewById(rootView, id);
      if (imgRatingStar == null) {
        break missingId;
      }

      id = R.id.imgVendor;
      AppCompatImageView imgVendor = ViewBindings.findChildViewById(rootView, id);
      if (imgVendor == null) {
        break missingId;
      }

      id = R.id.imgVendorShade;
      AppCompatImageView imgVendorShade = ViewBindings.findChildViewById(rootView, id);
      if (imgVendorShade == null) {
        break missingId;
      }

      id = R.id.tvCashbackPercent;
      // The id here is tvCashbackPercent, not tvCashbackPercentage as in
      // ViewNeoHomeVendorCardBinding, so a layout using the other id fails at this step.
      AppCompatTextView tvCashbackPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackPercent == null) {
        break missingId;
      }

      id = R.id.tvCashbackText;
      AppCompatTextView tvCashbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackText == null) {
        break missingId;
      }

      id = R.id.tvDetailButtonTitle;
      AppCompatTextView tvDetailButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButtonTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountPercentage;
      // If tvDiscountPercentage and tvRate are both absent, this break fires first and only
      // tvDiscountPercentage is named, since lookups stop at the first gap.
      AppCompatTextView tvDiscountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPercentage == null) {
        break missingId;
      }

      id = R.id.tvDiscountsPlus;
      // tvDiscountsPlus is required separately from tvDiscountPercentage; finding one says nothing
      // of the other.
      AppCompatTextView tvDiscountsPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsPlus == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateCount;
      AppCompatTextView tvRateCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRateCount == null) {
        break missingId;
      }

      id = R.id.tvSalesCount;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      AppCompatTextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      id = R.id.verticalDivider;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.verticalDividerForDistance;
      // The seventeenth and last lookup; once it succeeds, the constructor call below receives
      // only non-null views.
      View verticalDividerForDistance = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerForDistance == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a layout missing a child reports that child even if
      // its root is not a MaterialCardView.
      return new ViewVendorCardBinding((MaterialCardView) rootView, horizontalDivider, imgRatingStar,
          imgVendor, imgVendorShade, tvCashbackPercent, tvCashbackText, tvDetailButtonTitle,
          tvDiscountPercentage, tvDiscountsPlus, tvDistance, tvLocation, tvRate, tvRateCount,
          tvSalesCount, tvVendorName, verticalDivider, verticalDividerForDistance);
    }
    // getResourceName gives package:type/entry form, so a card lacking only tvVendorName yields a
    // message ending in id/tvVendorName.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception, never a partially bound card.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
