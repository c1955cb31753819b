/*
 * Declares the data-binding base for the add-card offer bottom sheet: public view fields for the
 * layout's barrier, button, close image and three texts, plus the view model variable that
 * setViewModel implementations store. The static factories inflate or bind the
 * bottom_sheet_add_card_offer layout through ViewDataBinding, which creates the concrete binding
 * registered for that layout id. The cast expects that binding to be of this type.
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
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.bottomsheets.AddCardOfferViewModel;

public abstract class BottomSheetAddCardOfferBinding extends ViewDataBinding {
  public final Barrier barrierTitle;

  public final MaterialButton actionButton;

  public final AppCompatImageView closeImage;

  public final TextView descriptionText;

  public final TextView titleText;

  public final TextView bodyText;

  /**
   * Protected so the subclass can read it when binding texts and handling clicks; it stays null
   * until setViewModel is called.
   */
  protected AddCardOfferViewModel viewModel;

  protected BottomSheetAddCardOfferBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierTitle, MaterialButton actionButton,
      AppCompatImageView closeImage, TextView descriptionText, TextView titleText,
      TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierTitle = barrierTitle;
    this.actionButton = actionButton;
    this.closeImage = closeImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public static BottomSheetAddCardOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The non-deprecated overloads use the component from DataBindingUtil.getDefaultComponent(). The deprecated ones take it
    // explicitly and otherwise behave the same.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddCardOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // inflateInternal inflates bottom_sheet_add_card_offer and returns the binding the library
    // creates for it, passing attachToParent through to the inflater.
    return (BottomSheetAddCardOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_card_offer, parent, attachToParent, component);
  }

  public static BottomSheetAddCardOfferBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddCardOfferBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return (BottomSheetAddCardOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_add_card_offer, null, false, component);
  }

  public static BottomSheetAddCardOfferBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAddCardOfferBinding bind(View view, Object component) {
    // Binds an already-inflated view of this layout rather than inflating a new one.
    return (BottomSheetAddCardOfferBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_add_card_offer);
  }

  public abstract void setViewModel(AddCardOfferViewModel viewModel);
}
