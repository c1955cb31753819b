/*
 * Gives the gallery fragment its Dagger dependencies through Hilt's fragment component. On attach,
 * ensureContext wraps the host context and triggers a one-time inject. Inject lazily builds the
 * component manager, casts its component and injects the concrete GalleryFragment. The wrapped
 * context is then served by getContext and used for layout inflation, while view models come from
 * a Hilt-aware factory.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GalleryFragment extends NBaseFragment {
  /**
   * Volatile so that a manager published under the lock is seen by threads that skip the lock on
   * the fast path.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against a second injection and stays true for the life of this instance.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  /**
   * Builds the wrapper from super.getContext() because this class's getContext returns the field,
   * which is still null at this point.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
  }
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only when the wrapped context resolves to the same activity;
    // otherwise the state check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
  }
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }
  @Override
  public Context getContext() {
    // Null until onAttach has run, since only ensureContext sets this field.
    return contextWrapper;
  }
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  /**
   * Injects this fragment's dependencies; runs only once.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call to inject does nothing.
      injected = true;
      ((GalleryComponent) generatedComponent()).injectGalleryFragment(UnsafeCasts.<GalleryFragment>unsafeCast(this));
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking means at most one manager is created, even when several threads
      // race here.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager that is used by {@link #t()}.
   *
   * @see #t()
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
