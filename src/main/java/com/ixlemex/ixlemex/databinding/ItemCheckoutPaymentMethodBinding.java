/*
 * Abstract data-binding holder for one payment method row at checkout. It holds an icon, a radio
 * button, a ConstraintLayout container and a title, bound to a BasketPaymentMethodEntity and an
 * ItemClickListener. The subclass writes these two variables into the views and routes clicks to
 * the listener. The static inflate and bind methods create or attach an instance for
 * R.layout.item_checkout_payment_method with the default binding component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.basket.BasketPaymentMethodEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCheckoutPaymentMethodBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final AppCompatRadioButton radioButton;

  public final ConstraintLayout container;

  public final AppCompatTextView titleText;

  /**
   * The row's data. The subclass reads its selected state, code and title, and passes the entity
   * unchanged to the listener on a click.
   */
  protected BasketPaymentMethodEntity mPaymentMethod;

  /**
   * The subclass reads this when a click happens rather than when bindings run, so a new listener
   * takes effect on the next click.
   */
  protected com.microsoft.clarity.xv.ItemClickListener mListener;

  protected ItemCheckoutPaymentMethodBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatImageView icon,
      AppCompatRadioButton radioButton, ConstraintLayout container,
      AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.radioButton = radioButton;
    this.container = container;
    this.titleText = titleText;
  }

  public static ItemCheckoutPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutPaymentMethodBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutPaymentMethodBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemCheckoutPaymentMethodBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_checkout_payment_method, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemCheckoutPaymentMethodBinding bind(View view,
      Object bindingComponent) {
    return (ItemCheckoutPaymentMethodBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_payment_method);
  }
}
