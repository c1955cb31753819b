package com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.microsoft.clarity.cx.c;
import com.microsoft.clarity.cx.e;
import com.microsoft.clarity.js.d;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MyIxlemexDetailFragment extends NBaseFragment {
    private ContextWrapper componentContext;

    private boolean injected = false;

    private void initContext() {
        // The wrapper is built once from the base context and then reused, so every later call
        // sees the same instance.
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.y1(), this);
        }
    }

    // Injection runs from both attach callbacks; the flag keeps it to a single run.
    @Override
    public void y2(Context context) {
        super.y2(context);
        initContext();
        injectIfNeeded();
    }

    // Inflates with the fragment's Hilt context wrapper instead of the plain activity context.
    @Override
    public LayoutInflater K2(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.K2(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void x2(Activity activity) {
        super.x2(activity);
        // The condition holds only when no wrapper exists yet or the wrapper resolves to this same
        // activity. A wrapper left from an earlier activity fails it.
        com.microsoft.clarity.cx.d.d(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public Context y1() {
        // Null is returned only while neither a base context nor a wrapper exists. Once built, the
        // wrapper is returned even if the base context is gone.
        if (super.y1() == null && componentContext == null) {
            return null;
        }
        initContext();
        return componentContext;
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so repeated attach calls never inject twice.
            injected = true;
            d injectableFragment =
                    (d) ((c) e.<Object>a(this))
                            .A();
            injectableFragment.b0(
                    e.<MyIxlemexDetailFragment>a(this));
        }
    }
}
