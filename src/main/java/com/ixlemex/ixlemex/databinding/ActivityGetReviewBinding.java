/*
 * Gives typed access to the review screen's views: a rating bar with two labels, a review text
 * field, a submit text view, two RelativeLayouts and a toolbar. inflate builds the layout and
 * passes the root to bind, which looks up all eight children by ID in a fixed order. A binding is
 * returned only when every lookup succeeds; otherwise a NullPointerException names the first ID
 * not found. The root is cast to NestedScrollView only after the lookups.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityGetReviewBinding {
  @NonNull
  public final RelativeLayout actionButtonLayout;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final AppCompatEditText editTxtReview;

  @NonNull
  public final AppCompatTextView lblRate;

  @NonNull
  public final AppCompatTextView lblRateTo;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout submitButtonLayout;

  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with the arguments in lookup order, all already checked for null.
   */
  private ActivityGetReviewBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout actionButtonLayout, @NonNull AppCompatTextView btnSubmit,
      @NonNull AppCompatEditText editTxtReview, @NonNull AppCompatTextView lblRate,
      @NonNull AppCompatTextView lblRateTo, @NonNull RatingBar ratingBar,
      @NonNull RelativeLayout submitButtonLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButtonLayout = actionButtonLayout;
    this.btnSubmit = btnSubmit;
    this.editTxtReview = editTxtReview;
    this.lblRate = lblRate;
    this.lblRateTo = lblRateTo;
    this.ratingBar = ratingBar;
    this.submitButtonLayout = submitButtonLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityGetReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; it must be non-null when attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_get_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // For example, if lbl_rate_to is absent, the first four lookups succeed, id is left at
    // R.id.lbl_rate_to, and rating_bar and the later IDs are never checked.
    missingId: {
      id = R.id.action_btn_layout;
      RelativeLayout actionButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edit_txt_review;
      AppCompatEditText editTxtReview = ViewBindings.findChildViewById(rootView, id);
      if (editTxtReview == null) {
        break missingId;
      }

      id = R.id.lbl_rate;
      AppCompatTextView lblRate = ViewBindings.findChildViewById(rootView, id);
      if (lblRate == null) {
        break missingId;
      }

      id = R.id.lbl_rate_to;
      AppCompatTextView lblRateTo = ViewBindings.findChildViewById(rootView, id);
      if (lblRateTo == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submit_btn_layout;
      RelativeLayout submitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a NestedScrollView.
      return new ActivityGetReviewBinding((NestedScrollView) rootView, actionButtonLayout, btnSubmit,
          editTxtReview, lblRate, lblRateTo, ratingBar, submitButtonLayout, toolbar);
    }
    // The thrown message carries the resource name of the first missing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
