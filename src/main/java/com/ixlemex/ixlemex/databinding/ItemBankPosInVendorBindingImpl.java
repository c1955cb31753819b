/*
 * Fills a vendor payment-type row from a VendorPaymentTypeEntity. The entity comes in through
 * setPaymentType or setVariable with id 2, which sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under a lock, reads the bank logo and title, then passes the
 * logo to the image adapter and sets the title text. A null entity shows null for both.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemBankPosInVendorBindingImpl extends ItemBankPosInVendorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is pinned by id. All three slots come from the tagged root, logo and title
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemBankPosInVendorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are root, bankLogo and the title TextView, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBankPosInVendorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.bankLogo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the constructor's call forces a first bind
                // even with no payment type set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Other ids return false so callers know the variable is not on
        // this layout.
        if (2 == variableId) {
            setPaymentType((com.ixlemex.domain.entity.vendor.VendorPaymentTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaymentType(@Nullable com.ixlemex.domain.entity.vendor.VendorPaymentTypeEntity PaymentType) {
        this.mPaymentType = PaymentType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps a setter call made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        // field/variable declarations
        com.ixlemex.domain.entity.vendor.VendorPaymentTypeEntity paymentType = mPaymentType;
        java.lang.String paymentTypeBankLogo = null;
        java.lang.String paymentTypeBankTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Both values stay null when no entity is set.
                if (paymentType != null) {
                    // read paymentType.bankLogo
                    paymentTypeBankLogo = paymentType.getBankLogo();
                    // read paymentType.bankTitle
                    paymentTypeBankTitle = paymentType.getBankTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo string goes to BindingAdapters.g with four null extra arguments. The title
            // goes to the unnamed TextView in slot 2.
            com.microsoft.clarity.vv.BindingAdapters.g(this.bankLogo, paymentTypeBankLogo, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView2, paymentTypeBankTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentType
        flag 1 (0x2L): null
    flag mapping end*/
}
