/*
 * Wraps a featured category item: one image and one label under a ConstraintLayout root. inflate
 * and inflateAndAttach build R.layout.item_dynamic_featured_category and pass the root to bind.
 * bind looks up the image and then the label, throwing a NullPointerException with the resource
 * name of whichever is missing first.
 */
package com.ixlemex.ixlemex.databinding;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicFeaturedCategoryBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatImageView categoryImage;
    public final androidx.appcompat.widget.AppCompatTextView categoryLabel;

    private ItemDynamicFeaturedCategoryBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                               androidx.appcompat.widget.AppCompatImageView categoryImage,
                                               androidx.appcompat.widget.AppCompatTextView categoryLabel) {
        this.rootLayout = rootView;
        this.categoryImage = categoryImage;
        this.categoryLabel = categoryLabel;
    }

    public static ItemDynamicFeaturedCategoryBinding inflate(android.view.LayoutInflater layoutInflater) {
        // Passes a null parent and no attach, so the item gets no parent layout params.
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemDynamicFeaturedCategoryBinding inflateAndAttach(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // Inflates unattached and adds the view by hand only when asked, so attachToRoot set to
        // true needs a non-null viewRoot.
        android.view.View root = layoutInflater.inflate(R.layout.item_dynamic_featured_category, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemDynamicFeaturedCategoryBinding bind(android.view.View rootView) {
        int id;
        id = R.id.img_featured_category;
        // The image is checked before the label, so when both are missing the exception names
        // img_featured_category.
        androidx.appcompat.widget.AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
        if (categoryImage == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        id = R.id.lbl_featured_category;
        androidx.appcompat.widget.AppCompatTextView categoryLabel = ViewBindings.findChildViewById(rootView, id);
        if (categoryLabel == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // The root cast to ConstraintLayout runs last and throws ClassCastException for any other
        // root type.
        return new ItemDynamicFeaturedCategoryBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, categoryImage, categoryLabel);
    }
}
