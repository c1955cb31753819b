/*
 * Declares the view fields and factory methods for the user-status screen's binding, leaving
 * setViewModel and the view updates to a concrete subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_creditify_user_status, and every bind
 * overload ends in ViewDataBinding.bind with that same layout, each result cast to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public abstract class FragmentCreditifyUserStatusBinding extends ViewDataBinding {
  public final MaterialButton btnContinue;

  /**
   * The four Layout...Binding fields hold bindings of included layouts, not views; their root
   * views are reached through getRoot().
   */
  public final LayoutCreditifyDossierDetailsBinding dossierDetails;

  public final LayoutCreditifyEnrollmentFormBinding enrollmentFormLayout;

  public final LayoutCreditifyEnrollmentResultBinding enrollmentResultLayout;

  public final FrameLayout frameOverlay;

  public final CoordinatorLayout layoutCoordinator;

  public final LayoutCreditifyLoadingBinding loadingLayout;

  public final ConstraintLayout layoutMain;

  public final ConstraintLayout layoutPending;

  /**
   * Protected so the subclass's setViewModel and executeBindings can read it; it stays null until
   * setViewModel is called.
   */
  protected CreditifyUserStateViewModel viewModel;

  public final TextView tvCreditifyTitle;

  public final TextView tvSupport;

  public final TextView tvTitle;

  /**
   * Receives every view already found by the subclass, so the fields are final and set once.
   * _localFieldCount is the number of observed slots the subclass uses.
   */
  protected FragmentCreditifyUserStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSupport, MaterialButton btnContinue,
      ConstraintLayout layoutPending, ConstraintLayout layoutMain, CoordinatorLayout layoutCoordinator,
      LayoutCreditifyDossierDetailsBinding dossierDetails, LayoutCreditifyLoadingBinding loadingLayout,
      LayoutCreditifyEnrollmentFormBinding enrollmentFormLayout,
      LayoutCreditifyEnrollmentResultBinding enrollmentResultLayout, FrameLayout frameOverlay,
      TextView tvCreditifyTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSupport = tvSupport;
    this.btnContinue = btnContinue;
    this.layoutPending = layoutPending;
    this.layoutMain = layoutMain;
    this.layoutCoordinator = layoutCoordinator;
    this.dossierDetails = dossierDetails;
    this.loadingLayout = loadingLayout;
    this.enrollmentFormLayout = enrollmentFormLayout;
    this.enrollmentResultLayout = enrollmentResultLayout;
    this.frameOverlay = frameOverlay;
    this.tvCreditifyTitle = tvCreditifyTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(CreditifyUserStateViewModel viewModel);

  public static FragmentCreditifyUserStatusBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil and inflates without a parent, so
    // the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreditifyUserStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditifyUserStatusBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is passed as a plain Object straight through to inflateInternal.
    return (FragmentCreditifyUserStatusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_creditify_user_status, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCreditifyUserStatusBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentCreditifyUserStatusBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_creditify_user_status, null, false, component);
  }

  public static FragmentCreditifyUserStatusBinding bind(View view) {
    // Binds an already inflated view with the default component. The cast holds only for a view
    // inflated from fragment_creditify_user_status.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditifyUserStatusBinding bind(View view, Object component) {
    return (FragmentCreditifyUserStatusBinding) ViewDataBinding.bind(component, view, R.layout.fragment_creditify_user_status);
  }
}
