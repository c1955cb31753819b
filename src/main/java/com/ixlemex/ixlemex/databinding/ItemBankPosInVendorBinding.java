/*
 * Declares the data-binding base type for item_bank_pos_in_vendor. It holds the bankLogo view and
 * the VendorPaymentTypeEntity variable that the generated subclass writes into the views. The
 * static methods create or attach a binding through the shared ViewDataBinding machinery.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.vendor.VendorPaymentTypeEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemBankPosInVendorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bankLogo;

  /**
   * Set only through the subclass's setPaymentType; the binding reads it at bind time.
   */
  protected VendorPaymentTypeEntity mPaymentType;

  protected ItemBankPosInVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView bankLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankLogo = bankLogo;
  }

  @NonNull
  public static ItemBankPosInVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankPosInVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // inflateInternal inflates unattached with no parent and returns the binding registered for
    // this layout id.
    return ViewDataBinding.<ItemBankPosInVendorBinding>inflateInternal(inflater, R.layout.item_bank_pos_in_vendor, null, false, factoryComponent);
  }

  @NonNull
  public static ItemBankPosInVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBankPosInVendorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view, resolved by this layout id.
    return (ItemBankPosInVendorBinding)bind(component, view, R.layout.item_bank_pos_in_vendor);
  }
}
