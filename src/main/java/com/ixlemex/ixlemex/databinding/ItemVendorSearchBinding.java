/*
 * Abstract binding for item_vendor_search that holds the VendorSearchEntity and ItemClickListener
 * a subclass binds, plus static inflate and bind factories; it exposes no view fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.search.vendor.VendorSearchEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorSearchBinding extends ViewDataBinding {
  protected VendorSearchEntity entity;

  /**
   * Assigned by ItemVendorSearchBindingImpl.setClickListener and read when the card is clicked.
   */
  protected com.microsoft.clarity.xv.ItemClickListener clickListener;

  protected ItemVendorSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ItemVendorSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorSearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // parent itself.
    return (ItemVendorSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_search, null, false, bindingComponent);
  }

  public static ItemVendorSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorSearchBinding bind(View view, Object bindingComponent) {
    // Casts whatever binding ViewDataBinding returns for view under the item_vendor_search layout
    // id.
    return (ItemVendorSearchBinding)bind(bindingComponent, view, R.layout.item_vendor_search);
  }
}
