/*
 * Lets a fragment extending NBaseFragment receive its dependencies once and see a fragment-aware
 * context. Attaching wraps super.getContext() in a ContextWrapper that is cached. It then calls
 * injectCashbackIntroPageStep2Fragment on the CashbackIntroPageStep2Fragment_GeneratedInjector
 * from generatedComponent(). getContext returns the cached wrapper, and onGetLayoutInflater wraps
 * each inflater independently.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CashbackIntroPageStep2Fragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Flipped before the injector runs and never cleared, which makes every later call a no-op.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Not cached: two calls give two different wrappers.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        ((CashbackIntroPageStep2Fragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackIntroPageStep2Fragment(
                (CashbackIntroPageStep2Fragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // If this instance was attached to activity A and a later onAttach(B) arrives,
        // findActivity on the cached wrapper returns A. The check then throws instead of keeping a
        // context tied to A.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Wrapping comes first, so contextWrapper is set before injection.
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null whenever super.getContext() is null, so a detached fragment reports no context even
        // after a wrapper has been built.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
