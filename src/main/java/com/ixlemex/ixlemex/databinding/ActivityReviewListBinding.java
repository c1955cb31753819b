/*
 * Turns the activity_review_list layout into an object holding typed references to twelve of its
 * views. Both inflate overloads inflate the layout and pass the root to bind. bind looks up each
 * required id under the root in a fixed order. On the first id that resolves to null it stops and
 * throws a NullPointerException naming that resource. An instance exists only after every lookup
 * has succeeded, so none of its fields is null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

public final class ActivityReviewListBinding {
  /**
   * Root of the bound hierarchy. bind casts the view it receives to RelativeLayout only when
   * constructing the instance, so a layout with a different root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * lazyLoading and loadingBounce are two separate BouncingLoadingView instances, bound from the
   * ids lazy_loading and loading_bounce.
   */
  @NonNull
  public final BouncingLoadingView lazyLoading;

  @NonNull
  public final BouncingLoadingView loadingBounce;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView reloadButton;

  @NonNull
  public final RecyclerView reviewList;

  @NonNull
  public final AppCompatButton submitReviewButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view; the
   * constructor itself stores the arguments without checks.
   */
  private ActivityReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout emptyLayout, @NonNull RelativeLayout errorLayout,
      @NonNull RelativeLayout headerLayout, @NonNull BouncingLoadingView lazyLoading,
      @NonNull BouncingLoadingView loadingBounce, @NonNull RelativeLayout loadingLayout,
      @NonNull ImageView reloadButton, @NonNull RecyclerView reviewList,
      @NonNull AppCompatButton submitReviewButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.lazyLoading = lazyLoading;
    this.loadingBounce = loadingBounce;
    this.loadingLayout = loadingLayout;
    this.reloadButton = reloadButton;
    this.reviewList = reviewList;
    this.submitReviewButton = submitReviewButton;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no parent to build layout params from for the
    // root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the root's layout attributes are resolved
    // against it. Attaching is done separately below, and attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup. If both app_bar_layout and toolbar were absent, the
      // break happens here and the message names app_bar_layout, because checks run in this order
      // and stop at the first miss. A view of the wrong type under an id throws ClassCastException
      // at the cast instead.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.error_layout;
      RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.lazy_loading;
      BouncingLoadingView lazyLoading =
          (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (lazyLoading == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce =
          (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.reload_button;
      ImageView reloadButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.review_list;
      RecyclerView reviewList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewList == null) {
        break missingId;
      }

      id = R.id.submit_review_button;
      AppCompatButton submitReviewButton =
          (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (submitReviewButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReviewListBinding((RelativeLayout) rootView, appBarLayout, contentLayout,
          emptyLayout, errorLayout, headerLayout, lazyLoading, loadingBounce, loadingLayout,
          reloadButton, reviewList, submitReviewButton, toolbar);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace. getResourceName turns the int id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
