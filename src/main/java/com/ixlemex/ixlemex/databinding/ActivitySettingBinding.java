/*
 * Wraps the settings screen layout in an object whose public final fields hold its app bar,
 * toolbar and three label views. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * resolves every child by id once and throws a NullPointerException naming the first id it cannot
 * find, so a returned binding has every field non-null.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ActivitySettingBinding {
    /**
     * Holds the root exactly as bind cast it, so a root of any type other than ConstraintLayout
     * fails with ClassCastException before this is ever set.
     */
    private final ConstraintLayout rootView;

    public final AppBarLayout appBarLayout;

    public final AppCompatTextView lblLogout;

    public final AppCompatTextView lblNotifications;

    public final AppCompatTextView lblRateUs;

    public final Toolbar toolbar;

    /**
     * Private, so bind is the only way to get an instance, and bind has already checked every
     * argument for null.
     */
    private ActivitySettingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView lblLogout,
            @NonNull AppCompatTextView lblNotifications, @NonNull AppCompatTextView lblRateUs,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.lblLogout = lblLogout;
        this.lblNotifications = lblNotifications;
        this.lblRateUs = lblRateUs;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters for, so the
        // root keeps only what its own layout declares.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are built for it; attaching is
        // left to the next step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block with its id.
        int id;
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.lbl_logout;
            AppCompatTextView lblLogout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblLogout == null) {
                break missingId;
            }

            id = R.id.lbl_notifications;
            AppCompatTextView lblNotifications = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblNotifications == null) {
                break missingId;
            }

            id = R.id.lbl_rate_us;
            AppCompatTextView lblRateUs = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (lblRateUs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivitySettingBinding((ConstraintLayout) rootView, appBarLayout,
                    lblLogout, lblNotifications, lblRateUs, toolbar);
        }
        // getResourceName gives the full package:type/entry name; for example, if only lbl_rate_us
        // is absent, the first three lookups succeed, id is left at R.id.lbl_rate_us and the
        // message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
