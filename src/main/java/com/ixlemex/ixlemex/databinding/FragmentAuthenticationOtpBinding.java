/*
 * Binds the fragment_authentication_otp layout through the data binding library, exposing four
 * views and a slot for an AuthenticationOTPViewModel. The static inflate and bind overloads differ
 * only in which arguments they supply. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource ID.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.authentication.otp.AuthenticationOTPViewModel;

/**
 * This class is abstract, so inflate and bind return a subclass, which supplies setViewModel.
 */
public abstract class FragmentAuthenticationOtpBinding extends ViewDataBinding {
  public final Button submitButton;

  public final PinView otpView;

  public final TextView timerText;

  public final TextView descriptionText;

  /**
   * Only read here, by getViewModel; this class never assigns it, so any value comes from a
   * subclass.
   */
  protected AuthenticationOTPViewModel mViewModel;

  protected FragmentAuthenticationOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, PinView otpView, TextView timerText, TextView descriptionText) {
    // _localFieldCount is passed to ViewDataBinding unchanged; this class does not use it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.otpView = otpView;
    this.timerText = timerText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(AuthenticationOTPViewModel vm);

  public AuthenticationOTPViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAuthenticationOtpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationOtpBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflate(inflater, null, false, component);
  }

  public static FragmentAuthenticationOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationOtpBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root and attachToRoot go straight to the data binding inflater, so attachment is handled
    // there rather than by a separate addView call.
    return ViewDataBinding.<FragmentAuthenticationOtpBinding>inflateInternal(inflater, R.layout.fragment_authentication_otp, root, attachToRoot, component);
  }

  public static FragmentAuthenticationOtpBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationOtpBinding bind(View view,
      Object component) {
    // view must be the root of a fragment_authentication_otp tree. The result is cast from the
    // library's general ViewDataBinding type.
    return (FragmentAuthenticationOtpBinding)bind(component, view, R.layout.fragment_authentication_otp);
  }
}
