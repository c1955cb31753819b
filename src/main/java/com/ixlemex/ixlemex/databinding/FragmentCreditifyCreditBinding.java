/*
 * Declares the views and factory methods of the fragment_creditify_credit binding, plus a
 * CreditifyCreditViewModel slot that a subclass fills through setViewModel. Each factory ends in
 * ViewDataBinding.bind on an existing view or in ViewDataBinding.inflateInternal on this layout.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.credit.CreditifyCreditViewModel;

public abstract class FragmentCreditifyCreditBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final TextView firstText;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView secondText;
    public final TextView thirdText;
    /**
     * Null until setViewModel assigns it in a subclass.
     */
    protected CreditifyCreditViewModel viewModel;

    /**
     * The subclass passes its views in this exact order: firstText, firstButton, contentLayout,
     * coordinatorLayout, secondText, thirdText. Reordering the parameters means changing both
     * classes together.
     */
    protected FragmentCreditifyCreditBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText2, MaterialButton firstButton, ConstraintLayout contentLayout2, CoordinatorLayout coordinatorLayout2, TextView secondText2, TextView thirdText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText2;
        this.firstButton = firstButton;
        this.contentLayout = contentLayout2;
        this.coordinatorLayout = coordinatorLayout2;
        this.secondText = secondText2;
        this.thirdText = thirdText2;
    }

    @Deprecated
    public static FragmentCreditifyCreditBinding bindView(View root, Object bindingComponent) {
        return (FragmentCreditifyCreditBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.fragment_creditify_credit);
    }

    public static FragmentCreditifyCreditBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditifyCreditBinding inflateWithParentAndComponent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return (FragmentCreditifyCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditify_credit, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static FragmentCreditifyCreditBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // Passing a null parent with false means the root is never attached to any container.
        return (FragmentCreditifyCreditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditify_credit, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentCreditifyCreditBinding bind(View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent by way of inflateWithComponent.
     */
    public static FragmentCreditifyCreditBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(CreditifyCreditViewModel viewModel);
}
