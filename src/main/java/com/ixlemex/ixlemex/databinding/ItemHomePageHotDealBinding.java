/*
 * Exposes the views of the item_home_page_hot_deal card: one image and eight text labels, plus the
 * root CardView. The root doubles as dealCard, so those two fields refer to the same object. bind
 * resolves the eight children in the order written and returns a holder only if every one is
 * found. Otherwise it throws a NullPointerException carrying the name of the first missing id.
 * inflate and inflateInto differ only in whether a parent is supplied.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageHotDealBinding {
    /**
     * The same object as dealCard; kept private.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Not looked up by id: bind assigns the root view itself to this field.
     */
    @NonNull
    public final CardView dealCard;

    @NonNull
    public final AppCompatImageView dealImage;

    @NonNull
    public final AppCompatTextView boughtLabel;

    @NonNull
    public final AppCompatTextView discountLabel;

    @NonNull
    public final AppCompatTextView nameLabel;

    @NonNull
    public final AppCompatTextView qtySoldLabel;

    @NonNull
    public final AppCompatTextView newIxlemexLabel;

    @NonNull
    public final AppCompatTextView priceLabel;

    @NonNull
    public final AppCompatTextView regularPriceLabel;

    @NonNull
    public final AppCompatTextView toomanLabel;

    private ItemHomePageHotDealBinding(@NonNull CardView rootView, @NonNull CardView dealCard,
            @NonNull AppCompatImageView dealImage,
            @NonNull AppCompatTextView boughtLabel,
            @NonNull AppCompatTextView discountLabel,
            @NonNull AppCompatTextView nameLabel,
            @NonNull AppCompatTextView qtySoldLabel,
            @NonNull AppCompatTextView newIxlemexLabel,
            @NonNull AppCompatTextView priceLabel,
            @NonNull AppCompatTextView regularPriceLabel,
            @NonNull AppCompatTextView toomanLabel) {
        this.rootView = rootView;
        this.dealCard = dealCard;
        this.dealImage = dealImage;
        this.boughtLabel = boughtLabel;
        this.discountLabel = discountLabel;
        this.nameLabel = nameLabel;
        this.qtySoldLabel = qtySoldLabel;
        this.newIxlemexLabel = newIxlemexLabel;
        this.priceLabel = priceLabel;
        this.regularPriceLabel = regularPriceLabel;
        this.toomanLabel = toomanLabel;
    }

    @NonNull
    public static ItemHomePageHotDealBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, so the view is neither attached nor given a container's layout params.
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageHotDealBinding inflateInto(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. addView below does the attaching and needs a
        // non-null parent when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_home_page_hot_deal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageHotDealBinding bind(@NonNull View rootView) {
        // Tracks the id currently being searched so the failure path can name it.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException rather than the missing-view exception.
            CardView dealCard = (CardView) rootView;

            id = R.id.deal_image;
            AppCompatImageView dealImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dealImage == null) {
                break missingId;
            }

            id = R.id.lb_bought;
            AppCompatTextView boughtLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (boughtLabel == null) {
                break missingId;
            }

            id = R.id.lbl_deal_discount;
            AppCompatTextView discountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (discountLabel == null) {
                break missingId;
            }

            id = R.id.lbl_deal_name;
            AppCompatTextView nameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.lbl_deal_qty_sold;
            AppCompatTextView qtySoldLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (qtySoldLabel == null) {
                break missingId;
            }

            // The id is spelled lbl_new_Ixlemex, with a capital letter, and must match the
            // layout's id exactly.
            id = R.id.lbl_new_Ixlemex;
            AppCompatTextView newIxlemexLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (newIxlemexLabel == null) {
                break missingId;
            }

            id = R.id.lbl_price_deal;
            AppCompatTextView priceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceLabel == null) {
                break missingId;
            }

            id = R.id.lbl_regular_price;
            AppCompatTextView regularPriceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (regularPriceLabel == null) {
                break missingId;
            }

            id = R.id.lbl_tooman;
            AppCompatTextView toomanLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (toomanLabel == null) {
                break missingId;
            }

            // All eight lookups succeeded. rootView is cast again for the root field, which gives
            // the same object as dealCard.
            return new ItemHomePageHotDealBinding((CardView) rootView, dealCard, dealImage, boughtLabel, discountLabel,
                    nameLabel, qtySoldLabel, newIxlemexLabel, priceLabel, regularPriceLabel, toomanLabel);
        }
        // Example: if lbl_regular_price is absent, the seven lookups before it succeed, id is left
        // as R.id.lbl_regular_price, and its resource name ends the message. lbl_tooman is never
        // checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
