/*
 * Declares the abstract binding for the e-card option row: the row's views as final fields, the
 * bound ECardEntity in a protected field, and static inflate and bind factories. Every factory in
 * this class resolves to the same layout resource, R.layout.item_provider_detail_e_card. The short
 * overloads pass the default binding component to the deprecated ones, which call the
 * ViewDataBinding helpers. A subclass implements setEntity and fills the views from the entity.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixlemex.domain.entity.ecard.ECardEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemProviderDetailECardBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final MaterialCardView cardRoot;

  public final AppCompatImageView ivIcon;

  public final MaterialRadioButton radioSelect;

  public final TextView tvLabel;

  public final TextView tvCashback;

  public final TextView tvDiscount;

  public final TextView tvExpirationLabel;

  public final TextView tvExpirationDate;

  public final TextView tvExtraTitle;

  public final TextView tvFinalPrice;

  public final TextView tvOriginalPrice;

  public final TextView tvToman;

  public final View divider;

  /**
   * Last entity given to setEntity. It may be null, and the subclass reads it when bindings run.
   */
  protected ECardEntity entity;

  /**
   * Receives views already looked up in the inflated hierarchy, in the fixed parameter order that
   * a subclass must match. _localFieldCount is the number of observable fields the subclass
   * tracks.
   */
  protected ItemProviderDetailECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, MaterialCardView cardRoot, AppCompatImageView ivIcon,
      MaterialRadioButton radioSelect, TextView tvLabel, TextView tvCashback, TextView tvDiscount,
      TextView tvExpirationLabel, TextView tvExpirationDate, TextView tvExtraTitle,
      TextView tvFinalPrice, TextView tvOriginalPrice, TextView tvToman, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cardRoot = cardRoot;
    this.ivIcon = ivIcon;
    this.radioSelect = radioSelect;
    this.tvLabel = tvLabel;
    this.tvCashback = tvCashback;
    this.tvDiscount = tvDiscount;
    this.tvExpirationLabel = tvExpirationLabel;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExtraTitle = tvExtraTitle;
    this.tvFinalPrice = tvFinalPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvToman = tvToman;
    this.divider = divider;
  }

  /**
   * Stores the entity and schedules a rebind in the implementing subclass. Null is accepted: every
   * flag then reads as false, so the optional views are hidden on the next pass.
   */
  public abstract void setEntity(@Nullable ECardEntity entity);

  @NonNull
  public static ItemProviderDetailECardBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemProviderDetailECardBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProviderDetailECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return ItemProviderDetailECardBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderDetailECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProviderDetailECardBinding>inflateInternal(inflater, R.layout.item_provider_detail_e_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemProviderDetailECardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent's layout params are applied until the caller attaches
    // the view.
    return ViewDataBinding.<ItemProviderDetailECardBinding>inflateInternal(inflater, R.layout.item_provider_detail_e_card, null, false, component);
  }

  public static ItemProviderDetailECardBinding bind(@NonNull View view) {
    return ItemProviderDetailECardBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderDetailECardBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_provider_detail_e_card, cast to this type.
    return (ItemProviderDetailECardBinding)ViewDataBinding.bind(component, view, R.layout.item_provider_detail_e_card);
  }
}
