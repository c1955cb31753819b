/*
 * Gives the fragment a Hilt context wrapper and injects it once when attached. The generated
 * component comes from casting this fragment to GeneratedComponentManager. It is then cast to
 * CategoryUtils, whose injectOldProfilePageFragment receives the fragment, and either cast throws
 * if the runtime types do not match. The wrapper is built in onAttach before inject and reused by
 * getContext.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile.old;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import util.CategoryUtils;

public abstract class Hilt_OldProfilePageFragment extends NBaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context wrapped by the component manager instead of the plain host
    // inflater's context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  protected void inject() {
    if (!injected) {
      // Setting the flag first means that even if both onAttach overloads run, injection happens
      // once.
      injected = true;
      ((CategoryUtils) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOldProfilePageFragment(((OldProfilePageFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Rejects reattaching to another activity, since componentContext is built once and would keep
    // the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }
}
