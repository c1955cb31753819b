/*
 * Declares the view holder for the item_home_oncb layout. It exposes one image view and three text
 * views as final fields, and keeps a protected entity that a subclass fills in through setEntity.
 * Every static factory passes the same layout id to the library's inflateInternal or bind and
 * casts the result. The plain inflate and bind overloads supply DataBindingUtil's default
 * component, and the WithComponent variants let callers pass their own.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.home.attributes.HomeRainManVendorAttrEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemHomeOncbBinding extends ViewDataBinding {
    @NonNull
    public final TextView boughtCount;

    @NonNull
    public final TextView boughtLabel;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final ImageView imageView;

    /**
     * Read by the subclass when it binds. It may be null, in which case the views get empty values
     * and a zero count.
     */
    protected HomeRainManVendorAttrEntity entity;

    protected ItemHomeOncbBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView boughtCount,
            TextView boughtLabel,
            TextView discountText) {
        // The local field count comes from the subclass, which passes 0 because this layout
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.boughtCount = boughtCount;
        this.boughtLabel = boughtLabel;
        this.discountText = discountText;
    }

    /**
     * Implementations store the entity, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than during this call.
     */
    public abstract void setEntity(
            @Nullable HomeRainManVendorAttrEntity entity);

    @NonNull
    public static ItemHomeOncbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot is passed straight through, so a non-null root with true also adds the
        // inflated view to root.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeOncbBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeOncbBinding)inflateInternal(inflater, R.layout.item_home_oncb, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemHomeOncbBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the view gets no layout params from a container and is not
        // attached.
        return (ItemHomeOncbBinding)inflateInternal(inflater, R.layout.item_home_oncb, null, false, component);
    }

    @NonNull
    public static ItemHomeOncbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeOncbBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeOncbBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view.
        return (ItemHomeOncbBinding)bind(component, view, R.layout.item_home_oncb);
    }
}
