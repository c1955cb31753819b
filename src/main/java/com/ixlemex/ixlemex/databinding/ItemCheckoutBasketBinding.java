/*
 * Abstract data-binding holder for the checkout basket item layout. It keeps final references to a
 * card, a rounded image and five text views, plus the BasketProductEntity currently shown. The
 * static inflate and bind methods create or attach an instance for R.layout.item_checkout_basket.
 * The subclass fills the view fields through the protected constructor and writes the product into
 * the views when bindings run.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlemex.domain.entity.basket.BasketProductEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCheckoutBasketBinding extends ViewDataBinding {

  public final MaterialCardView cardView;

  public final RoundedImageView image;

  public final AppCompatTextView titleText;

  public final AppCompatTextView countText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView tomanText;

  public final AppCompatTextView totalText;

  /**
   * Set only through the subclass setter. Null is allowed, and the subclass then binds a zero
   * count and zero prices.
   */
  protected BasketProductEntity mBasketProduct;

  protected ItemCheckoutBasketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, RoundedImageView image,
      AppCompatTextView titleText, AppCompatTextView countText,
      AppCompatTextView priceText, AppCompatTextView tomanText,
      AppCompatTextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.titleText = titleText;
    this.countText = countText;
    this.priceText = priceText;
    this.tomanText = tomanText;
    this.totalText = totalText;
  }

  /**
   * Delegates to the deprecated overload with the default binding component, so the layout is
   * inflated without a parent and is not attached.
   */
  public static ItemCheckoutBasketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view of this layout that is already inflated, again using the default
   * component.
   */
  public static ItemCheckoutBasketBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutBasketBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return (ItemCheckoutBasketBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_checkout_basket, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemCheckoutBasketBinding bind(View view,
      Object bindingComponent) {
    return (ItemCheckoutBasketBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_basket);
  }
}
