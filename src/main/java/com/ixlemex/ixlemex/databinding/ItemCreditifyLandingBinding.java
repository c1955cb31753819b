/*
 * Abstract data-binding holder for a landing detail item with an icon and four text views, plus a
 * CreditifyLandingDetailEntity field. The static methods inflate R.layout.item_creditify_landing,
 * or attach to an existing view of it, through ViewDataBinding. They use the default binding
 * component unless one is supplied to the deprecated overloads. Nothing in this class writes the
 * entity into the views.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingDetailEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCreditifyLandingBinding extends ViewDataBinding {

  public final AppCompatImageView icon;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView valueText;

  public final TextView actionText;

  /**
   * Protected so a subclass can read it; this class declares no setter for it.
   */
  protected CreditifyLandingDetailEntity landingDetail;

  protected ItemCreditifyLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView icon, TextView titleText,
      TextView descriptionText, TextView valueText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.valueText = valueText;
    this.actionText = actionText;
  }

  public static ItemCreditifyLandingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCreditifyLandingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditifyLandingBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller must add the root to a container
    // itself.
    return (ItemCreditifyLandingBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_creditify_landing, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemCreditifyLandingBinding bind(View view,
      Object bindingComponent) {
    return (ItemCreditifyLandingBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_creditify_landing);
  }
}
