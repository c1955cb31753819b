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
import com.microsoft.clarity.xs.g;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Each instance injects once, and builds its component manager and context wrapper a single time
 * before reusing them.
 */
public abstract class Hilt_VendorTimingBottomSheet extends BottomSheetDialogFragment implements c {
    private ContextWrapper contextWrapper;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Package-private, so subclasses must live in this package.
     */
    Hilt_VendorTimingBottomSheet() {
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
            // Raised before injecting, so an injection that throws is not attempted again.
            this.injected = true;
            ((g) A()).r0((VendorTimingBottomSheet) e.a(this));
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
        // True only before any wrapper exists, or when the wrapper resolves to this Activity.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final FragmentComponentManager componentManager() {
        // Checked again inside componentLock; with the volatile field, only one manager is ever
        // created and every thread sees it.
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
