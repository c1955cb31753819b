package com.ixlemex.ixlemex.ui.activity.home.bottomsheets;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.qr.d;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Keeps one lazily built component manager, shared across threads, along with a context wrapper
 * and an injected flag.
 */
public abstract class Hilt_AddCardOfferBottomSheet extends BottomSheetDialogFragment implements c {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked first read in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object A() {
        return getComponentManager().A();
    }

    // Injects the bottom sheet's dependencies once through the generated component.
    protected void injectIfNecessary() {
        if (!this.injected) {
            // Set before injecting, so either attach overload injects at most once.
            this.injected = true;
            ((d) A()).S((AddCardOfferBottomSheet) e.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory J() {
        return com.microsoft.clarity.zw.a_2.b(this, super.J());
    }

    @Override
    public LayoutInflater K2(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K2(bundle), this));
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds only when no wrapper exists yet or it wraps this same activity.
        com.microsoft.clarity.cx.d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNecessary();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            // Checked again under the lock so concurrent callers build only one manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Context y1() {
        // Null only before any wrapper exists; afterwards the cached wrapper is returned even if
        // super.y1() is null.
        if (super.y1() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void y2(Context context) {
        super.y2(context);
        ensureContextWrapper();
        injectIfNecessary();
    }

    Hilt_AddCardOfferBottomSheet() {
    }

    Hilt_AddCardOfferBottomSheet(int i) {
        super(i);
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    /**
     * Overridable; called at most once per instance, while holding the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
