/*
 * Wraps the support screen layout, a RelativeLayout root with an app bar, toolbar, two image
 * views, a version text view and three buttons. Both inflate overloads finish in bind, which
 * resolves eight children by id in order and builds the binding only when all are found; otherwise
 * it throws a NullPointerException with the resource name of the first id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivitySupportBinding {
    private final RelativeLayout rootView;

    public final AppBarLayout appBarLayout;

    public final AppCompatImageView appLogoBottom;

    /**
     * Looked up under the camel-case id appVersionText, unlike the snake-case ids beside it;
     * emailText, imageView and phoneText follow the same pattern, so the layout ids must keep that
     * exact spelling.
     */
    public final AppCompatTextView appVersionText;

    public final AppCompatButton bugReport;

    /**
     * emailText and phoneText are typed AppCompatButton, so their views in the layout must be of
     * that class or a subclass.
     */
    public final AppCompatButton emailText;

    public final AppCompatImageView imageView;

    public final AppCompatButton phoneText;

    public final Toolbar toolbar;

    /**
     * Private; only bind calls it, after every argument has been found.
     */
    private ActivitySupportBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView appLogoBottom,
            @NonNull AppCompatTextView appVersionText, @NonNull AppCompatButton bugReport,
            @NonNull AppCompatButton emailText, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatButton phoneText, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.appLogoBottom = appLogoBottom;
        this.appVersionText = appVersionText;
        this.bugReport = bugReport;
        this.emailText = emailText;
        this.imageView = imageView;
        this.phoneText = phoneText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is neither attached nor given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the optional attach below throws NullPointerException
        // if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySupportBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        // The first lookup to return null ends the block with id still set to it; for example, if
        // bug_report is missing, the first three succeed and emailText, imageView, phoneText and
        // toolbar are never checked.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.app_logo_bottom;
            AppCompatImageView appLogoBottom = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (appLogoBottom == null) {
                break missingId;
            }

            id = R.id.appVersionText;
            AppCompatTextView appVersionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (appVersionText == null) {
                break missingId;
            }

            id = R.id.bug_report;
            AppCompatButton bugReport = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (bugReport == null) {
                break missingId;
            }

            id = R.id.emailText;
            AppCompatButton emailText = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.phoneText;
            AppCompatButton phoneText = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast requires a RelativeLayout; any other root type throws
            // ClassCastException here even after all children were found.
            return new ActivitySupportBinding((RelativeLayout) rootView, appBarLayout, appLogoBottom,
                    appVersionText, bugReport, emailText, imageView, phoneText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
