/*
 * Binds the newsletter city selection layout: inflate loads
 * R.layout.activity_newsletter_city_selection, and bind finds nine required children beneath the
 * ConstraintLayout root. These include the app bar, toolbar, cancel and submit buttons, a
 * TextInputLayout with its autocomplete city field, a title and an error label. Lookups run in a
 * fixed order inside nested null checks, so the first missing view aborts the rest and is the one
 * reported. Callers then reach each view through a public final field.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivityNewsletterCitySelectionBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnCancel;
    public final MaterialButton btnSubmit;
    public final TextInputLayout cityLayout;
    public final AppCompatAutoCompleteTextView cityInput;
    public final ConstraintLayout contentLayout;
    private final ConstraintLayout rootView;
    public final AppCompatTextView titleLabel;
    public final Toolbar toolbar;
    public final AppCompatTextView wrongError;

    /**
     * The constructor takes contentLayout before cityInput, unlike the field order, which matches
     * the lookup order in bind. btnCancel/btnSubmit and titleLabel/wrongError share types, so a
     * swap among them would compile and silently bind the wrong views.
     */
    private ActivityNewsletterCitySelectionBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialButton btnCancel, MaterialButton btnSubmit, TextInputLayout cityLayout, ConstraintLayout contentLayout, AppCompatAutoCompleteTextView cityInput, AppCompatTextView titleLabel, Toolbar toolbar, AppCompatTextView wrongError) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnCancel = btnCancel;
        this.btnSubmit = btnSubmit;
        this.cityLayout = cityLayout;
        this.contentLayout = contentLayout;
        this.cityInput = cityInput;
        this.titleLabel = titleLabel;
        this.toolbar = toolbar;
        this.wrongError = wrongError;
    }

    public static ActivityNewsletterCitySelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent only supplies layout params. The root is added to
        // parent only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_newsletter_city_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNewsletterCitySelectionBinding bind(View rootView) {
        // id tracks the lookup currently being tried so the failure path can name it.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_cancel;
            MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel != null) {
                id = R.id.btn_submit;
                MaterialButton btnSubmit = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_submit);
                if (btnSubmit != null) {
                    id = R.id.city_layout;
                    TextInputLayout cityLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.city_layout);
                    if (cityLayout != null) {
                        id = R.id.content_layout;
                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout);
                        if (contentLayout != null) {
                            id = R.id.lbl_city;
                            // cityInput is the autocomplete field with id lbl_city, found after
                            // content_layout and before lbl_title.
                            AppCompatAutoCompleteTextView cityInput = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_city);
                            if (cityInput != null) {
                                id = R.id.lbl_title;
                                AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_title);
                                if (titleLabel != null) {
                                    id = R.id.toolbar;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                    if (toolbar != null) {
                                        id = R.id.wrong_error;
                                        AppCompatTextView wrongError = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.wrong_error);
                                        if (wrongError != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root cast requires a ConstraintLayout.
                                            return new ActivityNewsletterCitySelectionBinding((ConstraintLayout) rootView, appBarLayout, btnCancel, btnSubmit, cityLayout, contentLayout, cityInput, titleLabel, toolbar, wrongError);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout lacking toolbar passes the first seven checks and leaves id at
        // R.id.toolbar. wrong_error is never looked up, and the NullPointerException message ends
        // in id/toolbar.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Parentless form; attachToParent is false, so addView is never reached with a null parent.
     */
    public static ActivityNewsletterCitySelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
