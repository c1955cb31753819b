/*
 * Declares the binding for a near-me vendor product card: an image, a name, a discount, regular
 * and final price views, and a toman label. The product variable lives in mProduct. The abstract
 * setProduct is implemented by the concrete subclass to mark the binding dirty and refresh the
 * views. The inflate and bind overloads without a component pass the default binding component to
 * deprecated overloads. Those inflate or bind R.layout.item_near_me_product_inner_card through
 * ViewDataBinding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorProductEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemNearMeProductInnerCardBinding extends ViewDataBinding {
  public final ShapeableImageView productImage;

  public final TextView tvFinalPrice;

  public final AppCompatTextView tvDealDiscount;

  public final AppCompatTextView tvRegularPrice;

  public final AppCompatTextView tvName;

  public final TextView tvToman;

  /**
   * Product last passed to setProduct; null until one is set.
   */
  protected NearMeVendorProductEntity mProduct;

  protected ItemNearMeProductInnerCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView productImage, TextView tvFinalPrice,
      AppCompatTextView tvDealDiscount, AppCompatTextView tvRegularPrice,
      AppCompatTextView tvName, TextView tvToman) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImage = productImage;
    this.tvFinalPrice = tvFinalPrice;
    this.tvDealDiscount = tvDealDiscount;
    this.tvRegularPrice = tvRegularPrice;
    this.tvName = tvName;
    this.tvToman = tvToman;
  }

  /**
   * Views change only when bindings execute, not at the moment this is called.
   */
  public abstract void setProduct(NearMeVendorProductEntity product);

  public static ItemNearMeProductInnerCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNearMeProductInnerCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeProductInnerCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passing root with attachToRoot false lets root supply layout params while leaving the card
    // detached, the usual way list items are inflated.
    return ViewDataBinding.<ItemNearMeProductInnerCardBinding>inflateInternal(inflater, R.layout.item_near_me_product_inner_card, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemNearMeProductInnerCardBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached: no parent is passed and attachToRoot is false.
    return ViewDataBinding.<ItemNearMeProductInnerCardBinding>inflateInternal(inflater, R.layout.item_near_me_product_inner_card, null, false, component);
  }

  public static ItemNearMeProductInnerCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearMeProductInnerCardBinding bind(View view,
      Object component) {
    return (ItemNearMeProductInnerCardBinding) ViewDataBinding.bind(component, view, R.layout.item_near_me_product_inner_card);
  }
}
