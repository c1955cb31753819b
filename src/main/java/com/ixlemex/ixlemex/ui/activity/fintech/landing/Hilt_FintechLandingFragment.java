/*
 * Base class for a fragment whose dependencies come from Hilt. On attach it builds a context
 * wrapper around the host context and asks the generated component to inject the fragment. The
 * cached wrapper and the injected flag are the shared state. getContext hands that cached wrapper
 * out, while onGetLayoutInflater wraps a fresh one around each inflater.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_FintechLandingFragment extends NBaseFragment {
    /**
     * Null until the first initContext call after attach, then kept, since nothing here clears it.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Builds the wrapper only once, from whatever super.getContext() returns on the first call.
     */
    private void initContext() {
        if (contextWrapper == null) {
            // super.getContext() is required here: the overridden getContext() calls initContext
            // while the wrapper is null, so calling it would recurse without end.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Builds a new wrapper on every call around the inflater from super, not the cached one,
        // so this fragment travels with each inflater it returns.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Injects the fragment's dependencies once through the generated component.
    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a repeated or re-entrant call does not
            // inject twice. The casts need the runtime object to be a GeneratedComponentManager
            // and a FintechLandingFragment, or a ClassCastException follows.
            this.injected = true;
            ((FintechLandingFragment_GeneratedInjector) ((dagger.hilt.internal.GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFintechLandingFragment((FintechLandingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext, so the check sees any wrapper from an earlier attach. On a
        // first attach it is null and the check passes. A later attach to a different activity
        // throws IllegalStateException.
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If both onAttach overloads run for one attach, the null check and the injected flag turn
        // this second pass into a no-op.
        initContext();
        injectIfNeeded();
    }
}
