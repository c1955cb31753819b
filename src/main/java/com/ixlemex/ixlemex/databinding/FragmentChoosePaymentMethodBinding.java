/*
 * Declares the typed view references and the view-model slot for the
 * fragment_choose_payment_method layout under the data binding library. A concrete subclass passes
 * the views into the protected constructor and implements setViewModel. The static inflate and
 * bind helpers reach ViewDataBinding only through the deprecated overloads that take a component;
 * the other overloads supply DataBindingUtil's default one.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodViewModel;

public abstract class FragmentChoosePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * A ConstraintLayout Barrier is a layout helper that sits at the edge of the views it references
   * rather than a visible widget.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ShapeableImageView imgLogo;

  @NonNull
  public final RecyclerView recyclerMethods;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblHint;

  @NonNull
  public final TextView lblFooter;

  /**
   * Protected so the implementing subclass can store the model here and read it while binding.
   */
  protected ChoosePaymentMethodViewModel viewModel;

  /**
   * Each view argument is stored as given, and _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass uses.
   */
  protected FragmentChoosePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView lblTitle, MaterialButton btnConfirm, MaterialButton btnCancel,
      Barrier barrier, ConstraintLayout layoutRoot, ConstraintLayout layoutContent,
      ShapeableImageView imgLogo, RecyclerView recyclerMethods, TextView lblEmpty, TextView lblHint,
      TextView lblFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lblTitle = lblTitle;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.barrier = barrier;
    this.layoutRoot = layoutRoot;
    this.layoutContent = layoutContent;
    this.imgLogo = imgLogo;
    this.recyclerMethods = recyclerMethods;
    this.lblEmpty = lblEmpty;
    this.lblHint = lblHint;
    this.lblFooter = lblFooter;
  }

  public abstract void setViewModel(@Nullable ChoosePaymentMethodViewModel viewModel);

  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with the default component, no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflates fragment_choose_payment_method with no parent, so no parent layout parameters
    // apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_payment_method, null, false, component);
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    // The root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChoosePaymentMethodBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChoosePaymentMethodBinding bind(@NonNull final View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChoosePaymentMethodBinding bind(@NonNull final View view,
      @Nullable final Object component) {
    // The layout id tells the library which binding to return for the view.
    return (FragmentChoosePaymentMethodBinding) ViewDataBinding.bind(component, view, R.layout.fragment_choose_payment_method);
  }
}
