/*
 * Abstract data-binding class for the item_popular_chain_store layout. It exposes the logo image,
 * stores a ChainStoreEntity and an ItemClickListener, and declares setEntity and setListener for a
 * subclass to implement. Static factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. The plain
 * overloads supply DataBindingUtil's default component, and each result is cast to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemPopularChainStoreBinding extends ViewDataBinding {
    public final ShapeableImageView logoImage;

    /**
     * Protected so that a subclass's setters can store into it and its binding code can read it
     * back.
     */
    protected ChainStoreEntity mEntity;

    protected com.microsoft.clarity.xv.ItemClickListener mListener;

    protected ItemPopularChainStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShapeableImageView logoImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
    }

    public abstract void setEntity(ChainStoreEntity entity);

    public abstract void setListener(com.microsoft.clarity.xv.ItemClickListener listener);

    public static ItemPopularChainStoreBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopularChainStoreBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ItemPopularChainStoreBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_popular_chain_store, null, false, component);
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent serves
     * only for layout parameters.
     */
    public static ItemPopularChainStoreBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopularChainStoreBinding inflateWithParentAndComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemPopularChainStoreBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_popular_chain_store, parent, attachToParent, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ItemPopularChainStoreBinding bind(View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopularChainStoreBinding bindLayout(View view, Object component) {
        return (ItemPopularChainStoreBinding) ViewDataBinding.bind(component, view,
                R.layout.item_popular_chain_store);
    }
}
