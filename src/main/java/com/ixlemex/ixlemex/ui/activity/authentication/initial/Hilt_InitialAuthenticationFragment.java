/*
 * Adds Hilt field injection and a component-aware context to the fragment that extends it. On
 * attach, a wrapper around the host context is built once and the subclass is injected once
 * through the generated component. getContext then hands out that wrapper, and inflaters are
 * wrapped the same way. The Activity overload also refuses to re-attach to a different activity.
 */
package com.ixlemex.ixlemex.ui.activity.authentication.initial;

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

public abstract class Hilt_InitialAuthenticationFragment
  extends NBaseFragment
{
  /**
   * Built lazily by initContext and read by getContext and by the re-attach check.
   */
  private ContextWrapper componentContext;
  private boolean injected = false;
  
  public Hilt_InitialAuthenticationFragment() {}
  
  private void initContext()
  {
    // Built only on the first call; later calls keep this wrapper even if super.getContext() changes.
    if (this.componentContext == null)
    {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      return;
    }
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  protected void injectIfNeeded()
  {
    if (!this.injected)
    {
      // Set before injecting, so a later call skips the work. The casts require this to be an
      // InitialAuthenticationFragment whose component implements the generated injector.
      this.injected = true;
      ((InitialAuthenticationFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInitialAuthenticationFragment((InitialAuthenticationFragment)UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A retained fragment re-attached to another activity would keep a stale context.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Example: a first attach to activity A sees a null wrapper and passes. A later attach to B
    // finds A behind the wrapper, so the check fails.
    Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }
  
  @Override
  public Context getContext()
  {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return this.componentContext;
  }
  
  @Override
  public void onAttach(Context context)
  {
    // super runs first so that super.getContext() is set when initContext wraps it.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
