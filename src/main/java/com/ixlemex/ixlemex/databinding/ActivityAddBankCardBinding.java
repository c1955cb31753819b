/*
 * Binds the activity_add_bank_card layout, whose root must be a ConstraintLayout, and exposes its
 * loading ProgressBar.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityAddBankCardBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar loading;

    private ActivityAddBankCardBinding(ConstraintLayout constraintLayout, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.loading = progressBar;
    }

    public static ActivityAddBankCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityAddBankCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false so the parent can still supply layout params, then
        // adds the root by hand. Passing true with a null viewGroup fails at addView.
        View root = layoutInflater.inflate(R.layout.activity_add_bank_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityAddBankCardBinding bind(View view) {
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.loading);
        if (progressBar != null) {
            return new ActivityAddBankCardBinding((ConstraintLayout) view, progressBar);
        }
        // Only one view is required, so the message names R.id.loading directly. The root cast
        // above throws ClassCastException if the view is not a ConstraintLayout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loading)));
    }
}
