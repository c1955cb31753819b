/*
 * Maps the view_neo_home_vendor_card layout, rooted at a MaterialCardView, to nineteen typed
 * fields for its images, text views and dividers. inflate creates the layout and passes the root
 * to bind. bind finds each child by id in alphabetical order and stops at the first absent one,
 * throwing with its resource name. Only when all nineteen are found does it call the private
 * constructor, so a successful bind means every field is non-null.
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

public final class ViewNeoHomeVendorCardBinding {
  /**
   * Root held as MaterialCardView. The cast happens in bind after all lookups, so a root of
   * another class never gets this far.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as plain View, so any widget class with this id is accepted, unlike the typed image and
   * text fields below.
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
  public final AppCompatTextView tvCashbackPercentage;

  @NonNull
  public final AppCompatTextView tvCashbackText;

  @NonNull
  public final AppCompatTextView tvDetailButtonTitle;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final AppCompatTextView tvPercentPrefix;

  @NonNull
  public final AppCompatTextView tvPercentSubtitle;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateCount;

  /**
   * Declared as TextView rather than AppCompatTextView, so any TextView subclass in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final AppCompatTextView tvVendorName;

  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalDividerForDistance;

  @NonNull
  public final View verticalSeperator;

  private ViewNeoHomeVendorCardBinding(@NonNull MaterialCardView rootView,
      @NonNull View horizontalDivider, @NonNull AppCompatImageView imgRatingStar,
      @NonNull AppCompatImageView imgVendor, @NonNull AppCompatImageView imgVendorShade,
      @NonNull AppCompatTextView tvCashbackPercentage, @NonNull AppCompatTextView tvCashbackText,
      @NonNull AppCompatTextView tvDetailButtonTitle, @NonNull AppCompatTextView tvDistance,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvPercent,
      @NonNull AppCompatTextView tvPercentPrefix, @NonNull AppCompatTextView tvPercentSubtitle,
      @NonNull AppCompatTextView tvRate, @NonNull AppCompatTextView tvRateCount,
      @NonNull TextView tvSalesCount, @NonNull AppCompatTextView tvVendorName,
      @NonNull View verticalDivider, @NonNull View verticalDividerForDistance,
      @NonNull View verticalSeperator) {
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
    this.verticalSeperator = verticalSeperator;
  }

  @NonNull
  public static ViewNeoHomeVendorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNeoHomeVendorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The parent only supplies layout params and the addView below
    // attaches, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_neo_home_vendor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNeoHomeVendorCardBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.horizontalDivider;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when the root is no ViewGroup. A plain View root therefore fails here
      // with a message ending in id/horizontalDivider.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.imgRatingStar;
      // The result is cast to the declared type on assignment. A view with this id that is not an
      // AppCompatImageView throws ClassCastException rather than breaking out.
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
      // imgVendorShade is looked up independently of imgVendor. If both are absent, the earlier
      // imgVendor is the one reported.
      AppCompatImageView imgVendorShade = ViewBindings.findChildViewById(rootView, id);
      if (imgVendorShade == null) {
        break missingId;
      }

      id = R.id.tvCashbackPercentage;
      AppCompatTextView tvCashbackPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackPercentage == null) {
        break missingId;
      }

      id = R.id.tvCashbackText;
      AppCompatTextView tvCashbackText = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackText == null) {
        break missingId;
      }

      id = R.id.tvDetailButtonTitle;
      // If tvDetailButtonTitle and tvRate are both missing, this break fires first and the message
      // names tvDetailButtonTitle, since lookups stop at the first absence.
      AppCompatTextView tvDetailButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButtonTitle == null) {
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

      id = R.id.tvPercent;
      // tvPercent, tvPercentPrefix and tvPercentSubtitle are three separate ids, each required on
      // its own.
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvPercentPrefix;
      AppCompatTextView tvPercentPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentPrefix == null) {
        break missingId;
      }

      id = R.id.tvPercentSubtitle;
      AppCompatTextView tvPercentSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentSubtitle == null) {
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
      // verticalDivider and verticalDividerForDistance are distinct ids; finding the first says
      // nothing about the second.
      View verticalDividerForDistance = ViewBindings.findChildViewById(rootView, id);
      if (verticalDividerForDistance == null) {
        break missingId;
      }

      id = R.id.verticalSeperator;
      // The last lookup; only after it succeeds does control reach the constructor call.
      View verticalSeperator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeperator == null) {
        break missingId;
      }

      // The MaterialCardView cast comes after every lookup, so a missing child is reported ahead
      // of a wrong root class, which then fails with ClassCastException.
      return new ViewNeoHomeVendorCardBinding((MaterialCardView) rootView, horizontalDivider,
          imgRatingStar, imgVendor, imgVendorShade, tvCashbackPercentage, tvCashbackText,
          tvDetailButtonTitle, tvDistance, tvLocation, tvPercent, tvPercentPrefix,
          tvPercentSubtitle, tvRate, tvRateCount, tvSalesCount, tvVendorName, verticalDivider,
          verticalDividerForDistance, verticalSeperator);
    }
    // getResourceName expands the id to package:type/entry form, so a card lacking only
    // verticalSeperator yields a message ending in id/verticalSeperator.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
