/*
 * Abstract data-binding holder for the checkout order item layout. It has the same card, image and
 * five text views as the basket item, plus a BasketProductEntity field. Its constructor takes the
 * text views in the order count, price, total, title, toman, and the subclass must pass its
 * bindings in that order. Static inflate and bind methods create or attach an instance for
 * R.layout.item_checkout_order using the default binding component.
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

public abstract class ItemCheckoutOrderBinding extends ViewDataBinding {

  public final MaterialCardView cardView;

  public final RoundedImageView image;

  public final AppCompatTextView countText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView totalText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView tomanText;

  /**
   * Holds the product last passed to the subclass setter. It may be null, which the subclass binds
   * as a zero count and zero totals.
   */
  protected BasketProductEntity mBasketProduct;

  protected ItemCheckoutOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView, RoundedImageView image,
      AppCompatTextView countText, AppCompatTextView priceText,
      AppCompatTextView totalText, AppCompatTextView titleText,
      AppCompatTextView tomanText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = image;
    this.countText = countText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.titleText = titleText;
    this.tomanText = tomanText;
  }

  public static ItemCheckoutOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckoutOrderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // The null parent and the false attach flag mean the root gets no parent layout parameters
    // until a caller adds it to a container.
    return (ItemCheckoutOrderBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_checkout_order, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemCheckoutOrderBinding bind(View view,
      Object bindingComponent) {
    return (ItemCheckoutOrderBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_checkout_order);
  }
}
