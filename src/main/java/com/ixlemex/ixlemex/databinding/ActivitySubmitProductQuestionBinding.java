/*
 * Wraps the product-question submission layout, whose root is a NestedScrollView, holding its
 * progress view, question text field, submit button, title and toolbar as public final fields.
 * Both inflate overloads inflate the layout and pass its root to bind, which looks each child up
 * by id once and either builds the binding or throws a NullPointerException naming the first
 * absent id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivitySubmitProductQuestionBinding {
    private final NestedScrollView rootView;

    /**
     * Typed as the app's BouncingLoadingView, so the view with id progress_bar must be that class
     * or bind fails with ClassCastException.
     */
    public final BouncingLoadingView progressBar;

    public final AppCompatEditText question;

    /**
     * The view under id submit_button_layout must be a MaterialButton, since bind casts it to that
     * type.
     */
    public final MaterialButton submitButtonLayout;

    public final AppCompatTextView title;

    public final Toolbar toolbar;

    private ActivitySubmitProductQuestionBinding(@NonNull NestedScrollView rootView,
            @NonNull BouncingLoadingView progressBar, @NonNull AppCompatEditText question,
            @NonNull MaterialButton submitButtonLayout, @NonNull AppCompatTextView title,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.question = question;
        this.submitButtonLayout = submitButtonLayout;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySubmitProductQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitProductQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_submit_product_question, parent, false);
        if (attachToParent) {
            // Attaching is done here rather than by the inflater; a null parent with
            // attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitProductQuestionBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // Lookups run in the order progress_bar, question, submit_button_layout, title, toolbar,
        // so when several ids are absent only the earliest is reported.
        missingId: {
            id = R.id.progress_bar;
            BouncingLoadingView progressBar = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.question;
            AppCompatEditText question = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (question == null) {
                break missingId;
            }

            id = R.id.submit_button_layout;
            MaterialButton submitButtonLayout = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButtonLayout == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root cast requires a
            // NestedScrollView.
            return new ActivitySubmitProductQuestionBinding((NestedScrollView) rootView, progressBar,
                    question, submitButtonLayout, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
