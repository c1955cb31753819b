/*
 * Gives typed access to the views of the set-password layout, each found by id once. inflate()
 * builds the view tree from R.layout.fragment_set_password, adds it to a parent only on request,
 * and hands it to bind(). bind() looks the views up in a fixed order and either builds the holder
 * through the private constructor or throws, naming the first view it could not find. Every field
 * is final, and getRoot() returns the ConstraintLayout the holder was bound to.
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
import androidx.core.widget.ContentLoadingProgressBar;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentSetPasswordBinding implements ViewBinding {

    /**
     * Every public view field is non-null, because bind() calls the constructor only after each
     * lookup has succeeded.
     */
    public final AppBarLayout appBarLayout;
    public final MaterialButton btnAccept;
    public final MaterialMenuView btnBack;
    public final MaterialButton btnDontWant;
    public final AppCompatImageView imgSuccess;
    public final TextInputLayout layoutPassword;
    public final TextInputLayout layoutRepeatPassword;
    public final LinearLayoutCompat layoutWizard;
    public final AppCompatTextView lblTitle;
    /**
     * The layout's root, cast in bind(); returned by getRoot().
     */
    private final ConstraintLayout rootView;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView title1;
    public final AppCompatTextView title2;
    public final AppCompatEditText txtPassword;
    public final AppCompatEditText txtRepeatPassword;

    /**
     * Private, so bind() is the only way to build an instance, and every argument it passes has
     * already been checked against null.
     */
    private FragmentSetPasswordBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, MaterialButton btnAccept, MaterialMenuView btnBack, MaterialButton btnDontWant, AppCompatImageView imgSuccess, TextInputLayout layoutPassword, TextInputLayout layoutRepeatPassword, LinearLayoutCompat layoutWizard, AppCompatTextView lblTitle, ContentLoadingProgressBar progressBar, AppCompatTextView title1, AppCompatTextView title2, AppCompatEditText txtPassword, AppCompatEditText txtRepeatPassword) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnAccept = btnAccept;
        this.btnBack = btnBack;
        this.btnDontWant = btnDontWant;
        this.imgSuccess = imgSuccess;
        this.layoutPassword = layoutPassword;
        this.layoutRepeatPassword = layoutRepeatPassword;
        this.layoutWizard = layoutWizard;
        this.lblTitle = lblTitle;
        this.progressBar = progressBar;
        this.title1 = title1;
        this.title2 = title2;
        this.txtPassword = txtPassword;
        this.txtRepeatPassword = txtRepeatPassword;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the view that bind() received, which is the one inflate() created when built
        // through inflate().
        return rootView;
    }

    public static FragmentSetPasswordBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    public static FragmentSetPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView lets parent supply layout
        // params while keeping root, not parent, as the view passed to bind(). If attachToParent
        // is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_set_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSetPasswordBinding bind(View rootView) {
        // id is set just before each lookup, so when a lookup returns null the exception below
        // names exactly that view. Only the first missing view is reported.
        int id = R.id.app_bar_layout;
        // Each cast throws ClassCastException if a view with that id exists but has another type.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
        if (appBarLayout != null) {
            id = R.id.btn_accept;
            MaterialButton btnAccept = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_accept);
            if (btnAccept != null) {
                id = R.id.btn_back;
                MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
                if (btnBack != null) {
                    id = R.id.btn_dont_want;
                    MaterialButton btnDontWant = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_dont_want);
                    if (btnDontWant != null) {
                        id = R.id.img_success;
                        AppCompatImageView imgSuccess = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_success);
                        if (imgSuccess != null) {
                            id = R.id.layout_password;
                            TextInputLayout layoutPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layout_password);
                            if (layoutPassword != null) {
                                id = R.id.layout_repeat_password;
                                TextInputLayout layoutRepeatPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, R.id.layout_repeat_password);
                                if (layoutRepeatPassword != null) {
                                    id = R.id.layout_wizard;
                                    LinearLayoutCompat layoutWizard = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.layout_wizard);
                                    if (layoutWizard != null) {
                                        id = R.id.lbl_title;
                                        AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_title);
                                        if (lblTitle != null) {
                                            id = R.id.progress_bar;
                                            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                            if (progressBar != null) {
                                                id = R.id.title1;
                                                AppCompatTextView title1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title1);
                                                if (title1 != null) {
                                                    id = R.id.title2;
                                                    AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title2);
                                                    if (title2 != null) {
                                                        id = R.id.txt_password;
                                                        AppCompatEditText txtPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txt_password);
                                                        if (txtPassword != null) {
                                                            id = R.id.txt_repeat_password;
                                                            AppCompatEditText txtRepeatPassword = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.txt_repeat_password);
                                                            if (txtRepeatPassword != null) {
                                                                // The root itself is cast to ConstraintLayout only
                                                                // here, so a root of another type fails only after
                                                                // all of its children were found.
                                                                return new FragmentSetPasswordBinding((ConstraintLayout) rootView, appBarLayout, btnAccept, btnBack, btnDontWant, imgSuccess, layoutPassword, layoutRepeatPassword, layoutWizard, lblTitle, progressBar, title1, title2, txtPassword, txtRepeatPassword);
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
        }
        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // resource name; for example, a layout without txt_repeat_password ends here with id set
        // to R.id.txt_repeat_password.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
