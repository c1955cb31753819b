/*
 * Abstract binding for item_vendor_service_time that holds a VendorServiceTimeEntity and provides
 * static inflate and bind factories; it exposes no view fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.vendor.VendorServiceTimeEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorServiceTimeBinding extends ViewDataBinding {
  /**
   * Assigned by ItemVendorServiceTimeBindingImpl.setEntity; the views it drives are private to
   * that subclass.
   */
  protected VendorServiceTimeEntity entity;

  protected ItemVendorServiceTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemVendorServiceTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorServiceTimeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return (ItemVendorServiceTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_service_time, null, false, bindingComponent);
  }

  public static ItemVendorServiceTimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorServiceTimeBinding bind(View view, Object bindingComponent) {
    // Casts whatever binding ViewDataBinding returns for view under the item_vendor_service_time
    // layout id.
    return (ItemVendorServiceTimeBinding)bind(bindingComponent, view, R.layout.item_vendor_service_time);
  }
}
