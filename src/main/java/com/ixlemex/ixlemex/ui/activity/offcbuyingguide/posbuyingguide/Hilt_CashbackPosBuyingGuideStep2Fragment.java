/*
 * Hooks CashbackPosBuyingGuideStep2Fragment into Hilt's fragment scope. In the Activity form,
 * onAttach first checks that any cached wrapper still belongs to the incoming activity. Either
 * overload then builds the ContextWrapper if absent and injects members once via
 * CashbackPosBuyingGuideStep2Fragment_GeneratedInjector. getContext exposes that wrapper instead
 * of the raw context.
 */
package com.ixlemex.ixlemex.ui.activity.offcbuyingguide.posbuyingguide;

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

public abstract class Hilt_CashbackPosBuyingGuideStep2Fragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Guards against double injection across repeated or overlapping onAttach calls. It is never
     * reset, so a fragment that is detached and attached again is not injected a second time.
     */
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call yields a new wrapper around the inflater's context, independent of the cached
        // contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CashbackPosBuyingGuideStep2Fragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackPosBuyingGuideStep2Fragment((CashbackPosBuyingGuideStep2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameActivity = true;
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
        // If no wrapper exists yet, it is built here from the current host context, so callers
        // never get the bare context while a host is present.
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
