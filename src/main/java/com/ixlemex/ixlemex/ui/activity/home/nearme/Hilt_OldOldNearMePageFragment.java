/*
 * Gives a fragment based on NBaseFragment a fragment-aware context and injection that happens
 * once. Attachment builds a single ContextWrapper over the base context and caches it. It then
 * injects through injectOldOldNearMePageFragment on the injector from generatedComponent().
 * getContext and onGetLayoutInflater both return contexts wrapped for this fragment.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme;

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

public abstract class Hilt_OldOldNearMePageFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    /**
     * Does nothing after the first wrap, so later calls never change which context getContext
     * returns.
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
        // Marked before injecting, so if the injector throws, the flag is still true and later
        // calls do not retry.
        injected = true;
        ((OldOldNearMePageFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOldOldNearMePageFragment(
                (OldOldNearMePageFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Runs after initContext, so the wrapper already exists while injection happens.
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
            // Checked before initContext, so a fragment with no base context does not try to wrap
            // a null one.
            return null;
        }
        initContext();
        return contextWrapper;
    }
}
