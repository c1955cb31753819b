/*
 * Declares the views and variables bound by the vendor information item layout, and gives static
 * entry points that make a binding either by inflating R.layout.item_vendor_information or by
 * wrapping a view tree that already exists. The subclass passes the view references to the
 * constructor and does the work of writing values into views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.ixlemex.R;

import org.osmdroid.views.MapView;

public abstract class ItemVendorInformationBinding extends ViewDataBinding {

    public final Button bookButton;

    public final Button callButton;

    public final MapView mapView;

    public final TextView addressText;

    public final TextView phoneText;

    public final TextView phoneTitleText;

    /**
     * These fields are protected so the subclass can read them while binding and when a click
     * arrives. Nothing in this class assigns them.
     */
    protected ItemClickListener secondaryClickListener;

    protected ItemClickListener primaryClickListener;

    protected VendorEntity vendor;

    /**
     * Stores the view references that the subclass supplies. The view fields are final, so they
     * stay fixed for the life of the binding.
     */
    protected ItemVendorInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button bookButton, Button callButton, MapView mapView, TextView addressText, TextView phoneText,
        TextView phoneTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookButton = bookButton;
        this.callButton = callButton;
        this.mapView = mapView;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.phoneTitleText = phoneTitleText;
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * to a container.
     */
    public static ItemVendorInformationBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No attachToRoot.
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ItemVendorInformationBinding inflateInternal(LayoutInflater inflater,
         Object component) {
        return (ItemVendorInformationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_information, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from item_vendor_information, using the default
     * binding component.
     */
    public static ItemVendorInformationBinding bind(View view) {
        return bindInternal(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemVendorInformationBinding bindInternal(View view,
         Object component) {
        return (ItemVendorInformationBinding)bind(component, view, R.layout.item_vendor_information);
    }
}
