/*
 * Binds a BasketProductEntity to a basket row and forwards clicks on three views to listeners. The
 * setters store a variable, set its own dirty bit and request a rebind. executeBindings takes the
 * flags under a lock. When bit 0x1 or 0x10 is set, it derives the image URL, formatted prices,
 * count, name and discount visibility from the entity. It attaches the click callbacks only on a
 * full invalidate (bit 0x10). At click time _internalCallbackOnClick reads the current listener
 * and product fields, so listener changes need no rebind.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.basket.BasketProductEntity;
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity;

/**
 * Shows a BasketProductEntity in a basket row. Implements OnClickListener.Listener so all three click callbacks
 * arrive in _internalCallbackOnClick(int, View), told apart by source id.
 */
public class ItemBasketBindingImpl extends ItemBasketBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTooman has no bound expression and is pinned to slot 9. Unlike the other views, its
        // tag is not cleared below.
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvTooman, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ItemBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 slots hold the nine tagged views plus tvTooman. The private constructor's casts
        // depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.cardView.setTag(null);
        this.discountPercent.setTag(null);
        this.imgProduct.setTag(null);
        this.lblProductBasketCount.setTag(null);
        this.popUpButton.setTag(null);
        this.rlProduct.setTag(null);
        this.txtProductName.setTag(null);
        this.txtProductPrice.setTag(null);
        this.txtRegularPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside both masks, 0x11 and 0x10, so this pass sets the listeners and
                // also fills every text and image.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 2 for the product, 17 for the card listener, 15 for the layout listener
        // and 9 for the image listener. Unknown ids return false.
        if (2 == variableId) {
            setBasketProduct((com.ixlemex.domain.entity.basket.BasketProductEntity) variable);
        }
        else if (17 == variableId) {
            setCardClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else if (15 == variableId) {
            setLayoutClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else if (9 == variableId) {
            setImageClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasketProduct(@Nullable com.ixlemex.domain.entity.basket.BasketProductEntity BasketProduct) {
        this.mBasketProduct = BasketProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setCardClickListener(@Nullable com.microsoft.clarity.xv.ItemClickListener CardClickListener) {
        this.mCardClickListener = CardClickListener;
        synchronized(this) {
            // Bits 0x2, 0x4 and 0x8 for the listeners fall outside the 0x11 and 0x10 masks.
            // Setting a listener changes no view; the new listener is simply read at the next
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setLayoutClickListener(@Nullable com.microsoft.clarity.xv.ItemClickListener LayoutClickListener) {
        this.mLayoutClickListener = LayoutClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setImageClickListener(@Nullable com.microsoft.clarity.xv.ItemClickListener ImageClickListener) {
        this.mImageClickListener = ImageClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // The copy and reset happen under one lock, so a setter call made during binding keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        // field/variable declarations
        BasketProductEntity basketProduct = mBasketProduct;
        int discountVisibility = 0;
        java.lang.String discountPercentText = null;
        java.lang.String basketCountText = null;
        java.lang.String regularPriceText = null;
        java.lang.String dealPriceText = null;
        java.lang.String productNameText = null;
        java.lang.String imageUrl = null;

        if ((dirtyFlags & 0x11L) != 0) {
                // AppConfig.a.g() supplies the prefix that the basket image id is appended to.
                java.lang.String imageBaseUrl = com.microsoft.clarity.uv.AppConfig.a.g();
                java.lang.String basketImageId = null;
                VendorProductEntity basketProductProduct = null;

                if (basketProduct != null) {
                    // read basketProduct.basketImageId
                    basketImageId = basketProduct.getBasketImageId();
                    // read basketProduct.product
                    basketProductProduct = basketProduct.getProduct();
                }

                // Java string concatenation appends a null basketImageId as the text "null".
                imageUrl = imageBaseUrl + basketImageId;

                long totalDealPrice = 0L;
                int dealDiscount = 0;
                java.lang.String dealDiscountPercent = null;
                java.lang.String productName = null;
                int basketCount = 0;
                long totalRegularPrice = 0L;

                // With no product, the prices and count stay 0 and the name and discount percent
                // stay null.
                if (basketProductProduct != null) {
                    // read basketProduct.product.totalDealPrice
                    totalDealPrice = basketProductProduct.getTotalDealPrice();
                    // read basketProduct.product.dealDiscount
                    dealDiscount = basketProductProduct.getDealDiscount();
                    // read basketProduct.product.dealDiscountPercent
                    dealDiscountPercent = basketProductProduct.getDealDiscountPercent();
                    // read basketProduct.product.name
                    productName = basketProductProduct.getName();
                    // read basketProduct.product.basketCount
                    basketCount = basketProductProduct.getBasketCount();
                    // read basketProduct.product.totalRegularPrice
                    totalRegularPrice = basketProductProduct.getTotalRegularPrice();
                }

                // Prices are turned into plain decimal strings before formatting. For example,
                // totalDealPrice 125000 becomes "125000" before it reaches TextFormatter.e.
                java.lang.String totalDealPriceString = java.lang.String.valueOf(totalDealPrice);
                // read basketProduct.product.dealDiscount > 0
                boolean hasDealDiscount = (dealDiscount) > (0);
                discountPercentText = TextFormatter.l(dealDiscountPercent);
                productNameText = TextFormatter.l(productName);
                java.lang.String basketCountString = java.lang.String.valueOf(basketCount);
                java.lang.String totalRegularPriceString = java.lang.String.valueOf(totalRegularPrice);
            if((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= hasDealDiscount ? 0x40L : 0x20L;
            }
                // Both prices go through TextFormatter.e and the count through TextFormatter.l.
                // Worked example for the discount badge: dealDiscount 0 gives 8 (View.GONE), and
                // dealDiscount 20 gives 0 (View.VISIBLE).
                dealPriceText = TextFormatter.e(totalDealPriceString);
                // read basketProduct.product.dealDiscount > 0 ? 0 : 8
                discountVisibility = (hasDealDiscount) ? (0) : (8);
                basketCountText = TextFormatter.l(basketCountString);
                regularPriceText = TextFormatter.e(totalRegularPriceString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener objects are built once in the constructor, so they are attached only on
            // a full invalidate.
            this.cardView.setOnClickListener(mCallback2);
            this.popUpButton.setOnClickListener(mCallback3);
            this.rlProduct.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.discountPercent, discountPercentText);
            // The badge text is set even when its visibility hides it.
            this.discountPercent.setVisibility(discountVisibility);
            com.microsoft.clarity.vv.BindingAdapters.g(this.imgProduct, imageUrl, null, null, null, null);
            TextViewBindingAdapter.setText(this.lblProductBasketCount, basketCountText);
            TextViewBindingAdapter.setText(this.txtProductName, productNameText);
            TextViewBindingAdapter.setText(this.txtProductPrice, dealPriceText);
            TextViewBindingAdapter.setText(this.txtRegularPrice, regularPriceText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads the listener and product fields at click time. A null listener drops
        // the click, and a null product is still passed on.
        if (sourceId == 1) {
            // imageClickListener
            com.microsoft.clarity.xv.ItemClickListener imageClickListener = mImageClickListener;
            // basketProduct
            BasketProductEntity basketProduct = mBasketProduct;
            if (imageClickListener != null) {
                imageClickListener.a(basketProduct);
            }
        }
        else if (sourceId == 2) {
            // basketProduct
            BasketProductEntity basketProduct = mBasketProduct;
            // cardClickListener
            com.microsoft.clarity.xv.ItemClickListener cardClickListener = mCardClickListener;
            if (cardClickListener != null) {
                cardClickListener.a(basketProduct);
            }
        }
        else if (sourceId == 3) {
            // basketProduct
            BasketProductEntity basketProduct = mBasketProduct;
            // layoutClickListener
            com.microsoft.clarity.xv.ItemClickListener layoutClickListener = mLayoutClickListener;
            if (layoutClickListener != null) {
                layoutClickListener.a(basketProduct);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basketProduct
        flag 1 (0x2L): imageClickListener
        flag 2 (0x4L): layoutClickListener
        flag 3 (0x8L): cardClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
