/*
 * Hilt base for a payment-barcode bottom sheet that owns its own component manager instead of
 * inheriting one. The manager is created lazily and thread-safely, and generatedComponent reads
 * through it. Attach wraps the host context once and injects once through that component. The
 * default view-model factory is replaced with Hilt's fragment factory, which keeps super's factory
 * as its delegate.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.barcode;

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

public abstract class Hilt_PaymentBarcodeBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in getComponentManager sees a manager published by
     * another thread in full.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    // Injects the bottom sheet's dependencies once through the generated component.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // Flagged before the injector runs, so repeated attaches or re-entry never inject
            // twice. generatedComponent() builds the manager on first use, and the cast fails if
            // the object is not a PaymentBarcodeBottomSheet.
            this.injected = true;
            ((PaymentBarcodeBottomSheet_GeneratedInjector) generatedComponent()).injectPaymentBarcodeBottomSheet((PaymentBarcodeBottomSheet) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands super's factory to Hilt's fragment factory as the delegate rather than discarding
        // it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps each inflater from super in a new wrapper; the cached contextWrapper is not used
        // here.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before ensureContextWrapper so the check sees the wrapper from an earlier attach.
        // Null on the first attach passes. A different activity later throws
        // IllegalStateException.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists. The
        // inner check stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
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
        // When both onAttach overloads fire for one attach, the existing wrapper and the injected
        // flag make this call do nothing new.
        ensureContextWrapper();
        injectIfNecessary();
    }

    /**
     * Package-private, so a subclass must sit in this package.
     */
    Hilt_PaymentBarcodeBottomSheet() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // super.getContext() avoids the overridden getContext(), which calls this method while
            // the wrapper is null and would recurse.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
