/*
 * Declares the data-binding holder for the item_used_e_card layout. It exposes public references
 * to the card, icon, progress bar and text labels, plus the UsedECardEntity variable it binds.
 * setEntity is declared abstract here, so callers can set the entity through this type directly.
 * Inflate overloads accept a parent and an attach flag. All factory methods go through
 * ViewDataBinding with the default component, which supplies the concrete subclass that fills the
 * fields and applies the entity.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemUsedECardBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ShapeableImageView icon;

  public final LinearProgressIndicator progress;

  public final TextView balanceTitleLabel;

  public final TextView expiryLabel;

  public final TextView expiryDateLabel;

  public final TextView titleLabel;

  public final TextView slashLabel;

  public final TextView tomanLabel;

  public final TextView amountLabel;

  public final TextView remainingAmountLabel;

  /**
   * Written only through setEntity in the subclass; it stays null until then, and a null value
   * still renders with defaults.
   */
  protected UsedECardEntity mEntity;

  protected ItemUsedECardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView card, ShapeableImageView icon, LinearProgressIndicator progress,
      TextView balanceTitleLabel, TextView expiryLabel, TextView expiryDateLabel, TextView titleLabel,
      TextView slashLabel, TextView tomanLabel, TextView amountLabel, TextView remainingAmountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.progress = progress;
    this.balanceTitleLabel = balanceTitleLabel;
    this.expiryLabel = expiryLabel;
    this.expiryDateLabel = expiryDateLabel;
    this.titleLabel = titleLabel;
    this.slashLabel = slashLabel;
    this.tomanLabel = tomanLabel;
    this.amountLabel = amountLabel;
    this.remainingAmountLabel = remainingAmountLabel;
  }

  /**
   * Abstract, so code holding this base type can bind an entity without naming the subclass. The
   * implementation stores it and schedules a rebind.
   */
  public abstract void setEntity(UsedECardEntity entity);

  public static ItemUsedECardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUsedECardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Same as the full overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsedECardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout params for the inflated view, and with attachToRoot true the view is
    // also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_used_e_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemUsedECardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and does not attach, so the caller must place the root in a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_used_e_card, null, false, component);
  }

  public static ItemUsedECardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUsedECardBinding bind(View view, Object component) {
    // The cast expects a view inflated from item_used_e_card, so that the binding returned for it
    // is this type.
    return (ItemUsedECardBinding) ViewDataBinding.bind(component, view, R.layout.item_used_e_card);
  }
}
