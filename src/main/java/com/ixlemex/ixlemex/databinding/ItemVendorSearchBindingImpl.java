/*
 * Binds a VendorSearchEntity and one ItemClickListener to an item_vendor_search row whose root
 * FrameLayout holds a VendorCardView. The card's click listener is set on the invalidate-all pass,
 * and each entity change pushes the entity to the card through VendorCardBindingAdapters.b. A card
 * click comes back through mCallback4 into _internalCallbackOnClick, which passes the entity
 * current at that moment to the listener.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;

public class ItemVendorSearchBindingImpl extends ItemVendorSearchBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id; both bound views come from their layout tags.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final com.ixlemex.ixlemex.ui.widget.vendor.VendorCardView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ItemVendorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns two views: the FrameLayout at index 0 and the VendorCardView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemVendorSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixlemex.ixlemex.ui.widget.vendor.VendorCardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, included in both masks in executeBindings.
                mDirtyFlags = 0x4L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.search.vendor.VendorSearchEntity) variable);
        }
        else if (10 == variableId) {
            setClickListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.ixlemex.domain.entity.search.vendor.VendorSearchEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Example: calling only this leaves dirtyFlags at 0x2, which neither mask in executeBindings
     * (0x4 or 0x5) matches, so no view changes; the new listener still takes effect because the
     * callback reads this field at click time.
     */
    public void setClickListener(com.microsoft.clarity.xv.ItemClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixlemex.domain.entity.search.vendor.VendorSearchEntity Entity = entity;
        com.microsoft.clarity.xv.ItemClickListener clickListener = this.clickListener;


        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            if(clickListener!= null) {
                clickListener.a(Entity);
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.domain.entity.search.vendor.VendorSearchEntity entity = this.entity;

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the invalidate-all pass, since the callback object never changes.
            this.mboundView1.setOnCardClickListener(this.mCallback4);
        }
        // 0x5 is the entity bit plus invalidate-all, so the card is rebound after a new entity or
        // invalidateAll, and the entity is passed even when null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.microsoft.clarity.tv.VendorCardBindingAdapters.b(this.mboundView1, entity);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
