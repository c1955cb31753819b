/*
 * Gives typed access to the include_layout_loading_fail_empty layout. Its FrameLayout root holds
 * three container views (loadingLayout, errorLayout and emptyLayout), along with text labels, a
 * BouncingLoadingView and a reload button. inflate() creates the tree and always ends in bind().
 * bind() looks up nine children by id in a fixed order and builds the binding only when all nine
 * are present. The binding holds view references only, and showing or hiding a container is left
 * to the code that holds it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class IncludeLayoutLoadingFailEmptyBinding {
    /**
     * Private, and no method of this class returns it, so callers reach only the nine child views.
     */
    private final FrameLayout rootView;

    public final LinearLayout emptyLayout;

    public final RelativeLayout errorLayout;

    public final AppCompatTextView lblSearchError;

    public final AppCompatTextView lblSearchErrorHint;

    public final BouncingLoadingView loadingBounce;

    public final RelativeLayout loadingLayout;

    public final AppCompatTextView noResult;

    public final AppCompatTextView noResult2;

    public final AppCompatButton reloadButton;

    private IncludeLayoutLoadingFailEmptyBinding(FrameLayout rootView,
            LinearLayout emptyLayout, RelativeLayout errorLayout,
            AppCompatTextView lblSearchError,
            AppCompatTextView lblSearchErrorHint,
            BouncingLoadingView loadingBounce, RelativeLayout loadingLayout,
            AppCompatTextView noResult, AppCompatTextView noResult2,
            AppCompatButton reloadButton) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.lblSearchError = lblSearchError;
        this.lblSearchErrorHint = lblSearchErrorHint;
        this.loadingBounce = loadingBounce;
        this.loadingLayout = loadingLayout;
        this.noResult = noResult;
        this.noResult2 = noResult2;
        this.reloadButton = reloadButton;
    }

    public static IncludeLayoutLoadingFailEmptyBinding inflate(LayoutInflater inflater) {
        // Uses no parent, so the root is created without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static IncludeLayoutLoadingFailEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When attachToParent is true the view is added
        // afterwards, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.include_layout_loading_fail_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IncludeLayoutLoadingFailEmptyBinding bind(View rootView) {
        // id tracks the lookup in progress, so after any break it names the first view that was
        // not found.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null. If both empty_layout and
            // reload_button are absent, the message names empty_layout only.
            id = R.id.empty_layout;
            LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.error_layout;
            RelativeLayout errorLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }

            id = R.id.lbl_search_error;
            AppCompatTextView lblSearchError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblSearchError == null) {
                break missingId;
            }

            id = R.id.lbl_search_error_hint;
            AppCompatTextView lblSearchErrorHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblSearchErrorHint == null) {
                break missingId;
            }

            id = R.id.loading_bounce;
            // The cast expects BouncingLoadingView. A view of another class under loading_bounce
            // throws ClassCastException here instead of the missing-view exception.
            BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingBounce == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            RelativeLayout loadingLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.noResult;
            AppCompatTextView noResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noResult == null) {
                break missingId;
            }

            id = R.id.noResult2;
            AppCompatTextView noResult2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (noResult2 == null) {
                break missingId;
            }

            id = R.id.reload_button;
            AppCompatButton reloadButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (reloadButton == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // FrameLayout.
            return new IncludeLayoutLoadingFailEmptyBinding((FrameLayout) rootView, emptyLayout,
                    errorLayout, lblSearchError, lblSearchErrorHint, loadingBounce, loadingLayout, noResult, noResult2, reloadButton);
        }
        // getResourceName turns the int id into its full resource name for the message; this runs
        // only after a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
