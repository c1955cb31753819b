/*
 * Adds once-only dependency injection and context wrapping to a fragment built on NBaseFragment.
 * Either onAttach overload builds one ContextWrapper over the base context and caches it. It then
 * calls injectCashbackIntroPageStep3Fragment on the injector returned by generatedComponent().
 * getContext later serves the cached wrapper, while onGetLayoutInflater wraps each inflater on its
 * own.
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

public abstract class Hilt_CashbackIntroPageStep3Fragment extends NBaseFragment {
    /**
     * Shared between the attach path and getContext; once built, it is never replaced.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Called from both onAttach overloads after super.onAttach, and from getContext only after its
     * null check.
     */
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
        injected = true;
        ((CashbackIntroPageStep3Fragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackIntroPageStep3Fragment(
                (CashbackIntroPageStep3Fragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // The first attach always passes, because contextWrapper is still null.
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
        // Both calls return at once after the first attach has run them.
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
        // Same wrapper object for every call while attached.
        return contextWrapper;
    }
}
