/*
 * Keeps the checkout order item views in step with one BasketProductEntity, using the same
 * dirty-flag cycle as the basket item. setBasketProduct or invalidateAll marks bits and requests a
 * rebind, and executeBindings takes and clears those bits under the lock before writing the image,
 * title, count and two totals. Unlike the basket item, the totals come straight from the product's
 * getTotalDealPrice and getTotalRegularPrice instead of being multiplied here, and they are passed
 * as long values to TextFormatter.r.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.basket.BasketProductEntity;
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;
import com.ixlemex.ixlemex.R;

public class ItemCheckoutOrderBindingImpl extends ItemCheckoutOrderBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 6 is tomanText, which is located by id rather than by tag. It is referenced but
    // receives no value in executeBindings.
    sViewsWithIds.put(R.id.tvTooman, 6);
  }

  // 0x1: basketProduct changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ItemCheckoutOrderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The seven slots map as the casts in the private constructor show: 0 is the card, 1 the
    // image, 2 the title, 3 the price, 4 the total, 5 the count and 6 tomanText.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCheckoutOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (RoundedImageView) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[6]
        );
    this.cardView.setTag(null);
    this.image.setTag(null);
    this.countText.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setBasketProduct((com.ixlemex.domain.entity.basket.BasketProductEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setBasketProduct(BasketProductEntity BasketProduct) {
    this.mBasketProduct = BasketProduct;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Returns false because no observable fields are tracked; the binding was created with zero
   * local fields.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    long totalDealPrice;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Starting at 0 gives the deal total a value when the product is null, because the else
      // branch only resets the count and the regular total.
      totalDealPrice = 0L;
      mDirtyFlags = 0;
    }
    BasketProductEntity basketProduct = mBasketProduct;
    String productName = null;
    // Initialised here because the else branch below leaves it untouched, so it stays null when
    // neither bit is set.
    String basketCountText = null;
    String dealPriceText;
    String regularPriceText;
    String imageUrl;
    String titleValue;

    if ((dirtyFlags & 0x3L) != 0) {
      String imageBaseUrl = com.microsoft.clarity.uv.AppConfig.a.g();
      String basketImageId;
      VendorProductEntity product;
      if (basketProduct != null) {
        basketImageId = basketProduct.getBasketImageId();
        product = basketProduct.getProduct();
      } else {
        basketImageId = null;
        product = null;
      }
      // A null basket product leaves basketImageId null, and string concatenation then appends the
      // text "null" to the base URL.
      imageUrl = imageBaseUrl + basketImageId;
      int basketCount;
      long totalRegularPrice;
      if (product != null) {
        totalDealPrice = product.getTotalDealPrice();
        productName = product.getName();
        basketCount = product.getBasketCount();
        totalRegularPrice = product.getTotalRegularPrice();
      } else {
        basketCount = 0;
        totalRegularPrice = 0L;
      }
      // A product whose getTotalDealPrice is 180000 and whose getTotalRegularPrice is 240000 sends
      // 180000 to priceText and 240000 to totalText. With no product, both receive 0.
      dealPriceText = TextFormatter.r(totalDealPrice);
      titleValue = TextFormatter.l(productName);
      String basketCountValue = String.valueOf(basketCount);
      regularPriceText = TextFormatter.r(totalRegularPrice);
      basketCountText = TextFormatter.l(basketCountValue);
    } else {
      titleValue = null;
      dealPriceText = null;
      regularPriceText = null;
      imageUrl = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.microsoft.clarity.vv.BindingAdapters.g(this.image, imageUrl, null, null, null, null);
      TextViewBindingAdapter.setText(this.countText, basketCountText);
      TextViewBindingAdapter.setText(this.priceText, dealPriceText);
      TextViewBindingAdapter.setText(this.totalText, regularPriceText);
      TextViewBindingAdapter.setText(this.titleText, titleValue);
    }
  }

}
