package com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.addnewbankcard;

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
 * Creates the component context wrapper once and injects once, from whichever attach override runs
 * first.
 */
public abstract class Hilt_AddNewBankCardFragment
  extends NBaseFragment
{
  private ContextWrapper componentContext;
  private boolean injected = false;
  
  public Hilt_AddNewBankCardFragment() {}
  
  private void initContext()
  {
    // Later calls reuse this wrapper even if super.y1() now returns something else.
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
    // Each inflater returned here is wrapped afresh around the one super.K2 supplies.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  protected void injectIfNeeded()
  {
    if (!this.injected)
    {
      // Marked first so a second attach callback skips injection.
      this.injected = true;
      ((com.microsoft.clarity.mp.e)((c)e.a(this)).A()).d0((AddNewBankCardFragment)e.a(this));
    }
  }
  
  @Override
  public void x2(Activity activity)
  {
    super.x2(activity);
    ContextWrapper contextWrapper = this.componentContext;
    // A retained fragment re-attached to another activity would keep a stale context.
    boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    d.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }
  
  @Override
  public Context y1()
  {
    // Null only while neither super.y1() nor the wrapper is set; once the wrapper exists it is
    // always returned.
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
