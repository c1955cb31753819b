/*
 * Declares the typed view binding for a core home item whose only exposed view is a
 * NeoHomeVendorCardView, plus the bound HomeProductAttrEntity. Static inflate and bind overloads
 * for layout item_home_core supply DataBindingUtil's default component and delegate to
 * ViewDataBinding. setCoreData is abstract, so the concrete subclass decides when the card is
 * updated.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.NeoHomeVendorCardView;

public abstract class ItemHomeCoreBinding extends ViewDataBinding {
  public final NeoHomeVendorCardView vendorCardView;

  protected HomeProductAttrEntity data;

  protected ItemHomeCoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NeoHomeVendorCardView vendorCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vendorCardView = vendorCardView;
  }

  public abstract void setCoreData(HomeProductAttrEntity coreData);

  public static ItemHomeCoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the card is added to parent; with false, parent only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_core, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemHomeCoreBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.item_home_core, null, false, component);
  }

  public static ItemHomeCoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCoreBinding bind(View view, Object component) {
    // The view passed in must have been inflated from item_home_core for the cast to hold.
    return (ItemHomeCoreBinding)bind(component, view, R.layout.item_home_core);
  }
}
