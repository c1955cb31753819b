/*
 * Abstract binding for the vendor image item. It holds the GalleryEntity and click listener
 * variables and gives static bind and inflate methods that hand off to the data binding library
 * with R.layout.item_vendor_image.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.general.GalleryEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorImageBinding extends ViewDataBinding {
  protected GalleryEntity mGallery;

  /**
   * The click target; the subclass passes mGallery to it when the root view is clicked.
   */
  protected com.microsoft.clarity.xv.ItemClickListener mListener;

  protected ItemVendorImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  public static ItemVendorImageBinding bind(View view, Object component) {
    return (ItemVendorImageBinding) ViewDataBinding.bind(component, view, R.layout.item_vendor_image);
  }

  @Deprecated
  public static ItemVendorImageBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemVendorImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_vendor_image, null, false, component);
  }

  /**
   * Passes DataBindingUtil's default component to the deprecated overload.
   */
  public static ItemVendorImageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVendorImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
