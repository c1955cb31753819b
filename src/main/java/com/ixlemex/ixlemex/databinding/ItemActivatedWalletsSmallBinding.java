/*
 * Declares the typed handle for item_activated_wallets_small. It holds nine view fields and the
 * bound mWalletEntity variable, with static factories that inflate or bind that layout through
 * ViewDataBinding. Its constructor takes the same parameter list as the large wallet binding but
 * stores several views under other field names. A subclass passing views by position must
 * therefore follow the parameter names, not the field names. Factories without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemActivatedWalletsSmallBinding extends ViewDataBinding {
    public final Button actionButton;

    public final MaterialButton errorButton;

    /**
     * Starts as null; setWalletEntity() is abstract, so a subclass decides how this is written and
     * read.
     */
    protected PaymentMethodWalletEntity mWalletEntity;

    public final TextView walletBalance;

    public final ConstraintLayout constraintLayout;

    public final TextView walletType;

    public final ImageView iconView;

    public final TextView walletLabel;

    public final CircularProgressIndicator progressbar;

    public final TextView walletTitle;

    protected ItemActivatedWalletsSmallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button actionButton, MaterialButton errorButton,
            ConstraintLayout constraintLayout, ImageView icon,
            CircularProgressIndicator progressbar, TextView balanceText, TextView labelText,
            TextView titleText, TextView detailText) {
        // The base constructor has to run before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.errorButton = errorButton;
        this.constraintLayout = constraintLayout;
        // Parameters map to renamed fields: icon to iconView, balanceText to walletBalance,
        // labelText to walletLabel, titleText to walletTitle and detailText to walletType.
        this.iconView = icon;
        this.progressbar = progressbar;
        this.walletBalance = balanceText;
        this.walletLabel = labelText;
        this.walletTitle = titleText;
        this.walletType = detailText;
    }

    /**
     * Declared here so callers can set the entity through this type without naming the concrete
     * subclass.
     */
    public abstract void setWalletEntity(PaymentMethodWalletEntity walletEntity);

    public static ItemActivatedWalletsSmallBinding inflate(LayoutInflater inflater) {
        // No parent and no attach, so the root gets no container layout params.
        return ItemActivatedWalletsSmallBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemActivatedWalletsSmallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ItemActivatedWalletsSmallBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivatedWalletsSmallBinding inflateWithComponent(
            LayoutInflater inflater, Object component) {
        // The cast needs the binding created for item_activated_wallets_small to be this class or
        // a subclass; otherwise ClassCastException is thrown.
        return (ItemActivatedWalletsSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activated_wallets_small,
            null, false, component);
    }

    @Deprecated
    public static ItemActivatedWalletsSmallBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemActivatedWalletsSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_activated_wallets_small,
            root, attachToRoot, component);
    }

    public static ItemActivatedWalletsSmallBinding bind(View root) {
        // root must already be the top view of an inflated item_activated_wallets_small.
        return ItemActivatedWalletsSmallBinding.bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivatedWalletsSmallBinding bind(View root, Object component) {
        return (ItemActivatedWalletsSmallBinding)ViewDataBinding.bind(component, root, R.layout.item_activated_wallets_small);
    }
}
