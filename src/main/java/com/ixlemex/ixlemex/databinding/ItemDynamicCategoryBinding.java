/*
 * Wraps a category item's image, the RelativeLayout that holds the image, and its label. inflate
 * and inflateAndAttach build R.layout.item_dynamic_category and pass the root to bind. bind looks
 * up the three children in order and throws at the first missing one. The root is stored as a
 * ConstraintLayout, and callers use the public final fields to fill the item.
 */
package com.ixlemex.ixlemex.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicCategoryBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView categoryImage;
    public final RelativeLayout imageContainer;
    public final androidx.appcompat.widget.AppCompatTextView categoryLabel;

    private ItemDynamicCategoryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       androidx.appcompat.widget.AppCompatImageView categoryImage,
                                       RelativeLayout imageContainer,
                                       androidx.appcompat.widget.AppCompatTextView categoryLabel) {
        this.rootLayout = rootView;
        this.categoryImage = categoryImage;
        this.imageContainer = imageContainer;
        this.categoryLabel = categoryLabel;
    }

    public static ItemDynamicCategoryBinding inflate(android.view.LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the root gets no parent layout params.
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemDynamicCategoryBinding inflateAndAttach(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // Inflates with attachToRoot false and then calls addView only when asked, which makes a
        // non-null viewRoot a precondition for attachToRoot set to true.
        android.view.View root = layoutInflater.inflate(R.layout.item_dynamic_category, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicCategoryBinding bind(android.view.View rootView) {
        int id;
        // The ids are checked image first, then container, then label. The first one that is
        // missing decides which resource name appears in the NullPointerException.
        id = R.id.img_category;
        androidx.appcompat.widget.AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
        if (categoryImage == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.img_container;
        // The generic lookup takes its type from the assignment, so a view of another class under
        // this id fails with ClassCastException instead of returning null.
        RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
        if (imageContainer == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.lbl_category;
        androidx.appcompat.widget.AppCompatTextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
        if (categoryLabel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root is cast to ConstraintLayout only after all three children have been found.
        return new ItemDynamicCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, categoryImage, imageContainer,
       categoryLabel);
    }
}
