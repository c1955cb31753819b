/*
 * Supplies Hilt injection for CategoryRootPageFragment on top of NBaseFragment. On attach it wraps
 * the host context once, caches the wrapper in componentContext, and then injects the subclass
 * through the component this object exposes, guarded so the work happens a single time. getContext
 * returns the cached wrapper only while the superclass still has a context. onGetLayoutInflater
 * builds its own wrapper on each call. Both onAttach overloads share the same two guards, so
 * calling both for a single attach is harmless.
 */
package com.ixlemex.ixlemex.ui.activity.crp.root;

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

public abstract class Hilt_CategoryRootPageFragment extends NBaseFragment {
  /**
   * Stays set for the lifetime of the instance; the activity check in onAttach(Activity) relies on
   * it to detect a second host.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      // Wraps whatever super.getContext() returns at the first call; later calls leave the wrapper
      // unchanged.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the base inflater's context anew rather than reusing componentContext, so
    // inflated views get a context linked to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Injects the fragment's dependencies only once.
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // Marked before injecting, so a failure inside the injector is not retried later; the casts
      // expect a GeneratedComponentManager whose component is
      // CategoryRootPageFragment_GeneratedInjector, otherwise a ClassCastException is thrown.
      injected = true;
      ((CategoryRootPageFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCategoryRootPageFragment((CategoryRootPageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach, or a repeat attach to the same activity, passes this check; attaching to a
    // different activity once a wrapper exists throws with this message.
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
      // The cached wrapper, so repeated calls while attached return the identical object.
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // No activity comparison happens here; with both overloads called, the guards turn the second
    // round into no-ops.
    injectIfNeeded();
  }
}
