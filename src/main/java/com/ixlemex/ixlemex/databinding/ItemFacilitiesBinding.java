/*
 * Declares the binding for a facilities item that holds a Facilities entity. The concrete subclass
 * renders it into an icon and a label. This class exposes no view fields; the static factories
 * resolve R.layout.item_facilities through ViewDataBinding with the default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.data.model.entity.Facilities;

/**
 * No setter is declared here, so the facilities value is set through setVariable or through the
 * subclass.
 */
public abstract class ItemFacilitiesBinding extends ViewDataBinding {
  /**
   * May be null. The subclass then passes a null icon and a null label to its views.
   */
  protected Facilities facilities;

  protected ItemFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static ItemFacilitiesBinding bindLegacy(@NonNull View view, @NonNull Object component) {
    return (ItemFacilitiesBinding)ViewDataBinding.bind(component, view, R.layout.item_facilities);
  }

  @Deprecated
  @NonNull
  public static ItemFacilitiesBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToParent false, the root is returned unattached.
    return (ItemFacilitiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_facilities, null, false, component);
  }

  @NonNull
  public static ItemFacilitiesBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFacilitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
