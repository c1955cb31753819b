/*
 * Declares the binding type for the initial authentication layout. It exposes ten views through
 * final fields, holds the view model slot with a getter, and offers static inflate and bind
 * overloads. Every overload resolves R.layout.fragment_init_authentication through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses pass the views in the fixed
 * constructor order and implement setViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.authentication.initial.InitialAuthenticationViewModel;

public abstract class FragmentInitAuthenticationBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final AppCompatImageView logoImage;

    /**
     * A ConstraintLayout Barrier, which is a layout helper rather than visible content.
     */
    public final Barrier buttonsBarrier;

    public final Button primaryButton;

    public final Button secondaryButton;

    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    public final View divider;

    public final TextInputLayout inputLayout;

    public final AppCompatTextView titleText;

    public final TextView subtitleText;

    public final TextView footerText;

    /**
     * getViewModel returns whatever this holds, which is null until something assigns it.
     */
    protected InitialAuthenticationViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots the subclass uses; the views
     * must be passed in this parameter order.
     */
    protected FragmentInitAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, AppCompatImageView logoImage, Barrier buttonsBarrier, Button primaryButton,
            Button secondaryButton, View divider, TextInputLayout inputLayout, AppCompatTextView titleText,
            TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.buttonsBarrier = buttonsBarrier;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
        this.inputLayout = inputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    public abstract void setViewModel(InitialAuthenticationViewModel viewModel);

    public InitialAuthenticationViewModel getViewModel() {
      return mViewModel;
    }

    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The view is attached to root only when attachToRoot is true.
     */
    public static FragmentInitAuthenticationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitAuthenticationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_authentication, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentInitAuthenticationBinding inflate(LayoutInflater inflater,
            Object component) {
        // Null parent and attach false, so the inflated root comes back detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_init_authentication, null, false, component);
    }

    public static FragmentInitAuthenticationBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInitAuthenticationBinding bind(View root, Object component) {
        // The result is cast to this type, so the layout must map to a
        // FragmentInitAuthenticationBinding subclass.
        return (FragmentInitAuthenticationBinding) ViewDataBinding.bind(component, root, R.layout.fragment_init_authentication);
    }

    public static FragmentInitAuthenticationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent through the deprecated two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
