/*
 * Base class that wires WebDialogFragment into Hilt. It lazily builds a fragment-level component
 * manager and wraps the fragment's context and layout inflater in a context tied to that
 * component. It injects dependencies once when the fragment attaches and passes the default
 * ViewModel factory through Hilt. The context wrapper is built from the attached context before
 * injection runs.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebDialogFragment extends DialogFragment implements GeneratedComponentManager {
  /**
   * volatile, so a manager published under the lock in componentManager() is seen fully built by
   * threads that skip the lock.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Created when first needed from the attached context, then reused; getContext and both onAttach
   * overloads share it.
   */
  private ContextWrapper componentContext;

  private final Object lock = new Object();

  /**
   * Guards injectIfNeeded against a second injection when both onAttach overloads run for one
   * attach.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it.
   */
  Hilt_WebDialogFragment() {
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater means views inflated for this fragment receive the component-aware
    // context rather than the plain host one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Returns the fragment-level component manager, creating it once under {@code lock}.
   */
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two racing threads from both creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden if a subclass needs to
   * create a different component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null whenever the fragment is not attached, even if the wrapper already exists.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // On a repeat attach, the existing wrapper must belong to the same activity; a different
    // activity fails the check instead of reusing a stale wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  /**
   * Injects this fragment's dependencies once; called from both onAttach overloads.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection does not inject
      // twice.
      injected = true;
      ((WebDialogFragmentComponent) generatedComponent()).injectWebDialogFragment((WebDialogFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass default factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
