/*
 * Declares the views and factory methods for one card item layout, R.layout.item_main_e_card.
 * inflate and bind pass that layout id to ViewDataBinding, so the data binding mapper builds the
 * concrete subclass. That subclass fills the final view fields through the protected constructor
 * and renders the ECardProvidersEntity stored in entity.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemMainECardBinding extends ViewDataBinding {
  public final AppCompatImageView imgBackgroundColor;

  public final ShapeableImageView imgIcon;

  public final TextView tvCashbackText;

  public final TextView tvDiscountText;

  public final TextView tvDiscountLabel;

  public final TextView tvCashbackLabel;

  public final TextView tvPriceLabel;

  public final TextView tvDiscountPercent;

  /**
   * Set through the subclass's setEntity and null until then; the subclass renders a null entity
   * with both of its flags false.
   */
  protected ECardProvidersEntity entity;

  /**
   * Called only by the concrete binding with views found in the inflated item; _localFieldCount is
   * the number of observable slots, which is zero for the subclass.
   */
  protected ItemMainECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBackgroundColor, ShapeableImageView imgIcon, TextView tvCashbackText,
      TextView tvDiscountText, TextView tvDiscountLabel, TextView tvCashbackLabel,
      TextView tvPriceLabel, TextView tvDiscountPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackgroundColor = imgBackgroundColor;
    this.imgIcon = imgIcon;
    this.tvCashbackText = tvCashbackText;
    this.tvDiscountText = tvDiscountText;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvCashbackLabel = tvCashbackLabel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvDiscountPercent = tvDiscountPercent;
  }

  public static ItemMainECardBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainECardBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemMainECardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_main_e_card, null, false, component);
  }

  public static ItemMainECardBinding bind(View view) {
    // The layout id selects the binding class in the mapper, so the view must be the root of an
    // item_main_e_card inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainECardBinding bind(View view, Object component) {
    return (ItemMainECardBinding) ViewDataBinding.bind(component, view, R.layout.item_main_e_card);
  }
}
