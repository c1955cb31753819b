/*
 * Holds typed references to the views of the e-card providers layout and the static ways to get a
 * binding for it. The inflate and inflate32 overloads inflate R.layout.fragment_e_card_providers
 * through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to an already
 * inflated view of that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it receives, and a
 * subclass implements setViewModel and keeps the model in the protected viewModel field.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ecard.provider.ECardProvidersViewModel;

/**
 * Callers obtain instances through the static methods, not by construction, and a subclass
 * supplies the views and the expression handling.
 */
public abstract class FragmentECardProvidersBinding extends ViewDataBinding {
    public final AppCompatTextView titleTextView;

    public final TextView subtitleTextView;

    public final MotionLayout motionLayout;

    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView recyclerView;

    public final TextInputLayout searchInputLayout;

    public final View separatorView;

    public final FrameLayout containerLayout;

    public final AppCompatTextView filterTextView;

    public final TextView countTextView;

    public final TextView hintTextView;

    public final AppCompatTextView emptyTextView;

    /**
     * Null until a subclass's setViewModel stores a model here.
     */
    protected ECardProvidersViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses; each
     * view argument is stored unchanged in the final field of the same name.
     */
    protected FragmentECardProvidersBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatTextView titleTextView, TextView subtitleTextView,
                                            MotionLayout motionLayout, CircularProgressIndicator progressIndicator,
                                            RecyclerView recyclerView, TextInputLayout searchInputLayout,
                                            View separatorView, FrameLayout containerLayout,
                                            AppCompatTextView filterTextView, TextView countTextView,
                                            TextView hintTextView, AppCompatTextView emptyTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.motionLayout = motionLayout;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.searchInputLayout = searchInputLayout;
        this.separatorView = separatorView;
        this.containerLayout = containerLayout;
        this.filterTextView = filterTextView;
        this.countTextView = countTextView;
        this.hintTextView = hintTextView;
        this.emptyTextView = emptyTextView;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true, using the default binding
     * component.
     */
    public static FragmentECardProvidersBinding inflate32(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate32(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentECardProvidersBinding inflate32(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentECardProvidersBinding>inflateInternal(inflater, R.layout.fragment_e_card_providers, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentECardProvidersBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the root view comes back unattached.
        return ViewDataBinding.<FragmentECardProvidersBinding>inflateInternal(inflater, R.layout.fragment_e_card_providers, (ViewGroup) null, false, component);
    }

    public static FragmentECardProvidersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentECardProvidersBinding bind(View view, Object component) {
        // Casts the result of ViewDataBinding.bind for the fragment_e_card_providers layout, so
        // view is expected to be a root of that layout.
        return (FragmentECardProvidersBinding) ViewDataBinding.bind(component, view, R.layout.fragment_e_card_providers);
    }

    public static FragmentECardProvidersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Each subclass defines how a new model is stored and when the views are refreshed.
     */
    public abstract void setViewModel(ECardProvidersViewModel viewModel);
}
