package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injection runs at most once; the component manager and the context wrapper are each created once
 * per instance and reused.
 */
public abstract class Hilt_ProductMoreInfoBottomSheet extends BottomSheetDialogFragment implements c {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Hilt_ProductMoreInfoBottomSheet() {
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    @Override
    public final Object A() {
        return componentManager().A();
    }

    protected void inject() {
        if (!this.injected) {
            // Flag set first, so a failing injection is not retried on the next attach.
            this.injected = true;
            ((com.microsoft.clarity.xs.e) A()).W((ProductMoreInfoBottomSheet) e.a(this));
        }
    }

    @Override
    public v.b J() {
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
        // Holds only with no wrapper yet, or one whose Activity is this one.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked under componentLock; the volatile field makes the first manager visible
        // to all threads, so at most one is built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context y1() {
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
        inject();
    }
}
