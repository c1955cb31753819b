/*
 * Binds the map screen layout: inflate loads R.layout.activity_map, and bind collects four
 * required children, two ImageView buttons, an osmdroid MapView and a Toolbar. bind checks them
 * one after another and throws, naming the first one missing. inflate adds the root to a parent
 * only when asked.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

import org.osmdroid.views.MapView;

public final class ActivityMapBinding {
    public final ImageView myLocationButton;
    public final MapView map;
    private final ConstraintLayout rootView;
    public final ImageView shareButton;
    public final Toolbar toolbar;

    /**
     * myLocationButton and shareButton are both ImageView, so the compiler does not check the
     * order of these arguments.
     */
    private ActivityMapBinding(ConstraintLayout rootView, ImageView myLocationButton, MapView map, ImageView shareButton, Toolbar toolbar) {
        this.rootView = rootView;
        this.myLocationButton = myLocationButton;
        this.map = map;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMapBinding bind(View rootView) {
        // id is reassigned before each lookup. After a failure it still names the view that was
        // not found, for example R.id.share_button when only the share button is missing.
        int id = R.id.imgMyLocation;
        ImageView myLocationButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMyLocation);
        if (myLocationButton != null) {
            id = R.id.map;
            MapView map = (MapView) ViewBindings.findChildViewById(rootView, R.id.map);
            if (map != null) {
                id = R.id.share_button;
                ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.share_button);
                if (shareButton != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                    if (toolbar != null) {
                        // Each cast assumes the layout declares that widget type; a mismatch
                        // throws ClassCastException instead of the missing-view error.
                        return new ActivityMapBinding((ConstraintLayout) rootView, myLocationButton, map, shareButton, toolbar);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
