/*
 * Binds a payment-method row: a RelativeLayout root whose four required children are an icon, a
 * title, a radio button and the ConstraintLayout around them. inflate and inflateInto produce the
 * view and pass it to bind. bind finds each child in turn and throws a NullPointerException naming
 * the first missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPaymentMethodBinding {
  /**
   * Holds the root view; it is private and no getter is declared here, so callers reach the row
   * through its public children.
   */
  private final RelativeLayout rootLayout;

  public final AppCompatImageView paymentMethodTypeIcon;

  public final ConstraintLayout paymentMethodTypeLayout;

  public final AppCompatTextView paymentMethodTypeTitle;

  public final AppCompatRadioButton paymentTypeRadioBtn;

  private ItemPaymentMethodBinding(RelativeLayout rootLayout,
      AppCompatImageView paymentMethodTypeIcon, ConstraintLayout paymentMethodTypeLayout,
      AppCompatTextView paymentMethodTypeTitle, AppCompatRadioButton paymentTypeRadioBtn) {
    this.rootLayout = rootLayout;
    this.paymentMethodTypeIcon = paymentMethodTypeIcon;
    this.paymentMethodTypeLayout = paymentMethodTypeLayout;
    this.paymentMethodTypeTitle = paymentMethodTypeTitle;
    this.paymentTypeRadioBtn = paymentTypeRadioBtn;
  }

  /**
   * With attachToConsumer true, consumerContainer must be non-null, because addView is called on
   * it.
   */
  public static ItemPaymentMethodBinding inflateInto(LayoutInflater inflater,
      ViewGroup consumerContainer, boolean attachToConsumer) {
    View view = inflater.inflate(R.layout.item_payment_method, consumerContainer, false);
    if (attachToConsumer) {
      consumerContainer.addView(view);
    }
    return bind(view);
  }

  public static ItemPaymentMethodBinding bind(View consumerView) {
    // The root is not cast until the constructor call, so all four children are checked first, and
    // a wrong root type shows up only as a ClassCastException at the end.
    int id = R.id.payment_method_type_icon;
    AppCompatImageView paymentMethodTypeIcon =
        (AppCompatImageView) ViewBindings.findChildViewById(consumerView, id);
    if (paymentMethodTypeIcon == null) {
      // The message carries the full resource name of the id, resolved through the view's
      // resources.
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.payment_method_type_layout;
    ConstraintLayout paymentMethodTypeLayout =
        (ConstraintLayout) ViewBindings.findChildViewById(consumerView, id);
    if (paymentMethodTypeLayout == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.payment_method_type_title;
    AppCompatTextView paymentMethodTypeTitle =
        (AppCompatTextView) ViewBindings.findChildViewById(consumerView, id);
    if (paymentMethodTypeTitle == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    id = R.id.payment_type_radio_btn;
    AppCompatRadioButton paymentTypeRadioBtn =
        (AppCompatRadioButton) ViewBindings.findChildViewById(consumerView, id);
    if (paymentTypeRadioBtn == null) {
      String missingId = consumerView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast here; this line is reached only once all four children have been found and
    // are non-null.
    return new ItemPaymentMethodBinding((RelativeLayout) consumerView, paymentMethodTypeIcon,
        paymentMethodTypeLayout, paymentMethodTypeTitle, paymentTypeRadioBtn);
  }

  /**
   * A shortcut with no parent and no attach, so the caller places the row itself.
   */
  public static ItemPaymentMethodBinding inflate(LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }
}
