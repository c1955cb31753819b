/*
 * Declares the base binding for the fragment_creditify_pay_result layout. It holds five view
 * references and a CreditifyPayResultViewModel slot, and leaves setViewModel() to the implementing
 * binding class. Every static inflate() and bind() overload ends in ViewDataBinding with this
 * layout id and casts the result to this type. The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.ixlemex.ixlemex.ui.activity.creditify.result.CreditifyPayResultViewModel;

public abstract class FragmentCreditifyPayResultBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final AppCompatImageView statusImage;
    public final TextView titleView;
    public final TextView messageView;
    public final TextView detailView;
    /**
     * Set through setViewModel() in the implementing class; it is protected so that class can read
     * it while binding.
     */
    protected CreditifyPayResultViewModel viewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the implementing class
     * tracks.
     */
    protected FragmentCreditifyPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, AppCompatImageView statusImage, TextView titleView, TextView messageView, TextView detailView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.statusImage = statusImage;
        this.titleView = titleView;
        this.messageView = messageView;
        this.detailView = detailView;
    }

    public abstract void setViewModel(CreditifyPayResultViewModel viewModel);

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container.
     */
    public static FragmentCreditifyPayResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditifyPayResultBinding inflate(LayoutInflater inflater,
                                                           Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // subclass of this type.
        return (FragmentCreditifyPayResultBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_creditify_pay_result, null, false, component);
    }

    /**
     * The parent supplies layout params for the root; with attachToParent true, the root is also
     * added to it.
     */
    public static FragmentCreditifyPayResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditifyPayResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                           boolean attachToParent, Object component) {
        return (FragmentCreditifyPayResultBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_creditify_pay_result, parent,
                        attachToParent, component);
    }

    public static FragmentCreditifyPayResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditifyPayResultBinding bind(View view,
                                                        Object component) {
        // Binds a view that is already inflated, which should be the root of
        // fragment_creditify_pay_result.
        return (FragmentCreditifyPayResultBinding) ViewDataBinding.bind(component, view, R.layout.fragment_creditify_pay_result);
    }

}
