/*
 * Injects TourSearchEditFragment members into a subclass of TourSearchFragment and keeps a
 * component-bound context wrapper for it. Both onAttach overloads build the wrapper in
 * componentContext once and then run injectIfNeeded. injectIfNeeded obtains the component by
 * casting this object to GeneratedComponentManager. getContext and onGetLayoutInflater pass
 * wrapped contexts on to callers.
 */
package com.example.diceroller.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_TourSearchEditFragment extends TourSearchFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;

    /**
     * Built once from super.getContext() and kept afterwards, even if the base context changes.
     */
    private void initContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Runs the generated member injection only once.
    @Override
    protected void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((TourSearchEditFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTourSearchEditFragment((TourSearchEditFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context getContext() {
        // Null whenever super.getContext() is null, including after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Builds the wrapper lazily when getContext is reached before either onAttach override has
        // called initContext.
        initContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // initContext skips once the field is set, and injectIfNeeded skips once the flag is set.
        // Running both here and in the Activity overload during one attach therefore does no extra
        // work.
        initContext();
        injectIfNeeded();
    }
}
