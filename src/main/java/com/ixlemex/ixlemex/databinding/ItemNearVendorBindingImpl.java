/*
 * Binds a NearVendorsAttributesEntity and an item click callback onto a FrameLayout root that
 * holds one VendorCardView. Each setter stores its value in a base-class field, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes the flags and zeroes them under
 * the lock, and applies only the parts whose bits are set. A card click goes through the shared
 * OnClickListener into _internalCallbackOnClick, which reads the entity and callback current at
 * click time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.domain.entity.oldnearme.NearVendorsAttributesEntity;
import com.ixlemex.ixlemex.ui.widget.vendor.VendorCardView;

public class ItemNearVendorBindingImpl extends ItemNearVendorBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final FrameLayout frameLayout;
    private final VendorCardView vendorCard;
    private final View.OnClickListener cardClickListener;

    // bit 0: entity, bit 1: card callback, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNearVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a two-slot array: the private constructor reads slot 0 as the root
        // FrameLayout and slot 1 as the VendorCardView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ItemNearVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.vendorCard = (VendorCardView) bindings[1];
        this.vendorCard.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // this layout has only this one click source.
        cardClickListener = new OnClickListener(this, 1);
        // Replaces the initial -1 with the invalidate-all bit, so the first executeBindings binds
        // the entity and attaches the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2: entity, 10: card callback
        if (2 == variableId) {
            setEntity((NearVendorsAttributesEntity) variable);
        } else if (10 == variableId) {
            setCardCallback((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(NearVendorsAttributesEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // callback on Click
        final NearVendorsAttributesEntity _entity = this.mEntity;
        final com.microsoft.clarity.xv.ItemClickListener _clickListener = this.mClickListener;
        // With no callback set the click does nothing; when a callback exists the entity is passed
        // even if it is null.
        final boolean _clickListenerJavaLangObjectNull = (_clickListener) != (null);
        if (_clickListenerJavaLangObjectNull) {
            _clickListener.a((_entity));
        }
    }

    public void setCardCallback(com.microsoft.clarity.xv.ItemClickListener cardCallback) {
        this.mClickListener = cardCallback;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearVendorsAttributesEntity entity = this.mEntity;
        // Mask 5 means entity (1) or invalidate-all (4). After setEntity alone the flags are 1,
        // and 1 & 5 = 1, so the card is rebound. After setCardCallback alone the flags are 2,
        // which matches neither mask; the callback still takes effect because clicks read it
        // directly.
        if ((dirtyFlags & 5L) != 0) {
            com.microsoft.clarity.tv.VendorCardBindingAdapters.a(this.vendorCard, entity);
        }
        // The listener object never changes, so it is attached only on invalidate-all.
        if ((dirtyFlags & 4L) != 0) {
            this.vendorCard.setOnCardClickListener(this.cardClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because both masks in executeBindings
            // include bit 4.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
