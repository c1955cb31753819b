/*
 * Holds a reference to the single ImageView of the fragment_image_gallery_pager_thumb layout.
 * inflate inflates that layout, adds it to a parent when asked and passes the root to bind. bind
 * finds the image by id or throws an exception that names the missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageGalleryPagerThumbBinding {

    private final RelativeLayout rootView;

    public final ImageView thumbBackImage;

    private FragmentImageGalleryPagerThumbBinding(RelativeLayout rootView, ImageView thumbBackImage) {
        this.rootView = rootView;
        this.thumbBackImage = thumbBackImage;
    }

    public static FragmentImageGalleryPagerThumbBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentImageGalleryPagerThumbBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and it must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_image_gallery_pager_thumb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImageGalleryPagerThumbBinding bind(View rootView) {
        int id;
        missingId: {
            // The id differs from the one the pager layout uses, so the two layouts cannot be
            // bound through each other's bind.
            id = R.id.fragmentImageGalleryPagerTwo_NIV_backImage;
            ImageView thumbBackImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbBackImage == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout for this cast to succeed.
            return new FragmentImageGalleryPagerThumbBinding((RelativeLayout) rootView, thumbBackImage);
        }
        // Reached only when the lookup fails. The message carries the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
