/*
 * Declares the typed binding for the fintech payment result layout. It exposes five views that
 * callers use directly and holds a protected view model slot. Its static inflate and bind
 * overloads all pass R.layout.fragment_fintech_pay_result to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. FragmentFintechPayResultBindingImpl supplies the view fields in its
 * constructor, implements setViewModel and does the view updates.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.result.FintechPaymentResultViewModel;

public abstract class FragmentFintechPayResultBinding extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final AppCompatImageView statusIcon;

    public final TextView titleText;

    public final TextView amountText;

    public final TextView detailText;

    /**
     * Written by the subclass's setViewModel and read there on each binding pass and on each
     * click; null until a model is set.
     */
    protected FintechPaymentResultViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses;
     * FragmentFintechPayResultBindingImpl passes 3.
     */
    protected FragmentFintechPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton, AppCompatImageView statusIcon, TextView titleText, TextView amountText,
            TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.amountText = amountText;
        this.detailText = detailText;
    }

    public abstract void setViewModel(FintechPaymentResultViewModel viewModel);

    /**
     * Uses the component returned by DataBindingUtil.getDefaultComponent(). The view is attached to root only when attachToRoot is
     * true.
     */
    public static FragmentFintechPayResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component; the three-argument inflate forwards here with the
     * default component.
     */
    @Deprecated
    public static FragmentFintechPayResultBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_pay_result, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentFintechPayResultBinding inflate(LayoutInflater inflater,
            Object component) {
        // Null parent and attach false, so the inflated root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_pay_result, null, false, component);
    }

    public static FragmentFintechPayResultBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFintechPayResultBinding bind(View root, Object component) {
        // The result is cast to this type, so the layout must map to a
        // FragmentFintechPayResultBinding subclass.
        return (FragmentFintechPayResultBinding) ViewDataBinding.bind(component, root, R.layout.fragment_fintech_pay_result);
    }

    /**
     * Inflates with no parent through the deprecated two-argument overload.
     */
    public static FragmentFintechPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
