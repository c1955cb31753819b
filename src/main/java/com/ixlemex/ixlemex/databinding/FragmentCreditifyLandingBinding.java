/*
 * Declares the views and factory methods of the fragment_creditify_landing binding: a ViewPager2
 * with a CircleIndicator3 page indicator, next and skip buttons, and the barrier that constrains
 * them. It also holds a CreditifyLandingViewModel slot that a subclass fills through setViewModel.
 * The factories wrap ViewDataBinding.bind or inflateInternal, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.landing.CreditifyLandingViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentCreditifyLandingBinding extends ViewDataBinding {
    public final Barrier buttonsBarrier;
    public final MaterialButton nextButton;
    public final CircleIndicator3 pageIndicator;
    public final MaterialButton skipButton;
    public final ViewPager2 viewPager;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    protected CreditifyLandingViewModel viewModel;

    /**
     * Callers must pass the views in this order: barrier, next button, skip button, page
     * indicator, view pager. The fields are declared in a different order, so the order that
     * matters is this parameter list.
     */
    protected FragmentCreditifyLandingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier buttonsBarrier2, MaterialButton nextButton, MaterialButton skipButton, CircleIndicator3 pageIndicator, ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsBarrier = buttonsBarrier2;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Deprecated
    public static FragmentCreditifyLandingBinding bindView(View root, Object bindingComponent) {
        return (FragmentCreditifyLandingBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_creditify_landing);
    }

    public static FragmentCreditifyLandingBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditifyLandingBinding inflateWithParentAndComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (FragmentCreditifyLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditify_landing, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentCreditifyLandingBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (FragmentCreditifyLandingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditify_landing, null, false, component);
    }

    /**
     * Binds an existing view with the default component.
     */
    public static FragmentCreditifyLandingBinding bind(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent through inflateWithComponent.
     */
    public static FragmentCreditifyLandingBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(CreditifyLandingViewModel viewModel);
}
