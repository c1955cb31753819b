/*
 * Wraps the fragment's context and inflater with Hilt's fragment context wrapper and injects
 * dependencies the first time the fragment is attached. It does not hold a component manager. It
 * gets the component by casting itself to GeneratedComponentManager, so the runtime object must
 * implement that interface or the cast throws ClassCastException. Both onAttach overloads build
 * the wrapper before calling inject, which hands the fragment to NearMeFragmentInjector.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import hilt.GeneratedComponentManager;
import hilt.Preconditions;

import nearmeinjection.NearMeFragmentInjector;

public abstract class Hilt_NearMeFragment extends NBaseFragment {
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag flips before injection, so repeated attaches inject only once.
      injected = true;
      ((NearMeFragmentInjector) ((GeneratedComponentManager) hilt.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearMeFragment(((NearMeFragment) hilt.UnsafeCasts.unsafeCast(this)));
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
    // A null wrapper means this is the first attach. Otherwise the new activity must be the one
    // the wrapper was built on, because the wrapper is never rebuilt.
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
