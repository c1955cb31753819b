/*
 * Provides one-time injection and a wrapped context for a fragment built on NBaseFragment. On
 * attach it caches one ContextWrapper over the base context. It then injects via
 * injectCashbackIntroPageStep1Fragment on the injector cast from generatedComponent(). getContext
 * returns that wrapper while a base context exists, and onGetLayoutInflater wraps every inflater
 * it returns.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_CashbackIntroPageStep1Fragment extends NBaseFragment {
    /**
     * Built lazily, then reused; the onAttach(Activity) check uses it to find the activity of an
     * earlier attach.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        // The cast below throws ClassCastException if this object does not implement
        // GeneratedComponentManager, and the flag is already true by then.
        injected = true;
        ((CashbackIntroPageStep1Fragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackIntroPageStep1Fragment(
                (CashbackIntroPageStep1Fragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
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
        // Same order as the Activity overload, minus the check against an earlier activity.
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
        // Returns the cached wrapper, not the raw base context.
        return contextWrapper;
    }
}
