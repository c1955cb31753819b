/*
 * Declares the data-binding contract for the older near-vendor item layout: an entity and a click
 * listener held for the concrete subclass, with no view fields exposed. Each inflate and bind
 * overload passes the item_near_vendor layout id to the library, which creates the subclass that
 * fills the views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemNearVendorBinding extends ViewDataBinding {
  protected NearVendorsAttributesEntity mEntity;

  protected ItemClickListener mClickListener;

  /**
   * Exposes no views, so only the bound entity and listener link callers to this layout.
   */
  protected ItemNearVendorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates with no parent and does not attach the root; the caller places it.
   */
  public static ItemNearVendorBinding inflate(LayoutInflater inflater) {
    return ItemNearVendorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearVendorBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ItemNearVendorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_near_vendor, null, false, component);
  }

  /**
   * Expects a view inflated from item_near_vendor, since the library picks the binding class by
   * that layout id.
   */
  public static ItemNearVendorBinding bind(View view) {
    return ItemNearVendorBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearVendorBinding bind(View view, Object component) {
    return (ItemNearVendorBinding) ViewDataBinding.bind(component, view, R.layout.item_near_vendor);
  }
}
