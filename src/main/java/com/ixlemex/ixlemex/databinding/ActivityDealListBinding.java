/*
 * Holds the two views the deal list layout must contain, a FrameLayout container and a toolbar, so
 * that callers find them by id only once. inflate creates the layout and delegates to bind, which
 * throws a NullPointerException naming the first required view it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDealListBinding {
    /**
     * The root is kept as the RelativeLayout that bind casts it to.
     */
    private final RelativeLayout rootView;
    public final FrameLayout mainFragmentHolder;
    public final Toolbar toolbar;

    private ActivityDealListBinding(RelativeLayout rootView2, FrameLayout mainFragmentHolder2, Toolbar toolbar2) {
        this.rootView = rootView2;
        this.mainFragmentHolder = mainFragmentHolder2;
        this.toolbar = toolbar2;
    }

    public static ActivityDealListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still uses parent to build layout params; the view is
        // added to parent by hand only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_deal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDealListBinding bind(View rootView2) {
        // Lookups run in field order, and id always holds the id of the view being searched for,
        // so the exception names the view that was missing.
        int id = R.id.main_fragment_holder;
        FrameLayout mainFragmentHolder2 = (FrameLayout) ViewBindings.findChildViewById(rootView2, id);
        if (mainFragmentHolder2 != null) {
            int id2 = R.id.toolbar;
            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(rootView2, id2);
            if (toolbar2 != null) {
                // The root itself is cast to RelativeLayout, so bind must be given the layout's
                // top view and not one of its children.
                return new ActivityDealListBinding((RelativeLayout) rootView2, mainFragmentHolder2, toolbar2);
            }
            // Reached only when main_fragment_holder was found but toolbar was not, so the message
            // names toolbar.
            id = id2;
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }

    /**
     * With no parent the root is neither given layout params from a parent nor attached.
     */
    public static ActivityDealListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }
}
