/*
 * Binds a ChildrenEntity and an ItemClickListener to the sub-category item views. The entity's
 * name goes to the label, and its mobile image goes to the icon through BindingAdapters.g with a
 * radius from R.dimen.imageRadius. Setters record what changed in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those flags under the object lock and updates
 * only the views they cover. A click on the root goes through mCallback1 to
 * _internalCallbackOnClick, which reads the entity and listener current at click time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.R;

public class ItemSubCategoryBindingImpl extends ItemSubCategoryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no binding expression, so it takes slot 3. Slots 0 to 2 hold the
        // root, the icon and the name label.
        sViewsWithIds.put(R.id.imgSubCategoryIconContainer, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of view slots, matching indices 0 to 3 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.nameLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Starts with a full invalidation, so the first pass also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. 0x4 & 0x5 and 0x4 & 0x4 are both
                // nonzero, so the entity views and the click listener both rerun.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 2 is the entity variable id, 10 the listener variable id
        boolean variableSet = true;
        // An unknown id returns false, and the caller can then tell this binding has no such
        // variable. A value of the wrong type throws ClassCastException in the cast.
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.category.ChildrenEntity) variable);
        }
        else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.ixlemex.domain.entity.category.ChildrenEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(com.microsoft.clarity.xv.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x2 guards no view update in executeBindings. A new listener changes nothing on
            // screen and is read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter racing with this pass sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // entity
        com.ixlemex.domain.entity.category.ChildrenEntity entity = mEntity;
        // entity.name
        java.lang.String entityName = null;
        // entity.mobileImage
        java.lang.String entityMobileImage = null;

        // 0x5 covers the entity or a full invalidation. For example, setEntity alone leaves 0x1:
        // 0x1 & 0x5 is nonzero, so the text and image update, while 0x1 & 0x4 is zero, so the
        // listener is not reattached. A null entity leaves the name and image null, and these are
        // still applied.
        if ((dirtyFlags & 0x5L) != 0) {
                if (entity != null) {
                    // read entity.name
                    entityName = entity.getName();
                    // read entity.mobileImage
                    entityMobileImage = entity.getMobileImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.g(this.iconImage, entityMobileImage, null, null, this.iconImage.getResources().getDimension(R.dimen.imageRadius), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, entityName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation. The callback reads mEntity and mListener when
            // clicked, so it does not need replacing when they change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        com.ixlemex.domain.entity.category.ChildrenEntity entity = mEntity;
        com.microsoft.clarity.xv.ItemClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull;
        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener set does nothing. The entity passed on may still be null.
        if (listenerJavaLangObjectNull) {

            listener.a(entity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): listener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
