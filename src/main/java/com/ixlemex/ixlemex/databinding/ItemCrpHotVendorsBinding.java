/*
 * Declares the binding for the item_crp_hot_vendors layout: public fields for an overlay view, a
 * ShapeableImageView, a LinearProgressIndicator, a badge image and eight text views, plus a
 * FeaturedVendorsEntity and click listener for the layout to bind. The constructor only stores the
 * views it receives, so the concrete subclass that passes them in decides which layout view fills
 * each field. The static inflate and bind methods create that subclass through ViewDataBinding for
 * this layout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixlemex.domain.entity.crp.vendor.FeaturedVendorsEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCrpHotVendorsBinding extends ViewDataBinding {

    /**
     * Its type is plain View, so without a cast only general View properties such as visibility or
     * background can be used through this field.
     */
    public final View overlay;
    public final ShapeableImageView vendorImage;
    public final LinearProgressIndicator progress;
    public final TextView categoryText;
    public final TextView discountText;
    public final TextView footerText;
    public final TextView locationText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView subtitleText;
    public final AppCompatImageView badgeIcon;
    public final TextView titleText;

    /**
     * These are protected so the concrete subclass can read the entity and listener while binding
     * and handling clicks.
     */
    protected FeaturedVendorsEntity mEntity;
    protected com.microsoft.clarity.xv.ItemClickListener mListener;

    /**
     * The eight TextView parameters share one type, so their order alone decides which field each
     * view fills.
     */
    protected ItemCrpHotVendorsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay
        , ShapeableImageView vendorImage
        , LinearProgressIndicator progress
        , TextView categoryText
        , TextView discountText
        , TextView footerText
        , TextView locationText
        , TextView priceText
        , TextView ratingText
        , TextView subtitleText
        , AppCompatImageView badgeIcon
        , TextView titleText
        ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.vendorImage = vendorImage;
        this.progress = progress;
        this.categoryText = categoryText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.titleText = titleText;
    }

    public static ItemCrpHotVendorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpHotVendorsBinding inflate(LayoutInflater inflater, Object component) {
        // The layout is inflated with no parent and not attached, so the caller must add the
        // returned root view.
        return (ItemCrpHotVendorsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crp_hot_vendors, null, false, component);
    }
    public static ItemCrpHotVendorsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCrpHotVendorsBinding bind(View view, Object component) {
        // Binds a view already inflated from item_crp_hot_vendors; the cast assumes that layout
        // produces this binding type.
        return (ItemCrpHotVendorsBinding)ViewDataBinding.bind(component, view, R.layout.item_crp_hot_vendors);
    }
}
