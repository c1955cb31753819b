/*
 * Holds typed references to the views of the email sign-in layout, each found by id once in
 * bind(). inflate() builds the tree from R.layout.fragment_signin_email, adds it to the parent
 * only on request, and passes it to bind(). bind() builds the holder only after all ten child
 * lookups succeed; otherwise it throws, naming the first view it could not find. The root is
 * stored in a private field next to the public view fields.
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

public final class FragmentSigninEmailBinding {

    public final AppBarLayout appBarLayout;
    public final MaterialMenuView btnBack;
    public final MaterialButton btnSignin;
    public final MaterialButton btnSigninGoogle;
    public final AppCompatImageView imgClearEmail;
    public final TextInputLayout layoutEmail;
    public final LinearLayoutCompat layoutWizard;
    public final AppCompatTextView lblPhoneHint;
    public final AppCompatTextView lblTitle;
    private final ConstraintLayout rootView;
    public final AppCompatEditText txtEmail;

    /**
     * Private, so instances come only from bind(), which passes each view only after checking that
     * it is non-null.
     */
    private FragmentSigninEmailBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialMenuView btnBack, MaterialButton btnSignin, MaterialButton btnSigninGoogle, AppCompatImageView imgClearEmail, TextInputLayout layoutEmail, LinearLayoutCompat layoutWizard, AppCompatTextView lblPhoneHint, AppCompatTextView lblTitle, AppCompatEditText txtEmail) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnBack = btnBack;
        this.btnSignin = btnSignin;
        this.btnSigninGoogle = btnSigninGoogle;
        this.imgClearEmail = imgClearEmail;
        this.layoutEmail = layoutEmail;
        this.layoutWizard = layoutWizard;
        this.lblPhoneHint = lblPhoneHint;
        this.lblTitle = lblTitle;
        this.txtEmail = txtEmail;
    }

    public static FragmentSigninEmailBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    public static FragmentSigninEmailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflated layout root, not parent, is what
        // reaches bind(). A true attachToParent with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.fragment_signin_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSigninEmailBinding bind(View rootView) {
        // id tracks the lookup in progress, so a failure names the first missing view, for example
        // R.id.btn_signin if only that button is absent.
        int id = R.id.app_bar_layout;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_back;
            MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
            if (btnBack != null) {
                id = R.id.btn_signin;
                MaterialButton btnSignin = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_signin);
                if (btnSignin != null) {
                    id = R.id.btn_signin_google;
                    MaterialButton btnSigninGoogle = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_signin_google);
                    if (btnSigninGoogle != null) {
                        id = R.id.img_clear_email;
                        AppCompatImageView imgClearEmail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_clear_email);
                        if (imgClearEmail != null) {
                            id = R.id.layout_email;
                            TextInputLayout layoutEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layout_email);
                            if (layoutEmail != null) {
                                id = R.id.layout_wizard;
                                LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layout_wizard);
                                if (layoutWizard != null) {
                                    id = R.id.lbl_phone_hint;
                                    AppCompatTextView lblPhoneHint = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_phone_hint);
                                    if (lblPhoneHint != null) {
                                        id = R.id.lbl_title;
                                        AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_title);
                                        if (lblTitle != null) {
                                            id = R.id.txt_email;
                                            AppCompatEditText txtEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txt_email);
                                            if (txtEmail != null) {
                                                // The casts of the root and of each child throw
                                                // ClassCastException if a view exists with a
                                                // different type.
                                                return new FragmentSigninEmailBinding((ConstraintLayout) rootView, appBarLayout, btnBack, btnSignin, btnSigninGoogle, imgClearEmail, layoutEmail, layoutWizard, lblPhoneHint, lblTitle, txtEmail);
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
        // Reached only when some lookup returned null. getResourceName converts the int id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
