/*
 * Declares typed view references for the fragment_e_card_provider_detail layout and the static
 * helpers that produce a binding for it. Callers either inflate the layout through an inflate
 * overload or attach to an already inflated root with bind. Each path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent(). The returned object is
 * cast to this type. A concrete subclass hands the views to the protected constructor and
 * implements setViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

/**
 * The public view fields are final and set once by the constructor, so they point to the same
 * views for the life of the binding.
 */
public abstract class FragmentECardProviderDetailBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;
    public final android.widget.TextView asset;
    public final com.google.android.material.button.MaterialButton bt1;
    public final com.google.android.material.button.MaterialButton bt2;
    public final com.google.android.material.button.MaterialButton bt3;
    public final android.widget.FrameLayout contentsScreen;
    public final androidx.constraintlayout.motion.widget.MotionLayout contentsScreenActivity;
    public final androidx.constraintlayout.widget.ConstraintLayout contentsScreenLayout;
    public final com.google.android.material.imageview.ShapeableImageView cover;
    public final androidx.recyclerview.widget.RecyclerView items;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final android.view.View patternSensitive;
    public final android.widget.TextView rating;
    public final android.widget.TextView rd;
    public final android.widget.TextView tel;
    public final android.widget.TextView textProviderOffers2;
    public final android.widget.TextView textProviderOffers6;
    public final android.widget.TextView textProviderOffers7;
    public final android.widget.TextView textProviderOffers8;
    public final android.widget.TextView textProviderOffers9;
    public final android.widget.TextView textProviderOffers10;
    public final android.widget.TextView textProviderOffers11;
    public final android.widget.TextView textProviderOffers13;
    public final android.widget.TextView textProviderOffers14;
    public final android.widget.TextView textProviderOffers15;
    /**
     * Protected so the subclass's binding code can read it; it stays null until setViewModel is
     * called.
     */
    protected com.ixlemex.ixlemex.ui.activity.ecard.details.ECardProviderDetailViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
     * the view arguments are stored as given, without checks.
     */
    protected FragmentECardProviderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.appcompat.widget.AppCompatImageView appCompatImageView
        , android.widget.TextView asset
        , com.google.android.material.button.MaterialButton bt1
        , com.google.android.material.button.MaterialButton bt2
        , com.google.android.material.button.MaterialButton bt3
        , android.widget.FrameLayout contentsScreen
        , androidx.constraintlayout.motion.widget.MotionLayout contentsScreenActivity
        , androidx.constraintlayout.widget.ConstraintLayout contentsScreenLayout
        , com.google.android.material.imageview.ShapeableImageView cover
        , androidx.recyclerview.widget.RecyclerView items
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.view.View patternSensitive
        , android.widget.TextView rating
        , android.widget.TextView rd
        , android.widget.TextView tel
        , android.widget.TextView textProviderOffers2
        , android.widget.TextView textProviderOffers6
        , android.widget.TextView textProviderOffers7
        , android.widget.TextView textProviderOffers8
        , android.widget.TextView textProviderOffers9
        , android.widget.TextView textProviderOffers10
        , android.widget.TextView textProviderOffers11
        , android.widget.TextView textProviderOffers13
        , android.widget.TextView textProviderOffers14
        , android.widget.TextView textProviderOffers15
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.appCompatImageView = appCompatImageView;
        this.asset = asset;
        this.bt1 = bt1;
        this.bt2 = bt2;
        this.bt3 = bt3;
        this.contentsScreen = contentsScreen;
        this.contentsScreenActivity = contentsScreenActivity;
        this.contentsScreenLayout = contentsScreenLayout;
        this.cover = cover;
        this.items = items;
        this.nestedScrollView = nestedScrollView;
        this.patternSensitive = patternSensitive;
        this.rating = rating;
        this.rd = rd;
        this.tel = tel;
        this.textProviderOffers2 = textProviderOffers2;
        this.textProviderOffers6 = textProviderOffers6;
        this.textProviderOffers7 = textProviderOffers7;
        this.textProviderOffers8 = textProviderOffers8;
        this.textProviderOffers9 = textProviderOffers9;
        this.textProviderOffers10 = textProviderOffers10;
        this.textProviderOffers11 = textProviderOffers11;
        this.textProviderOffers13 = textProviderOffers13;
        this.textProviderOffers14 = textProviderOffers14;
        this.textProviderOffers15 = textProviderOffers15;
    }

    /**
     * Inflates with no parent and without attaching, so the root's own layout params from the XML
     * are not applied; the caller must add the root to a container.
     */
    public static FragmentECardProviderDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent given, that parent's layout params apply to the root; attachToRoot true also
     * adds the root to that parent.
     */
    public static FragmentECardProviderDetailBinding inflate(LayoutInflater inflater,
                                                                                        android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes an explicit binding component through to inflateInternal instead of the default one.
     */
    @Deprecated
    public static FragmentECardProviderDetailBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentECardProviderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_e_card_provider_detail, null, false, component);
    }

    /**
     * Same as the three-argument overload, but with an explicit binding component.
     */
    @Deprecated
    public static FragmentECardProviderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                                                        boolean attachToRoot, Object component) {
        return (FragmentECardProviderDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.fragment_e_card_provider_detail, root, attachToRoot, component);
    }

    /**
     * Binds a view that was already inflated from fragment_e_card_provider_detail, using the
     * default component; the result is cast to this type.
     */
    public static FragmentECardProviderDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentECardProviderDetailBinding bind(View view, Object component) {
        return (FragmentECardProviderDetailBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ixlemex.ixlemex.R.layout.fragment_e_card_provider_detail);
    }
    /**
     * Implementations store the view model in viewModel and schedule a rebind.
     */
    public abstract void setViewModel(com.ixlemex.ixlemex.ui.activity.ecard.details.ECardProviderDetailViewModel ViewModel);
}
