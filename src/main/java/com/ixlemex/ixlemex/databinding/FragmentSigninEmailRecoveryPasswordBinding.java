/*
 * Binds the fragment_signin_email_recovery_password layout to a final object that exposes nine of
 * its child views as public fields, plus the root through getRoot. inflate and inflateInto create
 * the view tree and then call bind; bind can also be called on its own with a tree that has
 * already been inflated. bind checks each expected ID in turn and returns an instance only when
 * all of them resolve. Otherwise it throws a NullPointerException naming the first ID that failed.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentSigninEmailRecoveryPasswordBinding {
    /**
     * The view passed to bind, which must be a ConstraintLayout; it is exposed through getRoot.
     */
    private final ConstraintLayout root;

    public final AppBarLayout appBarLayout;

    public final MaterialMenuView btnBack;

    public final MaterialButton btnBack2;

    public final AppCompatImageView imgEditEmail;

    public final AppCompatImageView imgUserNotExist;

    public final LinearLayoutCompat layoutWizard;

    public final AppCompatTextView lblEmail;

    public final AppCompatTextView lblHint1;

    public final AppCompatTextView lblTitle;

    /**
     * Only bind calls this constructor, and it does so after a non-null check on every view, so
     * the public fields never hold null.
     */
    private FragmentSigninEmailRecoveryPasswordBinding(ConstraintLayout root, AppBarLayout appBarLayout,
            MaterialMenuView btnBack, MaterialButton btnBack2, AppCompatImageView imgEditEmail,
            AppCompatImageView imgUserNotExist, LinearLayoutCompat layoutWizard, AppCompatTextView lblEmail,
            AppCompatTextView lblHint1, AppCompatTextView lblTitle) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnBack2 = btnBack2;
        this.imgEditEmail = imgEditEmail;
        this.imgUserNotExist = imgUserNotExist;
        this.layoutWizard = layoutWizard;
        this.lblEmail = lblEmail;
        this.lblHint1 = lblHint1;
        this.lblTitle = lblTitle;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflateInto with no parent and no attaching.
     */
    public static FragmentSigninEmailRecoveryPasswordBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static FragmentSigninEmailRecoveryPasswordBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root and not
        // the parent; attaching is done by hand below.
        View view = inflater.inflate(R.layout.fragment_signin_email_recovery_password, parent, false);
        if (attachToParent) {
            // This is a NullPointerException when attachToParent is true but parent is null, so
            // callers must supply a parent whenever they ask for attaching.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Accepts any view tree whose root is a ConstraintLayout and which contains every required ID;
     * a wrong view type under a known ID fails the cast with ClassCastException and does not
     * produce null.
     */
    public static FragmentSigninEmailRecoveryPasswordBinding bind(View rootView) {
        // Updated before each lookup, so that after a failed check it still names the view that
        // was not found.
        int id;
        id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_back2;
                MaterialButton btnBack2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnBack2 != null) {
                    id = R.id.img_edit_email;
                    AppCompatImageView imgEditEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgEditEmail != null) {
                        id = R.id.img_user_not_exist;
                        AppCompatImageView imgUserNotExist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgUserNotExist != null) {
                            id = R.id.layout_wizard;
                            LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                            if (layoutWizard != null) {
                                id = R.id.lbl_email;
                                AppCompatTextView lblEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                if (lblEmail != null) {
                                    id = R.id.lbl_hint_1;
                                    AppCompatTextView lblHint1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (lblHint1 != null) {
                                        id = R.id.lbl_title;
                                        AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lblTitle != null) {
                                            // Every lookup succeeded; the order of the arguments
                                            // must match the constructor's parameter list.
                                            return new FragmentSigninEmailRecoveryPasswordBinding((ConstraintLayout) rootView, appBarLayout, btnBack, btnBack2, imgEditEmail, imgUserNotExist, layoutWizard, lblEmail, lblHint1, lblTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message;
        // for example, a missing btn_back2 leaves id at R.id.btn_back2.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
