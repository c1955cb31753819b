/*
 * Declares the binding for the fragment_creditify_pay_bill layout, which holds one public final
 * reference for each of its views plus a viewModel variable. Its static methods inflate or bind
 * that layout through ViewDataBinding and cast the result to this type. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking overloads. A
 * concrete subclass supplies setViewModel and applies values to the views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.bill.CreditifyPayBillViewModel;

public abstract class FragmentCreditifyPayBillBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned exactly once in the constructor, so the references
     * never change after the binding is built.
     */
    public final MaterialButton payButton;
    public final MaterialButton cancelButton;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final TextInputEditText inputField;
    public final AppCompatImageView iconBack;
    public final AppCompatImageView iconClose;
    public final View divider;
    public final SwitchCompat toggleSwitch;
    public final TextView titleText;
    public final TextInputLayout inputLayout;
    public final TextView labelAmount;
    public final TextView labelDiscount;
    public final TextView labelTotal;
    public final TextView labelPayable;
    public final TextView labelBalance;
    public final TextView labelCharge;
    public final TextView labelTime;
    public final TextView labelReference;
    public final TextView labelStatus;
    public final TextView labelDescription;
    public final TextView labelMerchant;
    public final TextView labelCategory;
    public final TextView labelCardNumber;
    public final TextView labelExpiry;
    public final TextView labelFee;
    public final TextView labelTax;
    public final TextView labelDiscountAmount;
    public final TextView labelCashback;
    public final TextView labelPoints;
    public final TextView labelNote;
    /**
     * Written only through the subclass's setViewModel and read by the subclass when it binds; it
     * is null until a view model is set.
     */
    protected CreditifyPayBillViewModel viewModel;

    protected FragmentCreditifyPayBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, MaterialButton payButton
        , MaterialButton cancelButton, ConstraintLayout contentLayout
        , CoordinatorLayout coordinatorLayout, TextInputEditText inputField
        , AppCompatImageView iconBack, AppCompatImageView iconClose
        , View divider, SwitchCompat toggleSwitch
        , TextInputLayout inputLayout, TextView labelAmount
        , TextView labelDiscount, TextView labelTotal
        , TextView labelPayable, TextView labelBalance
        , TextView labelCharge, TextView labelTime
        , TextView labelReference, TextView labelStatus
        , TextView labelDescription, TextView labelMerchant
        , TextView labelCategory, TextView labelCardNumber
        , TextView labelExpiry, TextView labelFee
        , TextView labelTax, TextView labelDiscountAmount
        , TextView labelCashback, TextView labelPoints, TextView labelNote
    ) {
        // The local field count passed to ViewDataBinding sets how many observable slots the
        // subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments arrive in the constructor's parameter order, which starts with titleText and
        // differs from the field declaration order, so a subclass must pass views in that
        // parameter order.
        this.titleText = titleText;
        this.payButton = payButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.inputField = inputField;
        this.iconBack = iconBack;
        this.iconClose = iconClose;
        this.divider = divider;
        this.toggleSwitch = toggleSwitch;
        this.inputLayout = inputLayout;
        this.labelAmount = labelAmount;
        this.labelDiscount = labelDiscount;
        this.labelTotal = labelTotal;
        this.labelPayable = labelPayable;
        this.labelBalance = labelBalance;
        this.labelCharge = labelCharge;
        this.labelTime = labelTime;
        this.labelReference = labelReference;
        this.labelStatus = labelStatus;
        this.labelDescription = labelDescription;
        this.labelMerchant = labelMerchant;
        this.labelCategory = labelCategory;
        this.labelCardNumber = labelCardNumber;
        this.labelExpiry = labelExpiry;
        this.labelFee = labelFee;
        this.labelTax = labelTax;
        this.labelDiscountAmount = labelDiscountAmount;
        this.labelCashback = labelCashback;
        this.labelPoints = labelPoints;
        this.labelNote = labelNote;
    }
    @Deprecated
    public static FragmentCreditifyPayBillBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast assumes the view's root was inflated from fragment_creditify_pay_bill.
        return (FragmentCreditifyPayBillBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_creditify_pay_bill);
    }

    public static FragmentCreditifyPayBillBinding bind(View view) {
        // Non-deprecated entry point: it uses the default component, so callers need no component
        // of their own.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreditifyPayBillBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCreditifyPayBillBinding inflateWithParent(LayoutInflater inflater,
        ViewGroup parent, boolean attachToRoot) {
        // Passing true for attachToRoot adds the new view to parent; with false, parent only
        // supplies layout parameters.
        return inflateWithParentAndComponent(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditifyPayBillBinding inflateWithParentAndComponent(LayoutInflater inflater,
        ViewGroup parent, boolean attachToRoot, Object bindingComponent) {
        return (FragmentCreditifyPayBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditify_pay_bill, parent, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static FragmentCreditifyPayBillBinding inflateWithComponent(LayoutInflater inflater,
        Object bindingComponent) {
        // The null parent and false attachToRoot leave the view unattached and without layout
        // parameters from a parent.
        return (FragmentCreditifyPayBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditify_pay_bill, null, false, bindingComponent);
    }

    public abstract void setViewModel(
        com.ixlemex.ixlemex.ui.activity.creditify.bill.CreditifyPayBillViewModel viewModel);
}
