/*
 * Declares the typed binding for the fragment_pager_vendor_products layout. It exposes the
 * layout's RecyclerView and ProgressBar, plus a VendorProductsPagerViewModel field that a subclass
 * fills through setViewModel. The static inflate and bind overloads without a component fall back
 * to DataBindingUtil's default component. All of them end in ViewDataBinding calls tied to that
 * layout id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager.VendorProductsPagerViewModel;

public abstract class FragmentPagerVendorProductsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final ProgressBar progressBar;
    /**
     * Protected, with no getter in this class. It stays null until a subclass's setViewModel
     * stores a model.
     */
    protected VendorProductsPagerViewModel viewModel;
    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Both
     * views arrive already found in the layout.
     */
    protected FragmentPagerVendorProductsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(VendorProductsPagerViewModel viewModel);
    public static FragmentPagerVendorProductsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPagerVendorProductsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerVendorProductsBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot,
        Object component) {
        return (FragmentPagerVendorProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_vendor_products,
                root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentPagerVendorProductsBinding inflate(LayoutInflater inflater,
        Object component) {
        return (FragmentPagerVendorProductsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pager_vendor_products,
                null, false, component);
    }
    /**
     * Attaches to a view of this layout that is already inflated instead of creating a new one.
     */
    public static FragmentPagerVendorProductsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPagerVendorProductsBinding bind(View view, Object component) {
        return (FragmentPagerVendorProductsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pager_vendor_products);
    }
}
