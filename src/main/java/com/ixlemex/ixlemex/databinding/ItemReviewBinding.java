/*
 * Declares the abstract binding for a review row. It holds the row's button, images and texts as
 * final fields, plus protected slots for a ReviewItemEntity and an ItemClickListener that a
 * subclass fills through setVariable. The inflate overloads create the view from
 * R.layout.item_review with no parent, and the bind overloads wrap an existing view of that
 * layout. The short forms pass the default binding component to the deprecated ones.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.domain.entity.review.ReviewItemEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemReviewBinding extends ViewDataBinding {
  public final MaterialButton btnAction;

  public final AppCompatImageView imgCustomer;

  public final AppCompatImageView imgVendorLogo;

  public final AppCompatTextView tvBuyerBadge;

  public final AppCompatTextView tvCustomerName;

  public final AppCompatTextView tvRateThisReview;

  public final AppCompatTextView tvMessage;

  public final AppCompatTextView tvVendorName;

  public final AppCompatTextView tvVendorResponse;

  public final AppCompatTextView tvVendorResponseDate;

  /**
   * Bound review, which may be null. The subclass's click handler passes it to the listener.
   */
  protected ReviewItemEntity entity;

  /**
   * Receives the row's clicks. While it is null, clicks do nothing.
   */
  protected com.microsoft.clarity.xv.ItemClickListener listener;

  /**
   * Views arrive already looked up, in the order a subclass must pass them.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, AppCompatImageView imgCustomer, AppCompatImageView imgVendorLogo,
      AppCompatTextView tvBuyerBadge, AppCompatTextView tvCustomerName,
      AppCompatTextView tvRateThisReview, AppCompatTextView tvMessage, AppCompatTextView tvVendorName,
      AppCompatTextView tvVendorResponse, AppCompatTextView tvVendorResponseDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.imgCustomer = imgCustomer;
    this.imgVendorLogo = imgVendorLogo;
    this.tvBuyerBadge = tvBuyerBadge;
    this.tvCustomerName = tvCustomerName;
    this.tvRateThisReview = tvRateThisReview;
    this.tvMessage = tvMessage;
    this.tvVendorName = tvVendorName;
    this.tvVendorResponse = tvVendorResponse;
    this.tvVendorResponseDate = tvVendorResponseDate;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemReviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflated without a parent and unattached. The caller adds the view, and the parent's
    // layout params apply only then.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  public static ItemReviewBinding bind(@NonNull View view) {
    return ItemReviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_review, cast to this type.
    return (ItemReviewBinding)ViewDataBinding.bind(component, view, R.layout.item_review);
  }
}
