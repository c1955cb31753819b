/*
 * Gives typed access to the fragment_wallet layout: the constructor receives the already-located
 * app bar, back button, three wallet RecyclerViews, separator and four text views and keeps them
 * in public final fields. Storing the view model and rebinding are left to a subclass through
 * setViewModel. Every static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with R.layout.fragment_wallet and casts the result; the
 * factories without a component argument pass DataBindingUtil.getDefaultComponent() first.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.EWalletViewModel;

public abstract class FragmentWalletBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatImageView btnBack;

  public final RecyclerView rcvActiveWallets;

  public final RecyclerView rcvOtherWallets;

  public final RecyclerView rcvDeactivatedWallets;

  public final View separator;

  public final TextView tvActivatedWalletsTitle;

  public final TextView tvDeactivatedTitle;

  public final TextView tvEmpty;

  public final TextView tvTitle;

  /**
   * Read when bindings are evaluated; it stays null until setViewModel is called.
   */
  protected EWalletViewModel mViewModel;

  /**
   * localFieldCount tells the base class how many observable sources the subclass will register.
   */
  protected FragmentWalletBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView btnBack, RecyclerView rcvActiveWallets,
      RecyclerView rcvOtherWallets, RecyclerView rcvDeactivatedWallets, View separator,
      TextView tvActivatedWalletsTitle, TextView tvDeactivatedTitle, TextView tvEmpty,
      TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.rcvActiveWallets = rcvActiveWallets;
    this.rcvOtherWallets = rcvOtherWallets;
    this.rcvDeactivatedWallets = rcvDeactivatedWallets;
    this.separator = separator;
    this.tvActivatedWalletsTitle = tvActivatedWalletsTitle;
    this.tvDeactivatedTitle = tvDeactivatedTitle;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mViewModel and must request a rebind so the views reflect
   * it.
   */
  public abstract void setViewModel(EWalletViewModel viewModel);

  @Deprecated
  public static FragmentWalletBinding bindWithComponent(View root, Object component) {
    // The cast assumes the binding made for root is a FragmentWalletBinding; a binding of another
    // type makes the cast throw ClassCastException.
    return (FragmentWalletBinding) ViewDataBinding.bind(component, root, R.layout.fragment_wallet);
  }

  public static FragmentWalletBinding inflateWithAttach(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so when it is true the inflated view is added to
    // root.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentWalletBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return (FragmentWalletBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static FragmentWalletBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
