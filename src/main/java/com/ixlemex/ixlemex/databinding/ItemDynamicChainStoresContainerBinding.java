/*
 * Wraps a chain stores section: a RecyclerView of stores, a title label inside a title container,
 * and a show-more control with its own title. inflate and inflateAndAttach build
 * R.layout.item_dynamic_chain_stores_container and pass the root to bind. bind looks up the five
 * children in a fixed order, throws a NullPointerException naming the first missing id, and then
 * wraps the root as a ConstraintLayout. Callers reach every child through the public final fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicChainStoresContainerBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView chainStoreList;
    public final androidx.appcompat.widget.AppCompatTextView titleLabel;
    public final RelativeLayout offersShowMoreButton;
    public final androidx.appcompat.widget.AppCompatTextView showMoreTitle;
    public final RelativeLayout titleContainer;

    private ItemDynamicChainStoresContainerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                                   androidx.recyclerview.widget.RecyclerView chainStoreList,
                                                   androidx.appcompat.widget.AppCompatTextView titleLabel,
                                                   RelativeLayout offersShowMoreButton,
                                                   androidx.appcompat.widget.AppCompatTextView showMoreTitle,
                                                   RelativeLayout titleContainer) {
        this.rootLayout = rootView;
        this.chainStoreList = chainStoreList;
        this.titleLabel = titleLabel;
        this.offersShowMoreButton = offersShowMoreButton;
        this.showMoreTitle = showMoreTitle;
        this.titleContainer = titleContainer;
    }

    public static ItemDynamicChainStoresContainerBinding inflate(android.view.LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the returned root is not in any view tree.
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemDynamicChainStoresContainerBinding inflateAndAttach(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // Always inflates unattached, so layout params come from viewRoot when it is given.
        // Attaching happens only through addView, which needs viewRoot to be non-null.
        android.view.View root = layoutInflater.inflate(R.layout.item_dynamic_chain_stores_container, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicChainStoresContainerBinding bind(android.view.View rootView) {
        int id;
        // Lookups stop at the first missing id. If both the list and the title were absent, the
        // message would name only chain_store_list, because it is checked first.
        id = R.id.chain_store_list;
        androidx.recyclerview.widget.RecyclerView chainStoreList = ViewBindings.findChildViewById(rootView, id);
        if (chainStoreList == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.lbl_title;
        androidx.appcompat.widget.AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
        if (titleLabel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.offers_show_more_btn;
        // The show-more control is typed as a RelativeLayout. A view of another class under
        // offers_show_more_btn fails with ClassCastException when it is assigned.
        RelativeLayout offersShowMoreButton = ViewBindings.findChildViewById(rootView, id);
        if (offersShowMoreButton == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.show_more_title;
        androidx.appcompat.widget.AppCompatTextView showMoreTitle = ViewBindings.findChildViewById(rootView, id);
        if (showMoreTitle == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.title_container;
        RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
        if (titleContainer == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The constructor receives the children in the same order they were looked up, and the
        // root cast to ConstraintLayout is the last check that can fail.
        return new ItemDynamicChainStoresContainerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, chainStoreList, titleLabel,
                offersShowMoreButton, showMoreTitle, titleContainer);
    }
}
