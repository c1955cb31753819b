/*
 * Adds context wrapping and one-time injection to a fragment extending NBaseFragment. Both
 * onAttach overloads call initContext, which caches one ContextWrapper over super.getContext().
 * They then call injectIfNeeded, which passes the fragment to injectNeoHomePageFragment on the
 * NeoHomePageFragment_GeneratedInjector. getContext returns the cached wrapper, and
 * onGetLayoutInflater wraps each inflater.
 */
package com.ixlemex.ixlemex.ui.activity.home.neo;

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

public abstract class Hilt_NeoHomePageFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Private and only ever set to true, so a NeoHomePageFragment instance is injected at most
     * once.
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
        // Inflated views get a context wrapped around the inflater, created anew on each call.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        ((NeoHomePageFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNeoHomePageFragment(
                (NeoHomePageFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Passes on the first attach, when no wrapper exists yet, and on a re-attach to the same
        // activity. It fails only when the wrapper's activity differs from the one passed in.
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
        // The same object on every call while attached.
        return contextWrapper;
    }
}
