/*
 * Base class that lets CashbackPosBuyingGuideStep3Fragment receive Hilt-injected members.
 * Attaching builds a FragmentComponentManager context wrapper once and then injects through
 * CashbackPosBuyingGuideStep3Fragment_GeneratedInjector, guarded by the injected flag. getContext
 * and onGetLayoutInflater both hand out wrapped contexts, so code in the fragment sees the
 * Hilt-aware context rather than the bare host.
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

public abstract class Hilt_CashbackPosBuyingGuideStep3Fragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        // Lazy and repeatable: a null wrapper is filled from super.getContext(), and an existing
        // one is left untouched even if the host context has changed since.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CashbackPosBuyingGuideStep3Fragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackPosBuyingGuideStep3Fragment((CashbackPosBuyingGuideStep3Fragment) UnsafeCasts.unsafeCast(this));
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
        // Fails with IllegalStateException when a retained fragment is attached to a new activity
        // while still holding the old activity's wrapper.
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
        injectIfNeeded();
    }
}
