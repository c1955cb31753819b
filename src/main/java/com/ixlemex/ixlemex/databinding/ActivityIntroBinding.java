/*
 * Binds the intro screen layout: inflate loads R.layout.activity_intro, and bind finds its one
 * required child, a ViewPager with id viewPager, and holds it beside the FrameLayout root. Both
 * inflate overloads end in bind, which either returns a full binding or throws.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityIntroBinding {
    private final FrameLayout rootView;
    public final ViewPager viewPager;

    private ActivityIntroBinding(FrameLayout rootView, ViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent only when asked, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIntroBinding bind(View rootView) {
        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (viewPager == null) {
            String resourceName = rootView.getResources().getResourceName(R.id.viewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The root itself must be a FrameLayout, or this cast throws ClassCastException.
        return new ActivityIntroBinding((FrameLayout) rootView, viewPager);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
