/*
 * Binds the cashback suggestion row: a ConstraintLayout root with seven required children,
 * covering the vendor image and name, the discount and until labels, and their card containers.
 * inflate delegates to inflateInto, which inflates the view, optionally attaches it, and hands it
 * to bind. bind resolves each child in a fixed order, reusing one id variable, and stops at the
 * first missing child with a NullPointerException that names its resource. Only when all seven
 * children exist does it build the holder, whose fields are all final.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemOnlineCashbackSuggestionBinding {
  /**
   * A private handle on the root; rootView below is the same object, because bind casts
   * consumerView for both.
   */
  private final ConstraintLayout rootLayout;

  public final AppCompatImageView imgVendor;

  public final ConstraintLayout rootView;

  public final LinearLayoutCompat discountContainer;

  public final MaterialCardView vendorDetailContainer;

  public final AppCompatTextView tvDiscount;

  public final AppCompatTextView tvUntil;

  public final AppCompatTextView tvVendorName;

  public final MaterialCardView vendorImageContainer;

  private ItemOnlineCashbackSuggestionBinding(ConstraintLayout rootLayout,
      AppCompatImageView imgVendor, ConstraintLayout rootView,
      LinearLayoutCompat discountContainer, MaterialCardView vendorDetailContainer,
      AppCompatTextView tvDiscount, AppCompatTextView tvUntil, AppCompatTextView tvVendorName,
      MaterialCardView vendorImageContainer) {
    this.rootLayout = rootLayout;
    this.imgVendor = imgVendor;
    this.rootView = rootView;
    this.discountContainer = discountContainer;
    this.vendorDetailContainer = vendorDetailContainer;
    this.tvDiscount = tvDiscount;
    this.tvUntil = tvUntil;
    this.tvVendorName = tvVendorName;
    this.vendorImageContainer = vendorImageContainer;
  }

  /**
   * Precondition: when attachToConsumer is true, consumerContainer must be non-null, because
   * addView is called on it; inflate avoids this by passing null with false.
   */
  public static ItemOnlineCashbackSuggestionBinding inflateInto(LayoutInflater inflater,
      ViewGroup consumerContainer, boolean attachToConsumer) {
    // Passing the container while attachToRoot is false lets it supply layout params without
    // adding the view twice, since addView follows only when the caller asks for it.
    View view = inflater.inflate(R.layout.item_online_cashback_suggestion, consumerContainer, false);
    if (attachToConsumer) {
      consumerContainer.addView(view);
    }
    return bind(view);
  }

  public static ItemOnlineCashbackSuggestionBinding bind(View consumerView) {
    // The vendor image is checked before the root is cast, so a root that is not a
    // ConstraintLayout and also lacks imgVendor reports the missing view rather than a
    // ClassCastException.
    int id = R.id.imgVendor;
    AppCompatImageView imgVendor =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (imgVendor == null) {
      // getResourceName turns the numeric id into its full resource name, so the message says
      // which view the layout lacks.
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast happens here, after the first check; a wrong root type throws ClassCastException at
    // this point once imgVendor has been found.
    ConstraintLayout rootView = (ConstraintLayout) consumerView;

    id = R.id.layoutDiscountContainer;
    LinearLayoutCompat discountContainer =
        (LinearLayoutCompat) ViewBindings.findChildViewById(consumerView, id);
    if (discountContainer == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The id layoutVendorDetailContainer fills the field vendorDetailContainer, and
    // layoutDiscountContainer fills discountContainer, so field names and ids differ for these
    // two.
    id = R.id.layoutVendorDetailContainer;
    MaterialCardView vendorDetailContainer =
        (MaterialCardView) ViewBindings.findChildViewById(consumerView, id);
    if (vendorDetailContainer == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvDiscount;
    AppCompatTextView tvDiscount =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (tvDiscount == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvUntil;
    AppCompatTextView tvUntil = (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (tvUntil == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.tvVendorName;
    AppCompatTextView tvVendorName =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (tvVendorName == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.vendorImageContainer;
    MaterialCardView vendorImageContainer =
        (MaterialCardView) ViewBindings.findChildViewById(consumerView, id);
    if (vendorImageContainer == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when all seven lookups are non-null, so every public field of the result is
    // non-null.
    return new ItemOnlineCashbackSuggestionBinding((ConstraintLayout) consumerView, imgVendor,
        rootView, discountContainer, vendorDetailContainer, tvDiscount, tvUntil, tvVendorName,
        vendorImageContainer);
  }

  public static ItemOnlineCashbackSuggestionBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
