/*
 * Connects CRPOffcbPagerFragment to Hilt injection through NBaseFragment. Attaching builds a
 * single context wrapper from the host context, caches it in componentContext, and then injects
 * the subclass once via the component this object exposes. getContext returns the cached wrapper
 * only while the superclass has a context. onGetLayoutInflater creates its own wrapper per call.
 * Because both onAttach overloads share the same guards, running both during one attach does no
 * extra work.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CRPOffcbPagerFragment extends NBaseFragment {
  /**
   * Kept for the life of the instance; onAttach(Activity) checks it against the incoming activity
   * to spot a different host.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  private void initContext() {
    if (componentContext == null) {
      // Wraps the superclass context from the first call only; subsequent calls keep the existing
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the base inflater's context freshly on each call, not via componentContext, so
    // inflated views get a context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Injects the fragment's dependencies only once.
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is raised before the injector runs, so if injection throws it is not attempted
      // again; the casts require a GeneratedComponentManager whose component is
      // CRPOffcbPagerFragment_GeneratedInjector, else ClassCastException.
      injected = true;
      ((CRPOffcbPagerFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCRPOffcbPagerFragment((CRPOffcbPagerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws with the message only when an existing wrapper's activity differs from the new one;
    // first attaches and same-activity re-attaches pass.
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
      // Same wrapper instance on each call while attached.
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    // No host comparison on this path; the two guards make repeated calls from the other overload
    // do nothing.
    injectIfNeeded();
  }
}
