/*
 * Declares the typed handle for the fragment_fintech_landing layout: five view references, a
 * FintechLandingViewModel field, and static factories that inflate or bind that layout. Every
 * factory goes through ViewDataBinding, and the binding component defaults to
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.landing.FintechLandingViewModel;

public abstract class FragmentFintechLandingBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatImageView imageView;
    public final TextView newBadgeView;
    public final TextView shopIconView;
    public final TextView titleView;

    /**
     * _localFieldCount sets how many LiveData slots the concrete binding may register; the views
     * arrive already resolved from the layout.
     */
    protected FragmentFintechLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton button, AppCompatImageView imageView, TextView newBadgeView,
        TextView shopIconView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.newBadgeView = newBadgeView;
        this.shopIconView = shopIconView;
        this.titleView = titleView;
    }

    /**
     * Written by the subclass's setViewModel and read there during binding and on clicks.
     */
    protected FintechLandingViewModel viewModel;

    public abstract void setViewModel(FintechLandingViewModel viewModel);

    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static FragmentFintechLandingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    public static FragmentFintechLandingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFintechLandingBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentFintechLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_landing, null, false, component);
    }

    @Deprecated
    public static FragmentFintechLandingBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentFintechLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_landing, root, attachToRoot, component);
    }

    /**
     * Works on a view already inflated from fragment_fintech_landing; no new views are created.
     */
    public static FragmentFintechLandingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFintechLandingBinding bind(View view, Object component) {
        return (FragmentFintechLandingBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fintech_landing);
    }
}
