/*
 * Binds the fragment_basket layout through the data binding library, holding its views as public
 * final fields and a BasketViewModel in the protected vm field. Each static inflate or bind
 * overload without a component fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated form that takes one. That form calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource ID. Unlike the OTP binding, this class offers
 * no getter for the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.basket.BasketViewModel;

/**
 * This class is abstract, so inflate and bind return a subclass, which supplies setViewModel. It holds 16
 * views of fragment_basket.
 */
public abstract class FragmentBasketBinding extends ViewDataBinding {
  public final AppCompatTextView noteText;

  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final RecyclerView recyclerView;

  public final AppCompatTextView discountText;

  public final RelativeLayout bottomLayout;

  public final LinearLayout summaryLayout;

  public final RelativeLayout checkoutLayout;

  public final FrameLayout progressLayout;

  public final FrameLayout loadingLayout;

  public final AppCompatTextView finalPriceText;

  public final AppCompatButton bottomPayButton;

  public final AppCompatTextView priceText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView titleText;

  /**
   * Only subclasses and code in the same package can reach this field; this class itself neither
   * reads nor writes it.
   */
  protected BasketViewModel vm;

  protected FragmentBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noteText, AppBarLayout appBarLayout, MaterialMenuView btnBack,
      RecyclerView recyclerView, AppCompatTextView discountText, RelativeLayout bottomLayout,
      LinearLayout summaryLayout, RelativeLayout checkoutLayout, FrameLayout progressLayout,
      FrameLayout loadingLayout, AppCompatTextView finalPriceText, AppCompatButton bottomPayButton,
      AppCompatTextView priceText, AppCompatTextView subtitleText, AppCompatTextView totalText,
      AppCompatTextView titleText) {
    // The view references are stored exactly as passed. This constructor does no lookups or null
    // checks, so it relies on its caller to supply the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.noteText = noteText;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.discountText = discountText;
    this.bottomLayout = bottomLayout;
    this.summaryLayout = summaryLayout;
    this.checkoutLayout = checkoutLayout;
    this.progressLayout = progressLayout;
    this.loadingLayout = loadingLayout;
    this.finalPriceText = finalPriceText;
    this.bottomPayButton = bottomPayButton;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.totalText = totalText;
    this.titleText = titleText;
  }

  /**
   * Declared here so callers holding a FragmentBasketBinding can pass the view model without
   * knowing the concrete class.
   */
  public abstract void setViewModel(BasketViewModel vm);

  public static FragmentBasketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  public static FragmentBasketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate overload ends here with R.layout.fragment_basket, so all of them yield the
    // same layout, and root and attachToRoot reach the data binding inflater unchanged.
    return ViewDataBinding.<FragmentBasketBinding>inflateInternal(inflater, R.layout.fragment_basket, root, attachToRoot, component);
  }

  public static FragmentBasketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasketBinding bind(View view,
      Object component) {
    // The cast assumes view is the root of a fragment_basket tree that the library maps to this
    // binding class.
    return (FragmentBasketBinding)bind(component, view, R.layout.fragment_basket);
  }
}
