/*
 * Declares the binding for the dlg_vendor_product_info layout. It exposes the close button, the
 * title image, the title and name text views, and a VendorProductEntity variable. Its static
 * inflate and bind overloads resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout id and cast the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;
import com.ixlemex.ixlemex.R;

public abstract class DlgVendorProductInfoBinding extends ViewDataBinding {

    public final Button btnClose;
    public final AppCompatImageView imgTitle;
    public final TextView tvTitle;
    public final TextView tvName;

    /**
     * This is written by setProduct in the subclass, which schedules the rebind that refreshes the
     * views.
     */
    protected VendorProductEntity mProduct;

    /**
     * The views arrive already located by the subclass; this constructor only stores them along
     * with the local field count.
     */
    protected DlgVendorProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Button btnClose, AppCompatImageView imgTitle, TextView tvTitle,
                                          TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.imgTitle = imgTitle;
        this.tvTitle = tvTitle;
        this.tvName = tvName;
    }

    /**
     * Inflates with no parent, using DataBindingUtil.getDefaultComponent().
     */
    public static DlgVendorProductInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to root only when attachToRoot is true.
     */
    public static DlgVendorProductInfoBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * These overloads take an explicit component in place of DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static DlgVendorProductInfoBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object component) {
        return (DlgVendorProductInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_vendor_product_info, root,
                attachToRoot, component);
    }

    @Deprecated
    public static DlgVendorProductInfoBinding inflate(LayoutInflater inflater,
                                                      Object component) {
        return (DlgVendorProductInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dlg_vendor_product_info, null,
                false, component);
    }

    /**
     * Wraps a view of this layout that is already inflated.
     */
    public static DlgVendorProductInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DlgVendorProductInfoBinding bind(View view, Object component) {
        return (DlgVendorProductInfoBinding) ViewDataBinding.bind(component, view, R.layout.dlg_vendor_product_info);
    }

    /**
     * The subclass stores the product and requests a rebind. A null product leaves the name and
     * fine-print values null.
     */
    public abstract void setProduct(VendorProductEntity Product);

}
