/*
 * Binds a CRPBannerEntity and an ItemClickListener to the banner row: the image view shows the
 * entity's image URL, and a tap on the container passes the entity to the listener. The setters
 * record change bits under the object's lock (0x1 entity, 0x2 listener, 0x4 full refresh) and ask
 * for a rebind, and executeBindings consumes those bits. Taps go through the OnClickListener
 * created with source id 1 into _internalCallbackOnClick, which reads the entity and listener at
 * the moment of the tap.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity;
import com.ixlemex.ixlemex.R;

public class ItemCrpBannerBindingImpl extends ItemCrpBannerBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created once and attached only on a full refresh; it never needs replacing because it reads
     * mListener when invoked rather than holding a copy.
     */
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public ItemCrpBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 2 views: slot 0 is the root container and slot 1 is the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCrpBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.container.setTag(null);
        this.image.setTag(null);
        super.setRootTag(root);
        // It is built before invalidateAll, so the first pass, which carries bit 0x4, attaches a
        // callback that is already set.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both the 0x5 image mask and the 0x4 click mask, so the first pass
            // loads the image and attaches the callback.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Check if there are pending observation updates
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    protected boolean onFieldChange(int id, Object changedVariable, int fieldId) {
        // The local field count passed to the superclass is 0, so no observed field can cause a
        // rebind.
        return false;
    }

    /**
     * Sets the binding variable with the given BR id.
     *
     * @param variableId The BR id
     * @param entity     the value of the variable
     */
    @Override
    public boolean setVariable(int variableId, Object entity) {
        boolean variableSet = true;
        // BR id 2 routes to setEntity and id 10 routes to setListener; any other id returns false.
        // A value of the wrong type makes the cast throw.
        if (2 == variableId) {
            setEntity((CRPBannerEntity) entity);
        } else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) entity);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntity(CRPBannerEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setListener(com.microsoft.clarity.xv.ItemClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // Bit 0x2 is set, but executeBindings has no work for it alone; the new listener is
            // simply read on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CRPBannerEntity entity = mEntity;
        java.lang.String entityImageUrl = null;
        // The 0x5 mask covers a new entity (0x1) or a full refresh (0x4); a listener-only change
        // (0x2 & 0x5 = 0) skips reloading the image.
        if ((dirtyFlags & 0x5L) != 0) {
            if (entity != null) {
                entityImageUrl = entity.getImageUrl();
            }
        }


        // The click listener is attached only on the full refresh from the constructor, and later
        // setter calls leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.g(this.image, entityImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), R.drawable.placeholder_vendor_card), null, null, null
                    );
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        CRPBannerEntity entity = mEntity;
        com.microsoft.clarity.xv.ItemClickListener listener = mListener;

        // A tap before setListener is ignored; the entity passed is null if setEntity was never
        // called.
        if (listener != null) {
            listener.a(entity);
        }
    }
}
