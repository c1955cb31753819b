package com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ChoosePaymentMethodFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Creates the wrapper once, from super.y1() as it is on the first call, and keeps it after.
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
            // Set before injecting so that either attach overload injects only once.
            this.injected = true;
            ((com.microsoft.clarity.mr.i) ((c) e.a(this)).A()).M0((ChoosePaymentMethodFragment) e.a(this));
        }
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Holds only when there is no wrapper yet or the wrapper belongs to this activity.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context y1() {
        // Null only before any wrapper exists; afterwards the cached wrapper is returned even if
        // super.y1() is null.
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
