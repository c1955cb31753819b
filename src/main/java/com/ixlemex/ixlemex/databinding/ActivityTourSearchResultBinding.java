/*
 * Binds activity_tour_search_result. inflate creates the view tree, can add it to a parent, and
 * passes the root to bind. bind resolves twenty views by id, one after another, and builds the
 * binding only if every one is found. The root must be a CoordinatorLayout; it is exposed as
 * coordinatorLayout and also kept privately. The layout holds several views of the same type,
 * including three FrameLayouts and three LinearLayouts, so the argument order in bind alone
 * decides which id lands in which field. A missing id ends bind with a NullPointerException that
 * names it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Every public field is non-null after construction, because the constructor runs only at the end
 * of a fully successful bind. The constructor is private, so instances come only from inflate or
 * bind.
 */
public final class ActivityTourSearchResultBinding {
    public final AppBarLayout appBarLayout;
    /**
     * LinearLayout found under R.id.bottomsheet_hotel_items.
     */
    public final LinearLayout bottomSheetHotelItems;
    public final AppCompatImageButton basketButton;
    /**
     * RelativeLayout under R.id.btn_edit_search. Its image is editSearchImage, from
     * R.id.img_edit_search.
     */
    public final RelativeLayout editSearchButton;
    public final AppCompatImageView editSearchImage;
    /**
     * The root itself, cast in bind, so this is the same object as rootLayout.
     */
    public final CoordinatorLayout coordinatorLayout;
    /**
     * container, containerBackground and sortContainerBackground are all FrameLayouts. They come
     * from R.id.container, R.id.container_background and R.id.container_sort_background
     * respectively.
     */
    public final FrameLayout container;
    public final FrameLayout containerBackground;
    public final FrameLayout sortContainerBackground;
    /**
     * ConstraintLayout under R.id.content_layout.
     */
    public final ConstraintLayout contentLayout;
    /**
     * filterButton and sortButton are LinearLayouts from R.id.btn_filter and R.id.btn_sort.
     */
    public final LinearLayout filterButton;
    public final LinearLayout sortButton;
    /**
     * MaterialCardView under R.id.fab_layout_filter_sort.
     */
    public final MaterialCardView filterSortFabLayout;
    public final AppCompatImageView filterImage;
    public final AppCompatTextView filteredItemCountLabel;
    /**
     * BouncingLoadingView under R.id.lazy_loading_layout.
     */
    public final BouncingLoadingView lazyLoadingLayout;
    private final CoordinatorLayout rootLayout;
    /**
     * ListView from R.id.lv_sort_items. tourItemsList further down is the RecyclerView from
     * R.id.rc_tour_items.
     */
    public final ListView sortItemsList;
    public final Toolbar toolbar;
    public final RelativeLayout topLayout;
    public final AppCompatTextView titleLabel;
    public final RecyclerView tourItemsList;

