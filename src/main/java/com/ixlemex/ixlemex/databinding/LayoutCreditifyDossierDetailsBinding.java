/*
 * Base of a data-binding class for the credit dossier details layout, declaring the views the
 * generated implementation fills in and the view model slot it reads. Instances come from the
 * static inflate and bind methods. These route through the data binding library's ViewDataBinding
 * machinery, which picks the concrete implementation registered for this layout. Callers then pass
 * a CreditifyUserStateViewModel to setViewModel, and the implementation derives the texts and
 * visibilities from that model. The non-deprecated overloads use the default binding component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public abstract class LayoutCreditifyDossierDetailsBinding extends ViewDataBinding {

  /**
   * Set by the subclass constructor from the bindings array built when the layout is mapped, as is
   * every view field here.
   */
  public final MaterialButton actionButton;

  public final TextView currentDepositLabel;

  public final TextView currentDepositTomanLabel;

  public final TextView descriptionText;

  public final TextView endCycleDateInput;

  public final TextView endCycleDateValue;

  public final TextView availableFundValue;

  public final AppCompatImageView firstBackgroundImage;

  public final AppCompatImageView secondBackgroundImage;

  public final TextView payableAmountTitle;

  public final TextView payableAmountToman;

  public final TextView payableAmountValue;

  public final TextView respiteDateTitle;

  public final TextView respiteDateValue;

  /**
   * Holds the model set through setViewModel. The implementation reads it when bindings execute
   * and when the action button is clicked, and treats null as having no dossier.
   */
  protected CreditifyUserStateViewModel mViewModel;

  public final View separatorView;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. View arguments arrive in
   * the order the subclass passes them, not in the order the fields are declared.
   */
  protected LayoutCreditifyDossierDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton actionButton, TextView endCycleDateInput,
      AppCompatImageView firstBackgroundImage, AppCompatImageView secondBackgroundImage,
      View separatorView, TextView currentDepositLabel, TextView currentDepositTomanLabel,
      TextView availableFundValue, TextView respiteDateValue, TextView payableAmountTitle,
      TextView payableAmountToman, TextView payableAmountValue, TextView respiteDateTitle,
      TextView endCycleDateValue, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.currentDepositLabel = currentDepositLabel;
    this.currentDepositTomanLabel = currentDepositTomanLabel;
    this.descriptionText = descriptionText;
    this.endCycleDateInput = endCycleDateInput;
    this.endCycleDateValue = endCycleDateValue;
    this.availableFundValue = availableFundValue;
    this.firstBackgroundImage = firstBackgroundImage;
    this.secondBackgroundImage = secondBackgroundImage;
    this.payableAmountTitle = payableAmountTitle;
    this.payableAmountToman = payableAmountToman;
    this.payableAmountValue = payableAmountValue;
    this.respiteDateTitle = respiteDateTitle;
    this.respiteDateValue = respiteDateValue;
    this.separatorView = separatorView;
  }

  /**
   * Storing the model alone does not update the views. The implementation marks bindings dirty and
   * requests a rebind that runs later.
   */
  public abstract void setViewModel(@Nullable CreditifyUserStateViewModel viewModel);

  @Deprecated
  public static LayoutCreditifyDossierDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The cast depends on the library returning
    // this layout's registered binding class.
    return (LayoutCreditifyDossierDetailsBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_creditify_dossier_details, null, false, component);
  }

  @Deprecated
  public static LayoutCreditifyDossierDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must have been inflated from this same layout, otherwise the
    // cast fails.
    return (LayoutCreditifyDossierDetailsBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_creditify_dossier_details);
  }

  /**
   * Uses the app-wide default component, which may be null when none is configured.
   */
  public static LayoutCreditifyDossierDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCreditifyDossierDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
