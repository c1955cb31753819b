/*
 * Supplies Hilt injection for TextFragment. A FragmentComponentManager, made on first use, owns
 * the component. On attach the fragment wraps its host context in a wrapper bound to itself and
 * injects its members once through TextFragment_GeneratedInjector. getContext returns that
 * wrapper, inflation uses a wrapped inflater, and the view model factory is Hilt's factory built
 * over the superclass default.
 */
package com.ixlemex.ixlemex.ui.activity.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import com.ixlemex.ixlemex.ui.core.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * This class is its own component holder: generatedComponent() delegates to a FragmentComponentManager that is
 * created lazily.
 */
public abstract class Hilt_TextFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * volatile makes the fast unlocked null test in componentManager() see a fully constructed
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Private monitor for creating the manager; nothing outside this class can synchronize on it.
     */
    private final Object componentLock = new Object();

    private ContextWrapper componentContext;

    private boolean injected = false;

    /**
     * Uses super.getContext() on purpose, because the overridden getContext() calls back into this
     * method.
     */
    private void ensureContext() {
        if (componentContext == null) {
            componentContext =
                    dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Null whenever super.getContext() is null, so a detached fragment reports no context even
        // after a wrapper has been built.
        if (super.getContext() == null) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so the second attach callback and any call after a thrown
            // injector both do nothing.
            injected = true;
            ((TextFragment_GeneratedInjector) generatedComponent())
                    .injectTextFragment(
                            UnsafeCasts.<TextFragment>unsafeCast(this));
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach with no wrapper, or when reattaching to the same activity
        // instance; any other activity fails the check with the message below.
        Preconditions.checkState(contextWrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory for the manager, reached from componentManager() while the lock is held.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // If two threads reach this check together, only the first inside the lock creates the
        // manager; the second sees it set and returns that one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wrapping the superclass inflater gives inflated views the fragment's component context.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Combines the superclass default factory with Hilt's view model handling through
        // DefaultViewModelFactories.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
