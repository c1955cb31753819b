/*
 * Holds typed references to the views of the activity_profile layout, so callers reach the profile
 * form's fields, buttons and loading views without their own lookups. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each required child by id in a
 * fixed order and hands them all to the private constructor. If any lookup returns null, bind
 * stops at that view and throws a NullPointerException naming its resource, so a binding never
 * exists with a missing field. The top-level view must be a RelativeLayout, because bind casts it
 * to one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so the references stay fixed for the life of the binding.
 */
public final class ActivityProfileBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Filled from R.id.change_password_text_view, so the field name does not match the resource
   * name.
   */
  @NonNull
  public final AppCompatTextView changePasswordText;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final TextInputLayout emailLayout;

  /**
   * Filled from R.id.errorMsg; searching the layout for a name like error_message will not find
   * it.
   */
  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final Spinner gender;

  @NonNull
  public final RelativeLayout genderList;

  @NonNull
  public final AppCompatEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameLayout;

  /**
   * One of two BouncingLoadingView fields; the other is progressBar, and each comes from its own
   * id.
   */
  @NonNull
  public final BouncingLoadingView loadingBounce;

  /**
   * Unlike the loading_spinner in other layouts here, this one is a RelativeLayout, so the cast in
   * bind is specific to this layout.
   */
  @NonNull
  public final RelativeLayout loadingSpinner;

  @NonNull
  public final AppCompatEditText mobileEditText;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final ConstraintLayout mobileLayoutContainer;

  @NonNull
  public final AppCompatEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ConstraintLayout passwordLayoutContainer;

  @NonNull
  public final BouncingLoadingView progressBar;

  /**
   * A ScrollView found among the children under R.id.root_layout; it is a different view from
   * rootView, the top-level RelativeLayout.
   */
  @NonNull
  public final ScrollView rootLayout;

  /**
   * The top-level view passed to bind, kept as a RelativeLayout after the cast there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * saveBtn and saveButton are two separate views under two different ids, a RelativeLayout and a
   * MaterialButton.
   */
  @NonNull
  public final RelativeLayout saveBtn;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores what bind found and checks nothing, so the non-null promise of the fields rests
   * entirely on bind.
   */
  private ActivityProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView changePasswordText,
      @NonNull AppCompatEditText emailEditText, @NonNull TextInputLayout emailLayout,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatEditText firstNameEditText,
      @NonNull TextInputLayout firstNameLayout, @NonNull Spinner gender,
      @NonNull RelativeLayout genderList, @NonNull AppCompatEditText lastNameEditText,
      @NonNull TextInputLayout lastNameLayout, @NonNull BouncingLoadingView loadingBounce,
      @NonNull RelativeLayout loadingSpinner, @NonNull AppCompatEditText mobileEditText,
      @NonNull TextInputLayout mobileLayout, @NonNull ConstraintLayout mobileLayoutContainer,
      @NonNull AppCompatEditText passwordEditText, @NonNull TextInputLayout passwordLayout,
      @NonNull ConstraintLayout passwordLayoutContainer, @NonNull BouncingLoadingView progressBar,
      @NonNull ScrollView rootLayout, @NonNull RelativeLayout saveBtn,
      @NonNull MaterialButton saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.changePasswordText = changePasswordText;
    this.emailEditText = emailEditText;
    this.emailLayout = emailLayout;
    this.errorMessage = errorMessage;
    this.firstNameEditText = firstNameEditText;
    this.firstNameLayout = firstNameLayout;
    this.gender = gender;
    this.genderList = genderList;
    this.lastNameEditText = lastNameEditText;
    this.lastNameLayout = lastNameLayout;
    this.loadingBounce = loadingBounce;
    this.loadingSpinner = loadingSpinner;
    this.mobileEditText = mobileEditText;
    this.mobileLayout = mobileLayout;
    this.mobileLayoutContainer = mobileLayoutContainer;
    this.passwordEditText = passwordEditText;
    this.passwordLayout = passwordLayout;
    this.passwordLayoutContainer = passwordLayoutContainer;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.saveBtn = saveBtn;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater builds no layout params for the root
   * from a parent.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attachToRoot false, so layout params are built from it
   * but the inflated root, not the parent, is returned; the root is then added by hand if asked. A
   * true attachToParent needs a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and checking are shared with callers that already hold an inflated view.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the view whose
    // lookup failed.
    int id;
    // Each step sets id before searching and breaks out on null, so the first missing view in this
    // order is the one reported. For example, if email_layout and gender were both absent, the
    // message would name email_layout. A view found under an id but of another class makes its
    // cast throw a ClassCastException instead.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.change_password_text_view;
      AppCompatTextView changePasswordText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordText == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      AppCompatTextView errorMessage = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      AppCompatEditText firstNameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      TextInputLayout firstNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      Spinner gender = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.gender_list;
      RelativeLayout genderList = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (genderList == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      AppCompatEditText lastNameEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      TextInputLayout lastNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      RelativeLayout loadingSpinner = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.mobile_edit_text;
      AppCompatEditText mobileEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileEditText == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      TextInputLayout mobileLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.mobile_layout_container;
      ConstraintLayout mobileLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mobileLayoutContainer == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      AppCompatEditText passwordEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_layout;
      TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.password_layout_container;
      ConstraintLayout passwordLayoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (passwordLayoutContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      BouncingLoadingView progressBar = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.root_layout;
      ScrollView rootLayout = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      RelativeLayout saveBtn = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; casting rootView throws a ClassCastException
      // if the top-level view is not a RelativeLayout.
      return new ActivityProfileBinding((RelativeLayout) rootView, appBarLayout,
          changePasswordText, emailEditText, emailLayout, errorMessage, firstNameEditText,
          firstNameLayout, gender, genderList, lastNameEditText, lastNameLayout, loadingBounce,
          loadingSpinner, mobileEditText, mobileLayout, mobileLayoutContainer, passwordEditText,
          passwordLayout, passwordLayoutContainer, progressBar, rootLayout, saveBtn, saveButton,
          toolbar);
    }
    // getResourceName turns the numeric id into its full name, so the message reads like "Missing
    // required view with ID: <package>:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; the caller gets an unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
