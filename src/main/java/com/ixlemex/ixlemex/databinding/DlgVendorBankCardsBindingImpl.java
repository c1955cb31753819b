package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.microsoft.clarity.a00.d;
import com.microsoft.clarity.a00.f;
import com.microsoft.clarity.e2.b;
import com.microsoft.clarity.f2.e;
import com.microsoft.clarity.t2.p;
import com.microsoft.clarity.uv.w;
import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.domain.entity.vendor.VendorExtraEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

import java.util.List;

public class DlgVendorBankCardsBindingImpl extends DlgVendorBankCardsBinding {

    private static final ViewDataBinding.i sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // imgLogo has an id but no binding expression, so it is located by id at index 3 rather
        // than by tag.
        sViewsWithIds.put(R.id.imgLogo, 3);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;

    public DlgVendorBankCardsBindingImpl(b bindingComponent, View root) {
        // The array has 4 slots: 0 is the root, 1 and 2 are tagged, and 3 is imgLogo.
        this(bindingComponent, root, ViewDataBinding.F(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DlgVendorBankCardsBindingImpl(b bindingComponent, View root, Object[] bindings) {
        // One observed field: the vendor LiveData in slot 0.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvBankCards.setTag(null);
        this.tvPosSupported.setTag(null);
        S(root);
        C();
    }

    /**
     * Only fieldId 0 sets bit 0x1 (entity changed).
     */
    private boolean onChangeEntityLiveData(p<VendorEntity> EntityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean A() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void C() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        K();
    }

    @Override
    protected boolean G(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityLiveData((p) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean T(int variableId, Object variable)  {
        boolean variableSet = true;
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        e(24);
        super.K();
    }

    @Override
    protected void o() {
        long dirtyFlags;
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
        f paymentTypeAdapter;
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

            W(0, entityLiveData);

            // Entity and extra may each be null. Either one leaves the payment types null and
            // allPosSupported false.
            if (entityLiveData != null) {
                entity = (VendorEntity) entityLiveData.f();
            } else {
                entity = null;
            }

            VendorExtraEntity entityExtra;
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

            // Bit 0x8 is set only when not every POS is supported. Because the partial text
            // depends on it, that text is built only in this case.
            if (changedFlags != 0) {
                if(entityExtraAllPosSupported) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // 0x40 and 0x20 are set but never read.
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
        // With a null entity, M receives null and its result goes through String.valueOf, so the
        // text is formatted without a cashback value.
        if ((dirtyFlags & 0x8L) != 0) {
            String formatOfflineMaxCashbackPercent = w.l(String.valueOf(ViewDataBinding.M(entity != null
                    ? entity.getOfflineMaxCashbackPercent() : null)));
            partialPosSupportedText = this.tvPosSupported.getResources().getString(R.string.vendor_partial_pos_supported
                , formatOfflineMaxCashbackPercent);
        } else {
            partialPosSupportedText = null;
        }
        // Mask 0x7 means the entity changed, a view model was set, or a full refresh was
        // requested.
        long textFlags = dirtyFlags & 0x7L;
        if (textFlags != 0) {
                posSupportedText = entityExtraAllPosSupported
                        ? this.tvPosSupported.getResources().getString(R.string.vendor_all_pos_supported)
                        : partialPosSupportedText;
        }
        if (textFlags != 0) {
            this.rvBankCards.setVisibility(bankCardsVisibility);
            d.a(this.rvBankCards, paymentTypeAdapter, EntityExtraPaymentTypes, null, null, null, null);
            e.c(this.tvPosSupported, posSupportedText);
        }
    }
}
