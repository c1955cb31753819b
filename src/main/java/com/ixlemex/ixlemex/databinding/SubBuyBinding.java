/*
 * Binds the sub_buy layout, rooted at a RelativeLayout, to an object holding direct references to
 * its add-to-cart MaterialButton, price and label text views, expired-mode and ready-mode layouts,
 * a BouncingLoadingView and its layout, and the similar-deals text view. Both inflate overloads
 * inflate the layout and pass the root to bind, which is the only caller of the private
 * constructor. bind checks twelve ids in a fixed order and throws a NullPointerException naming
 * the first one that has no matching child.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import androidx.viewbinding.ViewBindings;

public final class SubBuyBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although the field name ends in Layout, bind casts this id to MaterialButton, so the layout
   * must declare a MaterialButton or a subclass there.
   */
  @NonNull
  public final MaterialButton addToCartBtnLayout;

  @NonNull
  public final AppCompatTextView cartPriceDeal;

  @NonNull
  public final AppCompatTextView cartPriceRegular;

  @NonNull
  public final RelativeLayout expiredModeLayout;

  @NonNull
  public final AppCompatTextView expiredNote;

  @NonNull
  public final AppCompatTextView lblTooman;

  @NonNull
  public final LinearLayout priceArea;

  @NonNull
  public final BouncingLoadingView progressBar;

  @NonNull
  public final RelativeLayout progressBarLayout;

  @NonNull
  public final RelativeLayout readyModeLayout;

  /**
   * A text view, not a button class: bind casts similar_deals_button to AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView similarDealsButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; its order must match the argument order in bind. Adjacent parameters such as
   * cartPriceDeal and cartPriceRegular share a type, so a swap would still compile.
   */
  private SubBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addToCartBtnLayout, @NonNull AppCompatTextView cartPriceDeal,
      @NonNull AppCompatTextView cartPriceRegular, @NonNull RelativeLayout expiredModeLayout,
      @NonNull AppCompatTextView expiredNote, @NonNull AppCompatTextView lblTooman,
      @NonNull LinearLayout priceArea, @NonNull BouncingLoadingView progressBar,
      @NonNull RelativeLayout progressBarLayout, @NonNull RelativeLayout readyModeLayout,
      @NonNull AppCompatTextView similarDealsButton, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.addToCartBtnLayout = addToCartBtnLayout;
    this.cartPriceDeal = cartPriceDeal;
    this.cartPriceRegular = cartPriceRegular;
    this.expiredModeLayout = expiredModeLayout;
    this.expiredNote = expiredNote;
    this.lblTooman = lblTooman;
    this.priceArea = priceArea;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.readyModeLayout = readyModeLayout;
    this.similarDealsButton = similarDealsButton;
    this.title = title;
  }

  @NonNull
  public static SubBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation borrows the parent's layout params without attaching the view. addView attaches it
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static SubBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubBuyBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: id is set ahead of each lookup, so break missingId exits with the failing
    // id. With cartPriceRegular and title both absent, the block leaves at cartPriceRegular, and
    // title is never searched.
    missingId: {
      id = R.id.add_to_cart_btn_layout;
      MaterialButton addToCartBtnLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (addToCartBtnLayout == null) {
        break missingId;
      }

      // These ids use camelCase, unlike most others in this layout, so the R.id names must match
      // exactly.
      id = R.id.cartPriceDeal;
      AppCompatTextView cartPriceDeal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartPriceDeal == null) {
        break missingId;
      }

      id = R.id.cartPriceRegular;
      AppCompatTextView cartPriceRegular = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartPriceRegular == null) {
        break missingId;
      }

      id = R.id.expired_mode_layout;
      RelativeLayout expiredModeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (expiredModeLayout == null) {
        break missingId;
      }

      id = R.id.expired_note;
      AppCompatTextView expiredNote = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredNote == null) {
        break missingId;
      }

      id = R.id.lbl_tooman;
      AppCompatTextView lblTooman = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTooman == null) {
        break missingId;
      }

      id = R.id.price_area;
      LinearLayout priceArea = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceArea == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // Cast to the app's BouncingLoadingView; any other class at progress_bar throws
      // ClassCastException instead of the missing-view error.
      BouncingLoadingView progressBar = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout;
      RelativeLayout progressBarLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      id = R.id.ready_mode_layout;
      RelativeLayout readyModeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (readyModeLayout == null) {
        break missingId;
      }

      id = R.id.similar_deals_button;
      AppCompatTextView similarDealsButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (similarDealsButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires sub_buy to have a RelativeLayout as its top-level view.
      return new SubBuyBinding((RelativeLayout) rootView, addToCartBtnLayout, cartPriceDeal,
          cartPriceRegular, expiredModeLayout, expiredNote, lblTooman, priceArea, progressBar,
          progressBarLayout, readyModeLayout, similarDealsButton, title);
    }
    // getResourceName expands the failing int id into package:type/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
