/*
 * Declares the typed view fields and the two bound variables for the item_vendor layout, plus
 * static factories that inflate or bind that layout. Each factory goes through DataBindingUtil's
 * default component into the library's bind or inflateInternal with R.layout.item_vendor and casts
 * the result. The setters are abstract: the implementation stores the value, marks it dirty and
 * schedules a rebind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorBinding extends ViewDataBinding {
  /**
   * The views are cached once in the constructor and never reassigned, so callers can read them at
   * any time after construction.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final AppCompatImageView imgRateIcon;

  @NonNull
  public final AppCompatImageView imgVendor;

  @NonNull
  public final AppCompatImageView imgVendorShade;

  @NonNull
  public final AppCompatTextView tvCashbackText;

  @NonNull
  public final AppCompatTextView cashbackContainer;

  @NonNull
  public final AppCompatTextView tvDetailButtonTitle;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView ivOfflineCashbackIcon;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvDistrict;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvRateCount;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewRateDivider;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Holds the entity read by the implementation's executeBindings and click handler; it is written
   * through setEntity.
   */
  protected VendorsOfCategoryEntity entity;

  /**
   * The implementation reads this when the card is clicked, not during binding.
   */
  protected com.microsoft.clarity.xv.ItemClickListener listener;

  /**
   * The views come in a fixed order that the implementation matches by casting slots of its mapped
   * array. Swapping two arguments of the same type would still compile but bind the wrong view.
   */
  protected ItemVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalDivider, AppCompatImageView imgRateIcon, AppCompatImageView imgVendor,
      AppCompatImageView imgVendorShade, AppCompatTextView tvCashbackText,
      AppCompatTextView cashbackContainer, AppCompatTextView tvDetailButtonTitle,
      AppCompatTextView tvDiscount, AppCompatTextView ivOfflineCashbackIcon,
      AppCompatTextView tvDistance, AppCompatTextView tvDistrict, AppCompatTextView tvRate,
      AppCompatTextView tvRateCount, TextView tvSalesCount, AppCompatTextView tvName,
      View viewRateDivider, View viewBottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalDivider = horizontalDivider;
    this.imgRateIcon = imgRateIcon;
    this.imgVendor = imgVendor;
    this.imgVendorShade = imgVendorShade;
    this.tvCashbackText = tvCashbackText;
    this.cashbackContainer = cashbackContainer;
    this.tvDetailButtonTitle = tvDetailButtonTitle;
    this.tvDiscount = tvDiscount;
    this.ivOfflineCashbackIcon = ivOfflineCashbackIcon;
    this.tvDistance = tvDistance;
    this.tvDistrict = tvDistrict;
    this.tvRate = tvRate;
    this.tvRateCount = tvRateCount;
    this.tvSalesCount = tvSalesCount;
    this.tvName = tvName;
    this.viewRateDivider = viewRateDivider;
    this.viewBottomDivider = viewBottomDivider;
  }

  /**
   * Null is accepted; the implementation then binds empty values and hides the views that depend
   * on the entity.
   */
  public abstract void setEntity(@Nullable VendorsOfCategoryEntity entity);

  public abstract void setListener(@Nullable com.microsoft.clarity.xv.ItemClickListener listener);

  /**
   * Expects a view inflated from item_vendor, since the result is cast to this type.
   */
  @Deprecated
  public static ItemVendorBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemVendorBinding)bind(component, view, R.layout.item_vendor);
  }

  @Deprecated
  public static ItemVendorBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (ItemVendorBinding)inflateInternal(inflater, R.layout.item_vendor, null, false, component);
  }

  @Deprecated
  public static ItemVendorBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With a parent given, the root's layout params are resolved against it; attachToParent
    // decides whether the root is also added to it.
    return (ItemVendorBinding)inflateInternal(inflater, R.layout.item_vendor, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated entry points each pass the default component set through DataBindingUtil.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVendorBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVendorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
