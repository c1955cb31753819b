/*
 * Injects HotelSearchFragment members and wraps the fragment's context for its component.
 * onAttach, in either form, builds the wrapper once in componentContext and then calls
 * injectIfNeeded. That method gets the component from this object as a GeneratedComponentManager
 * and passes this object to injectHotelSearchFragment. getContext returns the stored wrapper only
 * while the base has a context.
 */
package com.example.diceroller.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_HotelSearchFragment extends NBaseFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;

    /**
     * Built once from super.getContext() and kept afterwards, even if the base context later changes.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps whatever inflater super returns and builds a new wrapper on each call; it does not
        // reuse componentContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Runs the generated member injection only once.
    @Override
    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // Set before the injector runs, so a nested call made during injection, or any call after
        // injection has thrown, returns at once without injecting again.
        this.injected = true;
        ((HotelSearchFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHotelSearchFragment((HotelSearchFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Only the Activity overload checks that a repeat attach targets the activity already
        // behind componentContext; the Context overload below has no such check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null whenever super.getContext() is null, including after detach.
        if (super.getContext() == null) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }
}
