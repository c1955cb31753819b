/*
 * Declares the binding for the item_crp_category_listing layout, exposing its two image views as
 * fields and holding a category entity plus separate item and action click listeners. The static
 * methods get a concrete instance through ViewDataBinding, either by inflating the layout without
 * a parent or by binding a view that already exists.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCrpCategoryListingBinding extends ViewDataBinding {

    public final AppCompatImageView container;
    public final AppCompatImageView icon;

    protected CRPCategoryUIEntity mEntity;
    /**
     * Both listeners have the same type; the subclass sends card taps to mItemListener and
     * container-image taps to mActionListener.
     */
    protected com.microsoft.clarity.xv.ItemClickListener mItemListener;
    protected com.microsoft.clarity.xv.ItemClickListener mActionListener;

    protected ItemCrpCategoryListingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView container
        , AppCompatImageView icon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public static ItemCrpCategoryListingBinding inflate(LayoutInflater inflater) {
        // Forwards to the component overload, passing DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpCategoryListingBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned root view.
        return (ItemCrpCategoryListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crp_category_listing, null, false, component);
    }
    public static ItemCrpCategoryListingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpCategoryListingBinding bind(View view, Object component) {
        // The cast assumes that item_crp_category_listing produces this binding type.
        return (ItemCrpCategoryListingBinding)ViewDataBinding.bind(component, view, R.layout.item_crp_category_listing);
    }
}
