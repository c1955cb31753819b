/*
 * Wraps the newsletter subscription layout, a ConstraintLayout root with an app bar, toolbar, a
 * subscription switch, a loading layout with its own BouncingLoadingView, and city_empty/city_fill
 * and email_empty/email_fill layouts with their labels and arrows. The inflate overloads inflate
 * the layout and pass its root to bind, which resolves seventeen children by id in a fixed order.
 * If any is missing, bind throws a NullPointerException naming the first absent id, so a returned
 * binding has every field set.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivitySubscribeNewsletterBinding {
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    /**
     * cityEmptyLayout and cityFillLayout are both required, so both must be in the layout at bind
     * time; if only one is meant to show, that has to be done through visibility rather than by
     * leaving the other out of the layout.
     */
    public final RelativeLayout cityEmptyLayout;

    public final RelativeLayout cityFillLayout;

    /**
     * Same rule as the city pair: emailEmptyLayout and emailFillLayout are each looked up and each
     * must exist.
     */
    public final RelativeLayout emailEmptyLayout;

    public final RelativeLayout emailFillLayout;

    public final AppCompatImageView icArrow;

    /**
     * Bound from id ic_arrow_2, not ic_arrow2; renaming that id in the layout means changing the
     * lookup in bind as well.
     */
    public final AppCompatImageView icArrow2;

    /**
     * Six label fields follow, each from its own id; lblCity and lblUserCity, and lblEmail and
     * lblUserEmail, are separate views under separate ids.
     */
    public final AppCompatTextView lblCity;

    public final AppCompatTextView lblCityTitle;

    public final AppCompatTextView lblEmail;

    public final AppCompatTextView lblEmailTitle;

    public final AppCompatTextView lblUserCity;

    public final AppCompatTextView lblUserEmail;

    public final BouncingLoadingView loadingBounce;

    public final RelativeLayout loadingLayout;

    /**
     * The framework android.widget.Switch, not an AppCompat or Material switch; the view under
     * switch_subscription must be castable to it.
     */
    public final Switch switchSubscription;

    public final Toolbar toolbar;

    /**
     * Private, with eighteen positional parameters, most of them RelativeLayout or
     * AppCompatTextView, so a swap between two of the same type would still compile; only bind
     * calls it, in this parameter order.
     */
    private ActivitySubscribeNewsletterBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout cityEmptyLayout,
            @NonNull RelativeLayout cityFillLayout, @NonNull RelativeLayout emailEmptyLayout,
            @NonNull RelativeLayout emailFillLayout, @NonNull AppCompatImageView icArrow,
            @NonNull AppCompatImageView icArrow2, @NonNull AppCompatTextView lblCity,
            @NonNull AppCompatTextView lblCityTitle, @NonNull AppCompatTextView lblEmail,
            @NonNull AppCompatTextView lblEmailTitle, @NonNull AppCompatTextView lblUserCity,
            @NonNull AppCompatTextView lblUserEmail, @NonNull BouncingLoadingView loadingBounce,
            @NonNull RelativeLayout loadingLayout, @NonNull Switch switchSubscription,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cityEmptyLayout = cityEmptyLayout;
        this.cityFillLayout = cityFillLayout;
        this.emailEmptyLayout = emailEmptyLayout;
        this.emailFillLayout = emailFillLayout;
        this.icArrow = icArrow;
        this.icArrow2 = icArrow2;
        this.lblCity = lblCity;
        this.lblCityTitle = lblCityTitle;
        this.lblEmail = lblEmail;
        this.lblEmailTitle = lblEmailTitle;
        this.lblUserCity = lblUserCity;
        this.lblUserEmail = lblUserEmail;
        this.loadingBounce = loadingBounce;
        this.loadingLayout = loadingLayout;
        this.switchSubscription = switchSubscription;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySubscribeNewsletterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeNewsletterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout parameters; attaching, if asked for,
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_subscribe_newsletter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeNewsletterBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Seventeen lookups run in this order; a view missing early hides any later ones that are
        // also missing, so fixing a layout may bring up a second error for a later id.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.city_empty_layout;
            RelativeLayout cityEmptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cityEmptyLayout == null) {
                break missingId;
            }

            id = R.id.city_fill_layout;
            RelativeLayout cityFillLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (cityFillLayout == null) {
                break missingId;
            }

            id = R.id.email_empty_layout;
            RelativeLayout emailEmptyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailEmptyLayout == null) {
                break missingId;
            }

            id = R.id.email_fill_layout;
            RelativeLayout emailFillLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailFillLayout == null) {
                break missingId;
            }

            id = R.id.ic_arrow;
            AppCompatImageView icArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icArrow == null) {
                break missingId;
            }

            id = R.id.ic_arrow_2;
            AppCompatImageView icArrow2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (icArrow2 == null) {
                break missingId;
            }

            id = R.id.lbl_city;
            AppCompatTextView lblCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCity == null) {
                break missingId;
            }

            id = R.id.lbl_city_title;
            AppCompatTextView lblCityTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblCityTitle == null) {
                break missingId;
            }

            id = R.id.lbl_email;
            AppCompatTextView lblEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblEmail == null) {
                break missingId;
            }

            id = R.id.lbl_email_title;
            AppCompatTextView lblEmailTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblEmailTitle == null) {
                break missingId;
            }

            id = R.id.lbl_user_city;
            AppCompatTextView lblUserCity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblUserCity == null) {
                break missingId;
            }

            id = R.id.lbl_user_email;
            AppCompatTextView lblUserEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblUserEmail == null) {
                break missingId;
            }

            // loading_bounce must be a BouncingLoadingView and loading_layout a RelativeLayout, or
            // the casts throw ClassCastException.
            id = R.id.loading_bounce;
            BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingBounce == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.switch_subscription;
            Switch switchSubscription = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (switchSubscription == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when none of the seventeen checks broke out; the root must be a
            // ConstraintLayout for this cast.
            return new ActivitySubscribeNewsletterBinding((ConstraintLayout) rootView, appBarLayout,
                    cityEmptyLayout, cityFillLayout, emailEmptyLayout, emailFillLayout, icArrow,
                    icArrow2, lblCity, lblCityTitle, lblEmail, lblEmailTitle, lblUserCity,
                    lblUserEmail, loadingBounce, loadingLayout, switchSubscription, toolbar);
        }
        // For example, with only toolbar absent, all sixteen earlier lookups succeed, id is
        // R.id.toolbar at the break, and the message names the toolbar's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
