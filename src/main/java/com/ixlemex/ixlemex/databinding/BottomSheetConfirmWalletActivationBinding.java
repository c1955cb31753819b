/*
 * Declares the data-binding base for the wallet activation confirmation sheet: public fields for
 * its barrier, two buttons, close image, progress indicator and two texts, plus the view model
 * variable set through setViewModel. The static factories inflate or bind the
 * bottom_sheet_confirm_wallet_activation layout through ViewDataBinding. The library creates the
 * concrete binding for that layout id, and the factories cast the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.activate.ConfirmActivateWalletViewModel;

public abstract class BottomSheetConfirmWalletActivationBinding extends ViewDataBinding {
  public final Barrier barrierTitle;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final AppCompatImageView closeImage;

  /**
   * Its visibility is driven by the subclass from a Boolean LiveData on the view model.
   */
  public final CircularProgressIndicator progressIndicator;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Null until setViewModel runs; the subclass reads it for texts and click callbacks.
   */
  protected ConfirmActivateWalletViewModel viewModel;

  protected BottomSheetConfirmWalletActivationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, MaterialButton primaryButton,
      MaterialButton secondaryButton, AppCompatImageView closeImage,
      CircularProgressIndicator progressIndicator, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeImage = closeImage;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static BottomSheetConfirmWalletActivationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // This uses the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads take the component explicitly
    // and otherwise behave the same.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmWalletActivationBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
      Object component) {
    // Inflates the layout with parent and attachToParent as given and returns the binding the
    // library creates for it.
    return (BottomSheetConfirmWalletActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_confirm_wallet_activation, parent, attachToParent, component);
  }

  public static BottomSheetConfirmWalletActivationBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmWalletActivationBinding inflate(
      LayoutInflater inflater, Object component) {
    // Same as the four-argument form with a null parent and no attachment, so the root gets no
    // parent layout params.
    return (BottomSheetConfirmWalletActivationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_confirm_wallet_activation, null, false, component);
  }

  public static BottomSheetConfirmWalletActivationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetConfirmWalletActivationBinding bind(View view,
      Object component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (BottomSheetConfirmWalletActivationBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_confirm_wallet_activation);
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(ConfirmActivateWalletViewModel viewModel);
}
