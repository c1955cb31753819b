/*
 * Declares the data-binding base for one item_basket row. It exposes the row's views as final
 * fields and holds four bindable variables: the BasketProductEntity and three ItemClickListener
 * instances. A generated subclass reads these variables when binding and when handling clicks. The
 * static methods inflate or attach the binding through ViewDataBinding with this layout id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.basket.BasketProductEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemBasketBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView discountPercent;

  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final AppCompatTextView lblProductBasketCount;

  @NonNull
  public final ImageView popUpButton;

  @NonNull
  public final LinearLayout rlProduct;

  @NonNull
  public final AppCompatTextView txtProductName;

  @NonNull
  public final AppCompatTextView txtProductPrice;

  @NonNull
  public final AppCompatTextView txtRegularPrice;

  @NonNull
  public final AppCompatTextView tvTooman;

  /**
   * The bound basket entry. Prices, name, count, discount and image URL are all derived from it
   * and its product.
   */
  protected BasketProductEntity mBasketProduct;

  /**
   * The three listeners are kept separately so each clickable area can forward the current basket
   * product to its own handler.
   */
  protected ItemClickListener mCardClickListener;

  protected ItemClickListener mLayoutClickListener;

  protected ItemClickListener mImageClickListener;

  /**
   * The views arrive already cast from the bindings array that the subclass builds.
   */
  protected ItemBasketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView discountPercent, RoundedImageView imgProduct,
      AppCompatTextView lblProductBasketCount, ImageView popUpButton, LinearLayout rlProduct,
      AppCompatTextView txtProductName, AppCompatTextView txtProductPrice,
      AppCompatTextView txtRegularPrice, AppCompatTextView tvTooman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.discountPercent = discountPercent;
    this.imgProduct = imgProduct;
    this.lblProductBasketCount = lblProductBasketCount;
    this.popUpButton = popUpButton;
    this.rlProduct = rlProduct;
    this.txtProductName = txtProductName;
    this.txtProductPrice = txtProductPrice;
    this.txtRegularPrice = txtRegularPrice;
    this.tvTooman = tvTooman;
  }

  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // Inflates with no parent and unattached, then returns the binding tied to item_basket.
    return ViewDataBinding.<ItemBasketBinding>inflateInternal(inflater, R.layout.item_basket, null, false, factoryComponent);
  }

  @NonNull
  public static ItemBasketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasketBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an inflated item_basket view.
    return (ItemBasketBinding)bind(component, view, R.layout.item_basket);
  }
}
