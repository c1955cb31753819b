/*
 * Renders a UsedECardEntity into the used e-card item. The logo and a placeholder go to the icon,
 * the amount and used amount to the progress bar with the card color, and the formatted title,
 * amounts and expiry date to the labels. The expiry views are shown or hidden by the entity's
 * flag. setEntity records flag 0x1 and requests a rebind. When the entity or a full invalidation
 * is pending, executeBindings takes and clears the flags under the lock, reads every field once
 * and applies all views in one pass.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.ixlemex.R;

public class ItemUsedECardBindingImpl extends ItemUsedECardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three labels have ids but no binding expression. They take slots 8 to 10, after
        // the root card and the seven bound views in slots 0 to 7.
        sViewsWithIds.put(R.id.tvBalanceTitle, 8);
        sViewsWithIds.put(R.id.tvSlash, 9);
        sViewsWithIds.put(R.id.tvToman, 10);
    }

    public ItemUsedECardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: indices 0 to 7 hold the root card and bound views, and 8 to 10 hold the
        // id-only labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemUsedECardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared only on views that carry bindings; the three id-only labels are left
        // untouched.
        this.card.setTag(null);
        this.icon.setTag(null);
        this.progress.setTag(null);
        this.expiryLabel.setTag(null);
        this.expiryDateLabel.setTag(null);
        this.remainingAmountLabel.setTag(null);
        this.titleLabel.setTag(null);
        this.amountLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is nonzero, so a full invalidation reruns every view update.
                mDirtyFlags = 0x2L;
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
        // 2 is the entity variable id
        boolean variableSet = true;
        if (2 == variableId) {
            setEntity((com.ixlemex.domain.entity.ecard.used.UsedECardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(com.ixlemex.domain.entity.ecard.used.UsedECardEntity Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            // 0x1 is the only per-variable flag, so any entity change reapplies all views, not
            // just the changed fields.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setEntity during this pass sets a bit for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // entity.logo
        java.lang.String entityLogo = null;
        // entity
        com.ixlemex.domain.entity.ecard.used.UsedECardEntity entity = mEntity;
        // entity.usedAmount
        int entityUsedAmount = 0;
        // entity.remainingAmount
        int entityRemainingAmount = 0;
        // entity.formattedExpirationDate
        java.lang.String entityFormattedExpirationDate = null;
        // entity.title
        java.lang.String entityTitle = null;
        // entity.expirationDateVisible
        boolean entityExpirationDateVisible = false;
        // entity.amount
        int entityAmount = 0;
        // entity.color
        java.lang.String entityColor = null;
        // View.VISIBLE : View.GONE
        int entityExpirationDateVisibleViewVISIBLEViewGONE = 0;
        // entity.remainingAmount.toString
        java.lang.String entityRemainingAmountToString = null;
        // entity.amount.toString
        java.lang.String entityAmountToString = null;
        // formatted texts shown in the labels
        java.lang.String expirationDateText = null;
        java.lang.String titleText = null;
        java.lang.String amountText = null;
        java.lang.String remainingAmountText = null;
        android.graphics.drawable.Drawable placeHolder = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entity gives amounts of 0, GONE expiry views and null title, logo and
                // date. The amounts still reach TextFormatter.s as the string "0".
                if (entity != null) {
                    // read entity.usedAmount
                    entityUsedAmount = entity.getUsedAmount();
                    // read entity.remainingAmount
                    entityRemainingAmount = entity.getRemainingAmount();
                    // read entity.formattedExpirationDate
                    entityFormattedExpirationDate = entity.getFormattedExpirationDate();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.expirationDateVisible
                    entityExpirationDateVisible = entity.isExpirationDateVisible();
                    // read entity.logo
                    entityLogo = entity.getLogo();
                    // read entity.amount
                    entityAmount = entity.getAmount();
                    // read entity.color
                    entityColor = entity.getColor();
                }
            // Bits 0x4 and 0x8 record which visibility branch was taken. Nothing later in this
            // method reads them.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityExpirationDateVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Both strings pass through TextFormatter.l even when null, as they are with a null
            // entity.
            expirationDateText = TextFormatter.l(entityFormattedExpirationDate);
            titleText = TextFormatter.l(entityTitle);
                // read entity.remainingAmount.toString
                entityRemainingAmountToString = java.lang.String.valueOf(entityRemainingAmount);
                // read entity.amount.toString
                entityAmountToString = java.lang.String.valueOf(entityAmount);
            // read View.VISIBLE : View.GONE
            entityExpirationDateVisibleViewVISIBLEViewGONE = ((entityExpirationDateVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            amountText = TextFormatter.s(entityAmountToString);
            remainingAmountText = TextFormatter.s(entityRemainingAmountToString);

            // Fetched with the icon's context on every pass that binds the entity, then handed to
            // BindingAdapters.h with the logo.
            placeHolder = androidx.appcompat.content.res.AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_placeholder_small);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.h(this.icon, entityLogo, placeHolder, null, null, null);
            // The max is set before the progress so the new used amount is not clamped to the
            // previous max. For example, amount 100 and used amount 30 fill 30 of 100 steps. A
            // null entity sets both to 0.
            this.progress.setMax(entityAmount);
            this.progress.setProgress(entityUsedAmount);
            // Passes the card's color string to BindingAdapters.i with the progress bar; it is
            // null when there is no entity.
            com.microsoft.clarity.vv.BindingAdapters.i(this.progress, entityColor);
            this.expiryLabel.setVisibility(entityExpirationDateVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateLabel, expirationDateText);
            this.expiryDateLabel.setVisibility(entityExpirationDateVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remainingAmountLabel, remainingAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, titleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, amountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): entity.expirationDateVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): entity.expirationDateVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