    /**
     * The parameters follow bind's lookup order with the root first, not the order in which the
     * fields are declared. Many parameters share a type: three LinearLayouts, three FrameLayouts,
     * two AppCompatImageViews and two AppCompatTextViews. A call with two of these swapped still
     * compiles and quietly binds the fields to the wrong views, so bind's argument list must match
     * this signature position by position.
     */
    private ActivityTourSearchResultBinding(
            CoordinatorLayout rootView,
            AppBarLayout appBarLayout,
            LinearLayout bottomSheetHotelItems,
            AppCompatImageButton basketButton,
            RelativeLayout editSearchButton,
            LinearLayout filterButton,
            LinearLayout sortButton,
            FrameLayout container,
            FrameLayout containerBackground,
            FrameLayout sortContainerBackground,
            ConstraintLayout contentLayout,
            MaterialCardView filterSortFabLayout,
            AppCompatImageView editSearchImage,
            AppCompatImageView filterImage,
            CoordinatorLayout coordinatorLayout,
            BouncingLoadingView lazyLoadingLayout,
            AppCompatTextView filteredItemCountLabel,
            AppCompatTextView titleLabel,
            ListView sortItemsList,
            RecyclerView tourItemsList,
            Toolbar toolbar,
            RelativeLayout topLayout) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.bottomSheetHotelItems = bottomSheetHotelItems;
        this.basketButton = basketButton;
        this.editSearchButton = editSearchButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.container = container;
        this.containerBackground = containerBackground;
        this.sortContainerBackground = sortContainerBackground;
        this.contentLayout = contentLayout;
        this.filterSortFabLayout = filterSortFabLayout;
        this.editSearchImage = editSearchImage;
        this.filterImage = filterImage;
        this.coordinatorLayout = coordinatorLayout;
        this.lazyLoadingLayout = lazyLoadingLayout;
        this.filteredItemCountLabel = filteredItemCountLabel;
        this.titleLabel = titleLabel;
        this.sortItemsList = sortItemsList;
        this.tourItemsList = tourItemsList;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
    }

    /**
     * Inflates with attachToRoot false, so a parent, if given, only supplies layout params. The
     * root is added with addView only when attachToParent is true, and that needs a non-null
     * parent. The inflated root then goes through bind, so a layout missing any of the twenty ids
     * fails here.
     */
    public static ActivityTourSearchResultBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tour_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each view below root with ViewBindings.findChildViewById, in a fixed order. Each
     * lookup is nested inside the previous success, so the first null skips all remaining lookups
     * and falls through to the throw at the end. Each cast assumes the id is on a view of that
     * exact type; otherwise ClassCastException is thrown instead of the missing-view error.
     */
    public static ActivityTourSearchResultBinding bind(View root) {
        // Holds the id of the last lookup attempted. After a failure it therefore names the view
        // that was not found.
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBarLayout != null) {
            id = R.id.bottomsheet_hotel_items;
            LinearLayout bottomSheetHotelItems = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (bottomSheetHotelItems != null) {
                id = R.id.btn_basket;
                AppCompatImageButton basketButton = (AppCompatImageButton) ViewBindings.findChildViewById(root, id);
                if (basketButton != null) {
                    id = R.id.btn_edit_search;
                    RelativeLayout editSearchButton = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                    if (editSearchButton != null) {
                        id = R.id.btn_filter;
                        LinearLayout filterButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
                        if (filterButton != null) {
                            id = R.id.btn_sort;
                            LinearLayout sortButton = (LinearLayout) ViewBindings.findChildViewById(root, id);
                            if (sortButton != null) {
                                id = R.id.container;
                                // The three FrameLayout lookups run one after another. A cast
                                // checks only the type, so the ids alone tell these views apart.
                                FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                if (container != null) {
                                    id = R.id.container_background;
                                    FrameLayout containerBackground = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                    if (containerBackground != null) {
                                        id = R.id.container_sort_background;
                                        FrameLayout sortContainerBackground = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                        if (sortContainerBackground != null) {
                                            id = R.id.content_layout;
                                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                                            if (contentLayout != null) {
                                                id = R.id.fab_layout_filter_sort;
                                                MaterialCardView filterSortFabLayout = (MaterialCardView) ViewBindings.findChildViewById(root, id);
                                                if (filterSortFabLayout != null) {
                                                    id = R.id.img_edit_search;
                                                    AppCompatImageView editSearchImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                    if (editSearchImage != null) {
                                                        id = R.id.img_filter;
                                                        AppCompatImageView filterImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
                                                        if (filterImage != null) {
                                                            // Cast, not looked up. If root is not a
                                                            // CoordinatorLayout, ClassCastException is thrown
                                                            // here, after the first thirteen lookups and before
                                                            // lazy_loading_layout.
                                                            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) root;
                                                            id = R.id.lazy_loading_layout;
                                                            BouncingLoadingView lazyLoadingLayout = (BouncingLoadingView) ViewBindings.findChildViewById(root, id);
                                                            if (lazyLoadingLayout != null) {
                                                                id = R.id.lbl_filtered_item_count;
                                                                AppCompatTextView filteredItemCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                if (filteredItemCountLabel != null) {
                                                                    id = R.id.lbl_title;
                                                                    AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                                                                    if (titleLabel != null) {
                                                                        id = R.id.lv_sort_items;
                                                                        ListView sortItemsList = (ListView) ViewBindings.findChildViewById(root, id);
                                                                        if (sortItemsList != null) {
                                                                            id = R.id.rc_tour_items;
                                                                            RecyclerView tourItemsList = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                            if (tourItemsList != null) {
                                                                                id = R.id.toolbar;
                                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
                                                                                if (toolbar != null) {
                                                                                    id = R.id.top_layout;
                                                                                    RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                    if (topLayout != null) {
                                                                                        // Reached only when all twenty lookups returned a
                                                                                        // view. coordinatorLayout appears twice, once as the
                                                                                        // root and once as the public field.
                                                                                        return new ActivityTourSearchResultBinding(
                                                                                                coordinatorLayout,
                                                                                                appBarLayout,
                                                                                                bottomSheetHotelItems,
                                                                                                basketButton,
                                                                                                editSearchButton,
                                                                                                filterButton,
                                                                                                sortButton,
                                                                                                container,
                                                                                                containerBackground,
                                                                                                sortContainerBackground,
                                                                                                contentLayout,
                                                                                                filterSortFabLayout,
                                                                                                editSearchImage,
                                                                                                filterImage,
                                                                                                coordinatorLayout,
                                                                                                lazyLoadingLayout,
                                                                                                filteredItemCountLabel,
                                                                                                titleLabel,
                                                                                                sortItemsList,
                                                                                                tourItemsList,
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view through lbl_title exists but lv_sort_items does not, id is
        // R.id.lv_sort_items here. getResourceName turns it into the full resource name that ends
        // the exception message.
        String missing = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    /**
     * Overload with no parent: the root is inflated unattached and ignores any layout params from
     * a parent.
     */
    public static ActivityTourSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
