package com.ixlemex.ixlemex.ui.activity.ofcb.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * One injection per instance; the context wrapper is made on first use and kept afterwards.
 */
public abstract class Hilt_NewGalleryFragment extends NBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    private void initContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    @Override
    public LayoutInflater K2(Bundle bundle) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K2(bundle), this));
    }

    @Override
    protected void injectIfNeeded() {
        if (!this.injected) {
            // Marked before the call, so an injection that throws is never repeated on a later
            // attach.
            this.injected = true;
            ((com.microsoft.clarity.ts.e) ((c) e.a(this)).A()).f((NewGalleryFragment) e.a(this));
        }
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Satisfied only with no wrapper yet, or one whose Activity matches this Activity.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context y1() {
        // Null only before any base context or wrapper exists.
        if (super.y1() == null && this.contextWrapper == null) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public void y2(Context context) {
        super.y2(context);
        initContext();
        injectIfNeeded();
    }
}
