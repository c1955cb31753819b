/*
 * Declares the binding type for the e-wallet activation result layout: it holds final references
 * to the layout's bound views and a viewModel field, while a subclass supplies the setter and the
 * binding logic. The static inflate and bind methods go through ViewDataBinding with the layout
 * resource fragment_ewallet_activation_result and cast the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel;

public abstract class FragmentEwalletActivationResultBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton actionButton;
    public final androidx.constraintlayout.widget.Barrier textBarrier;
    public final com.google.android.material.imageview.ShapeableImageView walletIconView;
    public final android.widget.ImageView statusIcon;
    public final android.widget.TextView messageText;
    public final android.widget.TextView secondaryText;
    public final android.widget.TextView titleText;
    /**
     * Written only by setViewModel in the subclass, and null until one is set.
     */
    protected EWalletActivationResultViewModel viewModel;
    /**
     * Views arrive in parameter order, with the barrier before the button unlike the field order,
     * so a subclass must pass them in this order; _localFieldCount is the number of LiveData slots
     * the subclass observes.
     */
    protected FragmentEwalletActivationResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier textBarrier, com.google.android.material.button.MaterialButton actionButton, com.google.android.material.imageview.ShapeableImageView walletIconView
        , android.widget.ImageView statusIcon, android.widget.TextView messageText, android.widget.TextView secondaryText, android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textBarrier = textBarrier;
        this.actionButton = actionButton;
        this.walletIconView = walletIconView;
        this.statusIcon = statusIcon;
        this.messageText = messageText;
        this.secondaryText = secondaryText;
        this.titleText = titleText;
    }
    public abstract void setViewModel(com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel viewModel);
    /**
     * Inflates without a parent, so the view is not attached and layout params that need a parent
     * are not applied.
     */
    public static FragmentEwalletActivationResultBinding inflate(LayoutInflater inflater) {
        return inflateWithoutParent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout is added to root.
     */
    public static FragmentEwalletActivationResultBinding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentEwalletActivationResultBinding inflateWithoutParent(LayoutInflater inflater, Object component) {
        return (FragmentEwalletActivationResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ewallet_activation_result, null, false, component);
    }
    @Deprecated()
    public static FragmentEwalletActivationResultBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentEwalletActivationResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ewallet_activation_result, root, attachToRoot, component);
    }
    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentEwalletActivationResultBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated()
    public static FragmentEwalletActivationResultBinding bindWithComponent(View view, Object component) {
        return (FragmentEwalletActivationResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_ewallet_activation_result);
    }
}
