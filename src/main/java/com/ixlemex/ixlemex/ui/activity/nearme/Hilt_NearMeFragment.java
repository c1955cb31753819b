package com.ixlemex.ixlemex.ui.activity.nearme;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.d;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.ls.n;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Injection happens at most once per instance, and the context wrapper is created on first need
 * and then reused.
 */
public abstract class Hilt_NearMeFragment extends NBaseFragment {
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
            // Set first, so if injection throws, it is not attempted again on a later attach.
            this.injected = true;
            ((n) ((c) e.a(this)).A()).D0((NearMeFragment) e.a(this));
        }
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True only before any wrapper exists, or when the wrapper resolves to this Activity.
        d.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context y1() {
        // Null only while no base context exists and no wrapper was ever built.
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
