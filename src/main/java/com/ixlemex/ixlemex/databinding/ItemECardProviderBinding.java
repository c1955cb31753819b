/*
 * Declares the binding for an e-card provider card. The card holds a background image, a logo and
 * text views for cashback and discount values, labels and icons, plus the provider entity that the
 * subclass renders. Unlike the other item bindings in this package, setProvider is declared
 * abstract here, so callers can set the provider through this type. The static factories resolve
 * R.layout.item_e_card_provider through ViewDataBinding, and the WithParent variants accept a
 * parent view group and an attach flag.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemECardProviderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final AppCompatImageView backgroundColorView;

  @NonNull
  public final ShapeableImageView logoView;

  @NonNull
  public final TextView cashbackView;

  @NonNull
  public final TextView discountView;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView cashbackLabel;

  @NonNull
  public final TextView cashbackIcon;

  @NonNull
  public final TextView discountIcon;

  /**
   * Holds the last value passed to setProvider and may be null. The subclass reads it in each
   * binding pass.
   */
  protected ECardProvidersEntity provider;

  protected ItemECardProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, AppCompatImageView backgroundColorView, ShapeableImageView logoView,
      TextView cashbackView, TextView discountView, TextView discountLabel, TextView cashbackLabel,
      TextView cashbackIcon, TextView discountIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.backgroundColorView = backgroundColorView;
    this.logoView = logoView;
    this.cashbackView = cashbackView;
    this.discountView = discountView;
    this.discountLabel = discountLabel;
    this.cashbackLabel = cashbackLabel;
    this.cashbackIcon = cashbackIcon;
    this.discountIcon = discountIcon;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted,
   * and it hides the cashback and discount views.
   */
  public abstract void setProvider(@Nullable ECardProvidersEntity provider);

  @Deprecated
  @NonNull
  public static ItemECardProviderBinding bindLegacy(@NonNull View view,
      @NonNull Object component) {
    // The cast assumes the view came from item_e_card_provider.
    return (ItemECardProviderBinding)ViewDataBinding.bind(component, view, R.layout.item_e_card_provider);
  }

  @NonNull
  public static ItemECardProviderBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params for the root. With true,
    // the root is also added to the parent.
    return inflateLegacyWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemECardProviderBinding inflateLegacyWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @NonNull Object component) {
    return (ItemECardProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_e_card_provider, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemECardProviderBinding inflateLegacy(@NonNull LayoutInflater inflater,
      @NonNull Object component) {
    // With no parent and no attachment, the root gets no layout params derived from a parent.
    return (ItemECardProviderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_e_card_provider, null, false, component);
  }

  @NonNull
  public static ItemECardProviderBinding bind(@NonNull View view) {
    return bindLegacy(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemECardProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateLegacy(inflater, DataBindingUtil.getDefaultComponent());
  }
}
