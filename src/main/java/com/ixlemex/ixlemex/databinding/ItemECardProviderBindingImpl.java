package com.ixlemex.ixlemex.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity;
import com.ixlemex.ixlemex.R;

public class ItemECardProviderBindingImpl extends ItemECardProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.imgBackgroundColor to slot 10 of the bindings array. This view has no bound
     * expression and is located by its id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBackgroundColor, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The title text (slot 2) and this view (slot 9) are bound but have no public field. This one
     * shares cashback visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemECardProviderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 11 covers slots 0 to 10, including slot 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemECardProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as: card 0, background 10, logo 1, cashback 8, discount 4, discount label 5,
        // cashback label 6, cashback icon 7, discount icon 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Only views found by their tags have the tag cleared. The background view, found by id,
        // is skipped.
        this.cardView.setTag(null);
        this.logoView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.cashbackView.setTag(null);
        this.discountView.setTag(null);
        this.discountLabel.setTag(null);
        this.cashbackLabel.setTag(null);
        this.cashbackIcon.setTag(null);
        this.discountIcon.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
            // Replaces all bits with 0x2, and 0x2 & 0x3 is nonzero, so the next pass refreshes
            // every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the provider
        if (2 == variableId) {
            setProvider((com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvider(@Nullable com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity Provider) {
        this.provider = Provider;
        synchronized(this) {
            // Bit 0x1 also matches the 0x3 mask, so setting a provider refreshes every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setProvider call made during
            // binding schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // provider
        ECardProvidersEntity provider = this.provider;
        // provider.hasCashback
        boolean providerHasCashback = false;
        // provider.title
        java.lang.String providerTitle = null;
        // provider.cashbackText
        java.lang.String providerCashbackText = null;
        // provider.discountText
        java.lang.String providerDiscountText = null;
        // provider.hasDiscount
        boolean providerHasDiscount = false;
        // provider.icon
        java.lang.String providerIcon = null;
        // provider.hasDiscount && provider.hasCashback
        boolean hasCashbackAndDiscount = false;

        int cashbackLabelVISIBLEGONE = 0;
        int cashbackIconVISIBLEGONE = 0;
        int discountViewVISIBLEGONE = 0;

        // 0x3 means the provider changed or a full rebind is pending. With a null provider both
        // flags stay false and all texts go through TextFormatter.l(null).
        if ((dirtyFlags & 0x3L) != 0) {
            if (provider != null) {
                providerHasCashback = provider.getHasCashback();
                providerTitle = provider.getTitle();
                providerCashbackText = provider.getCashbackText();
                providerDiscountText = provider.getDiscountText();
                providerHasDiscount = provider.getHasDiscount();
                providerIcon = provider.getIcon();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerHasCashback) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(providerHasDiscount) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // One visibility value drives the cashback text, the view in slot 9 and the
                // cashback icon.
                cashbackIconVISIBLEGONE = ((providerHasCashback) ? View.VISIBLE : View.GONE);
                // The title and both amount texts pass through TextFormatter.l even when the
                // provider is null.
                providerTitle = TextFormatter.l(providerTitle);
                providerCashbackText = TextFormatter.l(providerCashbackText);
                providerDiscountText = TextFormatter.l(providerDiscountText);
                discountViewVISIBLEGONE = ((providerHasDiscount) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // This is true only when both flags are set. For example, with cashback true and
                // discount false it is false, so the cashback label is GONE while the cashback
                // text and icon stay VISIBLE.
                hasCashbackAndDiscount = ((providerHasDiscount) ? providerHasCashback : false);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCashbackAndDiscount) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                cashbackLabelVISIBLEGONE = ((hasCashbackAndDiscount) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // BindingAdapters.h receives the icon string and a small placeholder drawable. With a
            // null provider the icon string is null.
            com.microsoft.clarity.vv.BindingAdapters.h(this.logoView, providerIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(logoView.getContext(), R.drawable.ic_placeholder_small), null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, providerTitle);
            this.mboundView9.setVisibility(cashbackIconVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashbackView, providerCashbackText);
            this.cashbackView.setVisibility(cashbackIconVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, providerDiscountText);
            this.discountView.setVisibility(discountViewVISIBLEGONE);
            // The discount text, label and icon share one visibility. Only the cashback label uses
            // the combined condition.
            this.discountLabel.setVisibility(discountViewVISIBLEGONE);
            this.cashbackLabel.setVisibility(cashbackLabelVISIBLEGONE);
            this.cashbackIcon.setVisibility(cashbackIconVISIBLEGONE);
            this.discountIcon.setVisibility(discountViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): provider
        flag 1 (0x2L): null
    flag mapping end*/
}
