/*
 * Binds R.layout.fragment_rate_comment to seven typed child views under a ConstraintLayout root.
 * inflate() creates the layout and delegates to bind(), which resolves each child by id in a fixed
 * order. It stops at the first absent child with a NullPointerException that names it. Unlike
 * FragmentQuestionAnswerBinding, loading_layout is typed as a RelativeLayout here, so the same id
 * maps to a different view type in each layout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRateCommentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final BouncingLoadingView loadingSpinner;

  @NonNull
  public final AppCompatButton moreCommentButton;

  @NonNull
  public final AppCompatTextView reviewNotFound;

  @NonNull
  public final AppCompatButton submitReviewButton;

  private FragmentRateCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView commentList, @NonNull RelativeLayout headerLayout,
      @NonNull RelativeLayout loadingLayout, @NonNull BouncingLoadingView loadingSpinner,
      @NonNull AppCompatButton moreCommentButton, @NonNull AppCompatTextView reviewNotFound,
      @NonNull AppCompatButton submitReviewButton) {
    this.rootView = rootView;
    this.commentList = commentList;
    this.headerLayout = headerLayout;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.moreCommentButton = moreCommentButton;
    this.reviewNotFound = reviewNotFound;
    this.submitReviewButton = submitReviewButton;
  }

  /**
   * Gives a detached view that takes no layout params from a parent.
   */
  @NonNull
  public static FragmentRateCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must not be null, since the root is added with
   * parent.addView() after inflation; with false the parent only supplies layout params.
   */
  @NonNull
  public static FragmentRateCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rate_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Assigns id before every lookup so the error path can report which view was absent. A view that
   * is found but has the wrong class fails at its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentRateCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_list;
      RecyclerView commentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentList == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // Cast to RelativeLayout to match this layout; FragmentQuestionAnswerBinding casts the same
      // R.id.loading_layout to FrameLayout.
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.more_comment_button;
      AppCompatButton moreCommentButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (moreCommentButton == null) {
        break missingId;
      }

      id = R.id.review_not_found;
      AppCompatTextView reviewNotFound = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewNotFound == null) {
        break missingId;
      }

      id = R.id.submit_review_button;
      AppCompatButton submitReviewButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      // All seven children are non-null past this point, and the root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentRateCommentBinding((ConstraintLayout) rootView, commentList, headerLayout,
          loadingLayout, loadingSpinner, moreCommentButton, reviewNotFound, submitReviewButton);
    }
    // Only reached by a break; the id left in place is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
