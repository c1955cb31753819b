/*
 * Connects NewGalleryFragment to Hilt: attaching wraps the host context once and then injects the
 * fragment a single time. getContext returns the cached wrapper while the fragment has a context,
 * and inflaters are built over wrapped contexts so views can reach this fragment's component. The
 * two onAttach overloads share the wrapper and injected state.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.gallery;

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

public abstract class Hilt_NewGalleryFragment extends NBaseFragment {
    /**
     * Cached wrapper shared by getContext and the reattach check in onAttach(Activity).
     */
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            // Goes through super.getContext() so building the wrapper does not loop through the
            // override below.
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
            // Set first, so repeated calls from either onAttach overload leave injection to the
            // first one.
            this.injected = true;
            ((NewGalleryFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewGalleryFragment((NewGalleryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper already exists, the attaching activity must be the one it wraps, or
        // IllegalStateException is thrown.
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
