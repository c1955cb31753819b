/*
 * Turns one inflated review item into typed references for its customer block, vendor response
 * block, like and usefulness controls, and the containers around them. inflate goes through
 * inflateInto, which inflates against an optional parent and attaches only on request; both then
 * call bind, which can also be used on a view inflated elsewhere. bind checks each id in
 * declaration order and stops at the first one it cannot find, throwing a NullPointerException
 * with that resource name, so a partly filled binding is never returned. The root is cast only in
 * the final constructor call.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_rate_and_review, which has twenty-four required children. The root is kept in
 * the private rootLayout and is returned by getRoot.
 */
public final class ItemRateAndReviewBinding {
  /**
   * Final and set only in the constructor, so the root cannot change for the life of the binding.
   */
  private final ConstraintLayout rootLayout;

  /**
   * Each public child field is final and is never null in a returned binding, because bind throws
   * before construction on any miss.
   */
  public final AppCompatImageView customerImg;

  public final AppCompatImageView icLike;

  public final AppCompatImageView icUsefulLiked;

  public final FrameLayout imageLayout;

  public final AppCompatImageView imgUserAvatarAnswer;

  /**
   * The Offcb fields pair with fields of similar name for badge rate, creation date and customer
   * name; each pair is bound from two separate ids, so both views must exist in the layout.
   */
  public final AppCompatTextView lblBuyerBadgeRate;

  public final AppCompatTextView lblBuyerBadgeRateOffcb;

  public final AppCompatTextView lblCreationDate;

  public final AppCompatTextView lblCreationDateOffcb;

  public final AppCompatTextView lblCustomerName;

  public final AppCompatTextView lblCustomerNameOffcb;

  public final AppCompatTextView lblLikeCount;

  public final AppCompatTextView lblPackageName;

  public final AppCompatTextView lblReview;

  public final AppCompatTextView lblUsefulLikedCount;

  public final AppCompatTextView lblVendorName;

  public final AppCompatTextView lblVendorResponseDate;

  /**
   * Filled from the id lbl_vendro_response, so a search of the layout for this field's name will
   * not find its id.
   */
  public final AppCompatTextView lblVendorResponse;

  public final RelativeLayout topLayout;

  public final LinearLayout usefulLikeLayout;

  public final LinearLayout usefulLikedLayout;

  public final RelativeLayout usefulnessLayout;

  public final FrameLayout vendorImgContainer;

  public final LinearLayoutCompat vendorResponseLayout;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; the
   * parameter order must match the call at the end of bind, because many arguments share a type
   * and a swap would still compile.
   */
  private ItemRateAndReviewBinding(ConstraintLayout rootLayout, AppCompatImageView customerImg,
      AppCompatImageView icLike, AppCompatImageView icUsefulLiked, FrameLayout imageLayout,
      AppCompatImageView imgUserAvatarAnswer, AppCompatTextView lblBuyerBadgeRate,
      AppCompatTextView lblBuyerBadgeRateOffcb, AppCompatTextView lblCreationDate,
      AppCompatTextView lblCreationDateOffcb, AppCompatTextView lblCustomerName,
      AppCompatTextView lblCustomerNameOffcb, AppCompatTextView lblLikeCount,
      AppCompatTextView lblPackageName, AppCompatTextView lblReview,
      AppCompatTextView lblUsefulLikedCount, AppCompatTextView lblVendorName,
      AppCompatTextView lblVendorResponseDate, AppCompatTextView lblVendorResponse,
      RelativeLayout topLayout, LinearLayout usefulLikeLayout, LinearLayout usefulLikedLayout,
      RelativeLayout usefulnessLayout, FrameLayout vendorImgContainer,
      LinearLayoutCompat vendorResponseLayout) {
    // The assignments only copy references; no view is read or changed during construction.
    this.rootLayout = rootLayout;
    this.customerImg = customerImg;
    this.icLike = icLike;
    this.icUsefulLiked = icUsefulLiked;
    this.imageLayout = imageLayout;
    this.imgUserAvatarAnswer = imgUserAvatarAnswer;
    this.lblBuyerBadgeRate = lblBuyerBadgeRate;
    this.lblBuyerBadgeRateOffcb = lblBuyerBadgeRateOffcb;
    this.lblCreationDate = lblCreationDate;
    this.lblCreationDateOffcb = lblCreationDateOffcb;
    this.lblCustomerName = lblCustomerName;
    this.lblCustomerNameOffcb = lblCustomerNameOffcb;
    this.lblLikeCount = lblLikeCount;
    this.lblPackageName = lblPackageName;
    this.lblReview = lblReview;
    this.lblUsefulLikedCount = lblUsefulLikedCount;
    this.lblVendorName = lblVendorName;
    this.lblVendorResponseDate = lblVendorResponseDate;
    this.lblVendorResponse = lblVendorResponse;
    this.topLayout = topLayout;
    this.usefulLikeLayout = usefulLikeLayout;
    this.usefulLikedLayout = usefulLikedLayout;
    this.usefulnessLayout = usefulnessLayout;
    this.vendorImgContainer = vendorImgContainer;
    this.vendorResponseLayout = vendorResponseLayout;
  }

