/*
 * Adds Hilt injection to CRPCorePagerFragment, layered over NBaseFragment. When the fragment
 * attaches, one context wrapper is created from the host context and cached in componentContext,
 * and then the subclass is injected once through the component the instance exposes. getContext
 * serves that cached wrapper while the superclass reports a context. onGetLayoutInflater wraps the
 * inflater context separately on every call. The shared guards let the Activity and Context attach
 * callbacks both run safely in either order.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CRPCorePagerFragment extends NBaseFragment {
  /**
   * Lives as long as the instance; onAttach(Activity) uses it to detect attachment to a different
   * activity.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      // Only the first call wraps the superclass context; a later host does not replace the
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper from the base inflater's context each time, independent of
    // componentContext, so views inflated here get a context tied to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Injects the fragment's dependencies only once.
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // Setting the flag first means an exception thrown during injection is not followed by
      // another attempt; the casts need a GeneratedComponentManager whose component is
      // CRPCorePagerFragment_GeneratedInjector, or a ClassCastException occurs.
      injected = true;
      ((CRPCorePagerFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCRPCorePagerFragment((CRPCorePagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with this message when a wrapper exists and belongs to another activity; a first
    // attach or the same activity passes.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
      // Returns the identical cached wrapper on each call while attached.
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // Skips the activity check; when both overloads fire, these calls are no-ops the second time.
    injectIfNeeded();
  }
}
