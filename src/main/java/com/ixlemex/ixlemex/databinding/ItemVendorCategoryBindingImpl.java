/*
 * Binds a category chip, a MaterialCardView with one name text, styled by whether the entity is
 * selected. Setters mark dirty bits and request a rebind. executeBindings picks the background
 * color, stroke width and text color from isSelected and writes them along with the name. The
 * click callback forwards the current entity to the listener.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity;
import com.ixlemex.ixlemex.R;

@SuppressWarnings("unchecked")
public class ItemVendorCategoryBindingImpl extends ItemVendorCategoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private final MaterialCardView cardView;
    private final TextView tvName;
    private final android.view.View.OnClickListener callback;
    // bit 0: entity, bit 1: listener, bit 2: full rebind
    private long dirtyFlags = -1;
    
    public ItemVendorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        // Two slots: 0 is the card root and 1 is the name text. There are no id-only views, so
        // sViewsWithIds stays null.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemVendorCategoryBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingObjects) {
        super(bindings, root, 0);
        cardView = (MaterialCardView) bindingObjects[0];
        cardView.setTag(null);

        this.tvName = (TextView) bindingObjects[1];
        // The name view gets its tag cleared like the card, once it is held in a field.
        this.tvName.setTag(null);

        setRootTag(root);
        callback = new OnClickListener(this, 1);
        // The full-rebind bit set here makes the first pass attach the click callback and apply
        // the unselected style.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // variable ids: 2 = entity, 10 = listener
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setEntity((VendorCategoryChildrenEntity) variable);
        } else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are read and cleared in one locked step, so a concurrent setter's bit survives
            // for the next pass.
            this.dirtyFlags = 0;
        }
        VendorCategoryChildrenEntity entity = this.entity;

        // Preset to 0 because the else branch does not assign it; it is applied only under the
        // mask that sets it.
        int cardViewBackgroundColor = 0;
        java.lang.String entityName = null;
        float cardViewStrokeWidth;
        int tvNameViewTextColor;

        long dirtyFlagBit0 = dirtyFlags & 0x5;
        if (dirtyFlagBit0 != 0) {
            // A null entity counts as unselected and leaves the name null, giving a white card
            // with lightStroke and color_3c text.
            boolean entityIsSelected = false;
            if (entity != null) {
                entityIsSelected = entity.isSelected();
                entityName = entity.getName();
            }

            if (dirtyFlagBit0 != 0) {
                // These bits only log which style was picked; none of them overlaps 0x4 or 0x5.
                dirtyFlags |= entityIsSelected ? 0x50L : 0x28L;
                dirtyFlags |= entityIsSelected ? 0x100L : 0x80L;
            }
            // Selected: red_dd3 background, zero stroke and white text. Unselected: white
            // background, lightStroke and color_3c text.
            cardViewBackgroundColor = entityIsSelected ? ViewDataBinding.getColorFromResource(this.cardView, R.color.red_dd3) : ViewDataBinding.getColorFromResource(this.cardView, R.color.white);
            // getDimension returns the size in pixels as a float, which is passed to
            // BindingAdapters.t.
            cardViewStrokeWidth = this.cardView.getResources().getDimension(entityIsSelected ? R.dimen.zero : R.dimen.lightStroke);
            tvNameViewTextColor = entityIsSelected ? ViewDataBinding.getColorFromResource(this.tvName, R.color.white) : ViewDataBinding.getColorFromResource(this.tvName, R.color.color_3c);
        } else {
            cardViewStrokeWidth = 0.0F;
            tvNameViewTextColor = 0;
        }
        // The callback is attached only on a full rebind, because it reads the listener when
        // clicked.
        if ((dirtyFlags & 0x4) != 0) {
            this.cardView.setOnClickListener(callback);
        }

        if ((dirtyFlags & 0x5) != 0) {
            this.cardView.setCardBackgroundColor(cardViewBackgroundColor);
            com.microsoft.clarity.vv.BindingAdapters.t(this.cardView, cardViewStrokeWidth);
            TextViewBindingAdapter.setText(this.tvName, entityName);
            this.tvName.setTextColor(tvNameViewTextColor);
        }
    }
    
    public void setEntity(@Nullable VendorCategoryChildrenEntity entity) {
        this.entity = entity;
        synchronized (this) {
            // Marks only the entity bit, so the style and name are rewritten without re-attaching
            // the click callback.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setListener(@Nullable com.microsoft.clarity.xv.ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VendorCategoryChildrenEntity entity = this.entity;
        com.microsoft.clarity.xv.ItemClickListener listener = this.listener;
        // The listener and entity are read at click time; with no listener the click does nothing.
        boolean listenerIsNull = ((listener) != (null));
        if (listenerIsNull) {
            listener.a(entity);
        }
    }
}
