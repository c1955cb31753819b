/*
 * Base class that gives WalletBalanceFragment Hilt injection. Its state is a cached context
 * wrapper and an injected flag. Attaching builds the wrapper and then injects members once through
 * generatedComponent(); the Activity overload also checks that an existing wrapper belongs to the
 * attaching activity. getContext() and onGetLayoutInflater hand out wrapped contexts.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.balance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_WalletBalanceFragment extends NBaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    // Lazily creates the wrapper from the current base context; once it is set, later base
    // contexts are ignored.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // Because the flag flips before the injector runs, an exception during injection is not
      // retried on a later attach.
      injected = true;
      // Injects dependencies from the generated component only once
      ((WalletBalanceFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWalletBalanceFragment((WalletBalanceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // contextWrapper is null on the first attach, which passes. On reattach the wrapper's activity
    // must equal the new one, or checkState fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
