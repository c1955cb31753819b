/*
 * Holds a reference to the single TouchImageView of the fragment_image_gallery_pager layout.
 * inflate inflates that layout, adds it to a parent when asked and calls bind. bind finds the
 * image by id or throws an exception that names the missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.TouchImageView;

import androidx.viewbinding.ViewBindings;

public final class FragmentImageGalleryPagerBinding {

    private final RelativeLayout rootView;

    public final TouchImageView backImage;

    private FragmentImageGalleryPagerBinding(RelativeLayout rootView, TouchImageView backImage) {
        this.rootView = rootView;
        this.backImage = backImage;
    }

    public static FragmentImageGalleryPagerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentImageGalleryPagerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and it must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_image_gallery_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImageGalleryPagerBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.fragmentImageGalleryPager_NIV_backImage;
            TouchImageView backImage = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout for this cast to succeed.
            return new FragmentImageGalleryPagerBinding((RelativeLayout) rootView, backImage);
        }
        // Reached only when the lookup fails. The message carries the resource name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
