/*
 * Connects MyIxlemexDetailFragment to Hilt's fragment component. Attaching builds one context
 * wrapper tied to this fragment and then runs the injector a single time. That wrapper is what
 * getContext returns and what layout inflation uses. The injector comes from casting this object
 * to GeneratedComponentManager and taking its component, so injected members are usable only after
 * attach.
 */
package com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_MyIxlemexDetailFragment extends NBaseFragment {
    /**
     * Created from the first non-null host context and kept for the fragment's lifetime;
     * onAttach(Activity) compares its activity against any later host.
     */
    private ContextWrapper componentContext;

    private boolean injected = false;

    /**
     * Calls super.getContext(), since the overridden getContext() invokes this method and would
     * otherwise recurse.
     */
    private void initContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    // Injection runs from both attach callbacks; the flag keeps it to a single run.
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    // Inflates with the fragment's Hilt context wrapper instead of the plain activity context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists, and on a reattach only if the
        // wrapper's activity is the same instance; otherwise it fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // Both calls do nothing after their first run, so it makes no difference which attach
        // callback arrives first.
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
        return componentContext;
    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // Setting the flag before the injector call means a nested call, or a call after the
            // injector throws, skips injection.
            injected = true;
            MyIxlemexDetailFragment_GeneratedInjector injectableFragment =
                    (MyIxlemexDetailFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this))
                            .generatedComponent();
            injectableFragment.injectMyIxlemexDetailFragment(
                    UnsafeCasts.<MyIxlemexDetailFragment>unsafeCast(this));
        }
    }
}
