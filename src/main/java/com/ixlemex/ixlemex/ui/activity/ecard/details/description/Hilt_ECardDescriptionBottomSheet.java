/*
 * Base class for ECardDescriptionBottomSheet that brings Hilt injection to a material bottom sheet
 * dialog fragment. It acts as its own GeneratedComponentManager: generatedComponent asks a lazily
 * created FragmentComponentManager, and inject casts that component to the subclass's injector.
 * Either onAttach callback builds the cached context wrapper and then injects once. getContext,
 * onGetLayoutInflater and the default ViewModel factory all go through Hilt, so context users,
 * inflated views and view models can reach this fragment's component.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.details.description;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ECardDescriptionBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Volatile so that a thread reading a non-null value outside the lock also sees a fully built
   * manager, as the double-checked pattern in componentManager() requires.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock object, so no outside code can hold this lock.
   */
  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only a subclass in this package can call it.
   */
  Hilt_ECardDescriptionBottomSheet() {
  }

  /**
   * Forwards the content layout id to the superclass constructor.
   */
  Hilt_ECardDescriptionBottomSheet(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created on the first call here if no attach has created it yet.
    return componentManager().generatedComponent();
  }

  // Injects the bottom sheet's dependencies only once.
  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a throwing injection is not retried; the
      // cast of generatedComponent() fails with ClassCastException if the component is not the
      // expected injector type.
      injected = true;
      ((com.microsoft.clarity.tq.e) generatedComponent()).K0((ECardDescriptionBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can build view models for this fragment, with the
    // superclass factory used for view models Hilt does not handle.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on a first attach or the same activity; throws when a wrapper exists for another
    // activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  /**
   * Returns the component manager, creating it lazily with double-checked locking.
   */
  public final FragmentComponentManager componentManager() {
    // This unlocked read is the fast path once the manager exists.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that two threads racing past the first check create only
        // one manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Null whenever super.getContext() is null, so a detached fragment reports no context.
    if (super.getContext() == null) {
      return null;
    } else {
      initContext();
      return componentContext;
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    // Protected, so a subclass may override it to supply a different manager, which
    // componentManager() then caches.
    return new FragmentComponentManager(this);
  }
}
