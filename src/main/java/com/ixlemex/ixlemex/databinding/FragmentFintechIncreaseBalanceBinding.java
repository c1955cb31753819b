/*
 * Declares the typed view holder for the fintech increase balance layout: one public final field
 * per view, including three constraint barriers, plus the view model slot. A concrete subclass
 * passes the views to the constructor and implements setViewModel. The static bind and inflate
 * factories delegate to ViewDataBinding with R.layout.fragment_fintech_increase_balance and cast
 * the result to this type, so the view model is supplied afterwards through setViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge.FintechIncreaseBalanceViewModel;

public abstract class FragmentFintechIncreaseBalanceBinding extends ViewDataBinding {

    /**
     * Barriers are ConstraintLayout helpers that position other views and show no content; they
     * are exposed like every other bound view.
     */
    public final Barrier barrierTop;

    public final TextView tvAmountLabel;

    public final Button btnCancel;

    public final MaterialButton btnIncrease;

    public final MaterialButton btnPayment;

    public final ConstraintLayout layoutAmount;

    public final ConstraintLayout layoutPresets;

    public final Barrier barrierBottom;

    public final EditText etAmount;

    public final Barrier barrierMiddle;

    public final TextView tvBalanceTitle;

    public final TextView tvCurrency;

    public final TextView tvCurrentBalance;

    public final TextView tvPresetOne;

    public final TextView tvPresetThree;

    public final TextView tvPresetTwo;

    public final TextView tvTitle;

    /**
     * Null until a view model is assigned through setViewModel.
     */
    protected FintechIncreaseBalanceViewModel mViewModel;

    /**
     * Each argument is stored in the field of the same name. Several arguments share a type, such
     * as the eight TextView ones, so passing two of them in swapped order still compiles but wires
     * the wrong view.
     */
    protected FragmentFintechIncreaseBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrierTop, TextView tvAmountLabel, Button btnCancel, MaterialButton btnIncrease,
            MaterialButton btnPayment, ConstraintLayout layoutAmount, ConstraintLayout layoutPresets,
            Barrier barrierBottom, EditText etAmount, Barrier barrierMiddle, TextView tvBalanceTitle,
            TextView tvCurrency, TextView tvCurrentBalance, TextView tvPresetOne, TextView tvPresetThree,
            TextView tvPresetTwo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTop = barrierTop;
        this.tvAmountLabel = tvAmountLabel;
        this.btnCancel = btnCancel;
        this.btnIncrease = btnIncrease;
        this.btnPayment = btnPayment;
        this.layoutAmount = layoutAmount;
        this.layoutPresets = layoutPresets;
        this.barrierBottom = barrierBottom;
        this.etAmount = etAmount;
        this.barrierMiddle = barrierMiddle;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvCurrency = tvCurrency;
        this.tvCurrentBalance = tvCurrentBalance;
        this.tvPresetOne = tvPresetOne;
        this.tvPresetThree = tvPresetThree;
        this.tvPresetTwo = tvPresetTwo;
        this.tvTitle = tvTitle;
    }

    /**
     * Callers hand over the view model through this method; the binding logic lives in the
     * subclass.
     */
    public abstract void setViewModel(FintechIncreaseBalanceViewModel viewModel);

    @Deprecated
    public static FragmentFintechIncreaseBalanceBinding bind(View view, Object component) {
        // The cast expects the binding that ViewDataBinding builds for
        // R.layout.fragment_fintech_increase_balance.
        return (FragmentFintechIncreaseBalanceBinding)ViewDataBinding.bind(component, view, R.layout.fragment_fintech_increase_balance);
    }

    public static FragmentFintechIncreaseBalanceBinding bind(View view) {
        // Uses the default component, as the non-deprecated inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFintechIncreaseBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated root view is added to root; when it is false,
        // root only supplies layout params.
        return (FragmentFintechIncreaseBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_increase_balance, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentFintechIncreaseBalanceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root view gets no parent layout params.
        return (FragmentFintechIncreaseBalanceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fintech_increase_balance, null, false, component);
    }

    public static FragmentFintechIncreaseBalanceBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component instead of taking
        // one from the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFintechIncreaseBalanceBinding inflate(LayoutInflater inflater) {
        // Same as the overload above, but without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
