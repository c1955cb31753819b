/*
 * Base class for HotelSearchEditFragment that adds Hilt injection on top of HotelSearchFragment.
 * On attach it caches a context wrapper, then injects members once through the component from
 * generatedComponent(). getContext() returns the cached wrapper, and onGetLayoutInflater wraps
 * each inflater coming from the superclass.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search_result.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.example.diceroller.search.HotelSearchFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HotelSearchEditFragment extends HotelSearchFragment {
  /**
   * Set once by initContext() and never cleared, so it stays tied to the first host activity.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, including after detach.
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the inflater returned by the HotelSearchFragment chain, so views inflated for this
    // fragment get a context wrapper bound to it.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set first, so a second call does nothing, whether it comes from the other
      // onAttach overload or follows a failed injection.
      injected = true;
      // Injects dependencies from the generated component only once
      ((HotelSearchEditFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHotelSearchEditFragment((HotelSearchEditFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    // Same order as the Activity overload, without the host check.
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
