/*
 * Typed view binding for include_layout_travel_search_result_count. Its root is a MaterialCardView
 * holding a reset button, a count label and a BouncingLoadingView. inflate() builds the tree and
 * passes it to bind(), which resolves those three children by id and throws if one is absent.
 * cardView is not looked up: it is the root view itself, so rootView and cardView always refer to
 * the same object.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class IncludeLayoutTravelSearchResultCountBinding {
    private final MaterialCardView rootView;

    public final MaterialButton btnResetFilter;

    public final MaterialCardView cardView;

    public final AppCompatTextView lblFilterCount;

    public final BouncingLoadingView progressFilterCount;

    private IncludeLayoutTravelSearchResultCountBinding(MaterialCardView rootView,
            MaterialButton btnResetFilter, MaterialCardView cardView,
            AppCompatTextView lblFilterCount,
            BouncingLoadingView progressFilterCount) {
        this.rootView = rootView;
        this.btnResetFilter = btnResetFilter;
        this.cardView = cardView;
        this.lblFilterCount = lblFilterCount;
        this.progressFilterCount = progressFilterCount;
    }

    public static IncludeLayoutTravelSearchResultCountBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IncludeLayoutTravelSearchResultCountBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false even when a parent is given. The addView below attaches it,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_layout_travel_search_result_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeLayoutTravelSearchResultCountBinding bind(View rootView) {
        int id;
        missingId: {
            // btn_reset_filter is checked first, so if several children are absent the error names
            // this one.
            id = R.id.btn_reset_filter;
            MaterialButton btnResetFilter = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnResetFilter == null) {
                break missingId;
            }

            // This cast runs between two lookups, so a root that is not a MaterialCardView fails
            // with ClassCastException only after btn_reset_filter has been found.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.lbl_filter_count;
            AppCompatTextView lblFilterCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblFilterCount == null) {
                break missingId;
            }

            id = R.id.progress_filter_count;
            BouncingLoadingView progressFilterCount = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressFilterCount == null) {
                break missingId;
            }

            return new IncludeLayoutTravelSearchResultCountBinding((MaterialCardView) rootView,
                    btnResetFilter, cardView, lblFilterCount, progressFilterCount);
        }
        // Runs only after a break, when id holds the last id tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
