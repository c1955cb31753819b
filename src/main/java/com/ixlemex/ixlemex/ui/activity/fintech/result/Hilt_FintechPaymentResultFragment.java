package com.ixlemex.ixlemex.ui.activity.fintech.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.jr.h;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FintechPaymentResultFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Creates the wrapper once, from the value super.y1() has on the first call, and then keeps
     * it.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    @Override
    public LayoutInflater K2(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K2(bundle), this));
    }

    // Injects the fragment's dependencies once through the generated component.
    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before injecting, so repeated attaches through either overload
            // inject once.
            this.injected = true;
            ((h) ((c) e.a(this)).A()).M((FintechPaymentResultFragment) e.a(this));
        }
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes only if no wrapper exists yet or the cached wrapper's activity is this activity.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context y1() {
        // Returns null only while no wrapper exists; after that the cached wrapper is returned
        // regardless of super.y1().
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
