/*
 * Renders one side-bar category row. The background, thumbnail tint and name colour switch between
 * a selected and an unselected look based on CategoryEntity.isSelected. setItem and setCallback
 * store their value and mark a dirty bit. executeBindings takes and clears the bits under the
 * lock, restyles the row when the item or invalidate-all bit is set, and attaches the click
 * listener only on invalidate-all. A click hands the current item to the callback.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;

public class ItemNewSideBarCategoryBindingImpl extends ItemNewSideBarCategoryBinding implements OnClickListener.Listener {


    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener3;

    // bit 0: item, bit 1: callback, bit 2: invalidate all
    private long mDirtyFlags = -1L;

    public ItemNewSideBarCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots, all found by binding tag: 0 is the ConstraintLayout root, 1 the
        // thumbnail, and 2 the name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private ItemNewSideBarCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.imgThumbnail.setTag(null);
        this.lblName.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This is the single click source, id 1; _internalCallbackOnClick does not check sourceId.
        clickListener3 = new OnClickListener(this, 1);
        // Sets the flags to the invalidate-all bit, so the first pass styles the row and attaches
        // the listener.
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 2: item, 10: callback
        if (2 == variableId) {
            setItem((CategoryEntity) variable);
        } else if (10 == variableId) {
            setCallback((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(CategoryEntity Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // callback on Click
        final CategoryEntity _mItem = this.mItem;
        final com.microsoft.clarity.xv.ItemClickListener _mClickListener = this.mClickListener;
        final boolean _mClickListenerJavaLangObjectNull = (_mClickListener) != (null);
        // With no callback the click does nothing; when a callback exists, a null item is still
        // passed to it.
        if (_mClickListenerJavaLangObjectNull) {
            _mClickListener.a((_mItem));
        }
    }

    public void setCallback(com.microsoft.clarity.xv.ItemClickListener callback) {
        this.mClickListener = callback;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Bit 2 is not tested in executeBindings; the new callback is used when the next click
        // reads mClickListener.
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
        Drawable rootLayoutBackground = null;
        boolean itemSelected = false;
        java.lang.String itemName = null;
        java.lang.String itemThumbnail = null;
        int imgThumbnailTintColor = 0;
        int lblNameTextColor = 0;
        CategoryEntity item = this.mItem;

        // Mask 5 means item (1) or invalidate-all (4). With a null item, itemSelected stays false
        // and the name and thumbnail stay null, so the row gets the unselected look with null
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    itemSelected = item.isSelected();
                    itemName = item.getName();
                    itemThumbnail = item.getThumbnail();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
            // All three style values are chosen from the same flag, so a row is styled as either
            // fully selected or fully unselected. The entity is not observed (onFieldChange
            // returns false), so a change to isSelected shows only after another setItem call.
            rootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), itemSelected ? R.drawable.bg_right_border_2_white_primary_color : R.drawable.bg_color_f5);
            imgThumbnailTintColor = itemSelected ? getColorFromResource(imgThumbnail, R.color.color_primary) : getColorFromResource(imgThumbnail, R.color.color_8c);
            lblNameTextColor = itemSelected ? getColorFromResource(lblName, R.color.color_primary) : getColorFromResource(lblName, R.color.color_55);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // setImageTintList exists only from API 21, so older devices skip this tint. The same
            // colour is also passed to BindingAdapters.g as its last argument.
            if (getBuildSdkInt() >= 21) {
                this.imgThumbnail.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgThumbnailTintColor));
            }
            // The ic_placeholder_small drawable is resolved on every pass and passed along with
            // the thumbnail string.
            com.microsoft.clarity.vv.BindingAdapters.g(this.imgThumbnail, itemThumbnail,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgThumbnail.getContext(), R.drawable.ic_placeholder_small), null, null, imgThumbnailTintColor);
            TextViewBindingAdapter.setText(this.lblName, itemName);
            this.lblName.setTextColor(lblNameTextColor);
            ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutBackground);
        }
        // The listener is attached only on invalidate-all. Because it reads the item and callback
        // at click time, later setItem or setCallback calls need no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener3);
        }
    }
}
