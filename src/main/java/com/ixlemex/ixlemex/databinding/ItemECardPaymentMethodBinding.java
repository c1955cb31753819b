/*
 * Declares the binding for a payment gateway row. The row holds an icon, a radio button, a name
 * text and a description text. The class also holds the gateway entity and selection listener
 * fields that a subclass reads when it binds the row. The static bind and inflate methods resolve
 * R.layout.item_e_card_payment_method through ViewDataBinding and cast the result, so callers get
 * an instance without naming the subclass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixlemex.domain.entity.payment.gateway.PaymentGatewayEntity;
import com.ixlemex.ixlemex.R;

/**
 * No setters are declared here, so code that holds only this type sets the gateway and the
 * listener through setVariable.
 */
public abstract class ItemECardPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Stays null until it is set. The subclass reads it both when binding the views and when the row
   * is clicked.
   */
  protected PaymentGatewayEntity paymentGateway;

  protected com.microsoft.clarity.xv.ItemClickListener selectionListener;

  protected ItemECardPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, MaterialRadioButton radioButton, TextView nameView,
      TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.radioButton = radioButton;
    this.nameView = nameView;
    this.descriptionView = descriptionView;
  }

  @Deprecated
  @NonNull
  public static ItemECardPaymentMethodBinding bindLegacy(@NonNull View view,
      @NonNull Object component) {
    // The cast only holds if the view was built from item_e_card_payment_method.
    // ViewDataBinding.bind picks the binding type by that layout id.
    return (ItemECardPaymentMethodBinding)ViewDataBinding.bind(component, view, R.layout.item_e_card_payment_method);
  }

  @Deprecated
  @NonNull
  public static ItemECardPaymentMethodBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToParent false, the returned root belongs to no view group.
    return (ItemECardPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_e_card_payment_method, null, false, component);
  }

  @NonNull
  public static ItemECardPaymentMethodBinding bind(@NonNull View view) {
    // Delegates to bindLegacy with the default component from DataBindingUtil, which may be null.
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemECardPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
