/*
 * View binding without data binding for the item_online_cashback_discount_code layout. It holds
 * the root card and ten child views so that callers can fill them in by hand. Inflation always
 * goes through bind, which looks up each required child by id in a fixed order and builds the
 * holder only when every one is present. There are no variables, dirty flags or listeners, and the
 * final fields never change after construction.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemOnlineCashbackDiscountCodeBinding {
    public final AppCompatTextView amountText;
    public final ConstraintLayout containerLayout;
    public final LinearLayoutCompat discountContainer;
    public final AppCompatTextView discountCodeTitle;
    public final AppCompatTextView discountPercentText;
    public final AppCompatImageView logoImage;
    public final AppCompatTextView plusText;
    public final LinearLayoutCompat priceContainer;
    /**
     * Kept private. The cast in bind requires the layout's root view to be a MaterialCardView.
     */
    private final MaterialCardView rootCard;
    /**
     * Typed as a plain View, so bind applies no cast to it.
     */
    public final View separatorView;
    public final AppCompatTextView valueTypeText;

    private ItemOnlineCashbackDiscountCodeBinding(MaterialCardView rootCard, AppCompatImageView logoImage, ConstraintLayout containerLayout, LinearLayoutCompat discountContainer, LinearLayoutCompat priceContainer, AppCompatTextView amountText, AppCompatTextView discountCodeTitle, AppCompatTextView discountPercentText, AppCompatTextView plusText, AppCompatTextView valueTypeText, View separatorView) {
        this.rootCard = rootCard;
        this.logoImage = logoImage;
        this.containerLayout = containerLayout;
        this.discountContainer = discountContainer;
        this.priceContainer = priceContainer;
        this.amountText = amountText;
        this.discountCodeTitle = discountCodeTitle;
        this.discountPercentText = discountPercentText;
        this.plusText = plusText;
        this.valueTypeText = valueTypeText;
        this.separatorView = separatorView;
    }

    public static ItemOnlineCashbackDiscountCodeBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static ItemOnlineCashbackDiscountCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent with attach set to false lets the root take the parent's
        // layout params, while attaching is done separately below.
        View inflate = inflater.inflate(R.layout.item_online_cashback_discount_code, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemOnlineCashbackDiscountCodeBinding bind(View rootView) {
        // i always holds the id being looked up, so after a failed lookup it still names the
        // missing view for the exception below.
        int i = R.id.imgLogo;
        // A null result for any id skips the rest of the nested chain and falls through to the
        // throw.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.layoutContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
            if (constraintLayout != null) {
                i = R.id.layoutDiscountContainer;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                if (linearLayoutCompat != null) {
                    i = R.id.layoutPriceContainer;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, i);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.tvAmount;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                        if (appCompatTextView != null) {
                            i = R.id.tvDiscountCodeTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvDiscountPercentage;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                if (appCompatTextView3 != null) {
                                    i = R.id.tvPlus;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (appCompatTextView4 != null) {
                                        i = R.id.tvValueType;
                                        AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i);
                                        if (appCompatTextView5 != null) {
                                            i = R.id.viewSeparator;
                                            View findChildViewById = ViewBindings.findChildViewById(rootView, i);
                                            if (findChildViewById != null) {
                                                // Reached only when all ten children were found. The
                                                // root view is cast to MaterialCardView here.
                                                return new ItemOnlineCashbackDiscountCodeBinding((MaterialCardView) rootView, appCompatImageView, constraintLayout, linearLayoutCompat, linearLayoutCompat2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, findChildViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvAmount is absent, i still equals R.id.tvAmount and the message carries
        // that id's resource name. Only the first missing view in lookup order is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
