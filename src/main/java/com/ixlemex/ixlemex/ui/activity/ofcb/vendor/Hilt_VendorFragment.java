/*
 * Hooks VendorFragment into Hilt: on attach it builds one context wrapper around the host context,
 * then runs injection exactly once through the fragment component. getContext hands back the
 * cached wrapper, and each layout inflater is rebuilt over a wrapped context. Both onAttach
 * overloads run the same steps with a shared injected flag.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.microsoft.clarity.vs.z;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_VendorFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    /**
     * Guards against injecting twice when both onAttach overloads run for one attach.
     */
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            // Reads the base context through super to avoid recursing into the overridden
            // getContext.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Flipped before the component call, so only the first call performs injection.
            this.injected = true;
            ((z) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).B((VendorFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to a different activity fails here with IllegalStateException, since the
        // cached wrapper still points at the old one.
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
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }
}
