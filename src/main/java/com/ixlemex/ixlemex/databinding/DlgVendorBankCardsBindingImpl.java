/*
 * Fills the vendor bank-cards dialog from a VendorViewModel. executeBindings() reads the vendor
 * from the model's LiveData, takes its extra data, and uses the all-POS-supported flag to decide
 * whether the payment-type list shows and which support text appears. Bits 0x1 (LiveData changed),
 * 0x2 (model set) and 0x4 (invalidateAll) start a pass. Inside the pass, bit 0x8 marks that the
 * partial-support text must be built.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.domain.entity.vendor.VendorExtraEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

import java.util.List;

public class DlgVendorBankCardsBindingImpl extends DlgVendorBankCardsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imgLogo is located by id alone at slot 3, and no expression sets anything on it.
        sViewsWithIds.put(R.id.imgLogo, 3);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public DlgVendorBankCardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgVendorBankCardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable local field: the vendor LiveData in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBankCards.setTag(null);
        this.tvPosSupported.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A fieldId of 0 signals a whole-value change of the LiveData. Only that case sets bit 0x1 and
     * asks for a rebind.
     */
    private boolean onChangeEntityLiveData(MutableLiveData<VendorEntity> EntityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 0x4 alone already lies inside the 0x7 mask,
                // so the pass still refreshes the list and the text.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 24 is accepted; any other id returns false.
            if (24 == variableId) {
                setViewModel((VendorViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(VendorViewModel ViewModel) {
        // The field is set first and the bit second, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and reset under the lock, so a change during this pass schedules a new
        // pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VendorViewModel viewModel = mViewModel;
        String posSupportedText = null;
        long changedFlags = dirtyFlags & 0x7L;
        VendorEntity entity;
        boolean entityExtraAllPosSupported;
        int bankCardsVisibility;
        ItemBinding paymentTypeAdapter;
        List EntityExtraPaymentTypes;
        if (changedFlags != 0) {
            LiveData entityLiveData;
            if(viewModel != null) {
                entityLiveData = viewModel.getVendorLiveData();
                paymentTypeAdapter = viewModel.getPaymentTypeAdapter();
            } else {
                paymentTypeAdapter = null;
                entityLiveData = null;
            }

            updateLiveDataRegistration(0, entityLiveData);

            if (entityLiveData != null) {
                entity = (VendorEntity) entityLiveData.getValue();
            } else {
                entity = null;
            }

            VendorExtraEntity entityExtra;
            // A null vendor or a null extra leaves the payment types null and all-POS-supported
            // false, which the code treats as partial support.
            if (entity != null) {
                entityExtra = entity.getExtra();
            } else {
                entityExtra = null;
            }

            if (entityExtra != null) {
                EntityExtraPaymentTypes = entityExtra.getPaymentTypes();
                entityExtraAllPosSupported = entityExtra.isAllPosSupported();
            } else {
                EntityExtraPaymentTypes = null;
                entityExtraAllPosSupported = false;
            }

            // Bit 0x8 (partial) or 0x10 (all) is added only to the local copy, to steer the choice
            // of text below.
            if (changedFlags != 0) {
                if(entityExtraAllPosSupported) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= entityExtraAllPosSupported ? 0x40L : 0x20L;
            }

            // the card list is hidden when every POS is supported
            bankCardsVisibility = entityExtraAllPosSupported ? View.GONE : View.VISIBLE;
        } else {
            entity = null;
            paymentTypeAdapter = null;
            EntityExtraPaymentTypes = null;
            entityExtraAllPosSupported = false;
            bankCardsVisibility = 0;
        }
        String partialPosSupportedText;
        // The partial text is built from the text view's own resources. Example: with partial
        // support and no vendor, safeUnbox turns the null percent into zero, and its
        // String.valueOf form passes through TextFormatter.l into the vendor_partial_pos_supported
        // format.
        if ((dirtyFlags & 0x8L) != 0) {
            String formatOfflineMaxCashbackPercent = TextFormatter.l(String.valueOf(ViewDataBinding.safeUnbox(entity != null
                    ? entity.getOfflineMaxCashbackPercent() : null)));
            partialPosSupportedText = this.tvPosSupported.getResources().getString(R.string.vendor_partial_pos_supported
                , formatOfflineMaxCashbackPercent);
        } else {
            partialPosSupportedText = null;
        }
        long textFlags = dirtyFlags & 0x7L;
        if (textFlags != 0) {
                // With all POS supported, the fixed vendor_all_pos_supported string is used and
                // the partial text, left null, is ignored.
                posSupportedText = entityExtraAllPosSupported
                        ? this.tvPosSupported.getResources().getString(R.string.vendor_all_pos_supported)
                        : partialPosSupportedText;
        }
        if (textFlags != 0) {
            // When not every POS is supported the list stays visible, even if the payment types
            // are null.
            this.rvBankCards.setVisibility(bankCardsVisibility);
            // A null model gives a null item binding here.
            BindingRecyclerViewAdapters.setAdapter(this.rvBankCards, paymentTypeAdapter, EntityExtraPaymentTypes, null, null, null, null);
            TextViewBindingAdapter.setText(this.tvPosSupported, posSupportedText);
        }
    }
}
