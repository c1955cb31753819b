/*
 * Supplies CashbackPosBuyingGuideStep4Fragment with a Hilt context wrapper and a single member
 * injection. Attach is the entry point: onAttach(Activity) first verifies that any cached wrapper
 * belongs to the same activity, and both overloads then call initContext and injectIfNeeded. After
 * that, getContext returns the cached wrapper for as long as the fragment has a host.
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

public abstract class Hilt_CashbackPosBuyingGuideStep4Fragment extends NBaseFragment {
    /**
     * Created once from the host context and then kept; its activity is what onAttach(Activity)
     * compares the incoming activity against.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps whatever context the parent inflater carries, so each inflation goes through a
        // fresh FragmentComponentManager wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CashbackPosBuyingGuideStep4Fragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackPosBuyingGuideStep4Fragment((CashbackPosBuyingGuideStep4Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Starts true, so the very first attach, with no wrapper yet, always passes the check
        // below.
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
        initContext();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Calling injectIfNeeded after an earlier attach does nothing, since injected is never
        // cleared.
        injectIfNeeded();
    }
}
