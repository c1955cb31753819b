/*
 * Binds the activity_after_payment layout, a LinearLayout root holding the fragment_holder
 * FrameLayout and a Toolbar, through bind. Both inflate overloads end in bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityAfterPaymentBinding {
    private final LinearLayout rootView;
    public final FrameLayout fragmentHolder;
    public final Toolbar toolbar;

    private ActivityAfterPaymentBinding(LinearLayout linearLayout, FrameLayout frameLayout, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.fragmentHolder = frameLayout;
        this.toolbar = toolbar;
    }

    public static ActivityAfterPaymentBinding inflate(LayoutInflater layoutInflater) {
        // Builds a root with no parent and leaves it detached.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAfterPaymentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_after_payment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityAfterPaymentBinding bind(View view) {
        // id always holds the id being looked up, so the throw below names the view whose lookup
        // returned null. For example, if fragment_holder is found but toolbar is not, id is
        // R.id.toolbar and the message carries that resource name.
        int id = R.id.fragment_holder;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_holder);
        if (frameLayout != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                return new ActivityAfterPaymentBinding((LinearLayout) view, frameLayout, toolbar);
            }
        }
        // Reached only after a failed lookup; views later in the order are then not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
