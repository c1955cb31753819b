/*
 * Binds the activity_tag_deals layout to typed fields. inflate builds the view tree and can attach
 * it to a parent. bind then looks up eleven views by id in a fixed order and constructs the
 * binding only when all of them are present. The root must itself be a CoordinatorLayout: it is
 * cast rather than searched for, and it is stored both as coordinatorLayout and as the private
 * rootLayout. A missing id makes bind throw NullPointerException with that id's resource name.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Every public field is non-null once the object exists, because the constructor is reached only
 * after every lookup in bind has succeeded.
 */
public final class ActivityTagDealsBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageButton basketButton;
    /**
     * The root view itself, not a child, so it is the same object as rootLayout.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * RecyclerView found under R.id.rc_category_deals.
     */
    public final RecyclerView categoryDealsList;
    /**
     * A LinearLayout found under R.id.btn_filter. filterFabLayout is the MaterialCardView under
     * R.id.fab_layout_filter.
     */
    public final LinearLayout filterButton;
    public final MaterialCardView filterFabLayout;
    public final AppCompatImageView filterImage;
    public final AppCompatTextView filteredItemCountLabel;
    public final BouncingLoadingView lazyLoading;
    private final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final RelativeLayout topLayout;
    public final AppCompatTextView titleLabel;

    /**
     * The parameters follow bind's lookup order, with the root first, not the field order.
     * filteredItemCountLabel and titleLabel have the same type, so swapping those two arguments in
     * bind would still compile but would bind each label to the other view.
     */
    private ActivityTagDealsBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            AppCompatImageButton basketButton,
            LinearLayout filterButton,
            MaterialCardView filterFabLayout,
            AppCompatImageView filterImage,
            CoordinatorLayout coordinatorLayout,
            BouncingLoadingView lazyLoading,
            AppCompatTextView filteredItemCountLabel,
            AppCompatTextView titleLabel,
            RecyclerView categoryDealsList,
            Toolbar toolbar,
            RelativeLayout topLayout) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.basketButton = basketButton;
        this.filterButton = filterButton;
        this.filterFabLayout = filterFabLayout;
        this.filterImage = filterImage;
        this.coordinatorLayout = coordinatorLayout;
        this.lazyLoading = lazyLoading;
        this.filteredItemCountLabel = filteredItemCountLabel;
        this.titleLabel = titleLabel;
        this.categoryDealsList = categoryDealsList;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    /**
     * Inflates without attaching, so a given parent only supplies layout params. The root is added
     * with addView only when attachToParent is true, which needs a non-null parent. bind then
     * validates the tree.
     */
    public static ActivityTagDealsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tag_deals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required view below root with ViewBindings.findChildViewById. Each lookup runs
     * only when the previous one found its view, so the first null ends the nesting and reaches
     * the throw at the end.
     */
    public static ActivityTagDealsBinding bind(View root) {
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBarLayout != null) {
            id = R.id.btn_basket;
            AppCompatImageButton basketButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
            if (basketButton != null) {
                id = R.id.btn_filter;
                LinearLayout filterButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
                if (filterButton != null) {
                    id = R.id.fab_layout_filter;
                    MaterialCardView filterFabLayout = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                    if (filterFabLayout != null) {
                        id = R.id.img_filter;
                        AppCompatImageView filterImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                        if (filterImage != null) {
                            // This cast sits between the lookups. If root is not a
                            // CoordinatorLayout, ClassCastException is thrown here, but only after
                            // the first five views were found; a view missing earlier produces the
                            // NullPointerException first.
                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                            id = R.id.lazy_loading;
                            BouncingLoadingView lazyLoading = (BouncingLoadingView) ViewBindings.findChildViewById(root, id);
                            if (lazyLoading != null) {
                                id = R.id.lbl_filtered_item_count;
                                AppCompatTextView filteredItemCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                if (filteredItemCountLabel != null) {
                                    id = R.id.lbl_title;
                                    AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                    if (titleLabel != null) {
                                        id = R.id.rc_category_deals;
                                        RecyclerView categoryDealsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                        if (categoryDealsList != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                            if (toolbar != null) {
                                                id = R.id.top_layout;
                                                RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                if (topLayout != null) {
                                                    // coordinatorLayout is passed twice: once as the
                                                    // private root and once as the public field.
                                                    return new ActivityTagDealsBinding(
                                                            coordinatorLayout,
                                                            appBarLayout,
                                                            basketButton,
                                                            filterButton,
                                                            filterFabLayout,
                                                            filterImage,
                                                            coordinatorLayout,
                                                            lazyLoading,
                                                            filteredItemCountLabel,
                                                            titleLabel,
                                                            categoryDealsList,
                                                            toolbar,
                                                            topLayout);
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
        }
        // Example: if every view up to lbl_title is found but rc_category_deals is absent, id
        // holds R.id.rc_category_deals. The message ends with that resource's full name.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Overload with no parent: the root is inflated unattached and gets no layout params from a
     * parent.
     */
    public static ActivityTagDealsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
