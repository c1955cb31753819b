/*
 * Base class that hooks SignInEmailRecoveryPassword into Hilt injection. On attach it first caches
 * a context wrapper built from the base context. It then injects members once, through the
 * component returned by generatedComponent(). getContext() returns that cached wrapper, and
 * onGetLayoutInflater wraps each inflater the same way.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email_recovery_password;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_SignInEmailRecoveryPassword extends NBaseFragment {
  /**
   * Built once from the first non-null base context and never cleared. onAttach(Activity) compares
   * the activity it belongs to with the new host.
   */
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
      // Set before the injector runs. If both onAttach overloads fire, or a call comes after an
      // injection that threw, members are never injected twice.
      injected = true;
      // Injects dependencies from the generated component only once
      ((SignInEmailRecoveryPassword_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignInEmailRecoveryPassword((SignInEmailRecoveryPassword) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes when no wrapper exists yet or when the same activity reattaches; otherwise checkState
    // fails with this message.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
