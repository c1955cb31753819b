/*
 * Declares the phone number item binding, which has no public view fields. It holds a phone string
 * and a click listener for the subclass to use, and gives static factories that inflate or bind
 * R.layout.item_vendor_phone_number with the default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorPhoneNumberBinding extends ViewDataBinding {

    /**
     * The phone text and its listener are protected, for the subclass to read when binding and
     * when a click arrives.
     */
    protected String phone;

    protected ItemClickListener phoneClickListener;

    /**
     * Passes no views up, since the layout's views are private to the subclass.
     */
    protected ItemVendorPhoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root to a container.
     */
    public static ItemVendorPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No attachToRoot.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ItemVendorPhoneNumberBinding inflateInternal(LayoutInflater inflater,
         Object component) {
        return (ItemVendorPhoneNumberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_phone_number, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_vendor_phone_number.
     */
    public static ItemVendorPhoneNumberBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemVendorPhoneNumberBinding bindInternal(View view,
         Object component) {
        return (ItemVendorPhoneNumberBinding)bind(component, view, R.layout.item_vendor_phone_number);
    }
}
