/*
 * Gives a fragment built on NBaseFragment a fragment-aware context and one-time injection. Either
 * onAttach overload builds and caches a ContextWrapper over the base context. It then injects
 * through the DefaultHomePageFragment_GeneratedInjector obtained from this object's component
 * manager. getContext hands back the cached wrapper, and onGetLayoutInflater wraps each inflater
 * the same way.
 */
package com.ixlemex.ixlemex.ui.activity.home.defaulthome;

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

public abstract class Hilt_DefaultHomePageFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Guards injectIfNeeded and is never reset, so injection runs at most once per instance.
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
        // A new wrapper is made on every call rather than reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        ((DefaultHomePageFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDefaultHomePageFragment(
                (DefaultHomePageFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // The old wrapper is read before initContext runs. If the fragment was attached first to
        // activity A and then to B, findActivity returns A, which differs from B, so the check
        // throws.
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
