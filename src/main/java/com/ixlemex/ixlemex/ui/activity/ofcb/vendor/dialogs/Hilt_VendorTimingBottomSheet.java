/*
 * Gives VendorTimingBottomSheet its own Hilt component and injects it a single time when attached.
 * componentManager lazily creates one FragmentComponentManager behind a lock, and both
 * generatedComponent and inject depend on it. Attaching wraps the host context once, then injects;
 * getContext returns the cached wrapper and inflaters are rebuilt over wrapped contexts. ViewModel
 * creation goes through a Hilt-aware factory wrapping the default one.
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
import com.microsoft.clarity.xs.g;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_VendorTimingBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so other threads see a fully built manager once it is assigned, even when they read
     * outside the lock.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor used only while creating the component manager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package.
     */
    Hilt_VendorTimingBottomSheet() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the base context through super, since the overridden getContext calls back
            // into this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use and returns its component; later calls reuse
        // the same manager.
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Flag is set before injecting, so a repeat call from either onAttach overload skips
        // injection.
        if (!this.injected) {
            this.injected = true;
            ((g) generatedComponent()).r0((VendorTimingBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers Hilt's fragment factory over the default one: Hilt ViewModels get their
        // dependencies, and other ViewModels go through the default factory.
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
        // Attaching to a different activity than the one the existing wrapper holds throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is taken only while the field is null; the second null check inside keeps
            // racing threads from creating two managers.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // Protected hook for supplying the manager; componentManager calls it at most once per
        // instance.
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
