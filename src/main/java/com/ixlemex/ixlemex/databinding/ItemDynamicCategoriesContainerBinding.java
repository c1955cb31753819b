/*
 * Gives typed access to a categories container item, whose one child reference is a RecyclerView.
 * inflate and inflateAndAttach build R.layout.item_dynamic_categories_container and pass the root
 * to bind. bind finds the list by id, fails with a NullPointerException naming the id if the list
 * is absent, and requires the root to be a ConstraintLayout.
 */
package com.ixlemex.ixlemex.databinding;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicCategoriesContainerBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView categoryList;

    private ItemDynamicCategoriesContainerBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                                  androidx.recyclerview.widget.RecyclerView categoryList) {
        this.rootLayout = rootView;
        this.categoryList = categoryList;
    }

    public static ItemDynamicCategoriesContainerBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemDynamicCategoriesContainerBinding inflateAndAttach(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // Inflates unattached and adds the view by hand, so attachToRoot set to true needs a
        // non-null viewRoot.
        android.view.View root = layoutInflater.inflate(R.layout.item_dynamic_categories_container, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicCategoriesContainerBinding bind(android.view.View rootView) {
        int id;
        id = R.id.category_list;
        androidx.recyclerview.widget.RecyclerView categoryList = ViewBindings.findChildViewById(rootView, id);
        if (categoryList == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ItemDynamicCategoriesContainerBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, categoryList);
    }
}
