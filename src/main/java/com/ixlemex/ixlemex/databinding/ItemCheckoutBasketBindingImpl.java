/*
 * Keeps the basket item views in step with one BasketProductEntity variable. Setting the product,
 * or invalidating everything, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the object lock, derives the image URL, title, count and
 * two line totals from the product and its VendorProductEntity, and writes them into the views.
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

public class ItemCheckoutBasketBindingImpl extends ItemCheckoutBasketBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that are located by resource id rather than by binding tag to their slot in the
   * bindings array. Only slot 6, which holds tomanText, is mapped this way.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvToomanText, 6);
  }

  // 0x1: basketProduct changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ItemCheckoutBasketBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemCheckoutBasketBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialCardView) bindings[0]
        , (RoundedImageView) bindings[1]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[4]
        );
    // Tags are cleared on the six views that receive values; tomanText is skipped because it was
    // located through sViewsWithIds and is never written.
    this.cardView.setTag(null);
    this.image.setTag(null);
    this.titleText.setTag(null);
    this.countText.setTag(null);
    this.priceText.setTag(null);
    this.totalText.setTag(null);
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
    // Only variable id 2 belongs to this layout. Any other id returns false so the caller can tell
    // it was not applied, and a value of the wrong type fails at the cast.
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
    // Bit 0x1 is set under the same lock that executeBindings uses to copy and clear the flags. A
    // product set during a binding pass therefore leaves its bit set and triggers another pass
    // instead of being lost.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BasketProductEntity basketProduct = mBasketProduct;
    String productName = null;
    String basketCountText;
    String dealPriceText;
    String regularPriceText;
    String imageUrl;

    if ((dirtyFlags & 0x3L) != 0) {
      String imageBaseUrl = com.microsoft.clarity.uv.AppConfig.a.g();
      String basketImageId;
      VendorProductEntity product;
      // With no product, the image id and the product are null. String concatenation then appends
      // the text "null" to the base URL, and the title, count and prices are computed from null
      // and zero.
      if (basketProduct != null) {
        basketImageId = basketProduct.getBasketImageId();
        product = basketProduct.getProduct();
      } else {
        basketImageId = null;
        product = null;
      }
      imageUrl = imageBaseUrl + basketImageId;
      int priceDeal;
      int basketCount;
      int priceRegular;
      if (product != null) {
        priceDeal = product.getPriceDeal();
        productName = product.getName();
        basketCount = product.getBasketCount();
        priceRegular = product.getPriceRegular();
      } else {
        priceDeal = 0;
        priceRegular = 0;
        basketCount = 0;
      }
      productName = TextFormatter.l(productName);
      basketCountText = TextFormatter.l(String.valueOf(basketCount));
      // Both totals are long products of unit price and count, so 120000 × 3 gives 360000 and
      // values past Integer.MAX_VALUE do not wrap.
      String dealTotal = String.valueOf((long) priceDeal * basketCount);
      String regularTotal = String.valueOf((long) priceRegular * basketCount);
      // The deal total goes to priceText and the regular total goes to totalText. For example, a
      // deal price of 90000, a regular price of 120000 and a count of 2 give "180000" and "240000"
      // before formatting.
      dealPriceText = TextFormatter.e(dealTotal);
      regularPriceText = TextFormatter.e(regularTotal);
    } else {
      dealPriceText = null;
      regularPriceText = null;
      basketCountText = null;
      imageUrl = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.microsoft.clarity.vv.BindingAdapters.g(this.image, imageUrl, null, null, null, null);
      TextViewBindingAdapter.setText(this.titleText, productName);
      TextViewBindingAdapter.setText(this.countText, basketCountText);
      TextViewBindingAdapter.setText(this.priceText, dealPriceText);
      TextViewBindingAdapter.setText(this.totalText, regularPriceText);
    }
  }

}
