/*
 * Fills the e-card row from an ECardEntity. setEntity stores the entity and sets bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings then takes and clears the
 * pending flags under a lock. If either bit is set, it reads every entity property once, maps
 * booleans to VISIBLE or GONE and to selected or unselected colours, and formats prices and texts
 * through TextFormatter. It then writes all values to the views in one pass. A null entity leaves
 * every boolean false and both prices at 0, so the optional views are hidden and the unselected
 * colours apply.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.ECardEntity;

public class ItemProviderDetailECardBindingImpl extends ItemProviderDetailECardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have an id but no binding expression, so mapBindings puts them at slots 13
        // and 14. The 13 views with expressions sit at slots 0 to 12.
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvToman, 13);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.barrier8, 14);
    }
    @NonNull
    private final TextView mboundView9;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProviderDetailECardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 15 views, slots 0 to 14, into the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemProviderDetailECardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot its view was mapped to. A wrong index gives a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (Barrier) bindings[14]
            , (MaterialCardView) bindings[0]
            , (AppCompatImageView) bindings[10]
            , (MaterialRadioButton) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (View) bindings[7]
            );
        // Clears the tags that mapBindings used to locate the 13 bound views. The order of these
        // calls does not matter.
        this.cardRoot.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioSelect.setTag(null);
        this.tvLabel.setTag(null);
        this.tvCashback.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvExpirationLabel.setTag(null);
        this.tvExpirationDate.setTag(null);
        this.tvExtraTitle.setTag(null);
        this.tvFinalPrice.setTag(null);
        this.tvOriginalPrice.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first full binding pass, so the views show their default state before any
        // entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. This loses nothing, because
                // 0x2 alone passes the 0x3 test in executeBindings and recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setEntity or invalidateAll call until the next executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the entity
        if (2 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not an ECardEntity.
            // Any other id is ignored and reported as not set.
            setEntity((ECardEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ECardEntity Entity) {
        this.entity = Entity;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed. The lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // 2 is the entity's variable id, the same one setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so a field change never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setEntity that arrives during this pass
            // sets a fresh bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entityIsSelected = false;
        java.lang.String entityDiscountText = null;
        boolean entityHasExtraTitle = false;
        int entityOriginalPrice = 0;
        java.lang.String entityFormattedExpirationDate1 = null;
        int entityFinalPrice = 0;
        java.lang.String entityCashbackText = null;
        boolean entityIsExpirationDateVisible = false;
        boolean entityHasCashback = false;
        boolean entityHasDiscount = false;
        java.lang.String entityExtraTitle = null;
        java.lang.String formattedFinalPrice = null;
        java.lang.String formattedOriginalPrice = null;
        int entityHasDiscountViewVisibleViewGone = 0;
        int entityHasCashbackViewVisibleViewGone = 0;
        int entityIsExpirationDateVisibleViewVisibleViewGone = 0;
        int entityHasExtraTitleViewVisibleViewGone = 0;
        int tvLabelTextColor = 0;
        int tvExtraTitleTextColor = 0;
        int cardRootStrokeColor = 0;

        // Read once into a local, so a concurrent setEntity cannot swap the entity partway through
        // this pass.
        ECardEntity entity = this.entity;

        // 0x3 covers both the entity bit and the invalidateAll bit, and either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the entity is null, the defaults above remain: false flags, zero prices and
                // null texts.
                if (entity != null) {
                    // read entity.finalPrice
                    entityFinalPrice = entity.getFinalPrice();
                    // read entity.cashbackText
                    entityCashbackText = entity.getCashbackText();
                    // read entity.hasExtraTitle
                    entityHasExtraTitle = entity.getHasExtraTitle();
                    // read entity.hasDiscount
                    entityHasDiscount = entity.getHasDiscount();
                    // read entity.formattedExpirationDate
                    entityFormattedExpirationDate1 = entity.getFormattedExpirationDate();
                    // read entity.hasCashback
                    entityHasCashback = entity.getHasCashback();
                    // read entity.extraTitle
                    entityExtraTitle = entity.getExtraTitle();
                    // read entity.discountText
                    entityDiscountText = entity.getDiscountText();
                    // read entity.originalPrice
                    entityOriginalPrice = entity.getOriginalPrice();
                    // read entity.isSelected
                    entityIsSelected = entity.isSelected();
                    // read entity.isExpirationDateVisible
                    entityIsExpirationDateVisible = entity.isExpirationDateVisible();
                }
            // Bits from 0x4 upward record which side of each condition was taken. They are set
            // only in this local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityHasDiscount) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityHasCashback) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsExpirationDateVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // Prices go through TextFormatter.q and texts through TextFormatter.l even when
                // the entity is null. In that case they receive 0 and null.
                formattedFinalPrice = TextFormatter.q(entityFinalPrice);
                entityCashbackText = TextFormatter.l(entityCashbackText);
            // read entity.hasDiscount ? View.VISIBLE : View.GONE
            entityHasDiscountViewVisibleViewGone = ((entityHasDiscount) ? (View.VISIBLE) : (View.GONE));
                entityFormattedExpirationDate1 = TextFormatter.l(entityFormattedExpirationDate1);
            // read entity.hasCashback ? View.VISIBLE : View.GONE
            entityHasCashbackViewVisibleViewGone = ((entityHasCashback) ? (View.VISIBLE) : (View.GONE));
                entityExtraTitle = TextFormatter.l(entityExtraTitle);
                entityDiscountText = TextFormatter.l(entityDiscountText);
                formattedOriginalPrice = TextFormatter.q(entityOriginalPrice);
            // read entity.isSelected ? color_primary : color_9a
            tvLabelTextColor = getColorFromResource(tvLabel, entityIsSelected ? com.ixlemex.ixlemex.R.color.color_primary : com.ixlemex.ixlemex.R.color.color_9a);
            // read entity.isExpirationDateVisible ? View.VISIBLE : View.GONE
            entityIsExpirationDateVisibleViewVisibleViewGone = ((entityIsExpirationDateVisible) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(entityHasExtraTitle) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // isSelected picks three colours, each resolved against its view's context. When true,
            // tvLabel, tvExtraTitle and the card stroke all get color_primary. When false, they
            // get color_9a, color_3c and color_cb respectively.
            if((dirtyFlags & 0x3L) != 0) {
                if(entityIsSelected) {
                        dirtyFlags |= 0x80L;
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x8000L;
                    }
                }
                else {
                        dirtyFlags |= 0x40L;
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // read entity.hasExtraTitle ? View.VISIBLE : View.GONE
            entityHasExtraTitleViewVisibleViewGone = ((entityHasExtraTitle) ? (View.VISIBLE) : (View.GONE));
            // read entity.isSelected ? color_primary : color_3c
            tvExtraTitleTextColor = ((entityIsSelected) ? (getColorFromResource(tvExtraTitle, com.ixlemex.ixlemex.R.color.color_primary)) : (getColorFromResource(tvExtraTitle, com.ixlemex.ixlemex.R.color.color_3c)));
            // read entity.isSelected ? color_primary : color_cb
            cardRootStrokeColor = ((entityIsSelected) ? (getColorFromResource(cardRoot, com.ixlemex.ixlemex.R.color.color_primary)) : (getColorFromResource(cardRoot, com.ixlemex.ixlemex.R.color.color_cb)));
        }
        // All view writes happen here, after every value is computed. Each boolean drives several
        // views. For example, hasCashback false hides tvCashback, mboundView9 and divider, and
        // hasExtraTitle false hides ivIcon, tvLabel and tvExtraTitle.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardRoot.setStrokeColor(cardRootStrokeColor);
            this.ivIcon.setVisibility(entityHasExtraTitleViewVisibleViewGone);
            this.mboundView9.setVisibility(entityHasCashbackViewVisibleViewGone);
            // The CompoundButton adapter calls setChecked only when the state differs, so
            // rebinding an unchanged selection fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioSelect, entityIsSelected);
            this.tvLabel.setTextColor(tvLabelTextColor);
            this.tvLabel.setVisibility(entityHasExtraTitleViewVisibleViewGone);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // rebinding the same entity leaves the view's text untouched.
            TextViewBindingAdapter.setText(this.tvCashback, entityCashbackText);
            this.tvCashback.setVisibility(entityHasCashbackViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvDiscount, entityDiscountText);
            this.tvDiscount.setVisibility(entityHasDiscountViewVisibleViewGone);
            this.tvExpirationLabel.setVisibility(entityIsExpirationDateVisibleViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvExpirationDate, entityFormattedExpirationDate1);
            this.tvExpirationDate.setVisibility(entityIsExpirationDateVisibleViewVisibleViewGone);
            TextViewBindingAdapter.setText(this.tvExtraTitle, entityExtraTitle);
            this.tvExtraTitle.setTextColor(tvExtraTitleTextColor);
            this.tvExtraTitle.setVisibility(entityHasExtraTitleViewVisibleViewGone);
            // Both prices are always shown. With a null entity they display the result of
            // TextFormatter.q(0).
            TextViewBindingAdapter.setText(this.tvFinalPrice, formattedFinalPrice);
            TextViewBindingAdapter.setText(this.tvOriginalPrice, formattedOriginalPrice);
            this.divider.setVisibility(entityHasCashbackViewVisibleViewGone);
        }

    }

}
