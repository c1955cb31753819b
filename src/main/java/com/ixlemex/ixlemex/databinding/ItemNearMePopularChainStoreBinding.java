/*
 * Declares the binding for the near-me popular chain store section: a root ConstraintLayout, a
 * RecyclerView for the store list and two TextViews for the icon and title. It declares no data
 * variables, so callers set content on these views directly. The inflate and bind overloads
 * without a component pass the default binding component to deprecated overloads. Those call
 * ViewDataBinding to inflate or bind R.layout.item_near_me_popular_chain_store and return the
 * concrete binding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;

public abstract class ItemNearMePopularChainStoreBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  /**
   * No binding expression targets this list; its adapter and items must be supplied by the code
   * that holds the binding.
   */
  public final RecyclerView recyclerPopularChainStores;

  public final TextView tvPopularChainStoreIcon;

  public final TextView tvPopularChainStoreTitle;

  protected ItemNearMePopularChainStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      RecyclerView recyclerPopularChainStores, TextView tvPopularChainStoreIcon,
      TextView tvPopularChainStoreTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.recyclerPopularChainStores = recyclerPopularChainStores;
    this.tvPopularChainStoreIcon = tvPopularChainStoreIcon;
    this.tvPopularChainStoreTitle = tvPopularChainStoreTitle;
  }

  /**
   * root supplies layout params for the inflated view; attachToRoot decides whether the view is
   * also added to it.
   */
  public static ItemNearMePopularChainStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: forwards to the overload that passes no parent and false for attaching.
   */
  public static ItemNearMePopularChainStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMePopularChainStoreBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNearMePopularChainStoreBinding>inflateInternal(inflater, R.layout.item_near_me_popular_chain_store, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNearMePopularChainStoreBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemNearMePopularChainStoreBinding>inflateInternal(inflater, R.layout.item_near_me_popular_chain_store, null, false, component);
  }

  public static ItemNearMePopularChainStoreBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMePopularChainStoreBinding bind(View view,
      Object component) {
    return (ItemNearMePopularChainStoreBinding) ViewDataBinding.bind(component, view, R.layout.item_near_me_popular_chain_store);
  }
}