  /**
   * When attachToConsumer is true, consumerContainer must not be null, since addView is called on
   * it directly.
   */
  public static ItemRateAndReviewBinding inflateInto(LayoutInflater inflater,
      ViewGroup consumerContainer, boolean attachToConsumer) {
    // Inflating with attachToRoot false returns the item itself rather than the container, which
    // is what bind needs; the container still supplies layout params.
    View view = inflater.inflate(R.layout.item_rate_and_review, consumerContainer, false);
    if (attachToConsumer) {
      consumerContainer.addView(view);
    }
    // Binding happens after attaching, so a failed lookup throws with the view already added to
    // the container.
    return bind(view);
  }

  public static ItemRateAndReviewBinding bind(View consumerView) {
    // Lookups run in the constructor's field order; findChildViewById searches the views under
    // consumerView and returns null when none has the id, which the check turns into an exception.
    int id = R.id.customer_img;
    AppCompatImageView customerImg =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (customerImg == null) {
      // For a missing customer_img this yields the full name of that id, and the message is
      // "Missing required view with ID: " followed by it.
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The one id variable is reused for every lookup, so at each throw it names the view just
    // searched.
    id = R.id.ic_like;
    AppCompatImageView icLike = (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (icLike == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.ic_useful_liked;
    AppCompatImageView icUsefulLiked =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (icUsefulLiked == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Containers are looked up like the leaf views; an id that exists but sits on a view of
    // another class fails with ClassCastException rather than at the null check.
    id = R.id.image_layout;
    FrameLayout imageLayout = (FrameLayout) ViewBindings.findChildViewById(consumerView, id);
    if (imageLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.img_user_avatar_answer;
    AppCompatImageView imgUserAvatarAnswer =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (imgUserAvatarAnswer == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_buyer_badge_rate;
    AppCompatTextView lblBuyerBadgeRate =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblBuyerBadgeRate == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_buyer_badge_rate_offcb;
    AppCompatTextView lblBuyerBadgeRateOffcb =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblBuyerBadgeRateOffcb == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Example: if only lbl_creation_date is absent, the first seven lookups succeed, this eighth
    // one returns null and throws, and the sixteen ids after it are never searched.
    id = R.id.lbl_creation_date;
    AppCompatTextView lblCreationDate =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblCreationDate == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_creation_date_offcb;
    AppCompatTextView lblCreationDateOffcb =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblCreationDateOffcb == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_customer_name;
    AppCompatTextView lblCustomerName =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblCustomerName == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_customer_name_offcb;
    AppCompatTextView lblCustomerNameOffcb =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblCustomerNameOffcb == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_like_count;
    AppCompatTextView lblLikeCount =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblLikeCount == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_package_name;
    AppCompatTextView lblPackageName =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblPackageName == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // lbl_review is required like every other child; this binding has no optional views, so a
    // layout variant without the review text cannot be bound.
    id = R.id.lbl_review;
    AppCompatTextView lblReview =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblReview == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_useful_liked_count;
    AppCompatTextView lblUsefulLikedCount =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblUsefulLikedCount == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_vendor_name;
    AppCompatTextView lblVendorName =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblVendorName == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_vendor_response_date;
    AppCompatTextView lblVendorResponseDate =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblVendorResponseDate == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.lbl_vendro_response;
    AppCompatTextView lblVendorResponse =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (lblVendorResponse == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // topLayout and usefulnessLayout are cast to RelativeLayout, while usefulLikeLayout and
    // usefulLikedLayout are cast to LinearLayout; these casts must match the view classes in the
    // layout.
    id = R.id.top_layout;
    RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(consumerView, id);
    if (topLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.useful_like_layout;
    LinearLayout usefulLikeLayout = (LinearLayout) ViewBindings.findChildViewById(consumerView, id);
    if (usefulLikeLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.useful_liked_layout;
    LinearLayout usefulLikedLayout = (LinearLayout) ViewBindings.findChildViewById(consumerView, id);
    if (usefulLikedLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.usefulness_layout;
    RelativeLayout usefulnessLayout =
        (RelativeLayout) ViewBindings.findChildViewById(consumerView, id);
    if (usefulnessLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.vendor_img_container;
    FrameLayout vendorImgContainer = (FrameLayout) ViewBindings.findChildViewById(consumerView, id);
    if (vendorImgContainer == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // This is the last required view; any change to the layout's ids must be mirrored here and in
    // the constructor call.
    id = R.id.vendor_response_layout;
    LinearLayoutCompat vendorResponseLayout =
        (LinearLayoutCompat) ViewBindings.findChildViewById(consumerView, id);
    if (vendorResponseLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only here, after all the checks, so a root that is not a ConstraintLayout
    // is reported as a ClassCastException only when every child is present.
    return new ItemRateAndReviewBinding((ConstraintLayout) consumerView, customerImg, icLike,
        icUsefulLiked, imageLayout, imgUserAvatarAnswer, lblBuyerBadgeRate, lblBuyerBadgeRateOffcb,
        lblCreationDate, lblCreationDateOffcb, lblCustomerName, lblCustomerNameOffcb, lblLikeCount,
        lblPackageName, lblReview, lblUsefulLikedCount, lblVendorName, lblVendorResponseDate,
        lblVendorResponse, topLayout, usefulLikeLayout, usefulLikedLayout, usefulnessLayout,
        vendorImgContainer, vendorResponseLayout);
  }

  /**
   * Returns a binding whose root has no parent; the caller adds getRoot to a view group itself.
   */
  public static ItemRateAndReviewBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers need no cast.
   */
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
