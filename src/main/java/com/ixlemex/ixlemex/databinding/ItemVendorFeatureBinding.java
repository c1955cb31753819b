/*
 * Abstract binding for the vendor feature row. It exposes the icon and label views as public final
 * fields and holds the FeaturesEntity variable, and its static bind and inflate methods hand off
 * to the data binding library with R.layout.item_vendor_feature.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.general.FeaturesEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorFeatureBinding extends ViewDataBinding {
  /**
   * The last value given to setFeatures; the label text is built from it when bindings run.
   */
  protected FeaturesEntity mFeatures;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  protected ItemVendorFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  @Deprecated
  public static ItemVendorFeatureBinding bind(View view, Object component) {
    return (ItemVendorFeatureBinding) ViewDataBinding.bind(component, view, R.layout.item_vendor_feature);
  }

  @Deprecated
  public static ItemVendorFeatureBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemVendorFeatureBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_vendor_feature, null, false, component);
  }

  /**
   * Both one-argument forms pass DataBindingUtil's default component to the deprecated overloads.
   */
  public static ItemVendorFeatureBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVendorFeatureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
