/*
 * Gives ProductMoreInfoBottomSheet its own Hilt component and injects it once on attach. The
 * fragment manages its component: componentManager lazily creates one FragmentComponentManager
 * under a lock, and generatedComponent and inject go through it. Attaching wraps the host context
 * once before injecting, getContext returns that wrapper, and inflaters are rebuilt over wrapped
 * contexts. ViewModels are created through a Hilt-aware factory layered over the default one.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.dialogs;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ProductMoreInfoBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so a manager published by one thread is fully visible to others reading it without
     * the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Private lock object used only to serialize creation of the component manager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ProductMoreInfoBottomSheet() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext calls this method and
            // would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the component manager if needed; later calls reuse it.
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Set before injecting, so a second call from the other onAttach overload does nothing.
        if (!this.injected) {
            this.injected = true;
            ((com.microsoft.clarity.xs.e) generatedComponent()).W((ProductMoreInfoBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory, so Hilt ViewModels get injected
        // dependencies and others fall back to the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper built earlier must unwrap to this same activity; otherwise checkState throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the unlocked read skips the lock once set, and the second
            // check inside stops two threads from each creating a manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Protected so a subclass can supply a different manager; called at most once, from
        // componentManager.
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null whenever super.getContext() is null, so a detached fragment reports no context even
        // after a wrapper has been built.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }
}
