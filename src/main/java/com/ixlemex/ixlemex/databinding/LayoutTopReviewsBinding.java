/*
 * Binds the layout_top_reviews view tree, rooted at a ConstraintLayout, to an object holding
 * direct references to twelve child views: four layouts, two image views, two plain View dividers,
 * a button, two text views and a RecyclerView. Each inflate overload inflates the layout and hands
 * the root to bind, which checks the children in a fixed order and is the only path to the private
 * constructor. A missing child ends bind with a NullPointerException naming its id, so every
 * stored field is non-null once an instance exists.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTopReviewsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addingRateLayout;

  @NonNull
  public final AppCompatImageView arrowLeft;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class for this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final RelativeLayout productQuestionLayout;

  @NonNull
  public final AppCompatImageView ratingIc;

  @NonNull
  public final AppCompatButton submitReviewButton;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final AppCompatTextView topRateDealRate;

  @NonNull
  public final AppCompatTextView topRateDealReviewCount;

  @NonNull
  public final RecyclerView topRateList;

  @NonNull
  public final LinearLayoutCompat topRateRatingLayout;

  /**
   * Private; it takes the root first and then the children in the same order that bind passes
   * them. Reordering parameters of one type, such as the three RelativeLayouts, would swap fields
   * without any error.
   */
  private LayoutTopReviewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addingRateLayout, @NonNull AppCompatImageView arrowLeft,
      @NonNull View divider, @NonNull View divider1, @NonNull RelativeLayout productQuestionLayout,
      @NonNull AppCompatImageView ratingIc, @NonNull AppCompatButton submitReviewButton,
      @NonNull RelativeLayout topLayout, @NonNull AppCompatTextView topRateDealRate,
      @NonNull AppCompatTextView topRateDealReviewCount, @NonNull RecyclerView topRateList,
      @NonNull LinearLayoutCompat topRateRatingLayout) {
    this.rootView = rootView;
    this.addingRateLayout = addingRateLayout;
    this.arrowLeft = arrowLeft;
    this.divider = divider;
    this.divider1 = divider1;
    this.productQuestionLayout = productQuestionLayout;
    this.ratingIc = ratingIc;
    this.submitReviewButton = submitReviewButton;
    this.topLayout = topLayout;
    this.topRateDealRate = topRateDealRate;
    this.topRateDealReviewCount = topRateDealReviewCount;
    this.topRateList = topRateList;
    this.topRateRatingLayout = topRateRatingLayout;
  }

  @NonNull
  public static LayoutTopReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only for its layout params, and attachment is deferred to
   * addView when attachToParent is true; that case requires a non-null parent.
   */
  @NonNull
  public static LayoutTopReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_top_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup first stores its id in id, so break missingId jumps past the
    // return with id naming the failure. If both divider and top_rate_list are absent, the divider
    // check breaks first and the message names divider.
    missingId: {
      id = R.id.adding_rate_layout;
      // Each cast follows the view class declared for that id in the layout. A view of another
      // class there throws ClassCastException rather than the missing-view error.
      RelativeLayout addingRateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addingRateLayout == null) {
        break missingId;
      }

      id = R.id.arrow_left;
      AppCompatImageView arrowLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.product_question_layout;
      RelativeLayout productQuestionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (productQuestionLayout == null) {
        break missingId;
      }

      id = R.id.rating_ic;
      AppCompatImageView ratingIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ratingIc == null) {
        break missingId;
      }

      id = R.id.submit_review_button;
      AppCompatButton submitReviewButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.top_rate_deal_rate;
      AppCompatTextView topRateDealRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topRateDealRate == null) {
        break missingId;
      }

      id = R.id.top_rate_deal_review_count;
      AppCompatTextView topRateDealReviewCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (topRateDealReviewCount == null) {
        break missingId;
      }

      id = R.id.top_rate_list;
      RecyclerView topRateList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (topRateList == null) {
        break missingId;
      }

      id = R.id.top_rate_rating_layout;
      LinearLayoutCompat topRateRatingLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (topRateRatingLayout == null) {
        break missingId;
      }

      // Casting the root requires layout_top_reviews to have a ConstraintLayout as its top-level
      // view.
      return new LayoutTopReviewsBinding((ConstraintLayout) rootView, addingRateLayout, arrowLeft,
          divider, divider1, productQuestionLayout, ratingIc, submitReviewButton, topLayout,
          topRateDealRate, topRateDealReviewCount, topRateList, topRateRatingLayout);
    }
    // Reached only after a break; getResourceName renders the failing id as package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
