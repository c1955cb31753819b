/*
 * Abstract binding for the vendor facilities item layout. It holds the FacilityEntity variable and
 * offers static bind and inflate entry points that hand off to the data binding library with
 * R.layout.item_vendor_facilities.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.general.FacilityEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorFacilitiesBinding extends ViewDataBinding {
  /**
   * The facility the row shows; the subclass reads it each time its bindings run.
   */
  protected FacilityEntity mFacility;

  protected ItemVendorFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ItemVendorFacilitiesBinding bind(View view, Object component) {
    return (ItemVendorFacilitiesBinding) ViewDataBinding.bind(component, view, R.layout.item_vendor_facilities);
  }

  @Deprecated
  public static ItemVendorFacilitiesBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemVendorFacilitiesBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_vendor_facilities, null, false, component);
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload above, which takes the
   * component explicitly.
   */
  public static ItemVendorFacilitiesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVendorFacilitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
