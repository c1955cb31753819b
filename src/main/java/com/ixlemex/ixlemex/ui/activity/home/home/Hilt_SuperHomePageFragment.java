/*
 * Adds fragment-level context wrapping and single-shot injection to a fragment based on
 * NBaseFragment. Attaching through either onAttach overload creates and caches one ContextWrapper
 * over the base context. It then injects via injectSuperHomePageFragment on the
 * SuperHomePageFragment_GeneratedInjector cast from generatedComponent(). getContext and
 * onGetLayoutInflater both expose wrapped contexts.
 */
package com.ixlemex.ixlemex.ui.activity.home.home;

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

public abstract class Hilt_SuperHomePageFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Lazy and idempotent: the first call wraps super.getContext(), and later calls keep that
     * first wrapper.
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
        // The casts below need the runtime object to implement GeneratedComponentManager and be a
        // SuperHomePageFragment. Otherwise a ClassCastException is thrown after the flag is
        // already true.
        injected = true;
        ((SuperHomePageFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSuperHomePageFragment(
                (SuperHomePageFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Enforced only in this overload. A second attach to the same activity passes, since
        // findActivity on the old wrapper returns that activity.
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
