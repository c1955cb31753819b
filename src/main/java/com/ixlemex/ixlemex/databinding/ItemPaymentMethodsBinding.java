/*
 * Abstract data-binding class for the item_payment_methods layout that exposes seven TextViews and
 * holds a handler and a ProfilePaymentMethodListEntity for binding. Its inflate and bind factories
 * delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id. They
 * pass DataBindingUtil's default component when none is given and cast the library's result to
 * this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.profile.paymentmethods.ProfilePaymentMethodListEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemPaymentMethodsBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    /**
     * mHandler and mEntity are protected state for subclasses; nothing in this class reads or
     * writes them, so any assignment comes from a subclass.
     */
    protected com.microsoft.clarity.xv.ItemClickListener mHandler;

    protected ProfilePaymentMethodListEntity mEntity;

    protected ItemPaymentMethodsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstText,
            TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText,
            TextView seventhText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * Inflates with no parent and without attaching, so the root's parent-dependent layout
     * parameters are left unresolved.
     */
    public static ItemPaymentMethodsBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentMethodsBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ItemPaymentMethodsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_payment_methods, null, false, component);
    }

    /**
     * Wraps an existing view; the view must come from item_payment_methods for the cast to hold.
     */
    public static ItemPaymentMethodsBinding bind(View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPaymentMethodsBinding bindLayout(View view, Object component) {
        return (ItemPaymentMethodsBinding) ViewDataBinding.bind(component, view, R.layout.item_payment_methods);
    }
}
