/*
 * Binds one ReviewItemEntity to the item_vendor_reviews row. setEntity stores the entity, sets bit
 * 0x1 and requests a rebind. executeBindings then takes and clears mDirtyFlags, and when the
 * entity bit or the invalidate-all bit 0x2 is set it reads the customer name, duration, buyer flag
 * and message once and pushes them to the views. The visibility of mboundView4 follows the buyer
 * flag, and the row has no click handling.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;

public class ItemVendorReviewsBindingImpl extends ItemVendorReviewsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because all five bound views are found by their layout tags and none by id alone.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView3;
    /**
     * Index 4, kept private like mboundView3 at index 0; only its visibility is ever set.
     */
    private final android.widget.TextView mboundView4;

    public ItemVendorReviewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVendorReviewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1, 3 and 2 become boader, capBoaderTextView and capTextView, the base class's
        // public views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (android.widget.FrameLayout) bindings[0];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.boader.setTag(null);
        this.capBoaderTextView.setTag(null);
        this.capTextView.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero observed local fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.review.ReviewItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.ixlemex.domain.entity.review.ReviewItemEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, the value of View.VISIBLE, and becomes GONE only when the entity is not a
        // buyer or is null.
        int buyerVisibility = 0;
        java.lang.String entityGetDurationFromCreatedAt = null;
        com.ixlemex.domain.entity.review.ReviewItemEntity entity = this.entity;
        java.lang.String entityGetCustomerName = null;
        boolean entityIsBuyer = false;
        java.lang.String entityGetMessage = null;
        java.lang.String formattedMessage = null;

        // 0x3 combines the entity bit 0x1 with invalidate-all 0x2; with a null entity the name,
        // duration and message stay null and the buyer flag stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    entityGetCustomerName = entity.getCustomerName();
                    entityGetDurationFromCreatedAt = entity.getDurationFromCreatedAt();
                    entityIsBuyer = entity.isBuyer();
                    entityGetMessage = entity.getMessage();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsBuyer) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read entity.isBuyer() ? 0 : View.GONE
                if (!entityIsBuyer) {
                    buyerVisibility = View.GONE;
                }
                formattedMessage = TextFormatter.l(entityGetMessage);

        }
        // Example: a buyer's review shows mboundView4, puts the formatted message in boader, the
        // customer name in capBoaderTextView and the duration in capTextView.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView4.setVisibility(buyerVisibility);
            TextViewBindingAdapter.setText(this.boader, formattedMessage);
            // Name and time are set as read, while only the message goes through TextFormatter.l first.
            TextViewBindingAdapter.setText(this.capBoaderTextView, entityGetCustomerName);
            TextViewBindingAdapter.setText(this.capTextView, entityGetDurationFromCreatedAt);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): entity.buyer ? 0 : View.GONE
        flag 3 (0x8L): entity.buyer ? 0 : View.GONE
    flag mapping end*/
}
