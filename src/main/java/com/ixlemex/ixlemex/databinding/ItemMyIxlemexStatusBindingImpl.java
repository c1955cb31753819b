/*
 * Concrete binding for a selectable status chip: a card root with one text view shows a coupon
 * status, coloured by whether that status is selected. Setting the status marks bit 0x1, setting
 * the listener marks 0x2, and invalidateAll marks 0x4. executeBindings snapshots the mask, redraws
 * the text and colours when 0x1 or 0x4 is set, and attaches the click listener only on 0x4. A
 * click goes through mCallback1 into _internalCallbackOnClick, which reads the status and listener
 * fields as they are at that moment.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum;
import com.ixlemex.ixlemex.R;

public class ItemMyIxlemexStatusBindingImpl extends ItemMyIxlemexStatusBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id, because both mapped views carry bindings.
        sViewsWithIds = null;
    }
    // views
    private final MaterialCardView mboundView0;
    private final AppCompatTextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback1;

    public ItemMyIxlemexStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the card root in slot 0 and its text view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMyIxlemexStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with 0x4, so the first pass both draws the chip
        // and attaches the click listener.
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
        // Stays true while any bit is left, including one set during a running pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 = status, 10 = listener
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setStatus((IxlemexCouponStatusEnum) variable);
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
     * Bit 0x1 is part of the 0x5 mask that executeBindings tests, so a new status redraws the text
     * and colours.
     */
    public void setStatus(IxlemexCouponStatusEnum Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside every mask that executeBindings tests, so a new listener causes no view
     * work. The click handler picks it up by reading the field.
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
        // The local field count is zero, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock, so a setter that runs mid-pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IxlemexCouponStatusEnum status = this.status;
        String statusToString = null;
        boolean statusToStringIsSelected = false;

        // 0x5 means the status changed or everything was invalidated. With a null status the text
        // stays null and the chip draws unselected.
        if ((dirtyFlags & 0x5L) != 0) {

                if (status != null) {
                    // read status.toString()
                    statusToString = (String) (status.toString());
                    // read status.isSelected()
                    statusToStringIsSelected = (status.isSelected());
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(statusToStringIsSelected) {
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
        }

        int cardViewAndroidColorColorPrimaryCardViewAndroidColorWhite = 0;
        int mboundView1AndroidColorColorWhiteMboundView1AndroidColorColor3c = 0;
        int cardViewAndroidColorColorPrimaryCardViewAndroidColorColorDc = 0;

        // Selected gives a color_primary card background and stroke with white text. Unselected
        // gives a white background, a color_dc stroke and color_3c text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read statusToStringIsSelected ? @color/white : @color/color_3c
                mboundView1AndroidColorColorWhiteMboundView1AndroidColorColor3c = ((statusToStringIsSelected) ? (ViewDataBinding.getColorFromResource(mboundView1, R.color.white)) : (ViewDataBinding.getColorFromResource(mboundView1, R.color.color_3c)));
                // read statusToStringIsSelected ? @color/color_primary : @color/color_dc
                cardViewAndroidColorColorPrimaryCardViewAndroidColorColorDc = ((statusToStringIsSelected) ? (ViewDataBinding.getColorFromResource(mboundView0, R.color.color_primary)) : (ViewDataBinding.getColorFromResource(mboundView0, R.color.color_dc)));

                // read statusToStringIsSelected ? @color/color_primary : @color/white
                cardViewAndroidColorColorPrimaryCardViewAndroidColorWhite = ((statusToStringIsSelected) ? (ViewDataBinding.getColorFromResource(mboundView0, R.color.color_primary)) : (ViewDataBinding.getColorFromResource(mboundView0, R.color.white)));
        }
        // Only invalidateAll sets 0x4, so the click listener is attached on the first pass and
        // after later full invalidations, not on status changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setCardBackgroundColor(cardViewAndroidColorColorPrimaryCardViewAndroidColorWhite);
            this.mboundView0.setStrokeColor(cardViewAndroidColorColorPrimaryCardViewAndroidColorColorDc);
            TextViewBindingAdapter.setText(this.mboundView1, statusToString);
            this.mboundView1.setTextColor(mboundView1AndroidColorColorWhiteMboundView1AndroidColorColor3c);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Both fields are read at click time, so the click reports whatever status is bound now,
        // and a null listener makes the click do nothing. callbackId is not checked because
        // mCallback1 is the only callback this class creates.
        IxlemexCouponStatusEnum status = this.status;
        com.microsoft.clarity.xv.ItemClickListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.a(status);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
