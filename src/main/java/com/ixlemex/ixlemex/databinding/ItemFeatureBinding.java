/*
 * Declares the binding for a feature item that holds a Feature entity. It exposes no view fields
 * and no setter. The static factories resolve R.layout.item_feature through ViewDataBinding and
 * cast the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.data.model.entity.Feature;

/**
 * Without an abstract setter, the feature can only be set from outside through setVariable or a
 * subclass.
 */
public abstract class ItemFeatureBinding extends ViewDataBinding {
  /**
   * Holds the feature for a subclass to read when binding, and stays null until one is set.
   */
  protected Feature feature;

  protected ItemFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static ItemFeatureBinding bindLegacy(@NonNull View view, @NonNull Object component) {
    return (ItemFeatureBinding)ViewDataBinding.bind(component, view, R.layout.item_feature);
  }

  @Deprecated
  @NonNull
  public static ItemFeatureBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With a null parent and attachToParent false, the returned root is not attached to any view
    // group.
    return (ItemFeatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_feature, null, false, component);
  }

  @NonNull
  public static ItemFeatureBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
