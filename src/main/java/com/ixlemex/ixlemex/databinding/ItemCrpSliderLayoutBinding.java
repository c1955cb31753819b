/*
 * Holds typed references to a slider item's views. inflate and inflateAndAttach build the layout
 * and hand its root to bind, which checks that the banner image view exists before wrapping the
 * root. The root must be a ConstraintLayout, and that same object is stored both as rootLayout and
 * as layout.
 */
package com.ixlemex.ixlemex.databinding;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemCrpSliderLayoutBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout layout;
    public final androidx.appcompat.widget.AppCompatImageView imgBanner;

    private ItemCrpSliderLayoutBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
                                       androidx.constraintlayout.widget.ConstraintLayout layout,
                                       androidx.appcompat.widget.AppCompatImageView imgBanner) {
        this.rootLayout = rootView;
        this.layout = layout;
        this.imgBanner = imgBanner;
    }

    public static ItemCrpSliderLayoutBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflateAndAttach(layoutInflater, null, false);
    }

    public static ItemCrpSliderLayoutBinding inflateAndAttach(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewRoot, boolean attachToRoot) {
        // The view is always inflated unattached and added by hand only when asked, so
        // attachToRoot set to true needs a non-null viewRoot, or addView throws a
        // NullPointerException.
        android.view.View root = layoutInflater.inflate(R.layout.item_crp_slider_layout, viewRoot, false);
        if (attachToRoot) {
            viewRoot.addView(root);
        }
        return bind(root);
    }

    public static ItemCrpSliderLayoutBinding bind(android.view.View rootView) {
        int id;
        // The root itself is cast to ConstraintLayout, and any other root type fails here with
        // ClassCastException.
        androidx.constraintlayout.widget.ConstraintLayout layout = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        id = R.id.img_banner;
        androidx.appcompat.widget.AppCompatImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
        // A missing banner stops binding with a NullPointerException whose message gives the
        // resource name of the id.
        if (imgBanner == null) {
            String name = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new ItemCrpSliderLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, layout, imgBanner);
    }
}
