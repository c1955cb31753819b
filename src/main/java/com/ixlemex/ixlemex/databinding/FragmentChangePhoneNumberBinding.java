/*
 * Holds typed references to the views of the change-phone-number layout, looked up by id with view
 * binding rather than data binding. The static inflate helpers build the layout's view tree and
 * pass its root to bind. bind finds each required child and builds the holder only when all nine
 * are present. If an id is not found, bind stops at the first one and throws a
 * NullPointerException that names that resource, so a returned holder has no null view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class FragmentChangePhoneNumberBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialMenuView btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final AppCompatImageView imgClearPhoneNumber;

  @NonNull
  public final TextInputLayout layoutPhone;

  @NonNull
  public final LinearLayoutCompat layoutWizard;

  @NonNull
  public final AppCompatTextView lblPhoneHint;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final AppCompatEditText txtPhoneNumber;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentChangePhoneNumberBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final MaterialMenuView btnBack,
      @NonNull final MaterialButton btnNext, @NonNull final AppCompatImageView imgClearPhoneNumber,
      @NonNull final TextInputLayout layoutPhone, @NonNull final LinearLayoutCompat layoutWizard,
      @NonNull final AppCompatTextView lblPhoneHint, @NonNull final AppCompatTextView lblTitle,
      @NonNull final AppCompatEditText txtPhoneNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgClearPhoneNumber = imgClearPhoneNumber;
    this.layoutPhone = layoutPhone;
    this.layoutWizard = layoutWizard;
    this.lblPhoneHint = lblPhoneHint;
    this.lblTitle = lblTitle;
    this.txtPhoneNumber = txtPhoneNumber;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull final LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a parent and is not
    // attached anywhere.
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflateAndAttach(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Inflates against parent for layout parameters but never attaches there. The root is added
    // afterwards only when attachToParent is true, and then parent must be non-null or addView
    // throws NullPointerException.
    final View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull final View rootView) {
    // id always holds the view being searched for, so after a break it names the missing one.
    int id;
    // Each lookup breaks out of this labeled block on null; only a complete set of views reaches
    // the return.
    missingId: {
      id = R.id.app_bar_layout;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      final MaterialMenuView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      final MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.img_clear_phone_number;
      final AppCompatImageView imgClearPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgClearPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      final TextInputLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_wizard;
      final LinearLayoutCompat layoutWizard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWizard == null) {
        break missingId;
      }

      id = R.id.lbl_phone_hint;
      final AppCompatTextView lblPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (lblPhoneHint == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      final AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.txt_phone_number;
      final AppCompatEditText txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, appBarLayout,
          btnBack, btnNext, imgClearPhoneNumber, layoutPhone, layoutWizard, lblPhoneHint, lblTitle,
          txtPhoneNumber);
    }
    // Example: if btn_next is absent, id still equals R.id.btn_next, and getResourceName turns it
    // into the full resource name used in the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
