/*
 * Declares the abstract binding for the item_crp_oncb layout. It holds the eleven views the
 * generated subclass maps, plus the two values that subclass binds: an online-cashback vendor and
 * a click listener. The static factories either bind an already inflated view or inflate the
 * layout. Each non-deprecated factory passes DataBindingUtil's default component to its deprecated
 * counterpart, which does the work.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity;
import com.ixlemex.ixlemex.R;

/**
 * The subclass fills every view field below from its slot array, and only some of those views
 * receive data in executeBindings.
 */
public abstract class ItemCrpOncbBinding extends ViewDataBinding {

    public final View horizontalDivider;
    public final com.google.android.material.imageview.ShapeableImageView vendorImage;
    public final com.google.android.material.card.MaterialCardView vendorCard;
    public final TextView arrowText;
    public final TextView cashbackText;
    public final TextView discountLabel;
    public final TextView shortDescriptionText;
    public final TextView couponPercentText;
    public final TextView couponContainer;
    public final TextView cashbackContainer;
    public final TextView localNameText;
    /**
     * The subclass's setEntity writes this field, and both its executeBindings and its click
     * handler read it.
     */
    protected OnlineCashbackVendorEntity vendorEntity;
    /**
     * The click handler reads this field on each click, so a listener set after binding takes
     * effect at once.
     */
    protected com.microsoft.clarity.xv.ItemClickListener clickListener;

    protected ItemCrpOncbBinding(Object component, View root, int localFieldCount,
                                 View horizontalDivider,
                                 com.google.android.material.imageview.ShapeableImageView vendorImage,
                                 com.google.android.material.card.MaterialCardView vendorCard,
                                 TextView arrowText,
                                 TextView cashbackText,
                                 TextView discountLabel,
                                 TextView shortDescriptionText,
                                 TextView couponPercentText,
                                 TextView couponContainer,
                                 TextView cashbackContainer,
                                 TextView localNameText) {
        // The subclass passes 0 for localFieldCount, so the parent tracks no observable fields.
        super(component, root, localFieldCount);
        this.horizontalDivider = horizontalDivider;
        this.vendorImage = vendorImage;
        this.vendorCard = vendorCard;
        this.arrowText = arrowText;
        this.cashbackText = cashbackText;
        this.discountLabel = discountLabel;
        this.shortDescriptionText = shortDescriptionText;
        this.couponPercentText = couponPercentText;
        this.couponContainer = couponContainer;
        this.cashbackContainer = cashbackContainer;
        this.localNameText = localNameText;
    }

    /**
     * The implementation stores the entity, sets a dirty bit and requests a rebind.
     */
    public abstract void setEntity(OnlineCashbackVendorEntity entity);

    /**
     * The implementation stores the listener for click time. It does not change which views are
     * bound.
     */
    public abstract void setClickListener(com.microsoft.clarity.xv.ItemClickListener clickListener);

    @Deprecated
    public static ItemCrpOncbBinding bindWithComponent(View view, Object component) {
        // The cast assumes the view tree was inflated from item_crp_oncb.
        return (ItemCrpOncbBinding) ViewDataBinding.bind(component, view, R.layout.item_crp_oncb);
    }

    @Deprecated
    public static ItemCrpOncbBinding inflateWithParentAndComponent(LayoutInflater inflater,
                                                                   ViewGroup group,
                                                                   boolean attachToParent,
                                                                   Object component) {
        // attachToParent decides whether the new root is added to group or only takes its layout
        // parameters from it.
        return (ItemCrpOncbBinding) inflateInternal(inflater, R.layout.item_crp_oncb, group, attachToParent, component);
    }

    @Deprecated
    public static ItemCrpOncbBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        // With no parent, the root's XML layout parameters are not applied until it is added to
        // one.
        return (ItemCrpOncbBinding) inflateInternal(inflater, R.layout.item_crp_oncb, null, false, component);
    }

    public static ItemCrpOncbBinding bind(View view) {
        // Same as bindWithComponent, using the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCrpOncbBinding inflateWithParent(LayoutInflater inflater,
                                                       ViewGroup group,
                                                       boolean attachToParent) {
        // Delegates to the deprecated overload with the default component.
        return inflateWithParentAndComponent(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCrpOncbBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, through the deprecated overload.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
}
