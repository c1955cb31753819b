package com.ixlemex.ixlemex.ui.activity.profile.wallets.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.tt.d;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.a_2;

public abstract class Hilt_EWalletActivationResultFragment extends NBaseFragment {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = a_2.b(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(a_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the call, so a nested injectIfNeeded during injection returns at
      // once.
      injected = true;
      // Members are injected only once, on the first attach.
      ((d) ((c) e.a(this)).A()).T((EWalletActivationResultFragment) e.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // The condition holds when there is no wrapper yet, or when a_2.d gives back this same
    // activity from the current wrapper. A later attach to a different activity makes it false.
    com.microsoft.clarity.cx.d.d(wrapperContext == null || a_2.d(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public android.content.Context getContext() {
    // Returns null only while detached and never wrapped. Once a wrapper exists, it keeps being
    // returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
