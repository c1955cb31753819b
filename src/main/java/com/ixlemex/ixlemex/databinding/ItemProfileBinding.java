/*
 * Abstract data-binding class for the item_profile layout that exposes its nameView and stores a
 * ProfileMenuItem and an ItemClickListener for a subclass to bind. Its inflate and bind factories
 * delegate to ViewDataBinding.inflateInternal and ViewDataBinding.bind with this layout id. They
 * use DataBindingUtil's default component and cast the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.ds.ProfileMenuItem;
import com.ixlemex.ixlemex.R;

public abstract class ItemProfileBinding extends ViewDataBinding {
    public final TextView nameView;

    protected ProfileMenuItem mProfile;

    protected com.microsoft.clarity.xv.ItemClickListener mListener;

    protected ItemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    /**
     * Inflates with a null parent, so the view is created detached and parent-dependent layout
     * parameters are not applied.
     */
    public static ItemProfileBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (ItemProfileBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_profile, null, false, component);
    }

    public static ItemProfileBinding bind(View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileBinding bindLayout(View view, Object component) {
        return (ItemProfileBinding) ViewDataBinding.bind(component, view,
                R.layout.item_profile);
    }
}
