/*
 * Gives the fragment subclass Hilt member injection and a component-aware context. Both onAttach
 * overloads build the cached context wrapper first and then inject once through the component.
 * getContext and onGetLayoutInflater return wrapped contexts, so lookups and inflated views
 * resolve through the fragment's component.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_email_not_exist;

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

public abstract class Hilt_SignInEmailNotExistFragment extends NBaseFragment {
  /**
   * Built from the base context the first time it is needed and reused after that; null until
   * then.
   */
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the base inflater's context again on each call instead of reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Members are injected only once, on the first attach.
      ((SignInEmailNotExistFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignInEmailNotExistFragment((SignInEmailNotExistFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = contextWrapper;
    // Throws if a wrapper already exists and belongs to a different activity; on first attach the
    // wrapper is null, so the check passes.
    Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public android.content.Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    // Unlike the Activity overload, this path does not check which activity owns the wrapper.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
