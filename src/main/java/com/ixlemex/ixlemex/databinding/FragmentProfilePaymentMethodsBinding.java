/*
 * Declares the payment methods screen's binding: public view fields filled by a subclass
 * constructor, a protected viewModel that a subclass sets, and static factories that inflate or
 * bind the fragment_profile_payment_methods layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component unless a
 * component is passed to the deprecated overloads.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.paymentmethods.ProfilePaymentMethodsViewModel;

/**
 * Abstract so that a concrete subclass supplies setViewModel and the view-to-data wiring.
 */
public abstract class FragmentProfilePaymentMethodsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView backButton;
    public final RecyclerView paymentMethodsList;
    public final View separator;
    public final TextView tvTitle;
    /**
     * Kept for the subclass's binding pass and written through setViewModel.
     */
    protected ProfilePaymentMethodsViewModel viewModel;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected FragmentProfilePaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout, AppCompatImageView backButton, RecyclerView paymentMethodsList
        , View separator, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.paymentMethodsList = paymentMethodsList;
        this.separator = separator;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(ProfilePaymentMethodsViewModel viewModel);

    /**
     * Inflates without a parent, so the returned root is detached and its XML layout parameters
     * are not applied.
     */
    public static FragmentProfilePaymentMethodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfilePaymentMethodsBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentProfilePaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_profile_payment_methods, null, false, component);
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters.
     */
    public static FragmentProfilePaymentMethodsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfilePaymentMethodsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentProfilePaymentMethodsBinding>inflateInternal(inflater, R.layout.fragment_profile_payment_methods, root, attachToRoot, component);
    }

    /**
     * Binds an already inflated view. The result is cast to this type, so view must be the root of
     * this layout.
     */
    public static FragmentProfilePaymentMethodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProfilePaymentMethodsBinding bind(View view, Object component) {
        return (FragmentProfilePaymentMethodsBinding)bind(component, view, R.layout.fragment_profile_payment_methods);
    }
}
