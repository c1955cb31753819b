/*
 * Attaches a Hilt fragment context wrapper and injects members once through
 * NearMePageFragmentInjector. Injection runs from injectIfNeeded, which overrides a superclass
 * hook. The component is fetched by casting this fragment to GeneratedComponentManager, which the
 * runtime object must implement. getContext and onGetLayoutInflater expose wrapped contexts while
 * the fragment is attached.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import nearmeinjection.NearMePageFragmentInjector;

public abstract class Hilt_NearMePageFragment extends NBaseFragment {
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Cached after the first build. getContext reaches this only after confirming
      // super.getContext() is non-null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Creates a fresh wrapper around the inflater on every call, unlike the cached
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the injector call, so both onAttach paths together inject at most once.
      injected = true;
      ((NearMePageFragmentInjector) ((GeneratedComponentManager) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearMePageFragment(((NearMePageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)));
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
    // The first attach passes with a null wrapper. A later attach to a different activity fails
    // here, because the cached wrapper would still point at the old one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }
}
