/*
 * Binds the dialog_vendor_offer layout, a ConstraintLayout root, to eight typed child views. bind
 * resolves the ids in a fixed sequence and casts each result to its field's type. It throws a
 * NullPointerException naming the first id that is not found. The root cast is applied only at
 * construction, after all lookups succeed.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

public final class DialogVendorOfferBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A CardView bound from add_to_cart_btn_layout. addToCartButton below is a separate
   * MaterialButton with its own id.
   */
  @NonNull
  public final CardView addToCartBtnLayout;

  @NonNull
  public final MaterialButton addToCartButton;

  @NonNull
  public final LinearLayoutCompat aslLayout;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * Typed as BouncingLoadingView, not as a platform ProgressBar. progressBarLayout is the
   * RelativeLayout bound from its own id.
   */
  @NonNull
  public final BouncingLoadingView progressBar;

  @NonNull
  public final RelativeLayout progressBarLayout;

  /**
   * Bound from the id tv_seller_title, so the field name and the resource name differ.
   */
  @NonNull
  public final AppCompatTextView sellerTitle;

  @NonNull
  public final RecyclerView vendorOfferList;

  /**
   * Only bind calls this, after checking that each of the eight views is non-null.
   */
  private DialogVendorOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addToCartBtnLayout, @NonNull MaterialButton addToCartButton,
      @NonNull LinearLayoutCompat aslLayout, @NonNull AppCompatImageView backButton,
      @NonNull BouncingLoadingView progressBar, @NonNull RelativeLayout progressBarLayout,
      @NonNull AppCompatTextView sellerTitle, @NonNull RecyclerView vendorOfferList) {
    this.rootView = rootView;
    this.addToCartBtnLayout = addToCartBtnLayout;
    this.addToCartButton = addToCartButton;
    this.aslLayout = aslLayout;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.sellerTitle = sellerTitle;
    this.vendorOfferList = vendorOfferList;
  }

  @NonNull
  public static DialogVendorOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated from any parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVendorOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vendor_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorOfferBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so on a break it identifies the missing
    // view. For example, if asl_layout is absent, add_to_cart_btn_layout and add_to_cart_button
    // have already matched and the message names asl_layout.
    missingId: {
      id = R.id.add_to_cart_btn_layout;
      CardView addToCartBtnLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtnLayout == null) {
        break missingId;
      }

      id = R.id.add_to_cart_button;
      // A view with this id that is not a MaterialButton throws ClassCastException here, not the
      // missing-view exception.
      MaterialButton addToCartButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.asl_layout;
      LinearLayoutCompat aslLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (aslLayout == null) {
        break missingId;
      }

      id = R.id.back_button;
      AppCompatImageView backButton =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      BouncingLoadingView progressBar =
          (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      RelativeLayout progressBarLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_seller_title;
      AppCompatTextView sellerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sellerTitle == null) {
        break missingId;
      }

      id = R.id.vendor_offer_list;
      RecyclerView vendorOfferList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vendorOfferList == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type passes every
      // lookup and then fails at this cast.
      return new DialogVendorOfferBinding((ConstraintLayout) rootView, addToCartBtnLayout,
          addToCartButton, aslLayout, backButton, progressBar, progressBarLayout, sellerTitle,
          vendorOfferList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
