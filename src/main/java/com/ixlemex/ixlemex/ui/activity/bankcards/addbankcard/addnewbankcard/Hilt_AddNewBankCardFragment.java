/*
 * Supplies Hilt injection and a component-bound context to the fragment subclass. Attach calls
 * create the context wrapper once from the host context and inject the subclass once via the
 * generated component. getContext exposes the wrapper rather than the raw host context, and
 * inflaters get a fresh fragment-linked wrapper. Reattaching through the Activity overload to
 * another activity fails a state check.
 */
package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.addnewbankcard;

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

public abstract class Hilt_AddNewBankCardFragment
  extends NBaseFragment
{
  private ContextWrapper componentContext;
  /**
   * Guards injectIfNeeded so the generated injector runs once per instance.
   */
  private boolean injected = false;
  
  public Hilt_AddNewBankCardFragment() {}
  
  private void initContext()
  {
    // Later calls reuse this wrapper even if super.getContext() now returns something else.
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
    // Wraps the inflater that super returns, so inflated views see a context linked to this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  protected void injectIfNeeded()
  {
    if (!this.injected)
    {
      // The casts assume this instance is an AddNewBankCardFragment whose component implements the
      // generated injector. Otherwise a ClassCastException follows, after the flag is already set.
      this.injected = true;
      ((AddNewBankCardFragment_GeneratedInjector)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddNewBankCardFragment((AddNewBankCardFragment)UnsafeCasts.unsafeCast(this));
    }
  }
  
  @Override
  public void onAttach(Activity activity)
  {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A retained fragment re-attached to another activity would keep a stale context.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Example: the wrapper was built while attached to activity A, and the fragment is attached to
    // B. findActivity returns A, sameActivity is false, and this throws.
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
    // Calling super first makes super.getContext() non-null before initContext wraps it.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
