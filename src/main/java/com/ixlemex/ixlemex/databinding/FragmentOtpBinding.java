/*
 * Holds typed references to seventeen required views of the fragment_otp layout, among them a
 * PinView, a TextInputLayout, two progress bars and several timer and resend labels, plus the
 * ConstraintLayout root. inflate inflates the layout detached, optionally adds it to the parent,
 * and passes the root to bind; bind resolves every id in the order the fields are listed and calls
 * the private constructor only when all seventeen are found. When a lookup fails it throws
 * NullPointerException carrying the resource name of the first missing id, so a layout edit that
 * drops or renames an id surfaces at bind time.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.balysv.materialmenu.MaterialMenuView;
import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentOtpBinding {
  /**
   * The inflated root; contentLayout is a separate ConstraintLayout found by R.id.content_layout
   * inside it.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialButton acceptButton;

  public final MaterialMenuView backButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView editMobileNumberImage;

  public final LinearLayoutCompat wizardLayout;

  public final AppCompatTextView countdownTimerLabel;

  public final AppCompatTextView enterPinLabel;

  public final AppCompatTextView titleLabel;

  public final AppCompatTextView usernameLabel;

  /**
   * PinView from the com.chaos.view library, found by R.id.otp_code; otpCodeLayout is a separate
   * TextInputLayout found by R.id.otp_code_layout.
   */
  public final PinView otpCodeView;

  public final TextInputLayout otpCodeLayout;

  /**
   * ContentLoadingProgressBar found by R.id.progress_bar, distinct from resendProgressBar, a plain
   * ProgressBar found by R.id.progress_bar_on_resend_code.
   */
  public final ContentLoadingProgressBar progressBar;

  public final ProgressBar resendProgressBar;

  public final AppCompatTextView remainTimeLabel;

  public final AppCompatTextView resendCodeLabel;

  public final LinearLayout timerLayout;

  /**
   * Positional like the call at the end of bind; six AppCompatTextView parameters sit among the
   * arguments, so reordering those would compile yet assign labels to the wrong fields.
   */
  private FragmentOtpBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
                             MaterialButton acceptButton, MaterialMenuView backButton,
                             ConstraintLayout contentLayout, AppCompatImageView editMobileNumberImage,
                             LinearLayoutCompat wizardLayout,
                             AppCompatTextView countdownTimerLabel,
                             AppCompatTextView enterPinLabel, AppCompatTextView titleLabel,
                             AppCompatTextView usernameLabel, PinView otpCodeView,
                             TextInputLayout otpCodeLayout,
                             ContentLoadingProgressBar progressBar, ProgressBar resendProgressBar,
                             AppCompatTextView remainTimeLabel,
                             AppCompatTextView resendCodeLabel, LinearLayout timerLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.acceptButton = acceptButton;
    this.backButton = backButton;
    this.contentLayout = contentLayout;
    this.editMobileNumberImage = editMobileNumberImage;
    this.wizardLayout = wizardLayout;
    this.countdownTimerLabel = countdownTimerLabel;
    this.enterPinLabel = enterPinLabel;
    this.titleLabel = titleLabel;
    this.usernameLabel = usernameLabel;
    this.otpCodeView = otpCodeView;
    this.otpCodeLayout = otpCodeLayout;
    this.progressBar = progressBar;
    this.resendProgressBar = resendProgressBar;
    this.remainTimeLabel = remainTimeLabel;
    this.resendCodeLabel = resendCodeLabel;
    this.timerLayout = timerLayout;
  }

  public static FragmentOtpBinding inflate(LayoutInflater inflater) {
    // Detached inflate with no parent, so XML layout params on the root are ignored.
    return inflate(inflater, null, false);
  }

  public static FragmentOtpBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is a separate
    // addView after inflation.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached.
    return bind(root);
  }

  public static FragmentOtpBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set to the missing resource, which the
    // code after the block turns into the error message.
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups run in field order, so when several ids are missing only the first one in this
      // sequence is reported.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.img_edit_mobile_number;
      AppCompatImageView editMobileNumberImage = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumberImage == null) {
        break missingId;
      }

      id = R.id.layout_wizard;
      LinearLayoutCompat wizardLayout = ViewBindings.findChildViewById(rootView, id);
      if (wizardLayout == null) {
        break missingId;
      }

      id = R.id.lbl_countdown_timer;
      AppCompatTextView countdownTimerLabel = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerLabel == null) {
        break missingId;
      }

      id = R.id.lbl_enter_pin;
      AppCompatTextView enterPinLabel = ViewBindings.findChildViewById(rootView, id);
      if (enterPinLabel == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.lbl_username;
      AppCompatTextView usernameLabel = ViewBindings.findChildViewById(rootView, id);
      if (usernameLabel == null) {
        break missingId;
      }

      id = R.id.otp_code;
      // The generic findChildViewById result is checked against PinView at this assignment, so a
      // view with this id but another class throws ClassCastException.
      PinView otpCodeView = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeView == null) {
        break missingId;
      }

      id = R.id.otp_code_layout;
      TextInputLayout otpCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpCodeLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_on_resend_code;
      ProgressBar resendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (resendProgressBar == null) {
        break missingId;
      }

      id = R.id.remain_time;
      AppCompatTextView remainTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeLabel == null) {
        break missingId;
      }

      id = R.id.resend_code;
      AppCompatTextView resendCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeLabel == null) {
        break missingId;
      }

      id = R.id.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root cast assumes
      // fragment_otp's root is a ConstraintLayout.
      return new FragmentOtpBinding((ConstraintLayout) rootView, appBarLayout, acceptButton,
          backButton, contentLayout, editMobileNumberImage, wizardLayout, countdownTimerLabel,
          enterPinLabel, titleLabel, usernameLabel, otpCodeView, otpCodeLayout, progressBar,
          resendProgressBar, remainTimeLabel, resendCodeLabel, timerLayout);
    }
    // Example: a layout without R.id.resend_code passes fifteen lookups, breaks with id =
    // R.id.resend_code, and the message reads Missing required view with ID:
    // com.ixlemex.ixlemex:id/resend_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
