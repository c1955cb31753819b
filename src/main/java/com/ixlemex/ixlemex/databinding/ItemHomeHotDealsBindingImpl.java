/*
 * Fills a hot deal card from one HomeProductAttrEntity. Setting the deal marks bit 0x1 and a full
 * rebind marks 0x2. executeBindings refreshes every view whenever either bit is set, since no part
 * of the card is observed on its own. A null entity leaves the texts null and hides the stock line
 * and the sold bar.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.appcompat.content.res.AppCompatResources;
import com.ixlemex.domain.entity.home.attributes.HomeCoreVendorEntity;
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity;
import com.ixlemex.ixlemex.BR;
import com.ixlemex.ixlemex.R;

/**
 * Binds a hot deal card: the deal's name, prices, discount, sold count and image, its vendor's name,
 * the stock line and the sold bar.
 */
public class ItemHomeHotDealsBindingImpl extends ItemHomeHotDealsBinding {

    /**
     * No included layouts are bound; the 13 views are the root at index 0 plus the 12 ids in the
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBackground, 1);
        sViewsWithIds.put(R.id.dealImage, 2);
        sViewsWithIds.put(R.id.dealProgress, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.discountText, 6);
        sViewsWithIds.put(R.id.oldPriceText, 7);
        sViewsWithIds.put(R.id.stockText, 8);
        sViewsWithIds.put(R.id.timerText, 9);
        sViewsWithIds.put(R.id.soldText, 10);
        sViewsWithIds.put(R.id.iconImage, 11);
        sViewsWithIds.put(R.id.badgeText, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeHotDealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemHomeHotDealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ShapeableImageView) bindings[2]
            , (LinearProgressIndicator) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A full rebind sets 0x2, which the 0x3 mask in executeBindings covers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only hotDealData is accepted; any other id returns false.
        if (BR.hotDealData == variableId) {
            setHotDealData((HomeProductAttrEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHotDealData(@Nullable HomeProductAttrEntity hotDealData) {
        // The entity is stored in the superclass field data, which executeBindings reads.
        this.data = hotDealData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotDealData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeProductAttrEntity data = this.data;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, data != null ? data.getName() : null);
            // Both prices are shown as String.valueOf of the raw numbers, with no formatting
            // applied.
            TextViewBindingAdapter.setText(this.priceText, data != null ? String.valueOf(data.getPriceDeal()) : null);
            TextViewBindingAdapter.setText(this.oldPriceText, data != null ? String.valueOf(data.getPriceRegular()) : null);
            TextViewBindingAdapter.setText(this.discountText, data != null ? data.getDiscountPercentText() : null);
            TextViewBindingAdapter.setText(this.soldText, data != null ? data.getDealQtySoldText() : null);
            // The vendor's name stands on the badge; the stock line shows when less than a fifth is
            // left, and the bar fills with the share sold.
            HomeCoreVendorEntity vendor = data != null ? data.getVendors() : null;
            TextViewBindingAdapter.setText(this.badgeText, vendor != null ? vendor.getName() : null);
            // fewLeft controls only the stock line's visibility; its text, the max sellable
            // quantity, is set either way.
            boolean fewLeft = data != null && data.isLessThan20PercentLeft();
            TextViewBindingAdapter.setText(this.stockText, data != null ? String.valueOf(data.getMaxSellableQuantity()) : null);
            this.stockText.setVisibility(fewLeft ? View.VISIBLE : View.GONE);
            // all is the deal's full quantity: what can still be sold plus what was sold. The bar
            // shows the sold share as a whole percent, rounded down. Example: 1 sold with 2 left
            // gives 100 / 3 = 33. When both are 0, all is 0 and the guard sets 0 instead of
            // dividing by zero.
            int all = data != null ? data.getMaxSellableQuantity() + data.getDealQtySold() : 0;
            this.dealProgress.setProgress(all > 0 ? data.getDealQtySold() * 100 / all : 0);
            // The bar hides when the max sellable quantity is 0, even though its progress is still
            // set.
            this.dealProgress.setVisibility(data != null && data.getMaxSellableQuantity() != 0 ? View.VISIBLE : View.GONE);
            // The deal's image and the placeholder drawable are passed together to
            // BindingAdapters.g.
            com.microsoft.clarity.vv.BindingAdapters.g(this.dealImage, data != null ? data.getImage() : null,
                    AppCompatResources.getDrawable(this.dealImage.getContext(), R.drawable.placeholder), null, null, null);
        }
    }
}
