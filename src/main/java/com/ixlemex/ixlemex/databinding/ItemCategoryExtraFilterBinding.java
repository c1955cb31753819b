/*
 * Holds typed references to the views of the item_category_extra_filter layout. inflate inflates
 * the layout without attaching it, adds it to the parent on request, and passes the root to bind.
 * bind looks up each required child by id in a fixed order and throws NullPointerException naming
 * the first one that is missing; only after all are found does it cast the root to LinearLayout.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemCategoryExtraFilterBinding {
    private final LinearLayout rootView;

    public final RecyclerView categoryExtraFilterList;

    public final FrameLayout divider;

    public final AppCompatImageView imgSlideToggle;

    public final ConstraintLayout layoutCategory;

    public final TextView lblTitle;

    private ItemCategoryExtraFilterBinding(LinearLayout rootView,
            RecyclerView categoryExtraFilterList, FrameLayout divider,
            AppCompatImageView imgSlideToggle, ConstraintLayout layoutCategory,
            TextView lblTitle) {
        this.rootView = rootView;
        this.categoryExtraFilterList = categoryExtraFilterList;
        this.divider = divider;
        this.imgSlideToggle = imgSlideToggle;
        this.layoutCategory = layoutCategory;
        this.lblTitle = lblTitle;
    }

    public static ItemCategoryExtraFilterBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, attachment is never tried and the root gets no layout
        // params from a parent.
        return ItemCategoryExtraFilterBinding.inflate(inflater, null, false);
    }

    public static ItemCategoryExtraFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached lets the parent supply layout params only; attaching happens
        // separately. With attachToParent true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.item_category_extra_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCategoryExtraFilterBinding bind(View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.category_extra_filter_list;
            // The search covers the root's descendants; a view with this id but another class
            // throws ClassCastException, not the missing-view error.
            RecyclerView categoryExtraFilterList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (categoryExtraFilterList == null) {
                break missingId;
            }

            id = R.id.divider;
            FrameLayout divider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_slide_toggle;
            AppCompatImageView imgSlideToggle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSlideToggle == null) {
                break missingId;
            }

            id = R.id.layout_category;
            ConstraintLayout layoutCategory = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutCategory == null) {
                break missingId;
            }

            id = R.id.lbl_title;
            TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lblTitle == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws.
            return new ItemCategoryExtraFilterBinding((LinearLayout) rootView, categoryExtraFilterList, divider,
                    imgSlideToggle, layoutCategory, lblTitle);
        }
        // Reached only through a break, so id holds the first failed lookup. Example: a layout
        // missing both divider and lbl_title reports the divider's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
