/*
 * Base of a data-binding class for the credit enrollment form layout. It holds four text inputs,
 * each with its own input layout, a title, a separator and a submit button, together with the view
 * model slot that bindings read. The shown static methods obtain an instance through
 * ViewDataBinding, which selects the implementation registered for this layout. The caller then
 * supplies a CreditifyUserStateViewModel through setViewModel. The non-deprecated overloads fill
 * in the default binding component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public abstract class LayoutCreditifyEnrollmentFormBinding extends ViewDataBinding {

  /**
   * Filled by the subclass constructor from the mapped views, like every view field here. This
   * class sets no listener on it.
   */
  public final MaterialButton submitButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  /**
   * One of four input-layout containers, each matching the TextInputEditText of the same position.
   */
  public final TextInputLayout firstInputLayout;

  public final TextInputLayout secondInputLayout;

  public final TextInputLayout thirdInputLayout;

  public final TextInputLayout fourthInputLayout;

  /**
   * Holds whatever model was last passed to setViewModel. Unlike the dossier details binding, the
   * field here is named viewModel, not mViewModel.
   */
  protected CreditifyUserStateViewModel viewModel;

  public final View separatorView;

  public final TextView titleText;

  /**
   * _localFieldCount tells the base class how many observables the subclass will track. The view
   * arguments follow the subclass's own ordering.
   */
  protected LayoutCreditifyEnrollmentFormBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton submitButton, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput, TextInputEditText fourthInput,
      View separatorView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.separatorView = separatorView;
    this.titleText = titleText;
  }

  /**
   * Implemented by the generated subclass; this class only declares the contract.
   */
  public abstract void setViewModel(@Nullable CreditifyUserStateViewModel viewModel);

  @Deprecated
  public static LayoutCreditifyEnrollmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached. The cast relies on the library mapping this layout
    // to this binding type.
    return (LayoutCreditifyEnrollmentFormBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_creditify_enrollment_form, null, false, component);
  }

  @Deprecated
  public static LayoutCreditifyEnrollmentFormBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, or the library returns a different binding type
    // and the cast fails.
    return (LayoutCreditifyEnrollmentFormBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_creditify_enrollment_form);
  }

  public static LayoutCreditifyEnrollmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCreditifyEnrollmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null when the app has not set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
