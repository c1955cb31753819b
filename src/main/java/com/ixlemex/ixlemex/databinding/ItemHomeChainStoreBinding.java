/*
 * Declares the typed view binding for the chain-store list row. It holds the row's seven child
 * views as final fields plus the bound HomeChainStoreDataEntity, and offers static factories that
 * inflate layout item_home_chain_store or bind an existing view. Each non-deprecated factory
 * forwards to its deprecated twin with DataBindingUtil's default component, and those twins reach
 * ViewDataBinding's inflateInternal or bind. setChainStoreData is abstract, so the subclass
 * decides how the entity reaches the views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemHomeChainStoreBinding extends ViewDataBinding {
  public final View horizontalSeparator;

  public final ShapeableImageView storeImage;

  public final TextView nameText;

  public final TextView offlineShopIcon;

  public final TextView percentageTextView;

  public final TextView percentageView;

  public final TextView vendorCountText;

  protected HomeChainStoreDataEntity data;

  /**
   * The parameter order differs from the field declaration order. A subclass must pass the views
   * in exactly this order, because most parameters are TextView and a swapped call still compiles.
   */
  protected ItemHomeChainStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalSeparator,
      ShapeableImageView storeImage, TextView vendorCountText, TextView percentageView,
      TextView percentageTextView, TextView offlineShopIcon,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSeparator = horizontalSeparator;
    this.storeImage = storeImage;
    this.vendorCountText = vendorCountText;
    this.percentageView = percentageView;
    this.percentageTextView = percentageTextView;
    this.offlineShopIcon = offlineShopIcon;
    this.nameText = nameText;
  }

  public abstract void setChainStoreData(HomeChainStoreDataEntity chainStoreData);

  /**
   * With no parent the row is inflated detached, so it gets no layout params from a container.
   */
  public static ItemHomeChainStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeChainStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChainStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the row is added to parent; with false, parent is only used to
    // build layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_chain_store, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemHomeChainStoreBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.item_home_chain_store, null, false, component);
  }

  public static ItemHomeChainStoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeChainStoreBinding bind(View view, Object component) {
    // The cast assumes that the binding registered for item_home_chain_store is this type or a
    // subclass of it.
    return (ItemHomeChainStoreBinding)bind(component, view, R.layout.item_home_chain_store);
  }
}
