/*
 * Binds the newsletter email input layout: inflate loads R.layout.activity_newsletter_email_input,
 * and bind fetches nine required children under the ConstraintLayout root. These include the app
 * bar and toolbar, cancel and submit buttons, a content ConstraintLayout, an email EditText inside
 * a TextInputLayout, a title and an error label. Each lookup sits inside a nested null check, so
 * binding stops at the first missing view and reports its resource name. Callers read the views
 * through public final fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityNewsletterEmailInputBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;
    public final ConstraintLayout contentLayout;
    public final AppCompatEditText emailEditText;
    public final TextInputLayout emailLayout;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleLabel;
    public final Toolbar toolbar;
    public final AppCompatTextView wrongError;

    /**
     * Several parameters share a type: rootView and contentLayout are ConstraintLayout, the two
     * buttons are MaterialButton, and the two labels are AppCompatTextView. Positions must follow
     * the argument order in bind, because a swap would still compile.
     */
    private ActivityNewsletterEmailInputBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialButton btnCancel, MaterialButton btnSubmit, ConstraintLayout contentLayout, AppCompatEditText emailEditText, TextInputLayout emailLayout, AppCompatTextView titleLabel, Toolbar toolbar, AppCompatTextView wrongError) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.contentLayout = contentLayout;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.wrongError = wrongError;
    }

    public static ActivityNewsletterEmailInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToParent false, so layout params come from parent without
        // attaching. The manual addView below then requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_newsletter_email_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewsletterEmailInputBinding bind(View rootView) {
        // Before each lookup, id is set to the view being sought, which lets the shared failure
        // path report it.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.btn_submit;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_submit);
                if (btnSubmit != null) {
                    id = R.id.content_layout;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
                    if (contentLayout != null) {
                        id = R.id.email_edit_text;
                        AppCompatEditText emailEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.email_edit_text);
                        if (emailEditText != null) {
                            id = R.id.email_layout;
                            // Lookups follow the constructor's parameter order, so email_edit_text
                            // comes before email_layout.
                            TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.email_layout);
                            if (emailLayout != null) {
                                id = R.id.lbl_title;
                                AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_title);
                                if (titleLabel != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.wrong_error;
                                        AppCompatTextView wrongError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.wrong_error);
                                        if (wrongError != null) {
                                            // Only reached once every lookup returned non-null;
                                            // the root must be a ConstraintLayout for this cast.
                                            return new ActivityNewsletterEmailInputBinding((ConstraintLayout) rootView, appBarLayout, btnCancel, btnSubmit, contentLayout, emailEditText, emailLayout, titleLabel, toolbar, wrongError);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with btn_submit absent, id is R.id.btn_submit, the six later lookups are
        // skipped, and the message ends in id/btn_submit.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Parentless form; attachToParent is false, so nothing is added to a parent.
     */
    public static ActivityNewsletterEmailInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
