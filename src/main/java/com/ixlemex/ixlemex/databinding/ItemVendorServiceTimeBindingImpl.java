/*
 * Binds a VendorServiceTimeEntity to the item_vendor_service_time row: a MaterialCardView whose
 * stroke colour follows the entity's isOpenNow, plus a day label and a working-hour value.
 * setEntity sets bit 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags, and
 * when the entity bit or the invalidate-all bit 0x2 is set it reads the three entity values once
 * and applies them. The card and both text views are private fields here, and the base class has
 * no view fields for them.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.ixlemex.R;

public class ItemVendorServiceTimeBindingImpl extends ItemVendorServiceTimeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * statusCard, titleText and valueText are bindings 1 to 3, the only views whose content
     * changes.
     */
    private final com.google.android.material.card.MaterialCardView statusCard;
    private final android.widget.TextView titleText;
    private final android.widget.TextView valueText;

    public ItemVendorServiceTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views: the root FrameLayout at index 0, then the card and the
        // two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVendorServiceTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusCard = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.statusCard.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[3];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, which the 0x3 masks in executeBindings include.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.vendor.VendorServiceTimeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(com.ixlemex.domain.entity.vendor.VendorServiceTimeEntity Entity) {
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
        int statusCardStrokeColor = 0;
        com.ixlemex.domain.entity.vendor.VendorServiceTimeEntity entity = this.entity;
        // Stays false for a null entity, which gives the color_f2 stroke.
        boolean entityIsOpenNow = false;
        java.lang.String entityGetFormattedWorkingHourString = null;
        java.lang.String formattedWorkingHourString = null;
        java.lang.String entityGetDayString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (entity != null) {
                    entityIsOpenNow = entity.isOpenNow();
                    entityGetDayString = entity.getDayString();
                    entityGetFormattedWorkingHourString = entity.getFormattedWorkingHourString();
                }

                // A null entity passes null to TextFormatter.l, and titleText later receives its
                // null day string directly.
                formattedWorkingHourString = TextFormatter.l(entityGetFormattedWorkingHourString);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsOpenNow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // entity.isOpenNow() ? @color/color_green : @color/color_f2
                statusCardStrokeColor = getColorFromResource(this.statusCard, entityIsOpenNow ? R.color.color_green : R.color.color_f2);

        }
        // Example: an entity that is open now gives a color_green stroke, resolved above through
        // getColorFromResource on the card, with its day string in titleText and its formatted
        // working hours in valueText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.statusCard.setStrokeColor(statusCardStrokeColor);
            // The day text is set as read, while only the working-hour text goes through TextFormatter.l.
            TextViewBindingAdapter.setText(this.titleText, entityGetDayString);
            TextViewBindingAdapter.setText(this.valueText, formattedWorkingHourString);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): entity.isOpenNow() ? @color/color_green : @color/color_f2
        flag 3 (0x8L): entity.isOpenNow() ? @color/color_green : @color/color_f2
    flag mapping end*/
}
