/*
 * Fills a vendor product card from a NearMeVendorProductEntity. setProduct stores the product,
 * sets dirty bit 0 and requests a rebind. executeBindings copies and clears the dirty flags under
 * the lock, reads the product's fields, formats text and numbers through TextFormatter and writes
 * the results to the views. Construction maps seven views, clears their tags and calls
 * invalidateAll, so the first pass always runs even with no product.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorProductEntity;
import com.ixlemex.ixlemex.R;

public class ItemNearMeProductInnerCardBindingImpl extends ItemNearMeProductInnerCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tvToman is mapped by id, to slot 6; the other views are placed by mapBindings into
    // slots 0 to 5, with slot 0 the card root.
    sViewsWithIds.put(R.id.tvToman, 6);
  }

  private final MaterialCardView mboundView0;

  // Bit 0: product changed, bit 1: everything invalidated.
  private long mDirtyFlags = -1L;

  public ItemNearMeProductInnerCardBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven slots: the card root at 0, the five bound views at 1 to 5 and tvToman at 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemNearMeProductInnerCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from field order: 1 image, 5 final price, 2 discount, 4 regular price, 3
    // name, 6 toman; changing an index would put text into the wrong view or fail a cast.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.productImage.setTag(null);
    this.mboundView0 = (MaterialCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFinalPrice.setTag(null);
    this.tvDealDiscount.setTag(null);
    this.tvRegularPrice.setTag(null);
    this.tvName.setTag(null);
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
    // Variable id 2 is the product; other ids are not handled and return false.
    if (2 == variableId) {
      setProduct((NearMeVendorProductEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProduct(NearMeVendorProductEntity Product) {
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property id 2 so observers of the product variable learn of the change before the
    // views are rebound.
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
    int productRegularPrice = 0;
    int productFinalPrice = 0;
    java.lang.String productDealDiscountText = null;
    java.lang.String productImage = null;
    java.lang.String productName = null;
    com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorProductEntity product = mProduct;
    java.lang.Integer productRegularPriceProductRegularPrice = null;
    java.lang.Integer productFinalPriceProductFinalPrice = null;
    java.lang.String formatTextProductDealDiscount = null;
    java.lang.String formatNumberRegularPrice = null;
    java.lang.String formatNumberFinalPrice = null;
    java.lang.String formatTextProductName = null;

    // Mask 0x3 runs this block on a new product or after invalidateAll; otherwise every local
    // keeps its default and nothing below is written.
    if ((dirtyFlags & 0x3L) != 0) {
        // With no product, every string and both boxed prices stay null.
        if (product != null) {
          // read product.regularPrice
          productRegularPriceProductRegularPrice = product.getRegularPrice();
          // read product.finalPrice
          productFinalPriceProductFinalPrice = product.getFinalPrice();
          // read product.getDealDiscountText()
          productDealDiscountText = product.getDealDiscountText();
          // read product.image
          productImage = product.getImage();
          // read product.name
          productName = product.getName();
        }

        // read safeUnbox(product.regularPrice)
        productRegularPrice = ViewDataBinding.safeUnbox(productRegularPriceProductRegularPrice);
        // read safeUnbox(product.finalPrice)
        productFinalPrice = ViewDataBinding.safeUnbox(productFinalPriceProductFinalPrice);
        // The discount text and the name go through TextFormatter.l even when they are null.
        formatTextProductDealDiscount = TextFormatter.l(productDealDiscountText);
        formatTextProductName = TextFormatter.l(productName);

        // A missing price unboxes to 0, so a null product or a null price still yields "0" here
        // before formatting; for example, a regularPrice of 12500 becomes "12500" before it
        // reaches TextFormatter.s.
        formatNumberRegularPrice = TextFormatter.s(java.lang.String.valueOf(productRegularPrice));
        formatNumberFinalPrice = TextFormatter.s(java.lang.String.valueOf(productFinalPrice));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The image string and the placeholder_package drawable go to BindingAdapters.h with null
      // for the remaining arguments; the drawable is resolved again from the image view's context
      // on each pass.
      com.microsoft.clarity.vv.BindingAdapters.h(this.productImage, productImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.placeholder_package), null, null, null);
      // TextViewBindingAdapter.setText leaves a view alone when its current text already equals
      // the new value, so re-running this pass with the same product does not reset the text.
      TextViewBindingAdapter.setText(this.tvFinalPrice, formatNumberFinalPrice);
      TextViewBindingAdapter.setText(this.tvDealDiscount, formatTextProductDealDiscount);
      TextViewBindingAdapter.setText(this.tvRegularPrice, formatNumberRegularPrice);
      TextViewBindingAdapter.setText(this.tvName, formatTextProductName);
    }
  }
}
