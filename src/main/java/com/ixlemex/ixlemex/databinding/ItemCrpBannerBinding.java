/*
 * Declares the binding for the item_crp_banner layout: a ConstraintLayout container holding an
 * AppCompatImageView, plus the banner entity and click listener that the layout binds against. The
 * static inflate and bind methods turn a LayoutInflater or an existing view into a concrete
 * binding through ViewDataBinding, and callers then provide data through setEntity and
 * setListener.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCrpBannerBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final AppCompatImageView image;

    /**
     * These are protected so the subclass can read the current entity and listener both when
     * binding and when a click arrives.
     */
    protected CRPBannerEntity mEntity;
    protected com.microsoft.clarity.xv.ItemClickListener mListener;

    protected ItemCrpBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , AppCompatImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }

    public abstract void setEntity(CRPBannerEntity entity);

    public abstract void setListener(com.microsoft.clarity.xv.ItemClickListener listener);

    public static ItemCrpBannerBinding inflate(LayoutInflater inflater) {
        // Forwards to the component overload, passing DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpBannerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false means the caller must attach the returned root
        // view itself.
        return (ItemCrpBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crp_banner, null, false, component);
    }
    public static ItemCrpBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent is used for layout params and is
        // attached to only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemCrpBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crp_banner, root, attachToRoot, component);
    }
    public static ItemCrpBannerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpBannerBinding bind(View view, Object component) {
        // The cast assumes that item_crp_banner produces this binding type.
        return (ItemCrpBannerBinding)ViewDataBinding.bind(component, view, R.layout.item_crp_banner);
    }
}
