/*
 * Base class for SignInMobileFragment that supplies Hilt with a fragment-bound context and
 * performs member injection. Each onAttach overload first makes sure the wrapper exists through
 * initContext(). It then calls injectIfNeeded(), which looks up the component through
 * generatedComponent() and injects a single time. The same wrapper is what getContext() later
 * returns.
 */
package com.ixlemex.ixlemex.ui.activity.signin.sign_in_mobile;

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

public abstract class Hilt_SignInMobileFragment extends NBaseFragment {
  private ContextWrapper componentContext;

  /**
   * Guards injectIfNeeded(); once true it stays true for the life of the instance.
   */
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
    // Unlike getContext(), this makes a fresh wrapper on every call around the inflater from
    // super, and it is not stored in componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Injects dependencies from the generated component only once
      ((SignInMobileFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSignInMobileFragment((SignInMobileFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // The activity check only bites when a wrapper already exists. On a first attach
    // contextWrapper is null, so the condition holds.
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
