/*
 * Binds the item_home_page_main_slider_layout layout: a ConstraintLayout root with a button, an
 * image inside a frame and a title label. Both inflate paths inflate the root without attaching
 * and finish in bind. bind looks the four children up by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageMainSliderLayoutBinding {
    /**
     * Private; callers use the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton moreButton;

    @NonNull
    public final AppCompatImageView bannerImage;

    /**
     * Found by its own id, separately from bannerImage, and bind requires both to be present.
     */
    @NonNull
    public final FrameLayout imageFrame;

    @NonNull
    public final AppCompatTextView titleLabel;

    private ItemHomePageMainSliderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton moreButton,
            @NonNull AppCompatImageView bannerImage,
            @NonNull FrameLayout imageFrame,
            @NonNull AppCompatTextView titleLabel) {
        this.rootView = rootView;
        this.moreButton = moreButton;
        this.bannerImage = bannerImage;
        this.imageFrame = imageFrame;
        this.titleLabel = titleLabel;
    }

    @NonNull
    public static ItemHomePageMainSliderLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflateInto with a null parent and no attaching.
        return inflateInto(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHomePageMainSliderLayoutBinding inflateInto(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below so the view is added only once. parent must be
        // non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_home_page_main_slider_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomePageMainSliderLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookups run in the order btn_more, img_banner, img_frame, lbl_main_slider_title,
            // and the first absent view is the one reported.
            id = R.id.btn_more;
            MaterialButton moreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.img_banner;
            AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = R.id.img_frame;
            FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageFrame == null) {
                break missingId;
            }

            id = R.id.lbl_main_slider_title;
            AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // The root cast assumes the layout's top view is a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new ItemHomePageMainSliderLayoutBinding((ConstraintLayout) rootView, moreButton, bannerImage,
                    imageFrame, titleLabel);
        }
        // Reached only through break, so id always names a view that was looked up and not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
