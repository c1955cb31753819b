/*
 * Binds the choose-payment-method screen to a ChoosePaymentMethodViewModel. It observes three
 * LiveData sources from the view model: the selected chain store, the selected payment method, and
 * a Boolean source returned by t(). From these it derives texts, visibilities and enabled states,
 * and it routes three clicks back to the view model. A source change, a new view model or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and rewrites only the views whose inputs are dirty. LiveData
 * registrations are refreshed inside executeBindings, so a newly set view model's sources are
 * observed only after that pass runs.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.fintech.chainstore.FintechChainStoreEntity;
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodViewModel;

public class FragmentChoosePaymentMethodBindingImpl extends FragmentChoosePaymentMethodBinding implements OnClickListener.Listener {

    /**
     * No include entries are declared here, so the include at index 9 is bound by hand in the
     * constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions are given indices 10 to 12, so that
     * mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutMain, 10);
        sViewsWithIds.put(R.id.tvWithdrawDescription, 11);
        sViewsWithIds.put(R.id.buttonsBarrier, 12);
    }
    private final FrameLayout frameLayout;
    /**
     * Bound from bindings[9]; it stays null when that slot is empty.
     */
    private final SkeletonFintechPaymentBinding skeletonPayment;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Bit 0x1 is the chain store, 0x2 the payment method, 0x4 the t() flag, 0x8 a replaced view
     * model and 0x10 a full invalidate. Bits from 0x20 upward are only set on the local copy
     * inside executeBindings. The starting value of -1 is overwritten by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentChoosePaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array: indices 0 to 9 come from the layout's bound views
        // and 10 to 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentChoosePaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration. Index 0 is the root ConstraintLayout.
        super(bindingComponent, root, 3
                , (TextView) bindings[1]
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[7]
                , (Barrier) bindings[12]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[10]
                , (ShapeableImageView) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[11]
        );
        // mapBindings locates bound views by their tags; each tag is set back to null once the
        // view is held in a field.
        this.lblTitle.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnCancel.setTag(null);
        this.layoutRoot.setTag(null);
        this.imgLogo.setTag(null);
        this.frameLayout = (FrameLayout) bindings[5];
        this.frameLayout.setTag(null);
        final Object include9data = bindings[9];
        this.skeletonPayment = include9data != null ? SkeletonFintechPaymentBinding.bind((View) include9data) : null;
        this.recyclerMethods.setTag(null);
        this.lblEmpty.setTag(null);
        this.lblHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // This sets 0x10, so the first pass attaches the listeners and computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x10.
                this.mDirtyFlags = 0x10L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration: 0 for the chain store, 1
        // for the payment method, 2 for the t() flag.
        switch (localFieldId) {
            case 0 :
                return onChainStoreChanged((MutableLiveData<FintechChainStoreEntity>) object, fieldId);
            case 1 :
                return onPaymentMethodChanged((MutableLiveData<FintechPaymentMethodBaseEntity>) object, fieldId);
            case 2 :
                return onBooleanStateChanged((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChainStoreChanged(MutableLiveData<FintechChainStoreEntity> ViewModelChainStore, int fieldId) {
        // Only fieldId 0 marks the view dirty. Returning true makes the base class request a
        // rebind, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPaymentMethodChanged(MutableLiveData<FintechPaymentMethodBaseEntity> ViewModelPaymentMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onBooleanStateChanged(SingleLiveEvent<Boolean> BooleanState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Variable id 24 is the only one this binding accepts. Any other id returns false and
          // leaves the binding unchanged.
          if (24 == variableId) {
            setViewModel((ChoosePaymentMethodViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ChoosePaymentMethodViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the 0x19, 0x1a, 0x1c and 0x1e masks, so a new view model recomputes
            // every data-driven view and re-registers all three sources.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock. Changes arriving after this point
        // are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChoosePaymentMethodViewModel viewModel = this.viewModel;
        String viewModelSelectedPaymentMethodMessage = null;
        boolean hideCancelButton = true;
        String lblHintText;
        LiveData viewModelSelectedPaymentMethod;
        FintechPaymentMethodBaseEntity selectedPaymentMethodEntity;
        boolean hasMessage;
        boolean notLoading;
        boolean isLoading;
        int recyclerVisibility;
        String logoUrl;
        int loadingVisibility;
        boolean isAmountPositive;
        String formattedMessage;
        // 0x1f is any source bit. When none is set, every derived value takes its default, and
        // only the listener step can run.
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Chain-store group: it runs for a store change (0x1), a new view model (0x8) or a
            // full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData viewModelSelectedChainStore;
                if (viewModel != null) {
                    viewModelSelectedChainStore = viewModel.getSelectedChainStore();
                } else {
                    viewModelSelectedChainStore = null;
                }
                // This moves the observer for field 0 onto the current LiveData, or drops it when
                // the view model or source is null.
                updateLiveDataRegistration(0, viewModelSelectedChainStore);
                FintechChainStoreEntity viewModelSelectedChainStoreData;
                if (viewModelSelectedChainStore != null) {
                    viewModelSelectedChainStoreData = (FintechChainStoreEntity) viewModelSelectedChainStore.getValue();
                } else {
                    viewModelSelectedChainStoreData = null;
                }
                String chainStoreName;
                if (viewModelSelectedChainStoreData != null) {
                    chainStoreName = viewModelSelectedChainStoreData.getName();
                    logoUrl = viewModelSelectedChainStoreData.getLogoUrl();
                } else {
                    logoUrl = null;
                    chainStoreName = null;
                }
                // A null name becomes "" before TextFormatter.l. With no store selected,
                // quick_pay_for_vendor is filled with TextFormatter.l("") and logoUrl is null.
                String formattedChainStoreName = TextFormatter.l(chainStoreName != null ? chainStoreName : "");
                lblHintText = lblHint.getResources().getString(R.string.quick_pay_for_vendor, formattedChainStoreName);
            } else {
                logoUrl = null;
                lblHintText = null;
            }
            // Payment-method group, under mask 0x1a: payment method, view model or full
            // invalidate.
            long paymentMethodDirtyFlags = dirtyFlags & 0x1aL;
            if (paymentMethodDirtyFlags != 0L) {
                if (viewModel != null) {
                    viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
                } else {
                    viewModelSelectedPaymentMethod = null;
                }
                updateLiveDataRegistration(1, viewModelSelectedPaymentMethod);
                if (viewModelSelectedPaymentMethod != null) {
                    selectedPaymentMethodEntity = (FintechPaymentMethodBaseEntity) viewModelSelectedPaymentMethod.getValue();
                } else {
                    selectedPaymentMethodEntity = null;
                }
                Integer viewModelSelectedPaymentMethodAmount;
                if (selectedPaymentMethodEntity != null) {
                    viewModelSelectedPaymentMethodMessage = selectedPaymentMethodEntity.getMessage();
                    viewModelSelectedPaymentMethodAmount = selectedPaymentMethodEntity.getAmount();
                } else {
                    viewModelSelectedPaymentMethodMessage = null;
                    viewModelSelectedPaymentMethodAmount = null;
                }
                hasMessage = viewModelSelectedPaymentMethodMessage != null;
                formattedMessage = TextFormatter.l(viewModelSelectedPaymentMethodMessage);
                // safeUnbox turns a null amount into 0. With no method selected, isAmountPositive
                // is false and btnCancel is later disabled.
                int amount = ViewDataBinding.safeUnbox(viewModelSelectedPaymentMethodAmount);
                if (paymentMethodDirtyFlags != 0L) {
                    if (hasMessage) {
                        // 0x100000 records that the message is non-null; it later gates the
                        // emptiness check.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                isAmountPositive = amount > 0;
            } else {
                viewModelSelectedPaymentMethod = null;
                selectedPaymentMethodEntity = null;
                viewModelSelectedPaymentMethodMessage = null;
                formattedMessage = null;
                isAmountPositive = false;
                hasMessage = false;
            }
            // t() group, under mask 0x1e. It also runs on a payment-method change, because the
            // button visibility depends on both sources.
            long loadingDirtyFlags = dirtyFlags & 0x1eL;
            if (loadingDirtyFlags != 0L) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.t();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // A null source or a null value unboxes to false.
                boolean uiLatestApiCallState = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                notLoading = !uiLatestApiCallState;
                isLoading = uiLatestApiCallState;
                if (loadingDirtyFlags != 0L) {
                    // When the flag is false, both 0x1000 and 0x2000 are set. When it is true,
                    // 0x800 and 0x4000 are set instead, and the 0x3000 block below is skipped.
                    if (notLoading) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1eL) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    // 8 is View.GONE and 0 is View.VISIBLE. When the flag is true, frameLayout is
                    // shown and recyclerMethods is hidden; when false, the reverse.
                    recyclerVisibility = isLoading ? 8 : 0;
                    loadingVisibility = isLoading ? 0 : 8;
                } else {
                    recyclerVisibility = 0;
                    loadingVisibility = 0;
                }
            } else {
                isLoading = false;
                loadingVisibility = 0;
                notLoading = false;
                recyclerVisibility = 0;
            }
        } else {
            formattedMessage = null;
            lblHintText = null;
            viewModelSelectedPaymentMethod = null;
            selectedPaymentMethodEntity = null;
            logoUrl = null;
            isLoading = false;
            notLoading = false;
            recyclerVisibility = 0;
            hasMessage = false;
            loadingVisibility = 0;
            isAmountPositive = false;
        }
        // message shown only when it is neither null nor empty
        boolean showMessage;
        // Example: a message of "" sets 0x100000, isEmpty() returns true, and showMessage is
        // false, so lblEmpty stays GONE.
        if ((dirtyFlags & 0x100000L) != 0L) {
            showMessage = !(viewModelSelectedPaymentMethodMessage != null ? viewModelSelectedPaymentMethodMessage.isEmpty() : false);
        } else {
            showMessage = false;
        }
        boolean viewModelSelectedPaymentMethodNull;
        boolean isChargeable;
        // This block runs only when the t() group ran with the flag false. It re-reads the
        // selected method because a flag-only change (dirty 0x4) skipped the payment group,
        // leaving the entity null. Example: the flag turns false while a chargeable method is
        // selected. The re-read finds it, isChargeable becomes true and btnConfirm turns VISIBLE.
        if ((dirtyFlags & 0x3000L) != 0L) {
            if (viewModel != null) {
                viewModelSelectedPaymentMethod = viewModel.getSelectedPaymentMethod();
            }
            updateLiveDataRegistration(1, viewModelSelectedPaymentMethod);
            if (viewModelSelectedPaymentMethod != null) {
                selectedPaymentMethodEntity = (FintechPaymentMethodBaseEntity) viewModelSelectedPaymentMethod.getValue();
            }
            // True only when the flag is false and no payment method is selected.
            viewModelSelectedPaymentMethodNull = (dirtyFlags & 0x2000L) != 0L && selectedPaymentMethodEntity == null;
            isChargeable = (dirtyFlags & 0x1000L) != 0L
                    && (selectedPaymentMethodEntity != null ? selectedPaymentMethodEntity.isChargeable() : false);
        } else {
            viewModelSelectedPaymentMethodNull = false;
            isChargeable = false;
        }
        long buttonsDirtyFlags = dirtyFlags & 0x1eL;
        int btnConfirmVisibility;
        int btnCancelVisibility;
        if (buttonsDirtyFlags != 0L) {
            // While the flag is true, isChargeable is forced false and hideCancelButton keeps its
            // default of true, so both buttons are GONE. When the flag is false, btnCancel hides
            // only if no method is selected, and btnConfirm shows only for a chargeable method.
            if (!notLoading) {
                isChargeable = false;
            }
            if (!isLoading) {
                hideCancelButton = viewModelSelectedPaymentMethodNull;
            }
            if (buttonsDirtyFlags != 0L) {
                dirtyFlags |= isChargeable ? 256L : 128L;
            }
            if ((dirtyFlags & 0x1eL) != 0L) {
                dirtyFlags |= hideCancelButton ? 262144L : 131072L;
            }
            btnConfirmVisibility = isChargeable ? 0 : 8;
            btnCancelVisibility = hideCancelButton ? 8 : 0;
        } else {
            btnConfirmVisibility = 0;
            btnCancelVisibility = 0;
        }
        long messageDirtyFlags = dirtyFlags & 0x1aL;
        int lblEmptyVisibility;
        if (messageDirtyFlags != 0L) {
            // A null message also hides lblEmpty, even though showMessage was never evaluated for
            // it.
            if (!hasMessage) {
                showMessage = false;
            }
            if (messageDirtyFlags != 0L) {
                dirtyFlags |= showMessage ? 64L : 32L;
            }
            lblEmptyVisibility = showMessage ? 0 : 8;
        } else {
            lblEmptyVisibility = 0;
        }
        // The listeners do not depend on data, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.lblTitle.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback3);
            this.btnCancel.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1eL) != 0L) {
            this.btnConfirm.setVisibility(btnConfirmVisibility);
            this.btnCancel.setVisibility(btnCancelVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // btnCancel is enabled only when the selected method's amount is above 0. A null
            // amount counts as 0.
            this.btnCancel.setEnabled(isAmountPositive);
            TextViewBindingAdapter.setText(this.lblEmpty, formattedMessage);
            this.lblEmpty.setVisibility(lblEmptyVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            ShapeableImageView logoView = this.imgLogo;
            // The logo is loaded from logoUrl with ic_placeholder_small passed alongside it.
            // logoUrl is null when no chain store is selected.
            com.microsoft.clarity.vv.BindingAdapters.h(logoView, logoUrl,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(logoView.getContext(), R.drawable.ic_placeholder_small),
                    null, null, null);
            TextViewBindingAdapter.setText(this.lblHint, lblHintText);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            // frameLayout receives the flag through BindingAdapters.s before its own visibility is
            // set.
            com.microsoft.clarity.vv.BindingAdapters.s(this.frameLayout, isLoading);
            this.frameLayout.setVisibility(loadingVisibility);
            this.recyclerMethods.setVisibility(recyclerVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {


            // sourceId 1 is lblTitle (dismissPaymentSheet), 3 is btnConfirm (confirmPaymentMethod)
            // and 2 is btnCancel (logPaymentSelected). The view model is read at click time, so a
            // click made while it is null does nothing.
            switch(sourceId) {
                case 1: {
                        ChoosePaymentMethodViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = false;


                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {



                            viewModel.dismissPaymentSheet();
                        }
                    break;
                }
                case 3: {
                        ChoosePaymentMethodViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = false;


                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {



                            viewModel.confirmPaymentMethod();
                        }
                    break;
                }
                case 2: {
                        ChoosePaymentMethodViewModel viewModel = this.viewModel;
                        boolean viewModelJavaLangObjectNull = false;


                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {



                            viewModel.logPaymentSelected();
                        }
                    break;
                }
            }
    }
}
