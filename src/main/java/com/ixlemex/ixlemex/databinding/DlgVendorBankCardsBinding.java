/*
 * Declares the binding for the dlg_vendor_bank_cards layout. It holds the logo, the bank-card list
 * and the POS-support text view, plus a VendorViewModel. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * result is cast to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

public abstract class DlgVendorBankCardsBinding extends ViewDataBinding {

    public final AppCompatImageView imgLogo;
    public final RecyclerView rvBankCards;
    public final TextView tvPosSupported;

    /**
     * This is written by setViewModel in the subclass, which also schedules a rebind; assigning
     * the field directly would not refresh the views.
     */
    protected VendorViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
     * already located by the subclass and are only stored here.
     */
    protected DlgVendorBankCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        AppCompatImageView imgLogo, RecyclerView rvBankCards, TextView tvPosSupported) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLogo = imgLogo;
        this.rvBankCards = rvBankCards;
        this.tvPosSupported = tvPosSupported;
    }

    /**
     * Inflates with no parent and no attachment, using the DataBindingUtil.getDefaultComponent() component.
     */
    public static DlgVendorBankCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into root but attaches only when attachToRoot is true; root may be null when there
     * is no parent.
     */
    public static DlgVendorBankCardsBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These overloads take an explicit component in place of DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static DlgVendorBankCardsBinding inflate(LayoutInflater inflater,
                                                    ViewGroup root, boolean attachToRoot, Object component) {
        return (DlgVendorBankCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_vendor_bank_cards, root,
                attachToRoot, component);
    }

    @Deprecated
    public static DlgVendorBankCardsBinding inflate(LayoutInflater inflater,
                                                    Object component) {
        return (DlgVendorBankCardsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_vendor_bank_cards, null,
                false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static DlgVendorBankCardsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgVendorBankCardsBinding bind(View view, Object component) {
        return (DlgVendorBankCardsBinding) ViewDataBinding.bind(component, view, R.layout.dlg_vendor_bank_cards);
    }

    /**
     * The subclass implements this to store the model and request a rebind.
     */
    public abstract void setViewModel(VendorViewModel ViewModel);

}
