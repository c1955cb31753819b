/*
 * Declares the view fields and bound variables for a deactivated wallet item, plus static
 * factories that create it through the data binding runtime. inflate and bind use the default
 * binding component, while the deprecated variants take one explicitly. ViewDataBinding maps
 * R.layout.item_deactivated_wallets to its concrete binding class, and that class sets the
 * protected clickHandler and entity.
 */
package com.ixlemex.ixlemex.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.ixlemex.R;

public abstract class ItemDeactivatedWalletsBinding extends ViewDataBinding {
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    public final com.google.android.material.button.MaterialButton button;
    public final android.widget.TextView titleView;
    protected com.microsoft.clarity.xv.ItemClickListener clickHandler;
    protected com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity entity;

    protected ItemDeactivatedWalletsBinding(Object bindingComponent, android.view.View root, int localFieldCount, com.google.android.material.imageview.ShapeableImageView imageView,
                                            com.google.android.material.button.MaterialButton button, android.widget.TextView titleView) {
        // localFieldCount is the number of observable fields the subclass tracks, and the subclass
        // shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.button = button;
        this.titleView = titleView;
    }

    public static ItemDeactivatedWalletsBinding inflate(android.view.LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDeactivatedWalletsBinding bind(android.view.View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDeactivatedWalletsBinding bindWithComponent(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.item_deactivated_wallets, because
        // the runtime picks the binding class from that layout id.
        return (ItemDeactivatedWalletsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_deactivated_wallets);
    }

    @Deprecated
    public static ItemDeactivatedWalletsBinding inflateWithComponent(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root to a
        // container itself.
        return (ItemDeactivatedWalletsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_deactivated_wallets, null,
                false, bindingComponent);
    }
}
