/*
 * Hooks NearMeFragment into Hilt by building one context wrapper on attach and then injecting the
 * fragment's dependencies once. getContext returns that cached wrapper, and each layout inflater
 * is rebuilt over a wrapped context so inflated views reach this fragment's component. The two
 * onAttach overloads run the same steps, guarded by the shared injected flag.
 */
package com.ixlemex.ixlemex.ui.activity.nearme;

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

public abstract class Hilt_NearMeFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Stays true after the first injection, so dependencies are injected at most once per
     * instance.
     */
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            // Calls super.getContext() to avoid re-entering the overridden getContext, which
            // itself calls this method.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Flipped before injecting, so a repeat call from the other onAttach overload does
            // nothing.
            this.injected = true;
            ((NearMeFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearMeFragment((NearMeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity than
        // the one now attaching.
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
        initContext();
        injectIfNeeded();
    }
}
