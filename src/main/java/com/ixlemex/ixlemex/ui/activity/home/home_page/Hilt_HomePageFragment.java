/*
 * Hooks Hilt injection into the HomePageFragment lifecycle: on attach it wraps the host context in
 * a component context and injects the fragment once. The component manager is created lazily with
 * double-checked locking. getContext returns the wrapped context, so it is null before the first
 * attach. The layout inflater and default ViewModel factory are routed through Hilt as well.
 */
package com.ixlemex.ixlemex.ui.activity.home.home_page;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomePageFragment extends NBaseFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards against injecting twice if inject is called directly as well as from injectIfNeeded.
   */
  private boolean injected = false;

  private void injectIfNeeded() {
    // A null wrapper marks the first attach; later attaches keep the existing wrapper and skip
    // injection.
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }

  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    // The volatile field plus the second check under the lock ensure only one manager is created
    // across threads.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
     return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant call does not inject again.
      injected = true;
      ((HomePageFragmentInjector) generatedComponent()).injectHomePageFragment((HomePageFragment) UnsafeCasts.unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns the wrapped context rather than the raw host, and null before attach.
    return componentContext;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    final ContextWrapper componentContext = this.componentContext;
    // The wrapper belongs to the first activity, so attaching to a different one fails this check.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // injectIfNeeded is idempotent, so reaching it from both onAttach overloads still injects
    // once.
    injectIfNeeded();
  }
}
