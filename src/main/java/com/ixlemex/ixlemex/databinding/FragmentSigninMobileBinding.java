/*
 * Gives code a typed handle on the fragment_signin_mobile layout: ten child views are held in
 * public final fields, and the root view is kept in a private field. Instances are built only by
 * bind, which inflate and inflateInto call once the layout has been inflated, and which can also
 * be applied to a view tree that already exists. Lookups run in a fixed order, from the app bar to
 * the phone number field. The first one that returns null ends the search with a
 * NullPointerException naming that ID, so a partial binding is never returned.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentSigninMobileBinding {
    /**
     * Stores the rootView given to bind after the cast to ConstraintLayout.
     */
    private final ConstraintLayout root;

    public final AppBarLayout appBarLayout;

    public final MaterialMenuView btnBack;

    public final MaterialButton btnSignin;

    public final MaterialButton btnSigninEmail;

    public final AppCompatImageView imgClearPhoneNumber;

    public final TextInputLayout layoutPhone;

    public final LinearLayoutCompat layoutWizard;

    public final AppCompatTextView lblPhoneHint;

    public final AppCompatTextView lblTitle;

    public final AppCompatEditText txtPhoneNumber;

    /**
     * Called by bind alone, and only after a non-null check on each argument, so every public
     * field is guaranteed to be set.
     */
    private FragmentSigninMobileBinding(ConstraintLayout root, AppBarLayout appBarLayout, MaterialMenuView btnBack,
            MaterialButton btnSignin, MaterialButton btnSigninEmail, AppCompatImageView imgClearPhoneNumber,
            TextInputLayout layoutPhone, LinearLayoutCompat layoutWizard, AppCompatTextView lblPhoneHint,
            AppCompatTextView lblTitle, AppCompatEditText txtPhoneNumber) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnSignin = btnSignin;
        this.btnSigninEmail = btnSigninEmail;
        this.imgClearPhoneNumber = imgClearPhoneNumber;
        this.layoutPhone = layoutPhone;
        this.layoutWizard = layoutWizard;
        this.lblPhoneHint = lblPhoneHint;
        this.lblTitle = lblTitle;
        this.txtPhoneNumber = txtPhoneNumber;
    }

    /**
     * Inflates without a parent container and without attaching, by delegating to inflateInto.
     */
    public static FragmentSigninMobileBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static FragmentSigninMobileBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // A parent, when one is given, is used only to work out layout parameters; the third
        // argument stays false, so the result is always the layout's own root.
        View view = inflater.inflate(R.layout.fragment_signin_mobile, parent, false);
        if (attachToParent) {
            // Attaching needs a non-null parent; the view is added at the end of parent's
            // children.
            parent.addView(view);
        }
        // bind runs after any attach, so a failed lookup leaves the already-attached view inside
        // parent.
        return bind(view);
    }

    /**
     * Searches under rootView for each required ID, nesting each check so that the first failure
     * skips all later lookups.
     */
    public static FragmentSigninMobileBinding bind(View rootView) {
        // Always holds the ID being looked for at that moment, which is what the final throw
        // reports.
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_signin;
                MaterialButton btnSignin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnSignin != null) {
                    id = R.id.btn_signin_email;
                    MaterialButton btnSigninEmail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnSigninEmail != null) {
                        id = R.id.img_clear_phone_number;
                        AppCompatImageView imgClearPhoneNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgClearPhoneNumber != null) {
                            id = R.id.layout_phone;
                            TextInputLayout layoutPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layoutPhone != null) {
                                id = R.id.layout_wizard;
                                LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                if (layoutWizard != null) {
                                    id = R.id.lbl_phone_hint;
                                    AppCompatTextView lblPhoneHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lblPhoneHint != null) {
                                        id = R.id.lbl_title;
                                        AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lblTitle != null) {
                                            id = R.id.txt_phone_number;
                                            AppCompatEditText txtPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                            if (txtPhoneNumber != null) {
                                                // Reached only if all ten views were found; this
                                                // throws ClassCastException if rootView is not a
                                                // ConstraintLayout.
                                                return new FragmentSigninMobileBinding((ConstraintLayout) rootView, appBarLayout, btnBack, btnSignin, btnSigninEmail, imgClearPhoneNumber, layoutPhone, layoutWizard, lblPhoneHint, lblTitle, txtPhoneNumber);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with btn_signin_email absent, the checks stop at that step and id equals
        // R.id.btn_signin_email, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
