/*
 * Holds typed references to the views of the fragment_signin_email_not_exist layout, so callers
 * reach each widget through a field instead of looking it up by ID each time. An instance comes
 * either from inflate or inflateInto, which inflate the layout and pass the new view tree to bind,
 * or from calling bind directly on a tree that already exists. bind looks up thirteen child views
 * in a fixed order and builds the object only when every one is present; otherwise it throws,
 * naming the first ID it could not find. Every field is final, so the references stay fixed for
 * the life of the object.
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

public final class FragmentSigninEmailNotExistBinding {
    /**
     * The top of the view tree given to bind, cast to ConstraintLayout; callers reach it only
     * through getRoot.
     */
    private final ConstraintLayout root;

    public final AppBarLayout appBarLayout;

    public final MaterialMenuView btnBack;

    public final MaterialButton btnSignin;

    public final AppCompatImageView imgClearPhoneNumber;

    public final AppCompatImageView imgEditMobileNumber;

    public final AppCompatImageView imgUserNotExist;

    public final TextInputLayout layoutPhone;

    public final LinearLayoutCompat layoutWizard;

    public final AppCompatTextView lblEmail;

    public final AppCompatTextView lblHint1;

    public final AppCompatTextView lblHint2;

    public final AppCompatTextView lblTitle;

    public final AppCompatEditText txtPhoneNumber;

    /**
     * Private so that bind is the only way to build an instance, which means every field is known
     * to be non-null once construction has finished.
     */
    private FragmentSigninEmailNotExistBinding(ConstraintLayout root, AppBarLayout appBarLayout,
            MaterialMenuView btnBack, MaterialButton btnSignin, AppCompatImageView imgClearPhoneNumber,
            AppCompatImageView imgEditMobileNumber, AppCompatImageView imgUserNotExist, TextInputLayout layoutPhone,
            LinearLayoutCompat layoutWizard, AppCompatTextView lblEmail, AppCompatTextView lblHint1,
            AppCompatTextView lblHint2, AppCompatTextView lblTitle, AppCompatEditText txtPhoneNumber) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnSignin = btnSignin;
        this.imgClearPhoneNumber = imgClearPhoneNumber;
        this.imgEditMobileNumber = imgEditMobileNumber;
        this.imgUserNotExist = imgUserNotExist;
        this.layoutPhone = layoutPhone;
        this.layoutWizard = layoutWizard;
        this.lblEmail = lblEmail;
        this.lblHint1 = lblHint1;
        this.lblHint2 = lblHint2;
        this.lblTitle = lblTitle;
        this.txtPhoneNumber = txtPhoneNumber;
    }

    /**
     * Returns the view that a fragment would hand back as its content view; it is the same object
     * that was passed to bind.
     */
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against any
     * container, and nothing is attached.
     */
    public static FragmentSigninEmailNotExistBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static FragmentSigninEmailNotExistBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters that suit it;
        // attaching is always deferred to the next step.
        View view = inflater.inflate(R.layout.fragment_signin_email_not_exist, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it directly.
            parent.addView(view);
        }
        // Binding happens after the optional attach, so a missing view makes bind throw even
        // though the view may already sit inside parent.
        return bind(view);
    }

    public static FragmentSigninEmailNotExistBinding bind(View rootView) {
        // Holds the ID of the most recent lookup, so when the chain of checks falls through, it
        // names the first view that was not found.
        int id;
        id = R.id.app_bar_layout;
        // findChildViewById returns null when no child under rootView has this ID, and the if
        // below catches that case.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_signin;
                MaterialButton btnSignin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnSignin != null) {
                    id = R.id.img_clear_phone_number;
                    AppCompatImageView imgClearPhoneNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imgClearPhoneNumber != null) {
                        id = R.id.img_edit_mobile_number;
                        AppCompatImageView imgEditMobileNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imgEditMobileNumber != null) {
                            id = R.id.img_user_not_exist;
                            AppCompatImageView imgUserNotExist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgUserNotExist != null) {
                                id = R.id.layout_phone;
                                TextInputLayout layoutPhone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layoutPhone != null) {
                                    id = R.id.layout_wizard;
                                    LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutWizard != null) {
                                        id = R.id.lbl_email;
                                        AppCompatTextView lblEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (lblEmail != null) {
                                            id = R.id.lbl_hint_1;
                                            AppCompatTextView lblHint1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lblHint1 != null) {
                                                id = R.id.lbl_hint_2;
                                                AppCompatTextView lblHint2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lblHint2 != null) {
                                                    id = R.id.lbl_title;
                                                    AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lblTitle != null) {
                                                        id = R.id.txt_phone_number;
                                                        AppCompatEditText txtPhoneNumber = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtPhoneNumber != null) {
                                                            // Reached only when all thirteen lookups succeed;
                                                            // rootView itself must be a ConstraintLayout, or
                                                            // this cast fails with ClassCastException.
                                                            return new FragmentSigninEmailNotExistBinding((ConstraintLayout) rootView, appBarLayout, btnBack, btnSignin, imgClearPhoneNumber, imgEditMobileNumber, imgUserNotExist, layoutPhone, layoutWizard, lblEmail, lblHint1, lblHint2, lblTitle, txtPhoneNumber);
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
                }
            }
        }
        // Example: if app_bar_layout, btn_back and btn_signin are found but img_clear_phone_number
        // is not, id still equals R.id.img_clear_phone_number, and the message ends with that ID's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
