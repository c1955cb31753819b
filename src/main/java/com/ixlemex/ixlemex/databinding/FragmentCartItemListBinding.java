/*
 * Holds typed references to the views of the cart item list layout. Both inflate overloads finish
 * in bind, which looks up fourteen required child views by id in a fixed order. bind builds the
 * holder only when every view is found; otherwise it throws, naming the first missing id. The root
 * view must be a RelativeLayout, because bind casts it to that type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentCartItemListBinding {
    /**
     * This is the root of the inflated layout, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RecyclerView cartItemList;
    @NonNull
    public final AppCompatTextView checkoutButton;
    @NonNull
    public final RelativeLayout checkoutButtonArea;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final AppCompatTextView lblSearchError;
    @NonNull
    public final AppCompatTextView lblTooman;
    @NonNull
    public final BouncingLoadingView loadingBounce;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final AppCompatTextView noResult;
    @NonNull
    public final AppCompatTextView priceAmount;
    @NonNull
    public final AppCompatTextView priceTitle;
    @NonNull
    public final AppCompatButton reloadButton;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private FragmentCartItemListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView cartItemList, @NonNull AppCompatTextView checkoutButton,
            @NonNull RelativeLayout checkoutButtonArea, @NonNull RelativeLayout contentLayout,
            @NonNull LinearLayout emptyLayout, @NonNull RelativeLayout errorLayout,
            @NonNull AppCompatTextView lblSearchError, @NonNull AppCompatTextView lblTooman,
            @NonNull BouncingLoadingView loadingBounce, @NonNull FrameLayout loadingLayout,
            @NonNull AppCompatTextView noResult, @NonNull AppCompatTextView priceAmount,
            @NonNull AppCompatTextView priceTitle, @NonNull AppCompatButton reloadButton) {
        this.rootView = rootView;
        this.cartItemList = cartItemList;
        this.checkoutButton = checkoutButton;
        this.checkoutButtonArea = checkoutButtonArea;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.lblSearchError = lblSearchError;
        this.lblTooman = lblTooman;
        this.loadingBounce = loadingBounce;
        this.loadingLayout = loadingLayout;
        this.noResult = noResult;
        this.priceAmount = priceAmount;
        this.priceTitle = priceTitle;
        this.reloadButton = reloadButton;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCartItemListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to anything, and the caller must add
        // it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCartItemListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed in, but attachToRoot is false, so the root is added by addView
        // below only when attachToParent is true. In that case the parent must be non-null, or
        // addView throws.
        View root = inflater.inflate(R.layout.fragment_cart_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartItemListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup. After a break, id therefore names exactly the
        // view that was missing, and the views checked after it are never searched.
        missingId: {
            id = R.id.cart_item_list;
            RecyclerView cartItemList = rootView.findViewById(R.id.cart_item_list);
            if (cartItemList == null) {
                break missingId;
            }
            id = R.id.checkout_button;
            AppCompatTextView checkoutButton = rootView.findViewById(R.id.checkout_button);
            if (checkoutButton == null) {
                break missingId;
            }
            id = R.id.checkout_button_area;
            RelativeLayout checkoutButtonArea = rootView.findViewById(R.id.checkout_button_area);
            if (checkoutButtonArea == null) {
                break missingId;
            }
            id = R.id.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.empty_layout;
            LinearLayout emptyLayout = rootView.findViewById(R.id.empty_layout);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.error_layout;
            RelativeLayout errorLayout = rootView.findViewById(R.id.error_layout);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.lbl_search_error;
            AppCompatTextView lblSearchError = rootView.findViewById(R.id.lbl_search_error);
            if (lblSearchError == null) {
                break missingId;
            }
            id = R.id.lbl_tooman;
            AppCompatTextView lblTooman = rootView.findViewById(R.id.lbl_tooman);
            if (lblTooman == null) {
                break missingId;
            }
            id = R.id.loading_bounce;
            BouncingLoadingView loadingBounce = rootView.findViewById(R.id.loading_bounce);
            if (loadingBounce == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            FrameLayout loadingLayout = rootView.findViewById(R.id.loading_layout);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.noResult;
            AppCompatTextView noResult = rootView.findViewById(R.id.noResult);
            if (noResult == null) {
                break missingId;
            }
            id = R.id.price_amount;
            AppCompatTextView priceAmount = rootView.findViewById(R.id.price_amount);
            if (priceAmount == null) {
                break missingId;
            }
            id = R.id.price_title;
            AppCompatTextView priceTitle = rootView.findViewById(R.id.price_title);
            if (priceTitle == null) {
                break missingId;
            }
            id = R.id.reload_button;
            AppCompatButton reloadButton = rootView.findViewById(R.id.reload_button);
            if (reloadButton == null) {
                break missingId;
            }

            // This cast requires the layout's root to be a RelativeLayout. Any other root throws
            // ClassCastException here.
            return new FragmentCartItemListBinding((RelativeLayout) rootView, cartItemList,
                    checkoutButton, checkoutButtonArea, contentLayout, emptyLayout, errorLayout,
                    lblSearchError, lblTooman, loadingBounce, loadingLayout, noResult, priceAmount,
                    priceTitle, reloadButton);
        }
        // getResourceName returns the full package:type/name form of the id, which makes the
        // message point to the exact view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
