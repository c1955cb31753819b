/*
 * Adds member injection and a component-bound context to a fragment base. Either onAttach overload
 * wraps the host context once through FragmentComponentManager and keeps it in componentContext.
 * It then calls injectIfNeeded, which reaches the component by casting this object to
 * GeneratedComponentManager and injects it as TravelRecommedFragment. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the raw host.
 */
package com.example.diceroller.recommend;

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

public abstract class Hilt_TravelRecommedFragment extends NBaseFragment {
    private ContextWrapper componentContext;
    private boolean injected = false;

    /**
     * The wrapper is built once from super.getContext() and kept afterwards, even if the base context
     * later changes.
     */
    private void initContext() {
        if (this.componentContext == null) {
            // Must call super.getContext(), not this class's getContext. That override calls
            // initContext while the field is still null, so calling it here would recurse without
            // end.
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
        ((TravelRecommedFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTravelRecommedFragment((TravelRecommedFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initContext so the check sees any wrapper left by an earlier attach. The
        // first attach passes because the field is null; a later attach to a different activity
        // fails with the given message.
        ContextWrapper contextWrapper = this.componentContext;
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
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }
}
