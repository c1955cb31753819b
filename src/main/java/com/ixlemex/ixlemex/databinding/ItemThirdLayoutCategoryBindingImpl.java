/*
 * Binds a ChildrenEntity to a single clickable name label and forwards clicks to an
 * ItemClickListener together with the current entity. The entity's selected state chooses the
 * label's text color and background. Setters mark bits in mDirtyFlags and request a rebind. When
 * an entity change or a full invalidation is pending, executeBindings takes and clears those bits
 * under the lock and reapplies the text, background and color. The click listener is attached only
 * on full invalidation.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.R;

public class ItemThirdLayoutCategoryBindingImpl extends ItemThirdLayoutCategoryBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view here carries a binding, so there is no id-only map.
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback1;

    public ItemThirdLayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the label is the layout root, so bindings[0] serves as both the root and
        // nameLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemThirdLayoutCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        this.nameLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both checks in executeBindings. Because 0x4 & 0x5 is
                // nonzero, the text, color and background are applied along with the click
                // listener.
                mDirtyFlags = 0x4L;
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
        // 2 is the entity variable id, 10 the listener variable id
        boolean variableSet = true;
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
            // Flag 0x1 makes the next pass reread isSelected and the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setListener(com.microsoft.clarity.xv.ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No check in executeBindings tests 0x2. A changed listener takes effect only when the
            // label is next clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass set bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        // entity
        com.ixlemex.domain.entity.category.ChildrenEntity entity = mEntity;
        // background drawable
        android.graphics.drawable.Drawable nameLabelAndroidDrawableBgNearmeCategorySelectedNameLabelAndroidDrawableBgNearmeCategoryDefault = null;
        // entity.isSelected
        boolean entityIsSelected = false;
        // entity.name
        java.lang.String entityName = null;
        // text color
        int isSelectedNameLabelAndroidColorWhiteNameLabelAndroidColor3c = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entity, isSelected stays false and the name stays null. The label
                // then gets the unselected color and background and empty text.
                if (entity != null) {
                    // read entity.isSelected
                    entityIsSelected = entity.isSelected();
                    // read entity.name
                    entityName = entity.getName();
                }
            // Bits 0x8 to 0x40 record which branch of the selection choices was taken. Nothing
            // later in this method reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(entityIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

            // For example, isSelected true gives R.color.white and bg_nearme_category_selected,
            // while false gives R.color.color_3c and bg_nearme_category_default.
            isSelectedNameLabelAndroidColorWhiteNameLabelAndroidColor3c = ((entityIsSelected) ? (getColorFromResource(nameLabel, R.color.white)) : (getColorFromResource(nameLabel, R.color.color_3c)));
            // read entity.isSelected ? @drawable/bg_nearme_category_selected : @drawable/bg_nearme_category_default
            nameLabelAndroidDrawableBgNearmeCategorySelectedNameLabelAndroidDrawableBgNearmeCategoryDefault = ((entityIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameLabel.getContext(), R.drawable.bg_nearme_category_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(nameLabel.getContext(), R.drawable.bg_nearme_category_default)));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only on full invalidation. The callback reads the fields at click time, so it stays
            // valid after setEntity.
            this.nameLabel.setOnClickListener(mCallback1);
        }
        // Text, background and color are applied in the same pass, so the label's color and
        // background always come from the same isSelected value.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, entityName);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameLabel, nameLabelAndroidDrawableBgNearmeCategorySelectedNameLabelAndroidDrawableBgNearmeCategoryDefault);
            this.nameLabel.setTextColor(isSelectedNameLabelAndroidColorWhiteNameLabelAndroidColor3c);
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
        // With no listener set, the click is ignored. The entity passed on may be null if none was
        // bound.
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
        flag 3 (0x8L): entity.isSelected ? @color/white : @color/color_3c
        flag 4 (0x10L): entity.isSelected ? @color/white : @color/color_3c
        flag 5 (0x20L): entity.isSelected ? @drawable/bg_nearme_category_selected : @drawable/bg_nearme_category_default
        flag 6 (0x40L): entity.isSelected ? @drawable/bg_nearme_category_selected : @drawable/bg_nearme_category_default
    flag mapping end*/
}
