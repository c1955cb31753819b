/*
 * Declares the typed view binding for a home collection tile: two image views exposed as final
 * fields, the bound HomeCollectionDataEntity, and static factories for layout
 * item_home_collections. The non-deprecated inflate and bind overloads supply DataBindingUtil's
 * default component and forward to deprecated overloads that reach ViewDataBinding. The title view
 * is not exposed here; updating it from the entity is left to the subclass through
 * setCollectionData.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemHomeCollectionsBinding extends ViewDataBinding {
  public final AppCompatImageView backgroundImage;

  public final ImageView iconImage;

  protected HomeCollectionDataEntity data;

  /**
   * backgroundImage must come before iconImage. Both are image views, so swapped arguments would
   * still compile.
   */
  protected ItemHomeCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.iconImage = iconImage;
  }

  public abstract void setCollectionData(HomeCollectionDataEntity collectionData);

  public static ItemHomeCollectionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeCollectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCollectionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_collections, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemHomeCollectionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, the same path that inflate(inflater) takes.
    return inflateInternal(inflater, R.layout.item_home_collections, null, false, component);
  }

  public static ItemHomeCollectionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeCollectionsBinding bind(View view, Object component) {
    // The view must already be inflated from item_home_collections; the cast assumes that layout
    // maps to this binding type.
    return (ItemHomeCollectionsBinding)bind(component, view, R.layout.item_home_collections);
  }
}
