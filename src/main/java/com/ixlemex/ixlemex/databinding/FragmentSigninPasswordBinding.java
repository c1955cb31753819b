/*
 * Maps the fragment_signin_password layout onto a final class whose thirteen public fields point
 * straight at its child views, with the root reachable through getRoot. The two inflate methods
 * turn the layout resource into views, attach them to a parent if asked, and then pass the tree to
 * bind. bind resolves the views one ID at a time, in the order the fields are declared. An
 * instance exists only if all thirteen IDs are found; otherwise bind throws, naming the first ID
 * it could not find.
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

public final class FragmentSigninPasswordBinding {
    /**
     * The root handed to bind, kept as a ConstraintLayout and returned by getRoot; unlike the
     * child views, it is not a public field.
     */
    private final ConstraintLayout root;

    public final AppBarLayout appBarLayout;

    public final MaterialMenuView btnBack;

    public final MaterialButton btnForgetPassword;

    public final MaterialButton btnSignin;

    public final MaterialButton btnSigninWithOtp;

    public final AppCompatImageView imgEditMobileNumber;

    public final AppCompatImageView imgPasswordVisibility;

    public final TextInputLayout layoutPassword;

    public final LinearLayoutCompat layoutWizard;

    public final AppCompatTextView lblPasswordHint;

    public final AppCompatTextView lblTitle;

    public final AppCompatTextView lblUsername;

    public final AppCompatEditText txtPassword;

    /**
     * Reached only through bind, after every view has passed a null check, so callers can use the
     * fields without checking them for null.
     */
    private FragmentSigninPasswordBinding(ConstraintLayout root, AppBarLayout appBarLayout, MaterialMenuView btnBack,
            MaterialButton btnForgetPassword, MaterialButton btnSignin, MaterialButton btnSigninWithOtp,
            AppCompatImageView imgEditMobileNumber, AppCompatImageView imgPasswordVisibility,
            TextInputLayout layoutPassword, LinearLayoutCompat layoutWizard, AppCompatTextView lblPasswordHint,
            AppCompatTextView lblTitle, AppCompatTextView lblUsername, AppCompatEditText txtPassword) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnForgetPassword = btnForgetPassword;
        this.btnSignin = btnSignin;
        this.btnSigninWithOtp = btnSigninWithOtp;
        this.imgEditMobileNumber = imgEditMobileNumber;
        this.imgPasswordVisibility = imgPasswordVisibility;
        this.layoutPassword = layoutPassword;
        this.layoutWizard = layoutWizard;
        this.lblPasswordHint = lblPasswordHint;
        this.lblTitle = lblTitle;
        this.lblUsername = lblUsername;
        this.txtPassword = txtPassword;
    }

    /**
     * Equivalent to inflateInto(inflater, null, false): no container, no attaching.
     */
    public static FragmentSigninPasswordBinding inflate(LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }

    public static FragmentSigninPasswordBinding inflateInto(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot fixed to false so that the returned view is this layout's
        // root; the parent, if given, only shapes the layout parameters.
        View view = inflater.inflate(R.layout.fragment_signin_password, parent, false);
        if (attachToParent) {
            // This requires a non-null parent whenever attachToParent is true; otherwise addView
            // throws NullPointerException.
            parent.addView(view);
        }
        // Binds the freshly inflated tree; a missing ID throws here even after the view has been
        // attached.
        return bind(view);
    }

    /**
     * Works on a view tree from any source, but its root must be a ConstraintLayout and the views
     * under each ID must have the cast types, or a ClassCastException follows.
     */
    public static FragmentSigninPasswordBinding bind(View rootView) {
        // Reassigned before every lookup so that, when a check fails, id identifies the missing
        // view for the exception message.
        int id;
        id = R.id.app_bar_layout;
        // findChildViewById searches under rootView and yields null when nothing there carries the
        // ID, which is the only case the null checks handle.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack != null) {
                id = R.id.btn_forget_password;
                MaterialButton btnForgetPassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (btnForgetPassword != null) {
                    id = R.id.btn_signin;
                    MaterialButton btnSignin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                    if (btnSignin != null) {
                        id = R.id.btn_signin_with_otp;
                        MaterialButton btnSigninWithOtp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                        if (btnSigninWithOtp != null) {
                            id = R.id.img_edit_mobile_number;
                            AppCompatImageView imgEditMobileNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                            if (imgEditMobileNumber != null) {
                                id = R.id.img_password_visibility;
                                AppCompatImageView imgPasswordVisibility = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (imgPasswordVisibility != null) {
                                    id = R.id.layout_password;
                                    TextInputLayout layoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (layoutPassword != null) {
                                        id = R.id.layout_wizard;
                                        LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                        if (layoutWizard != null) {
                                            id = R.id.lbl_password_hint;
                                            AppCompatTextView lblPasswordHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (lblPasswordHint != null) {
                                                id = R.id.lbl_title;
                                                AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lblTitle != null) {
                                                    id = R.id.lbl_username;
                                                    AppCompatTextView lblUsername = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (lblUsername != null) {
                                                        id = R.id.txt_password;
                                                        AppCompatEditText txtPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
                                                        if (txtPassword != null) {
                                                            // Every lookup has passed at this point; the
                                                            // arguments must stay in the order of the
                                                            // constructor's parameters.
                                                            return new FragmentSigninPasswordBinding((ConstraintLayout) rootView, appBarLayout, btnBack, btnForgetPassword, btnSignin, btnSigninWithOtp, imgEditMobileNumber, imgPasswordVisibility, layoutPassword, layoutWizard, lblPasswordHint, lblTitle, lblUsername, txtPassword);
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
        // Example: if everything through img_password_visibility resolves but layout_password does
        // not, id equals R.id.layout_password, and its resource name completes the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
