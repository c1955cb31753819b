/*
 * Concrete binding for a selectable collection chip: a card root and one text view show the
 * collection's name, styled by whether the collection is selected. Setting the collection marks
 * 0x1, setting the listener marks 0x2, and invalidateAll marks 0x4. executeBindings redraws on 0x1
 * or 0x4 and attaches the click listener on 0x4 only. The click handler reads both fields at click
 * time, so swapping the listener needs no redraw.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.nearme.collections.NearMeCollectionEntity;
import com.ixlemex.ixlemex.R;

public class ItemNearMeCollectionBindingImpl extends ItemNearMeCollectionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, because both mapped views carry bindings.
        sViewsWithIds = null;
    }
    // views
    private final MaterialCardView mboundView0;
    private final TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemNearMeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the card root in slot 0 and the name text in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNearMeCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Narrows the all-ones field initializer to 0x4, so the first pass draws the chip and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit remains, including one set during a running pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = collection, 10 = listener
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setCollection((NearMeCollectionEntity) variable);
        }
        else if (10 == variableId) {
            setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls inside the 0x5 mask, so a new collection redraws the name and colours.
     */
    public void setCollection(NearMeCollectionEntity Collection) {
        this.collection = Collection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is outside every mask that executeBindings tests, so setting a listener triggers no
     * view work.
     */
    public void setListener(com.microsoft.clarity.xv.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observed field exists.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so bits set by a setter during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearMeCollectionEntity collection = this.collection;
        boolean collectionIsSelected = false;
        String collectionName = null;

        // With a null collection the chip draws unselected and the name stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (collection != null) {
                    // read collection.isSelected()
                    collectionIsSelected = (collection.isSelected());
                    // read collection.name
                    collectionName = collection.getName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(collectionIsSelected) {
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

                // The name is passed through TextFormatter.l before display, even when it is null.
                collectionName = TextFormatter.l(collectionName);
        }

        int cardViewAndroidColorColorPrimaryCardViewAndroidColorWhite = 0;
        int cardViewAndroidColorColorPrimaryLightCardViewAndroidColorWhiteCardViewAndroidColorColorE8CardViewAndroidColorColorPrimary = 0;
        int mboundView1AndroidColorColorPrimaryDarkerMboundView1AndroidColorColor6a = 0;

        // The local names do not match their contents. The background value comes from
        // primary_light or white, the stroke from color_primary or color_e8, and the text from
        // color_primary_darker or color_6a, with the selected colour listed first in each pair.
        if ((dirtyFlags & 0x5L) != 0) {

                // read collectionIsSelected ? @color/color_primary_darker : @color/color_6a
                mboundView1AndroidColorColorPrimaryDarkerMboundView1AndroidColorColor6a = ((collectionIsSelected) ? (ViewDataBinding.getColorFromResource(mboundView1, R.color.color_primary_darker)) : (ViewDataBinding.getColorFromResource(mboundView1, R.color.color_6a)));
                // read collectionIsSelected ? @color/primary_light : @color/white
                cardViewAndroidColorColorPrimaryCardViewAndroidColorWhite = ((collectionIsSelected) ? (ViewDataBinding.getColorFromResource(mboundView0, R.color.primary_light)) : (ViewDataBinding.getColorFromResource(mboundView0, R.color.white)));
                // read collectionIsSelected ? @color/color_primary : @color/color_e8
                cardViewAndroidColorColorPrimaryLightCardViewAndroidColorWhiteCardViewAndroidColorColorE8CardViewAndroidColorColorPrimary = ((collectionIsSelected) ? (ViewDataBinding.getColorFromResource(mboundView0, R.color.color_primary)) : (ViewDataBinding.getColorFromResource(mboundView0, R.color.color_e8)));
        }
        // Only invalidateAll sets 0x4, so a change of collection never re-attaches the click
        // listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Unlike the status chip, the background is set as a colour drawable through
            // ViewBindingAdapter.setBackground rather than through setCardBackgroundColor.
            ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(cardViewAndroidColorColorPrimaryCardViewAndroidColorWhite));
            this.mboundView0.setStrokeColor(cardViewAndroidColorColorPrimaryLightCardViewAndroidColorWhiteCardViewAndroidColorColorE8CardViewAndroidColorColorPrimary);
            TextViewBindingAdapter.setText(this.mboundView1, collectionName);
            this.mboundView1.setTextColor(mboundView1AndroidColorColorPrimaryDarkerMboundView1AndroidColorColor6a);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Both fields are read when the click happens, so the listener receives the collection
        // bound at that moment, and a null listener makes the click do nothing. callbackId goes
        // unchecked because mCallback1 is this class's only callback.
        NearMeCollectionEntity collection = this.collection;
        com.microsoft.clarity.xv.ItemClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.a(collection);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
