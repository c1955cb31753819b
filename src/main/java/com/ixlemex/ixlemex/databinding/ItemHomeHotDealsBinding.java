/*
 * Declares the typed view binding for a hot deal row, plus the bound HomeProductAttrEntity. It
 * holds twelve child views: a deal image, a LinearProgressIndicator, an icon, a background view
 * and eight text views for title, price, old price, discount, stock, timer, sold count and badge.
 * Static factories inflate layout item_home_hot_deals or bind an existing view, with the
 * non-deprecated overloads passing DataBindingUtil's default component to the deprecated ones that
 * reach ViewDataBinding. setHotDealData is abstract, leaving the subclass to copy entity values
 * into these views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemHomeHotDealsBinding extends ViewDataBinding {
  public final View viewBackground;

  public final ShapeableImageView dealImage;

  public final LinearProgressIndicator dealProgress;

  public final TextView badgeText;

  public final TextView discountText;

  public final AppCompatImageView iconImage;

  public final TextView oldPriceText;

  public final TextView priceText;

  public final TextView soldText;

  public final TextView stockText;

  public final TextView timerText;

  public final TextView titleText;

  protected HomeProductAttrEntity data;

  /**
   * The parameter order is background, image, progress, title, price, discount, old price, stock,
   * timer, sold, icon, badge, which differs from the field order. Nine parameters are View or
   * TextView, so a misordered call still compiles and fills the wrong fields.
   */
  protected ItemHomeHotDealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewBackground, ShapeableImageView dealImage,
      LinearProgressIndicator dealProgress, TextView titleText, TextView priceText,
      TextView discountText, TextView oldPriceText, TextView stockText,
      TextView timerText, TextView soldText, AppCompatImageView iconImage, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBackground = viewBackground;
    this.dealImage = dealImage;
    this.dealProgress = dealProgress;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.oldPriceText = oldPriceText;
    this.stockText = stockText;
    this.timerText = timerText;
    this.soldText = soldText;
    this.iconImage = iconImage;
    this.badgeText = badgeText;
  }

  /**
   * Takes the same entity type as setCoreData in the core row binding, so one
   * HomeProductAttrEntity can feed either row.
   */
  public abstract void setHotDealData(HomeProductAttrEntity hotDealData);

  public static ItemHomeHotDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeHotDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the row's layout params be built from it even when attachToParent is
    // false.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_hot_deals, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemHomeHotDealsBinding inflate(LayoutInflater inflater,
      Object component) {
    // parent is null and attach is false, so no layout params come from a container.
    return inflateInternal(inflater, R.layout.item_home_hot_deals, null, false, component);
  }

  public static ItemHomeHotDealsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHotDealsBinding bind(View view, Object component) {
    // Casts the result of ViewDataBinding.bind for item_home_hot_deals, so the view must come from
    // that layout.
    return (ItemHomeHotDealsBinding)bind(component, view, R.layout.item_home_hot_deals);
  }
}
