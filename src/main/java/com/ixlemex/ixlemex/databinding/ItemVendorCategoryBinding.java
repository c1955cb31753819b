/*
 * Declares the binding for the vendor category chip layout. It holds the entity and listener for
 * the implementation to bind and offers factories that inflate or bind
 * R.layout.item_vendor_category with DataBindingUtil's default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorCategoryBinding extends ViewDataBinding {
  /**
   * No view fields are exposed here; the implementation keeps its card and name views private.
   */
  protected VendorCategoryChildrenEntity entity;

  protected com.microsoft.clarity.xv.ItemClickListener listener;

  protected ItemVendorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ItemVendorCategoryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemVendorCategoryBinding)bind(component, view, R.layout.item_vendor_category);
  }

  @Deprecated
  public static ItemVendorCategoryBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and unattached; this class offers no inflate variant that
    // takes a parent.
    return (ItemVendorCategoryBinding)inflateInternal(inflater, R.layout.item_vendor_category, null, false, component);
  }

  @NonNull
  public static ItemVendorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVendorCategoryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
