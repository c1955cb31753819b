/*
 * Concrete binding for a coupon list row. It maps seven views out of the inflated layout and
 * tracks pending work in a bit mask. Setting the entity marks 0x1 and invalidateAll marks 0x2, and
 * each asks for a rebind. executeBindings then snapshots and clears the mask under a lock, and
 * recomputes everything when either bit is set: the QR bytes, the code, the row and total counts,
 * and the status. A Valid status picks one set of colours and backgrounds; any other status, null
 * included, picks the other.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.enums.IxlemexCouponStatusEnum;
import com.ixlemex.domain.entity.mytakhfifan.MyIxlemexCouponEntity;
import com.ixlemex.ixlemex.R;

public class ItemMyIxlemexCouponBindingImpl extends ItemMyIxlemexCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions are found by resource id, and the numbers are their slots
     * in the seven-entry array from mapBindings. Slots 0 to 4 hold the root and the four views
     * that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalSeparator, 5);
        sViewsWithIds.put(R.id.tvCodeTitle, 6);
    }
    // views
    private final MaterialCardView mboundView0;

    public ItemMyIxlemexCouponBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven is the slot count, one per mapped view from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMyIxlemexCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: slot 3 is the code text and slot 2 is the count
        // text, while slots 5 and 6 come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (View) bindings[5]
            );
        // Tags are cleared only on the root and on the four views that executeBindings writes.
        this.qrCodeImage.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.codeText.setTag(null);
        this.countText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // By now the field initializer has set the mask to all ones. This call narrows it to 0x2,
        // which still makes the first pass redraw every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any leftover bit keeps this true, including one set by a setter while a pass was
        // running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable id 2: entity
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((MyIxlemexCouponEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the entity as changed. notifyPropertyChanged(2) uses the same id that
     * setVariable matches, and requestRebind schedules executeBindings instead of running it here.
     */
    public void setEntity(MyIxlemexCouponEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so there is no observed field that could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is snapshotted and cleared under the lock. A setter that runs during the pass
        // then sets its bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entityTotalCount = 0;
        int entityRowNumber = 0;
        String countTextResourcesGetStringRStringMyIxlemexCountEntityRowNumberEntityTotalCount = null;
        String countTextFormatted = null;
        byte[] entityQrcode = null;
        boolean entityStatusValid = false;
        String entityStatusToString = null;
        int codeTextColor = 0;
        Drawable statusTextBackground = null;
        IxlemexCouponStatusEnum entityStatus = null;
        MyIxlemexCouponEntity entity = this.entity;
        String entityCode = null;
        int statusTextColor = 0;

        // 0x3 covers both the entity bit and the invalidateAll bit, and either one forces a full
        // recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity, both counts stay 0, the code and status stay null, and the
                // row takes the non-Valid colours.
                if (entity != null) {
                    // read entity.totalCount
                    entityTotalCount = entity.getTotalCount();
                    // read entity.rowNumber
                    entityRowNumber = entity.getRowNumber();
                    // read entity.qrcode
                    entityQrcode = entity.getQrcode();
                    // read entity.code
                    entityCode = entity.getCode();
                    // read entity.status
                    entityStatus = entity.getStatus();
                }

                // read countText.getResources().getString(R.string.my_ixlemex_count, entity.rowNumber, entity.totalCount)
                countTextResourcesGetStringRStringMyIxlemexCountEntityRowNumberEntityTotalCount = countText.getResources().getString(R.string.my_ixlemex_count, entityRowNumber, entityTotalCount);
                // read entity.status == IxlemexCouponStatusEnum.Valid
                entityStatusValid = (entityStatus) == (IxlemexCouponStatusEnum.Valid);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityStatusValid) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read entity.status.toString()
                entityStatusToString = entityStatus != null ? entityStatus.toString() : null;
            // Example: row 3 of 10 gives getString(R.string.my_ixlemex_count, 3, 10), and that
            // string is passed through TextFormatter.l before it reaches countText.
            countTextFormatted = TextFormatter.l(countTextResourcesGetStringRStringMyIxlemexCountEntityRowNumberEntityTotalCount);
            // Valid gives color_secondary code text, the tertiary round background and color_green
            // status text. Any other status, or none, gives color_a0, the primary round background
            // and color_primary.
            codeTextColor = ViewDataBinding.getColorFromResource(codeText, entityStatusValid ? R.color.color_secondary : R.color.color_a0);
            statusTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusText.getContext(), entityStatusValid ? R.drawable.bg_round_5_tertiary_color_15 : R.drawable.bg_round_5_primary_color_15);
            statusTextColor = ViewDataBinding.getColorFromResource(statusText, entityStatusValid ? R.color.color_green : R.color.color_primary);
        }
        // All the writes share the same 0x3 test, so every bound view is refreshed together even
        // when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            // The QR bytes, possibly null, are handed unchanged to BindingAdapters.f.
            com.microsoft.clarity.vv.BindingAdapters.f(this.qrCodeImage, entityQrcode);
            TextViewBindingAdapter.setText(this.codeText, entityCode);
            this.codeText.setTextColor(codeTextColor);
            TextViewBindingAdapter.setText(this.countText, countTextFormatted);
            ViewBindingAdapter.setBackground(this.statusText, statusTextBackground);
            // The status text is the enum's toString, or null when there is no status.
            TextViewBindingAdapter.setText(this.statusText, entityStatusToString);
            this.statusText.setTextColor(statusTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
