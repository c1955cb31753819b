/*
 * Holds typed references to the reset-password screen's views, found by id under a RelativeLayout
 * root. inflate creates the layout and passes it to bind. bind looks up each of eleven required
 * views in a fixed order and builds the holder only when all are present. The first missing id
 * ends the lookup with a NullPointerException that names that id's resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityResetPasswordBinding {
  private final RelativeLayout rootView;

  public final RelativeLayout contentLayout;

  public final AppCompatImageView dealImage;

  public final TextInputLayout emailLayout;

  public final AppCompatEditText emailOrMobileEditText;

  public final BouncingLoadingView progressBar;

  /**
   * This field holds the view found under the id resetBtn.
   */
  public final MaterialButton resetButton;

  public final AppCompatTextView resetPassMsg;

  public final AppCompatTextView resetPassMsgDetail;

  public final RelativeLayout successLayout;

  public final AppCompatTextView title;

  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private ActivityResetPasswordBinding(RelativeLayout rootView,
      RelativeLayout contentLayout, AppCompatImageView dealImage,
      TextInputLayout emailLayout, AppCompatEditText emailOrMobileEditText,
      BouncingLoadingView progressBar, MaterialButton resetButton,
      AppCompatTextView resetPassMsg, AppCompatTextView resetPassMsgDetail,
      RelativeLayout successLayout, AppCompatTextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dealImage = dealImage;
    this.emailLayout = emailLayout;
    this.emailOrMobileEditText = emailOrMobileEditText;
    this.progressBar = progressBar;
    this.resetButton = resetButton;
    this.resetPassMsg = resetPassMsg;
    this.resetPassMsgDetail = resetPassMsgDetail;
    this.successLayout = successLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityResetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards only when asked, so bind sees the same
    // root either way. If attachToParent is true and parent is null, parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a RelativeLayout; otherwise the cast at the end throws
   * ClassCastException after every lookup has succeeded.
   */
  public static ActivityResetPasswordBinding bind(View rootView) {
    int id;
    // id always holds the id currently being looked up, so after a break out of this block it
    // names the view that was missing.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deal_image;
      AppCompatImageView dealImage = rootView.findViewById(id);
      if (dealImage == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = rootView.findViewById(id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.email_or_mobile_edit_text;
      AppCompatEditText emailOrMobileEditText = rootView.findViewById(id);
      if (emailOrMobileEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      BouncingLoadingView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetBtn;
      MaterialButton resetButton = rootView.findViewById(id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reset_pass_msg;
      AppCompatTextView resetPassMsg = rootView.findViewById(id);
      if (resetPassMsg == null) {
        break missingId;
      }

      id = R.id.reset_pass_msg_detail;
      AppCompatTextView resetPassMsgDetail = rootView.findViewById(id);
      if (resetPassMsgDetail == null) {
        break missingId;
      }

      id = R.id.success_layout;
      RelativeLayout successLayout = rootView.findViewById(id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((RelativeLayout) rootView, contentLayout, dealImage,
          emailLayout, emailOrMobileEditText, progressBar, resetButton, resetPassMsg,
          resetPassMsgDetail, successLayout, title, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line is
    // reached only through a break, never after the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
