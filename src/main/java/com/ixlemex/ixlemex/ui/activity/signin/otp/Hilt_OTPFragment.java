package com.ixlemex.ixlemex.ui.activity.signin.otp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.a_2;

public abstract class Hilt_OTPFragment extends NBaseFragment {
  private ContextWrapper contextWrapper;

  /**
   * Guards injectIfNeeded, so both onAttach overloads can call it without injecting twice.
   */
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
      // Marked before the call, so a reentrant injectIfNeeded during injection returns at once.
      injected = true;
      // Members are injected only once, on the first attach.
      ((com.microsoft.clarity.fu.i) ((c) e.a(this)).A()).s0((OTPFragment) e.a(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // The condition holds if there is no wrapper yet, or if a_2.d on the wrapper yields this
    // activity.
    d.d(wrapperContext == null || a_2.d(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public android.content.Context getContext() {
    // Detached and never wrapped gives null; otherwise the cached wrapper is returned.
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
