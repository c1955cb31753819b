/*
 * Prepares CashbackPosBuyingGuideStep1Fragment for Hilt: attaching wraps the host context once
 * with FragmentComponentManager and then injects the fragment's members through
 * CashbackPosBuyingGuideStep1Fragment_GeneratedInjector. The wrapper and the injected flag are the
 * shared state; initContext and injectIfNeeded write them in that order on every attach, and
 * getContext reads the wrapper back.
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

public abstract class Hilt_CashbackPosBuyingGuideStep1Fragment extends NBaseFragment {
    /**
     * Stays null until the first attach, or a getContext call with a live host; once set, it is
     * never replaced or cleared.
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
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            ((CashbackPosBuyingGuideStep1Fragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashbackPosBuyingGuideStep1Fragment((CashbackPosBuyingGuideStep1Fragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // Defaults to true, so the check below can only fail when a wrapper already exists and
        // points at another activity.
        boolean sameActivity = true;
        if (currentWrapper != null && FragmentComponentManager.findActivity(currentWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Runs after initContext, so the wrapper is in place before injection. A repeat call
        // returns at once because injected is already true, for example when both onAttach
        // overloads run for one attach.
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
