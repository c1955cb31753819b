/*
 * Base class for SignInPasswordFragment that gives it a Hilt-aware context and injects its
 * members. Its state is two fields: a lazily built context wrapper and an injected flag. Both
 * onAttach overloads call initContext() before injectIfNeeded(), so the wrapper exists by the time
 * the component is asked for members.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_password;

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

public abstract class Hilt_SignInPasswordFragment extends NBaseFragment {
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
    // Builds the wrapper only when none exists, so repeated getContext() calls and later attaches
    // reuse the first one.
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
      // Flipping the flag first means a second entry returns at once, whether it comes from the
      // other onAttach overload or follows an injector that threw.
      injected = true;
      // Injects dependencies from the generated component only once
      ((SignInPasswordFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignInPasswordFragment((SignInPasswordFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Only a wrapper tied to a different activity fails this check, which rejects a fragment
    // instance moved to a new host.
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
