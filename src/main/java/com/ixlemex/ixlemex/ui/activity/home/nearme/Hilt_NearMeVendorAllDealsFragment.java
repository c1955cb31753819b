/*
 * Supplies one-time injection and a wrapped context to a fragment built on NBaseFragment. When
 * attached, it wraps the base context once in a cached ContextWrapper. It then calls
 * injectNearMeVendorAllDealsFragment on the injector taken from generatedComponent(). getContext
 * returns the cached wrapper while a base context exists, and onGetLayoutInflater wraps every
 * inflater it returns.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_NearMeVendorAllDealsFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Stays true once set; nothing here clears it.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        injected = true;
        ((NearMeVendorAllDealsFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNearMeVendorAllDealsFragment(
                (NearMeVendorAllDealsFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // If a wrapper exists from an earlier attach, the activity behind it must be the activity
        // now passed in, or the check throws.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Injection follows initContext in both overloads, so contextWrapper is already set by the
        // time the injector runs.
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
