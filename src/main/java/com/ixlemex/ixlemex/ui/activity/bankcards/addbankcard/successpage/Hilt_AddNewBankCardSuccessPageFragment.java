package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.successpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Creates the component context wrapper once and injects once, whichever attach override runs
 * first.
 */
public abstract class Hilt_AddNewBankCardSuccessPageFragment
  extends NBaseFragment
{
  private ContextWrapper componentContext;
  private boolean injected = false;
  
  public Hilt_AddNewBankCardSuccessPageFragment() {}
  
  private void initContext()
  {
    // The first call fixes the wrapper; later base contexts are not picked up.
    if (this.componentContext == null)
    {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.y1(), this);
      return;
    }
  }
  
  @Override
  public LayoutInflater K2(Bundle savedInstanceState)
  {
    LayoutInflater inflater = super.K2(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  protected void injectIfNeeded()
  {
    if (!this.injected)
    {
      // Marked before injecting so repeated attach callbacks inject only once.
      this.injected = true;
      ((com.microsoft.clarity.np.e)((c)e.a(this)).A()).P0((AddNewBankCardSuccessPageFragment)e.a(this));
    }
  }
  
  @Override
  public void x2(Activity activity)
  {
    super.x2(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A retained fragment re-attached to another activity would keep a stale context.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    // Checked before initContext, so the comparison uses the wrapper from the earlier attach.
    d.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }
  
  @Override
  public Context y1()
  {
    // Null only until the wrapper exists; afterwards it is returned even if super.y1() is null.
    if ((super.y1() == null) && (this.componentContext == null)) {
      return null;
    }
    initContext();
    return this.componentContext;
  }
  
  @Override
  public void y2(Context context)
  {
    super.y2(context);
    initContext();
    injectIfNeeded();
  }
}
