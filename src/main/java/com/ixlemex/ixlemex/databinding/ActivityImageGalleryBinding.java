/*
 * Binds the image gallery layout's toolbar and its two ViewPagers, with ids vp_background and
 * vp_thumbnails, to typed fields. inflate creates the layout and delegates to bind. bind looks the
 * views up in a fixed order (toolbar, vp_background, vp_thumbnails) and builds the binding only
 * when all three are present, otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityImageGalleryBinding {
    private final RelativeLayout rootView;
    public final Toolbar toolbar;
    /**
     * Bound from the view with id vp_background.
     */
    public final ViewPager viewPagerBackground;
    /**
     * Bound from the view with id vp_thumbnails.
     */
    public final ViewPager viewPagerThumbnails;

    private ActivityImageGalleryBinding(RelativeLayout rootView2, Toolbar toolbar2, ViewPager viewPagerBackground2, ViewPager viewPagerThumbnails2) {
        this.rootView = rootView2;
        this.toolbar = toolbar2;
        this.viewPagerBackground = viewPagerBackground2;
        this.viewPagerThumbnails = viewPagerThumbnails2;
    }

    public static ActivityImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only to build layout params here; the root is attached further down only
        // if attachToParent is true.
        View root = inflater.inflate(R.layout.activity_image_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each later lookup runs only after the previous one succeeded, so at most one missing view is
     * ever reported.
     */
    public static ActivityImageGalleryBinding bind(View rootView2) {
        int id = R.id.toolbar;
        Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id);
        if (toolbar2 != null) {
            int id2 = R.id.vp_background;
            ViewPager viewPagerBackground2 = (ViewPager) ViewBindings.findChildViewById(rootView2, id2);
            if (viewPagerBackground2 != null) {
                int id3 = R.id.vp_thumbnails;
                ViewPager viewPagerThumbnails2 = (ViewPager) ViewBindings.findChildViewById(rootView2, id3);
                if (viewPagerThumbnails2 != null) {
                    // The root itself must be a RelativeLayout, or this cast fails with
                    // ClassCastException.
                    return new ActivityImageGalleryBinding((RelativeLayout) rootView2, toolbar2, viewPagerBackground2, viewPagerThumbnails2);
                }
                // Example: toolbar and vp_background are found but vp_thumbnails is not, so id
                // becomes id3 and the message names vp_thumbnails.
                id = id3;
            } else {
                // Example: toolbar is found but vp_background is not, so id becomes id2 and
                // vp_thumbnails is never looked up.
                id = id2;
            }
        }
        // If toolbar itself is missing, no branch runs and id still holds the toolbar id from the
        // first lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * The result is neither attached nor given layout params from a parent.
     */
    public static ActivityImageGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }
}
