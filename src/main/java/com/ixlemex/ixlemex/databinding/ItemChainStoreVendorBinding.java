/*
 * Holds typed references to the views of the item_chain_store_vendor layout, whose root is a
 * CardView returned by getRoot. inflate inflates the layout detached, adds it to the parent on
 * request, and hands the root to bind. bind finds each required child by id in a fixed order and
 * throws NullPointerException with the resource name of the first one missing. The root is cast
 * and the binding built only once every lookup has succeeded.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemChainStoreVendorBinding {
    /**
     * The view given to bind, cast to CardView; getRoot returns it.
     */
    private final CardView rootView;

    public final LinearLayoutCompat cashbackPercentLayout;

    public final FrameLayout divider;

    /**
     * A separate view with its own id; both dividers are required.
     */
    public final FrameLayout divider1;

    public final AppCompatImageView icLocation;

    public final AppCompatImageView imgRatingStar;

    public final AppCompatTextView lblCashback;

    public final AppCompatTextView lblDistance;

    public final AppCompatTextView lblIsNewVendor;

    public final AppCompatTextView lblLocation;

    public final AppCompatTextView lblMaxCashbackPercent;

    public final AppCompatTextView lblOfflineMaxDiscountPercent;

    public final AppCompatTextView lblVendorName;

    public final AppCompatTextView lblVendorRate;

    public final AppCompatTextView lblVendorRateCount;

    public final LinearLayout ratingLayout;

    private ItemChainStoreVendorBinding(CardView rootView,
            LinearLayoutCompat cashbackPercentLayout, FrameLayout divider,
            FrameLayout divider1, AppCompatImageView icLocation,
            AppCompatImageView imgRatingStar, AppCompatTextView lblCashback,
            AppCompatTextView lblDistance, AppCompatTextView lblIsNewVendor,
            AppCompatTextView lblLocation, AppCompatTextView lblMaxCashbackPercent,
            AppCompatTextView lblOfflineMaxDiscountPercent, AppCompatTextView lblVendorName,
            AppCompatTextView lblVendorRate, AppCompatTextView lblVendorRateCount,
            LinearLayout ratingLayout) {
        this.rootView = rootView;
        this.cashbackPercentLayout = cashbackPercentLayout;
        this.divider = divider;
        this.divider1 = divider1;
        this.icLocation = icLocation;
        this.imgRatingStar = imgRatingStar;
        this.lblCashback = lblCashback;
        this.lblDistance = lblDistance;
        this.lblIsNewVendor = lblIsNewVendor;
        this.lblLocation = lblLocation;
        this.lblMaxCashbackPercent = lblMaxCashbackPercent;
        this.lblOfflineMaxDiscountPercent = lblOfflineMaxDiscountPercent;
        this.lblVendorName = lblVendorName;
        this.lblVendorRate = lblVendorRate;
        this.lblVendorRateCount = lblVendorRateCount;
        this.ratingLayout = ratingLayout;
    }

    /**
     * Returns the root passed to bind, not a child; after the one-argument inflate it has no
     * parent.
     */
    public CardView getRoot() {
        return rootView;
    }

    public static ItemChainStoreVendorBinding inflate(LayoutInflater inflater) {
        // No parent and false, so the returned root is unattached and has no layout params from a
        // parent.
        return ItemChainStoreVendorBinding.inflate(inflater, null, false);
    }

    public static ItemChainStoreVendorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, supplies only layout params here; attachment is left to the
        // explicit add below, which throws if attachToParent is true and the parent is null.
        View root = inflater.inflate(R.layout.item_chain_store_vendor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChainStoreVendorBinding bind(View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.cashback_percent_layout;
            // Found among the root's descendants; a view of another class with this id throws
            // ClassCastException, not the missing-view error.
            LinearLayoutCompat cashbackPercentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (cashbackPercentLayout == null) {
                break missingId;
            }

            id = R.id.divider;
            FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Searched after divider, so when both are missing the error names divider.
            id = R.id.divider1;
            FrameLayout divider1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.ic_location;
            AppCompatImageView icLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icLocation == null) {
                break missingId;
            }

            id = R.id.img_rating_star;
            AppCompatImageView imgRatingStar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgRatingStar == null) {
                break missingId;
            }

            id = R.id.lbl_cashback;
            // Lookups are limited to this root, so a view with the same id name in another layout
            // does not matter.
            AppCompatTextView lblCashback = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCashback == null) {
                break missingId;
            }

            id = R.id.lbl_distance;
            AppCompatTextView lblDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblDistance == null) {
                break missingId;
            }

            id = R.id.lbl_is_new_vendor;
            AppCompatTextView lblIsNewVendor = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblIsNewVendor == null) {
                break missingId;
            }

            id = R.id.lbl_location;
            AppCompatTextView lblLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblLocation == null) {
                break missingId;
            }

            id = R.id.lbl_max_cashback_percent;
            AppCompatTextView lblMaxCashbackPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblMaxCashbackPercent == null) {
                break missingId;
            }

            id = R.id.lbl_offline_max_discount_percent;
            // Every label is required; a layout that drops any one of them makes bind throw rather
            // than returning a binding with a null field.
            AppCompatTextView lblOfflineMaxDiscountPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblOfflineMaxDiscountPercent == null) {
                break missingId;
            }

            id = R.id.lbl_vendor_name;
            AppCompatTextView lblVendorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblVendorName == null) {
                break missingId;
            }

            id = R.id.lbl_vendor_rate;
            AppCompatTextView lblVendorRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblVendorRate == null) {
                break missingId;
            }

            id = R.id.lbl_vendor_rate_count;
            AppCompatTextView lblVendorRateCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblVendorRateCount == null) {
                break missingId;
            }

            id = R.id.rating_layout;
            // Last required child; if it is present, all children have been found.
            LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a CardView
            // passes all lookups and then throws ClassCastException here.
            return new ItemChainStoreVendorBinding((CardView) rootView, cashbackPercentLayout, divider, divider1,
                    icLocation, imgRatingStar, lblCashback, lblDistance, lblIsNewVendor, lblLocation,
                    lblMaxCashbackPercent, lblOfflineMaxDiscountPercent, lblVendorName, lblVendorRate, lblVendorRateCount,
                    ratingLayout);
        }
        // Reached only by a break, so id names the first view not found; getResourceName gives its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding is ever returned with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
