/*
 * View-binding holder for item_page_slider_container that gives typed access to its SliderView.
 * Either inflate overload builds the layout and then calls bind. bind looks the slider up under
 * the root and fails fast with a NullPointerException naming the missing id if the slider is
 * absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.smarteist.autoimageslider.SliderView;
import com.ixlemex.ixlemex.R;

public final class ItemPageSliderContainerBinding {
    private final ConstraintLayout rootView;

    public final SliderView slider;

    private ItemPageSliderContainerBinding(ConstraintLayout rootView, SliderView slider) {
        this.rootView = rootView;
        this.slider = slider;
    }

    public static ItemPageSliderContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPageSliderContainerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, so bind always receives the layout's own
        // root; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_page_slider_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPageSliderContainerBinding bind(View rootView) {
        int id = R.id.slider_main;
        SliderView slider = (SliderView) ViewBindings.findChildViewById(rootView, R.id.slider_main);
        if(slider == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemPageSliderContainerBinding((ConstraintLayout) rootView, slider);
    }
}
