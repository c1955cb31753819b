/*
 * Backs ChangedPhoneNumberOTPFragment with a context and an inflater that reach its Hilt fragment
 * component, and injects it on attach. The context wrapper is built lazily from the host context
 * and then kept. The injected flag makes injection run once, although both onAttach(Activity) and
 * onAttach(Context) reach injectIfNeeded; AndroidX calls the first from the second when the host
 * is an activity.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber.otp;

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

/**
 * The Hilt base of ChangedPhoneNumberOTPFragment: builds the component context wrapper once and injects once (through
 * ChangedPhoneNumberOTPFragmentInjector), whichever of the two attach overrides runs first.
 */
public abstract class Hilt_ChangedPhoneNumberOTPFragment extends NBaseFragment {
  private ContextWrapper componentContext;
  private boolean injected = false;

  private void initContext() {
    if (this.componentContext == null) {
      // Built from the host context seen on the first call and never cleared, so every later call
      // keeps the same wrapper.
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper for each inflater request, so inflated views reach the fragment component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!this.injected) {
      this.injected = true;
      ((ChangedPhoneNumberOTPFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((ChangedPhoneNumberOTPFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A second attach to an activity other than the stored wrapper's fails here with
    // IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return this.componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
