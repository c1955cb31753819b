/*
 * Wraps a featured categories card: a title, a show-all text control, a separator and a
 * RecyclerView of featured categories. inflate and inflateAndAttach build
 * R.layout.item_dynamic_featured_categories_container and pass the root to bind. bind finds the
 * four children by id, throwing a NullPointerException that names the first one missing. Unlike
 * the other containers, this root is a MaterialCardView.
 */
package com.ixlemex.ixlemex.databinding;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicFeaturedCategoriesContainerBinding {
    private final com.google.android.material.card.MaterialCardView rootCard;
    public final android.widget.TextView showAllButton;
    public final androidx.recyclerview.widget.RecyclerView featuredCategoryList;
    public final android.view.View separator;
    public final android.widget.TextView cardTitle;

    private ItemDynamicFeaturedCategoriesContainerBinding(com.google.android.material.card.MaterialCardView rootView,
                                                          android.widget.TextView showAllButton,
                                                          androidx.recyclerview.widget.RecyclerView featuredCategoryList,
                                                          android.view.View separator,
                                                          android.widget.TextView cardTitle) {
        this.rootCard = rootView;
        this.showAllButton = showAllButton;
        this.featuredCategoryList = featuredCategoryList;
        this.separator = separator;
        this.cardTitle = cardTitle;
    }

    public static ItemDynamicFeaturedCategoriesContainerBinding inflate(android.view.LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the card is returned without being placed in any
        // container.
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemDynamicFeaturedCategoriesContainerBinding inflateAndAttach(android.view.LayoutInflater layoutInflater,
                                                                                 android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // Inflates unattached and adds the card by hand only when attachToRoot is true, in which
        // case viewRoot must not be null.
        android.view.View root = layoutInflater.inflate(R.layout.item_dynamic_featured_categories_container, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicFeaturedCategoriesContainerBinding bind(android.view.View rootView) {
        int id;
        // The ids here mix camel case and snake case (btnShowAll, tvCardTitle,
        // featured_category_list), and each must match the layout's id exactly for the lookup to
        // succeed.
        id = R.id.btnShowAll;
        android.widget.TextView showAllButton = ViewBindings.findChildViewById(rootView, id);
        if (showAllButton == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.featured_category_list;
        androidx.recyclerview.widget.RecyclerView featuredCategoryList = ViewBindings.findChildViewById(rootView, id);
        if (featuredCategoryList == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.separator;
        // separator is kept as a plain View, so any view class under this id passes the lookup.
        android.view.View separator = ViewBindings.findChildViewById(rootView, id);
        if (separator == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.tvCardTitle;
        android.widget.TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
        if (cardTitle == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // A root that is not a MaterialCardView fails here with ClassCastException, even after all
        // four children were found.
        return new ItemDynamicFeaturedCategoriesContainerBinding((com.google.android.material.card.MaterialCardView) rootView, showAllButton,
       featuredCategoryList, separator, cardTitle);
    }
}
