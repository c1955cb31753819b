/*
 * Gives typed, non-null access to the views of the item_home_page_offer_new layout, a product card
 * whose root is itself a MaterialCardView holding the deal image, rating row, name, prices,
 * discount and sold count. inflate builds the tree and hands its root to bind. bind resolves
 * fourteen children by id and reuses the root as the card view before the private constructor
 * runs. The first child not found ends bind with a NullPointerException that names its id, so no
 * instance is ever built with a missing view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageOfferNewBinding {
  /**
   * The root of the layout; bind casts it to MaterialCardView, so another root class fails there
   * with a ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Barrier, a layout helper rather than drawn content, yet still required to
   * be present like the other children.
   */
  @NonNull
  public final Barrier barrier4;

  /**
   * Refers to the same object as rootView; bind takes it from the root by a cast, not by a child
   * lookup.
   */
  @NonNull
  public final MaterialCardView cardView;

  /**
   * Kept as a plain View, so bind applies no cast to it and any view class with that id is
   * accepted.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final AppCompatImageView imgDeal;

  @NonNull
  public final AppCompatImageView imgRating;

  @NonNull
  public final LinearLayoutCompat ratingLayout;

  @NonNull
  public final AppCompatTextView tvBought;

  @NonNull
  public final AppCompatTextView tvNewIxlemex;

  @NonNull
  public final AppCompatTextView tvProductDiscount;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final AppCompatTextView tvProductQtySold;

  @NonNull
  public final AppCompatTextView tvRegularPrice;

  /**
   * An image view despite the tv prefix, matching the AppCompatImageView cast in bind.
   */
  @NonNull
  public final AppCompatImageView tvTooman;

  @NonNull
  public final AppCompatTextView tvVendorRate;

  private ItemHomePageOfferNewBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrier4, @NonNull MaterialCardView cardView,
      @NonNull View horizontalSeparator, @NonNull AppCompatImageView imgDeal,
      @NonNull AppCompatImageView imgRating, @NonNull LinearLayoutCompat ratingLayout,
      @NonNull AppCompatTextView tvBought, @NonNull AppCompatTextView tvNewIxlemex,
      @NonNull AppCompatTextView tvProductDiscount, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvProductPrice, @NonNull AppCompatTextView tvProductQtySold,
      @NonNull AppCompatTextView tvRegularPrice, @NonNull AppCompatImageView tvTooman,
      @NonNull AppCompatTextView tvVendorRate) {
    this.rootView = rootView;
    this.barrier4 = barrier4;
    this.cardView = cardView;
    this.horizontalSeparator = horizontalSeparator;
    this.imgDeal = imgDeal;
    this.imgRating = imgRating;
    this.ratingLayout = ratingLayout;
    this.tvBought = tvBought;
    this.tvNewIxlemex = tvNewIxlemex;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductQtySold = tvProductQtySold;
    this.tvRegularPrice = tvRegularPrice;
    this.tvTooman = tvTooman;
    this.tvVendorRate = tvVendorRate;
  }

  @NonNull
  public static ItemHomePageOfferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePageOfferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself, which bind needs as its
    // root; with true it would return parent. Attaching is then done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_home_page_offer_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePageOfferNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before its null check, so a break leaves id at the first view not
    // found. For example, if imgRating is missing, barrier4, horizontalSeparator and imgDeal
    // succeed first and the message names imgRating.
    missingId: {
      id = R.id.barrier4;
      Barrier barrier4 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier4 == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the card, being the root, is taken by a
      // cast. This cast runs after the barrier4 lookup, so a wrong root type throws
      // ClassCastException here before later children are checked.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.imgDeal;
      AppCompatImageView imgDeal = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDeal == null) {
        break missingId;
      }

      id = R.id.imgRating;
      AppCompatImageView imgRating = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRating == null) {
        break missingId;
      }

      id = R.id.ratingLayout;
      LinearLayoutCompat ratingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.tvBought;
      AppCompatTextView tvBought = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBought == null) {
        break missingId;
      }

      id = R.id.tvNewIxlemex;
      AppCompatTextView tvNewIxlemex = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewIxlemex == null) {
        break missingId;
      }

      id = R.id.tvProductDiscount;
      AppCompatTextView tvProductDiscount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductQtySold;
      AppCompatTextView tvProductQtySold = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProductQtySold == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      AppCompatTextView tvRegularPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvTooman;
      AppCompatImageView tvTooman = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvTooman == null) {
        break missingId;
      }

      id = R.id.tvVendorRate;
      AppCompatTextView tvVendorRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVendorRate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as cardView.
      return new ItemHomePageOfferNewBinding((MaterialCardView) rootView, barrier4, cardView,
          horizontalSeparator, imgDeal, imgRating, ratingLayout, tvBought, tvNewIxlemex,
          tvProductDiscount, tvProductName, tvProductPrice, tvProductQtySold, tvRegularPrice,
          tvTooman, tvVendorRate);
    }
    // Converts the failed id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
