/*
 * Wraps the subscription layout, a RelativeLayout root holding a scrolling content area, an email
 * field with its TextInputLayout, two loading views, a region picker, a save control with its own
 * text view and a toolbar. inflate builds the view tree from the layout and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind resolves ten children by id
 * in a fixed order and returns only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;
import com.ixlemex.ixlemex.ui.widget.MaterialSpinner;

public final class ActivitySubscribeBinding {
    private final RelativeLayout rootView;

    public final ScrollView contentLayout;

    /**
     * The edit text and its TextInputLayout are bound separately and both are required, so
     * removing either from the layout makes bind throw.
     */
    public final AppCompatEditText emailEditText;

    public final TextInputLayout emailLayout;

    public final FrameLayout loadingLayout;

    public final BouncingLoadingView loadingSpinner;

    /**
     * A framework ProgressBar, distinct from the BouncingLoadingView in loadingSpinner; each is
     * looked up under its own id.
     */
    public final ProgressBar progressBar;

    public final MaterialSpinner region;

    /**
     * A RelativeLayout rather than a button, with its label held separately in saveButtonText;
     * both ids must exist.
     */
    public final RelativeLayout saveButton;

    public final AppCompatTextView saveButtonText;

    public final Toolbar toolbar;

    private ActivitySubscribeBinding(@NonNull RelativeLayout rootView,
            @NonNull ScrollView contentLayout, @NonNull AppCompatEditText emailEditText,
            @NonNull TextInputLayout emailLayout, @NonNull FrameLayout loadingLayout,
            @NonNull BouncingLoadingView loadingSpinner, @NonNull ProgressBar progressBar,
            @NonNull MaterialSpinner region, @NonNull RelativeLayout saveButton,
            @NonNull AppCompatTextView saveButtonText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.loadingLayout = loadingLayout;
        this.loadingSpinner = loadingSpinner;
        this.progressBar = progressBar;
        this.region = region;
        this.saveButton = saveButton;
        this.saveButtonText = saveButtonText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the root is added to
        // parent in one place, below; a null parent then throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscribeBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // For example, if loading_spinner is absent, the first four lookups succeed, id holds
        // R.id.loading_spinner at the break, and the remaining five ids are never checked.
        missingId: {
            id = R.id.content_layout;
            ScrollView contentLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.email_edit_text;
            AppCompatEditText emailEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }

            id = R.id.email_layout;
            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.loading_spinner;
            BouncingLoadingView loadingSpinner = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (loadingSpinner == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.region;
            MaterialSpinner region = (MaterialSpinner) ViewBindings.findChildViewById(rootView, id);
            if (region == null) {
                break missingId;
            }

            id = R.id.save_button;
            RelativeLayout saveButton = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.save_button_text;
            AppCompatTextView saveButtonText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (saveButtonText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Arguments are passed by position in the constructor's order; the root and saveButton
            // are both RelativeLayout, so swapping those two would still compile.
            return new ActivitySubscribeBinding((RelativeLayout) rootView, contentLayout,
                    emailEditText, emailLayout, loadingLayout, loadingSpinner, progressBar, region,
                    saveButton, saveButtonText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, such as the
        // package-qualified name of save_button_text when that view is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
