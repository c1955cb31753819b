/*
 * Declares the data-binding holder for the item_vendor_bank_card layout, exposing the card title
 * and number labels and the BankCardEntity and ItemClickListener variables it binds. The static
 * methods inflate or bind through ViewDataBinding with the default component, which supplies the
 * concrete subclass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.bank.card.BankCardEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorBankCardBinding extends ViewDataBinding {
  public final TextView cardTitle;

  public final TextView cardNumber;

  /**
   * Null until a subclass setter binds an entity; the listener field below follows the same rule.
   */
  protected BankCardEntity mEntity;

  protected ItemClickListener mListener;

  protected ItemVendorBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardTitle, TextView cardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTitle = cardTitle;
    this.cardNumber = cardNumber;
  }

  public static ItemVendorBankCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorBankCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the caller adds the root to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_bank_card, null, false, component);
  }

  public static ItemVendorBankCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorBankCardBinding bind(View view, Object component) {
    // The cast expects a view inflated from item_vendor_bank_card, so that the binding returned
    // for it is this type.
    return (ItemVendorBankCardBinding) ViewDataBinding.bind(component, view, R.layout.item_vendor_bank_card);
  }
}
