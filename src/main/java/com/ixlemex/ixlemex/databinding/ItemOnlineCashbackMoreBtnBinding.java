/*
 * Abstract data-binding class for the item_online_cashback_more_btn layout that exposes its
 * moreButton view. Every static factory ends in one of two library calls. inflateInternal builds a
 * new view tree from the layout, while ViewDataBinding.bind wraps a view that already exists. The
 * plain overloads only supply DataBindingUtil's default component, and each library result is cast
 * to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;

public abstract class ItemOnlineCashbackMoreBtnBinding extends ViewDataBinding {
    public final Button moreButton;

    protected ItemOnlineCashbackMoreBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button moreButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
    }

    /**
     * Passing a null parent and false to inflateInternal builds the root detached, so layout
     * parameters that depend on a parent are not resolved.
     */
    public static ItemOnlineCashbackMoreBtnBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnlineCashbackMoreBtnBinding inflateWithComponent(LayoutInflater inflater,
            Object component) {
        return (ItemOnlineCashbackMoreBtnBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_online_cashback_more_btn, null, false, component);
    }

    /**
     * With attachToParent true the inflated root is added to parent; with false, parent is used
     * only to build the root's layout parameters.
     */
    public static ItemOnlineCashbackMoreBtnBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        return inflateWithParentAndComponent(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnlineCashbackMoreBtnBinding inflateWithParentAndComponent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent, Object component) {
        return (ItemOnlineCashbackMoreBtnBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_online_cashback_more_btn, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from item_online_cashback_more_btn instead of creating a new
     * one.
     */
    public static ItemOnlineCashbackMoreBtnBinding bind(View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOnlineCashbackMoreBtnBinding bindLayout(View view, Object component) {
        return (ItemOnlineCashbackMoreBtnBinding) ViewDataBinding.bind(component, view,
                R.layout.item_online_cashback_more_btn);
    }
}
