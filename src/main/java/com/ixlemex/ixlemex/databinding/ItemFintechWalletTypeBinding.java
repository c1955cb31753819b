/*
 * Declares the views and bound variables of the wallet type item layout, and leaves their binding
 * to a subclass through three abstract setters. Static helpers either bind an existing view or
 * inflate the layout, with or without a given parent. They use the default DataBindingComponent
 * unless a component is passed to the deprecated variants.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemFintechWalletTypeBinding extends ViewDataBinding {
public final Barrier barrier;
public final MaterialButton mboundView1;
public final ImageView icon;
public final AppCompatImageView arrowIcon;
public final MaterialRadioButton radio;
public final TextView title;
public final TextView subTitle;
public final TextView balance;
public final TextView walletDescription;
public final TextView walletBalanceTitle;
public final TextView walletExpiration;
public final TextView walletExpirationTitle;
public final TextView walletDescriptionTitle;

    /**
     * Payment method the subclass shows; it is null until setPaymentMethod runs.
     */
    protected FintechPaymentMethodBaseEntity mPaymentMethod;
    /**
     * This is held apart from secondaryClickListener, so each listener can be set or cleared on
     * its own.
     */
    protected com.microsoft.clarity.xv.ItemClickListener mPrimaryClickListener;
    protected com.microsoft.clarity.xv.ItemClickListener secondaryClickListener;


    /**
     * Fields are filled by position: the view arguments go, in order, to barrier through
     * walletDescriptionTitle, whatever each argument is called. Callers must keep the same order.
     */
    protected ItemFintechWalletTypeBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrierArg, MaterialButton actionButtonArg, ImageView iconArg, AppCompatImageView arrowIconArg, MaterialRadioButton radioButtonArg, TextView titleArg, TextView subtitleArg, TextView balanceArg, TextView descriptionArg, TextView labelArg, TextView amountArg, TextView expiryArg, TextView statusArg) {
        super(bindingComponent, root, localFieldCount);
barrier = barrierArg;
mboundView1 = actionButtonArg;
icon = iconArg;
arrowIcon = arrowIconArg;
radio = radioButtonArg;
title = titleArg;
subTitle = subtitleArg;
balance = balanceArg;
walletDescription = descriptionArg;
walletBalanceTitle = labelArg;
walletExpiration = amountArg;
walletExpirationTitle = expiryArg;
walletDescriptionTitle = statusArg;

    }

    @Deprecated
    public static ItemFintechWalletTypeBinding bindWithComponent(View view, Object component) {
        return (ItemFintechWalletTypeBinding)ViewDataBinding.bind(
        component, view, R.layout.item_fintech_wallet_type);
    }

    /**
     * The caller's parent supplies layout params, and attachToRoot decides whether the view is
     * also added to that parent.
     */
    public static ItemFintechWalletTypeBinding inflateWithParent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFintechWalletTypeBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.item_fintech_wallet_type,
        root, attachToRoot, component);
    }

    @Deprecated
    public static ItemFintechWalletTypeBinding inflateNoParentWithComponent(LayoutInflater inflater, Object component) {
        return inflateInternal(inflater, R.layout.item_fintech_wallet_type,
        null,
            false,
        component);
    }

    public static ItemFintechWalletTypeBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFintechWalletTypeBinding inflate(LayoutInflater inflater) {
        // This is inflateNoParentWithComponent with the default component; use inflateWithParent
        // when the row needs its parent's layout params.
        return inflateNoParentWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The setter is abstract so callers can set the row's data through this type without knowing
     * the subclass.
     */
    public abstract void setPaymentMethod(FintechPaymentMethodBaseEntity paymentMethod);

    public abstract void setPrimaryClickListener(com.microsoft.clarity.xv.ItemClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(com.microsoft.clarity.xv.ItemClickListener secondaryClickListener);

}
