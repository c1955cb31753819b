/*
 * Binds activity_transactions. inflate builds the view tree and can attach it to a parent. bind
 * looks up nine views by id in order and builds the binding only when all of them are found, and
 * getRoot returns the outermost RelativeLayout. A missing id makes bind throw NullPointerException
 * naming that id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;
import com.ixlemex.ixlemex.ui.widget.ExpandableHeightListView;

/**
 * All public fields are non-null once constructed, because the private constructor runs only after
 * bind has found every view.
 */
public final class ActivityTransactionsBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatTextView buyCreditLabel;
    public final BouncingLoadingView loadingBounce;
    /**
     * A RelativeLayout from R.id.loading_spinner, unlike loadingBounce, which is the
     * BouncingLoadingView from R.id.loading_bounce.
     */
    public final RelativeLayout loadingSpinner;
    /**
     * The root passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    private final RelativeLayout rootLayout;
    /**
     * The ScrollView with id R.id.root_layout, which is a view below the root and a different
     * object from rootLayout.
     */
    public final ScrollView rootScrollView;
    public final Toolbar toolbar;
    public final AppCompatTextView totalCreditLabel;
    /**
     * LinearLayout from R.id.totalCreditLy. totalCreditLabel comes from R.id.totalCredit, and
     * buyCreditLabel from R.id.buyCredit.
     */
    public final LinearLayout totalCreditLayout;
    /**
     * ExpandableHeightListView from R.id.transactionList.
     */
    public final ExpandableHeightListView transactionList;

    private ActivityTransactionsBinding(
            RelativeLayout rootView,
            AppBarLayout appBarLayout,
            AppCompatTextView buyCreditLabel,
            BouncingLoadingView loadingBounce,
            RelativeLayout loadingSpinner,
            ScrollView rootScrollView,
            Toolbar toolbar,
            AppCompatTextView totalCreditLabel,
            LinearLayout totalCreditLayout,
            ExpandableHeightListView transactionList) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.buyCreditLabel = buyCreditLabel;
        this.loadingBounce = loadingBounce;
        this.loadingSpinner = loadingSpinner;
        this.rootScrollView = rootScrollView;
        this.toolbar = toolbar;
        this.totalCreditLabel = totalCreditLabel;
        this.totalCreditLayout = totalCreditLayout;
        this.transactionList = transactionList;
    }

    /**
     * Returns the outermost view, which is the root passed to bind, not the ScrollView held in
     * rootScrollView.
     */
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without attaching, so a given parent only supplies layout params. When
     * attachToParent is true, the root is added with addView, which needs a non-null parent. bind
     * then checks all nine ids.
     */
    public static ActivityTransactionsBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_transactions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only after the previous one succeeded, so the first null reaches the throw
     * at the end with id still set to that lookup. root must be a RelativeLayout; it is cast only
     * when the binding is built.
     */
    public static ActivityTransactionsBinding bind(View root) {
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBarLayout != null) {
            id = R.id.buyCredit;
            AppCompatTextView buyCreditLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (buyCreditLabel != null) {
                id = R.id.loading_bounce;
                BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(root, id);
                if (loadingBounce != null) {
                    id = R.id.loading_spinner;
                    RelativeLayout loadingSpinner = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (loadingSpinner != null) {
                        id = R.id.root_layout;
                        // findChildViewById searches only the views below root. R.id.root_layout
                        // must therefore sit on a ScrollView inside the tree, not on root itself.
                        ScrollView rootScrollView = (ScrollView) ViewBindings.findChildViewById(root, id);
                        if (rootScrollView != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                            if (toolbar != null) {
                                id = R.id.totalCredit;
                                AppCompatTextView totalCreditLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                if (totalCreditLabel != null) {
                                    id = R.id.totalCreditLy;
                                    LinearLayout totalCreditLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (totalCreditLayout != null) {
                                        id = R.id.transactionList;
                                        ExpandableHeightListView transactionList = (ExpandableHeightListView) ViewBindings.findChildViewById(root, id);
                                        if (transactionList != null) {
                                            // Reached only when all nine lookups returned a view.
                                            // The arguments follow the constructor's parameter
                                            // order, with the root first.
                                            return new ActivityTransactionsBinding(
                                                    (RelativeLayout) root,
                                                    appBarLayout,
                                                    buyCreditLabel,
                                                    loadingBounce,
                                                    loadingSpinner,
                                                    rootScrollView,
                                                    toolbar,
                                                    totalCreditLabel,
                                                    totalCreditLayout,
                                                    transactionList);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first seven views are found but totalCreditLy is not, id is
        // R.id.totalCreditLy here. The message ends with its full resource name.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Overload with no parent: the root is inflated unattached and gets no layout params from a
     * parent.
     */
    public static ActivityTransactionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
