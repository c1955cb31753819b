/*
 * Adds Hilt field injection and a Hilt-aware context to WalletCashoutFragment on top of
 * NBaseFragment. On attach the superclass runs first. The Activity overload then checks that the
 * host activity has not changed. Both overloads then build and cache a context wrapper once and
 * inject once, using the WalletCashoutFragment_GeneratedInjector taken from this fragment's
 * component. getContext returns the cached wrapper, and each layout inflater is built over a fresh
 * wrapper of the superclass inflater's context.
 */
package com.ixlemex.ixlemex.ui.activity.wallet.cashout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_WalletCashoutFragment extends NBaseFragment {
    /**
     * Built on the first attach or getContext call and kept for the fragment's lifetime; the
     * attach check compares the new host against this wrapper's activity.
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Set before injecting. AndroidX's onAttach(Context) also calls onAttach(Activity)
            // when the host has an activity, so one attach can run both overloads, and the flag
            // keeps injection to one. It is never reset.
            this.injected = true;
            ((WalletCashoutFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectWalletCashoutFragment((WalletCashoutFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Nullable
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
}
