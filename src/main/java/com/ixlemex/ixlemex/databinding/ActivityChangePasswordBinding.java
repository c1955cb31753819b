/*
 * Holds typed references to the change-password screen's views, each looked up once from the
 * inflated layout. A caller gets an instance from inflate, which builds the view tree and hands
 * its root to bind, or calls bind directly on a tree it already has. bind resolves every required
 * child by ID before it builds the object, so a returned binding has all eleven view fields set.
 * getRoot returns the scroll view that bind received.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class ActivityChangePasswordBinding {
  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final AppCompatTextView acceptButtonText;

  @NonNull
  public final TextInputLayout oldPasswordLayout;

  @NonNull
  public final AppCompatEditText oldPasswordLayoutEditText;

  @NonNull
  public final TextInputLayout passLayout;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final BouncingLoadingView progressBar;

  @NonNull
  public final AppCompatEditText repeatPassEditText;

  @NonNull
  public final TextInputLayout repeatPassLayout;

  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   */
  private ActivityChangePasswordBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull MaterialButton acceptButton, @NonNull AppCompatTextView acceptButtonText,
      @NonNull TextInputLayout oldPasswordLayout,
      @NonNull AppCompatEditText oldPasswordLayoutEditText, @NonNull TextInputLayout passLayout,
      @NonNull AppCompatEditText passwordEditText, @NonNull BouncingLoadingView progressBar,
      @NonNull AppCompatEditText repeatPassEditText, @NonNull TextInputLayout repeatPassLayout,
      @NonNull AppCompatTextView title, @NonNull Toolbar toolbar) {
    this.rootScrollView = rootScrollView;
    this.acceptButton = acceptButton;
    this.acceptButtonText = acceptButtonText;
    this.oldPasswordLayout = oldPasswordLayout;
    this.oldPasswordLayoutEditText = oldPasswordLayoutEditText;
    this.passLayout = passLayout;
    this.passwordEditText = passwordEditText;
    this.progressBar = progressBar;
    this.repeatPassEditText = repeatPassEditText;
    this.repeatPassLayout = repeatPassLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root gets no layout params from a container and
    // is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // that parent without adding the view; the attach happens on the next lines instead. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any of the expected IDs.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID tried last, so after a break it names the first view not found; the
    // order of the lookups decides which missing view gets reported.
    missingId: {
      id = R.id.accept_button;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.accept_button_txt;
      AppCompatTextView acceptButtonText = ViewBindings.findChildViewById(rootView, id);
      if (acceptButtonText == null) {
        break missingId;
      }

      id = R.id.old_password_layout;
      TextInputLayout oldPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayout == null) {
        break missingId;
      }

      id = R.id.old_password_layout_edit_text;
      AppCompatEditText oldPasswordLayoutEditText = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordLayoutEditText == null) {
        break missingId;
      }

      id = R.id.pass_layout;
      TextInputLayout passLayout = ViewBindings.findChildViewById(rootView, id);
      if (passLayout == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      AppCompatEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      BouncingLoadingView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.repeat_pass_edit_text;
      AppCompatEditText repeatPassEditText = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassEditText == null) {
        break missingId;
      }

      id = R.id.repeat_pass_layout;
      TextInputLayout repeatPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassLayout == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when every
      // child was found.
      return new ActivityChangePasswordBinding((NestedScrollView) rootView, acceptButton,
          acceptButtonText, oldPasswordLayout, oldPasswordLayoutEditText, passLayout, passwordEditText,
          progressBar, repeatPassEditText, repeatPassLayout, title, toolbar);
    }
    // Reached only through a break. For example, if accept_button_txt is missing, id still equals
    // R.id.accept_button_txt, and the message carries that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
