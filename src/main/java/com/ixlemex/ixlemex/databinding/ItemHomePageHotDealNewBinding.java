/*
 * Holds the fifteen public views of the item_home_page_hot_deal_new card, whose root is a
 * MaterialCardView that also serves as the cardView field. bind finds each child by id in the
 * order written, starting with barrier4 and ending with tvVendorRate, and builds the holder only
 * after all fourteen lookups succeed. id is updated before each lookup, so a null result breaks
 * out of the labelled block with the absent view's id. That id becomes the NullPointerException
 * message. The inflate methods only produce a root view and then delegate to bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;

import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageHotDealNewBinding {
    /**
     * The same object as cardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * A ConstraintLayout helper that is still required: a layout without barrier4 fails in bind.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Typed as plain View, so bind accepts a view of any class with this id.
     */
    @NonNull
    public final View horizontalSeparator;

    @NonNull
    public final AppCompatImageView dealImage;

    @NonNull
    public final AppCompatImageView ratingImage;

    @NonNull
    public final LinearLayoutCompat ratingLayout;

    @NonNull
    public final AppCompatTextView boughtLabel;

    @NonNull
    public final AppCompatTextView newIxlemexLabel;

    @NonNull
    public final AppCompatTextView productDiscountLabel;

    @NonNull
    public final AppCompatTextView productNameLabel;

    @NonNull
    public final AppCompatTextView productPriceLabel;

    @NonNull
    public final AppCompatTextView productQtySoldLabel;

    @NonNull
    public final AppCompatTextView regularPriceLabel;

    /**
     * An image view even though its id is tvTooman. The cast in bind expects AppCompatImageView.
     */
    @NonNull
    public final AppCompatImageView toomanImage;

    @NonNull
    public final AppCompatTextView vendorRateLabel;

    private ItemHomePageHotDealNewBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
            @NonNull MaterialCardView cardView,
            @NonNull View horizontalSeparator,
            @NonNull AppCompatImageView dealImage,
            @NonNull AppCompatImageView ratingImage,
            @NonNull LinearLayoutCompat ratingLayout,
            @NonNull AppCompatTextView boughtLabel,
            @NonNull AppCompatTextView newIxlemexLabel,
            @NonNull AppCompatTextView productDiscountLabel,
            @NonNull AppCompatTextView productNameLabel,
            @NonNull AppCompatTextView productPriceLabel,
            @NonNull AppCompatTextView productQtySoldLabel,
            @NonNull AppCompatTextView regularPriceLabel,
            @NonNull AppCompatImageView toomanImage,
            @NonNull AppCompatTextView vendorRateLabel) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.cardView = cardView;
        this.horizontalSeparator = horizontalSeparator;
        this.dealImage = dealImage;
        this.ratingImage = ratingImage;
        this.ratingLayout = ratingLayout;
        this.boughtLabel = boughtLabel;
        this.newIxlemexLabel = newIxlemexLabel;
        this.productDiscountLabel = productDiscountLabel;
        this.productNameLabel = productNameLabel;
        this.productPriceLabel = productPriceLabel;
        this.productQtySoldLabel = productQtySoldLabel;
        this.regularPriceLabel = regularPriceLabel;
        this.toomanImage = toomanImage;
        this.vendorRateLabel = vendorRateLabel;
    }

    @NonNull
    public static ItemHomePageHotDealNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attaching.
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageHotDealNewBinding inflateInto(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the view is added only once, by addView below. That call
        // requires parent to be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_home_page_hot_deal_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageHotDealNewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The barrier is looked up first, so a layout missing barrier4 reports that id even if
            // other views are also absent.
            id = R.id.barrier4;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so it never triggers the missing-view path. A
            // root that is not a MaterialCardView throws ClassCastException at this point instead.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.horizontalSeparator;
            // No cast is needed, because findChildViewById already returns a View.
            View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSeparator == null) {
                break missingId;
            }

            id = R.id.imgDeal;
            AppCompatImageView dealImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (dealImage == null) {
                break missingId;
            }

            id = R.id.imgRating;
            AppCompatImageView ratingImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ratingImage == null) {
                break missingId;
            }

            id = R.id.ratingLayout;
            LinearLayoutCompat ratingLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.tvBought;
            AppCompatTextView boughtLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (boughtLabel == null) {
                break missingId;
            }

            id = R.id.tvNewIxlemex;
            AppCompatTextView newIxlemexLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (newIxlemexLabel == null) {
                break missingId;
            }

            id = R.id.tvProductDiscount;
            AppCompatTextView productDiscountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (productDiscountLabel == null) {
                break missingId;
            }

            id = R.id.tvProductName;
            AppCompatTextView productNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (productNameLabel == null) {
                break missingId;
            }

            id = R.id.tvProductPrice;
            AppCompatTextView productPriceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (productPriceLabel == null) {
                break missingId;
            }

            id = R.id.tvProductQtySold;
            AppCompatTextView productQtySoldLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (productQtySoldLabel == null) {
                break missingId;
            }

            id = R.id.tvRegularPrice;
            AppCompatTextView regularPriceLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (regularPriceLabel == null) {
                break missingId;
            }

            id = R.id.tvTooman;
            // Cast to an image view, so a text view with this id would throw ClassCastException
            // rather than the missing-view exception.
            AppCompatImageView toomanImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (toomanImage == null) {
                break missingId;
            }

            id = R.id.tvVendorRate;
            AppCompatTextView vendorRateLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (vendorRateLabel == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order, and rootView and cardView
            // are the same object.
            return new ItemHomePageHotDealNewBinding((MaterialCardView) rootView, barrier, cardView,
                    horizontalSeparator, dealImage, ratingImage, ratingLayout, boughtLabel, newIxlemexLabel,
                    productDiscountLabel, productNameLabel, productPriceLabel, productQtySoldLabel, regularPriceLabel,
                    toomanImage, vendorRateLabel);
        }
        // Example: with tvProductPrice absent, nine lookups succeed and id is left at
        // R.id.tvProductPrice. getResourceName then supplies that view's full name for the
        // message, and the lookups after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
