package com.ixlemex.ixlemex.ui.activity.creditify.credit;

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

public abstract class Hilt_CreditifyCreditFragment extends NBaseFragment {

  private ContextWrapper componentContext;
  private boolean injected = false;

  /**Override of {@link Fragment#onGetLayoutInflater(Bundle)}*/
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /** Creates the Hilt context wrapper for this Fragment once. */
  private void initContext() {
    if (componentContext == null) {
      // Uses super.getContext() so this does not re-enter the overridden getContext().
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }

  }

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context even
    // after a wrapper has been built.
    if (super.getContext() == null) {
      return null;
    }
    initContext();
    return componentContext;
  }
  /**
   * Injects the Fragment if it has not already been injected.
   */
  @Override
  protected void injectIfNeeded() {
    if (!injected) {
      // Set before the injection call, so repeated attaches inject once and a failed call is not
      // retried.
      injected = true;
      ((CreditifyCreditFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCreditifyCreditFragment((CreditifyCreditFragment) UnsafeCasts.unsafeCast(this));
    }
    
  }

  /**Override of {@link Fragment#onAttach(Activity)}*/
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContext() so the check sees only a wrapper left by an earlier attach.
    ContextWrapper componentContext = this.componentContext;
    // Holds on a first attach or on a re-attach to the same activity only.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    injectIfNeeded();
  }

  /**Override of {@link Fragment#onAttach(Context)}*/
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }
}
