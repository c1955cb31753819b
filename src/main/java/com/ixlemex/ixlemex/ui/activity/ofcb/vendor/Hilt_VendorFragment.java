package com.ixlemex.ixlemex.ui.activity.ofcb.vendor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.vs.z;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injects at most once; the context wrapper is built lazily and reused thereafter.
 */
public abstract class Hilt_VendorFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            // Built once, so any later change to the base context is ignored.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    @Override
    public LayoutInflater K2(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K2(bundle), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set ahead of the call, so a failing injection is not retried when attach runs again.
            this.injected = true;
            ((z) ((c) e.a(this)).A()).B((VendorFragment) e.a(this));
        }
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds only when no wrapper exists yet or it is tied to this same Activity.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context y1() {
        if (super.y1() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public void y2(Context context) {
        super.y2(context);
        initContext();
        injectIfNeeded();
    }
}
