/*
 * Base class for CredititfyPayResultFragment that hooks Hilt injection into the fragment
 * lifecycle. Either onAttach callback first builds one context wrapper from the host context and
 * stores it in componentContext, then injects dependencies once through the component the fragment
 * exposes. getContext hands back that stored wrapper while attached. onGetLayoutInflater wraps the
 * inflater's context on each call. The null check on componentContext and the injected flag let
 * both attach callbacks run without repeating work.
 */
package com.ixlemex.ixlemex.ui.activity.creditify.result;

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

public abstract class Hilt_CredititfyPayResultFragment extends NBaseFragment {
  /**
   * Built at most once per instance and kept afterwards; onAttach(Activity) compares its activity
   * with a later host to catch the instance being attached elsewhere.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      // Captures the superclass context as it is at the first call, so later calls keep wrapping
      // that first host.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper around the base inflater's context, separate from componentContext, so views
    // inflated through it get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Injects the fragment's dependencies only once.
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before the injector call, so an injection that throws is not retried on a
      // later attach; the casts require this object to be a GeneratedComponentManager whose
      // component is the matching injector, or a ClassCastException results.
      injected = true;
      ((CredititfyPayResultFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCredititfyPayResultFragment((CredititfyPayResultFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or a re-attach to the same activity, and fails with the given
    // message when a wrapper already exists for a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    } else {
      initContext();
      // The same wrapper object is returned on every call while attached.
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // This path has no host check; if both attach callbacks run for one attach, the second pair of
    // calls does nothing.
    injectIfNeeded();
  }
}
