/*
 * Hooks the cart item list fragment into Hilt injection. On attach the host context is wrapped
 * once, and inject asks the lazily created component manager for a CartItemListComponent. That
 * component injects the CartItemListFragment subclass. The wrapper is then what getContext returns
 * and what every inflater uses, and a Hilt view model factory replaces the default one.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cartitemlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.ixlemex.ixlemex.ui.base.NBaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CartItemListFragment extends NBaseFragment implements GeneratedComponentManager {

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject separately from componentContext, so a direct inject call after attach does
     * nothing.
     */
    private boolean injected = false;

    private ContextWrapper componentContext;

    /**
     * Protected here, so subclasses can call or override it; as written, the componentContext null
     * check limits it to one wrap and one inject call.
     */
    protected void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazily builds the manager under componentLock; volatile plus the repeated null check keep it
     * to a single instance.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. This method can be overridden by other classes that want to
     * create custom component managers.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // generatedComponent builds the manager on first use if no earlier call has.
            CartItemListComponent baseView = (CartItemListComponent) generatedComponent();
            Hilt_CartItemListFragment uncheckedFragment = UnsafeCasts.unsafeCast(this);
            baseView.injectCartItemListFragment((CartItemListFragment) uncheckedFragment);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public @Nullable
    Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects reattaching to a different activity than the one behind the existing wrapper; a
        // first attach, with no wrapper yet, always passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    /**
     * If both onAttach overloads run, the second injectIfNeeded call finds componentContext set
     * and does nothing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }
}
