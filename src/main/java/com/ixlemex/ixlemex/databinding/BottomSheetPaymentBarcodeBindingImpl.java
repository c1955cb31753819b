/*
 * Keeps the payment barcode bottom sheet's views in step with a ChoosePaymentMethodViewModel
 * through Android data binding. Setting the view model, or a change in any of the five observed
 * LiveData values, sets bits in dirtyFlags and requests a rebind. executeBindings then snapshots
 * those bits, re-reads only the LiveData whose bits are set, re-registers their observers, and
 * pushes title text, the barcode and visibility to the views. Bit 0x1 tracks the wallet method,
 * 0x2 the error flag, 0x4 the barcode, 0x8 the selected method, 0x10 the loading flag, 0x20 the
 * view model and 0x40 a full refresh. Clicks on four views come back through
 * _internalCallbackOnClick, which forwards them to the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.microsoft.clarity.vv.BindingAdapters;
import com.ixlemex.domain.entity.fintech.paymethod.FintechPaymentMethodBaseEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.fintech.wallet.choose.ChoosePaymentMethodViewModel;

/**
 * Implementing the generated Listener lets each of its OnClickListener instances call back into
 * _internalCallbackOnClick with its own source id.
 */
public class BottomSheetPaymentBarcodeBindingImpl extends BottomSheetPaymentBarcodeBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the array that mapBindings fills; these nine views in
        // slots 10 to 18 are only handed to the superclass, while slots 0 to 9 have their tags
        // cleared in the constructor and are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTitle, 10);
        sViewsWithIds.put(R.id.tvBarcodeDescription, 11);
        sViewsWithIds.put(R.id.imgBarcode, 12);
        sViewsWithIds.put(R.id.tvBarcodeCode, 13);
        sViewsWithIds.put(R.id.tvTimerIcon, 14);
        sViewsWithIds.put(R.id.tvTimer, 15);
        sViewsWithIds.put(R.id.barrierBarcode, 16);
        sViewsWithIds.put(R.id.imgNoInternet, 17);
        sViewsWithIds.put(R.id.tvNoInternetDesc, 18);
    }
    /**
     * Slot 0 of the bindings array, the root; it is the view given to BindingAdapters.e with the
     * barcode value.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // views
    private final android.widget.Button backButton;
    // listeners
    private final android.view.View.OnClickListener payClickListener;
    private final android.view.View.OnClickListener walletClickListener;
    private final android.view.View.OnClickListener retryClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    // old state
    private java.lang.String previousSubtitle;
    /**
     * The initial -1 marks every bit until the constructor's invalidateAll replaces it with 0x40;
     * each access is inside synchronized(this) because several methods read and write it.
     */
    private long dirtyFlags = -1L;

    public BottomSheetPaymentBarcodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the number of slots mapBindings fills, indices 0 to 18, which matches the highest
        // index used below.
        this(bindingComponent, root, BottomSheetPaymentBarcodeBindingImpl.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private BottomSheetPaymentBarcodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observed LiveData fields, local ids 0 to 4, on which onFieldChange
        // dispatches.
        super(bindingComponent, root, 5, (Barrier) bindings[16], (Barrier) bindings[10], (MaterialButton) bindings[6], (MaterialButton) bindings[5],
                (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[17], (ConstraintLayout) bindings[7], (CircularProgressIndicator) bindings[9],
                (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[18], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[1], (TextView) bindings[4]);
        // mapBindings has already used these views' tags to place them in the array, so the tags
        // are set to null here.
        btnClose.setTag(null);
        btnChargeWallet.setTag(null);
        bottomLayout.setTag(null);
        imgClose.setTag(null);
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag(null);
        backButton = (Button) bindings[8];
        backButton.setTag(null);
        rootLayout.setTag(null);
        progressIndicator.setTag(null);
        tvTitle.setTag(null);
        fifthText.setTag(null);
        setRootTag(root);
        // The int is the source id passed to _internalCallbackOnClick(): 1 imgClose, 2 btnChargeWallet, 3 btnClose, 4
        // backButton. See _internalCallbackOnClick() for the action each one triggers.
        payClickListener = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 3);
        walletClickListener = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        retryClickListener = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 4);
        cancelClickListener = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 2);
        // Sets only the 0x40 full-refresh bit, so the first executeBindings attaches the listeners
        // and evaluates every expression.
        invalidateAll();
    }

    /**
     * Field id 0 signals a changed LiveData value; it sets bit 0x4 so the next pass re-reads the
     * barcode and rebinds rootLayout2. Returning true tells the base class a rebind is needed, and
     * any other id is ignored.
     */
    private boolean onChangeViewModelBarcode(SingleLiveEvent<java.lang.String> g, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 makes the next pass recompute the bottomLayout and progressIndicator visibility.
     */
    private boolean onChangeViewModelLoading(SingleLiveEvent<java.lang.Boolean> g, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1 makes the next pass recompute the btnChargeWallet and fifthText visibility.
     */
    private boolean onChangeViewModelWalletMethod(MutableLiveData<FintechPaymentMethodBaseEntity> t, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 makes the next pass rebuild the tvTitle text.
     */
    private boolean onChangeViewModelSelectedMethod(MutableLiveData<FintechPaymentMethodBaseEntity> t, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 drives rootLayout's visibility and, because 0x72 includes it, the bottomLayout and
     * progressIndicator visibility too.
     */
    private boolean onChangeViewModelNoInternet(SingleLiveEvent<java.lang.Boolean> g, int propertyId) {
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x40 full-refresh bit, counts as pending.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every mask tested in executeBindings
            // includes 0x40, so this one bit stands for all of them.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateLiveDataRegistration in
        // executeBindings: 0 wallet method, 1 error flag, 2 barcode, 3 selected method, 4 loading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelWalletMethod((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelNoInternet((SingleLiveEvent) object, fieldId);
            case 2:
                return onChangeViewModelBarcode((SingleLiveEvent) object, fieldId);
            case 3:
                return onChangeViewModelSelectedMethod((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewModelLoading((SingleLiveEvent) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the id this binding accepts for its viewModel variable, the same id setViewModel
        // passes to notifyPropertyChanged; any other id is reported as unhandled.
        if (24 == variableId) {
            setViewModel((ChoosePaymentMethodViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read once per click; with none set, a click does nothing.
        ChoosePaymentMethodViewModel model = viewModel;
        switch (sourceId) {
            // Source ids 1, 3 and 4 are imgClose, btnClose and backButton, and all three close the
            // screen.
            case 1:
            case 3:
            case 4:
                if (model != null) {
                    model.closeScreen();
                }
                break;
            // Source id 2 is btnChargeWallet, which confirms the selection.
            case 2:
                if (model != null) {
                    model.confirmSelection();
                }
                break;
        }
    }

    @Override
    public void setViewModel(ChoosePaymentMethodViewModel model) {
        viewModel = model;
        synchronized (this) {
            // Bit 0x20 is in every LiveData mask, so a new view model makes executeBindings fetch
            // and re-register all five of its LiveData.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being updated sets a fresh bit and is handled by the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChoosePaymentMethodViewModel model = viewModel;
        // 8 and the later 4 are View.GONE and View.INVISIBLE; 0 is View.VISIBLE.
        int gone = 8;
        Boolean missingValue = null;
        SingleLiveEvent<Boolean> noInternetData = null;
        // Defaults to 1 (hide) and is lowered only when loading is true and no error is shown.
        int hideProgress = 1;
        int chargeVisibility;
        int amountNoticeVisibility;
        Boolean noInternetValue;
        int noInternet;
        int noInternetVisibility;
        String barcode;
        String title;
        int invisible;
        int notLoading;
        int loading;
        // 0x7f covers the five LiveData bits plus 0x20 and 0x40; when none of them is set, the
        // else branch leaves every derived value at its default.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 means the wallet value, a new view model or a full refresh.
            long walletDirty = dirtyFlags & 0x61L;
            if (walletDirty != 0L) {
                LiveData walletData;
                if (model != null) {
                    walletData = model.getPaymentMethodToPay();
                } else {
                    walletData = null;
                }
                updateLiveDataRegistration(0, walletData);
                FintechPaymentMethodBaseEntity walletMethod;
                if (walletData != null) {
                    walletMethod = (FintechPaymentMethodBaseEntity) walletData.getValue();
                } else {
                    walletMethod = null;
                }
                boolean chargeable;
                Integer amount;
                if (walletMethod != null) {
                    chargeable = walletMethod.isChargeable();
                    amount = walletMethod.getAmount();
                } else {
                    amount = null;
                    chargeable = false;
                }
                int chargeableFlag;
                if (chargeable) {
                    chargeableFlag = 1;
                } else {
                    chargeableFlag = 0;
                }
                // safeUnbox turns a null amount into 0, so a missing wallet method counts as below
                // the limit and shows fifthText.
                int amountValue = ViewDataBinding.safeUnbox(amount);
                if (walletDirty != 0L) {
                    // Bits from 0x80 upward record which branch each condition took; only 0x800
                    // and 0x20000 are tested again, in the error-flag block after the loading
                    // group.
                    dirtyFlags |= chargeableFlag != 0 ? 1048576L : 524288L;
                }
                // A chargeable method shows btnChargeWallet; otherwise it is GONE.
                chargeVisibility = chargeableFlag != 0 ? 0 : 8;
                int belowLimit;
                // Example: an amount of 1500000 gives belowLimit 1 and fifthText VISIBLE, while
                // 2000000 or more gives GONE.
                if (amountValue < 2000000) {
                    belowLimit = 1;
                } else {
                    belowLimit = 0;
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    dirtyFlags |= belowLimit != 0 ? 256L : 128L;
                }
                amountNoticeVisibility = belowLimit != 0 ? 0 : 8;
            } else {
                amountNoticeVisibility = 0;
                chargeVisibility = 0;
            }
            // 0x62 means the error flag, a new view model or a full refresh.
            long noInternetDirty = dirtyFlags & 0x62L;
            if (noInternetDirty != 0L) {
                if (model != null) {
                    noInternetData = model.getShowErrorLoading();
                } else {
                    noInternetData = null;
                }
                updateLiveDataRegistration(1, noInternetData);
                if (noInternetData != null) {
                    noInternetValue = noInternetData.getValue();
                } else {
                    noInternetValue = null;
                }
                if (ViewDataBinding.safeUnbox(noInternetValue)) {
                    noInternet = 1;
                } else {
                    noInternet = 0;
                }
                if (noInternetDirty != 0L) {
                    if (noInternet != 0) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // rootLayout is shown only while the error flag is true; a null value unboxes to
                // false, so it stays GONE.
                if (noInternet == 0) {
                    noInternetVisibility = 8;
                } else {
                    noInternetVisibility = 0;
                }
            } else {
                noInternetData = null;
                noInternetValue = null;
                noInternet = 0;
                noInternetVisibility = 0;
            }
            // 0x64 means the barcode value, a new view model or a full refresh; the string read
            // here is what BindingAdapters.e receives.
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData barcodeData;
                if (model != null) {
                    barcodeData = model.p();
                } else {
                    barcodeData = null;
                }
                updateLiveDataRegistration(2, barcodeData);
                if (barcodeData != null) {
                    barcode = (String) barcodeData.getValue();
                } else {
                    barcode = null;
                }
            } else {
                barcode = null;
            }
            // 0x68 means the selected method, a new view model or a full refresh.
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData selectedData;
                if (model != null) {
                    selectedData = model.getSelectedPaymentMethod();
                } else {
                    selectedData = null;
                }
                updateLiveDataRegistration(3, selectedData);
                FintechPaymentMethodBaseEntity selectedMethod;
                if (selectedData != null) {
                    selectedMethod = (FintechPaymentMethodBaseEntity) selectedData.getValue();
                } else {
                    selectedMethod = null;
                }
                String methodTitle = TextFormatter.l(selectedMethod != null ? selectedMethod.getTitle() : null);
                // The selected method's title, passed through TextFormatter.l, fills the
                // pay_with_ixlemex_wallet format string. A null method passes null to TextFormatter.l.
                title = tvTitle.getResources().getString(R.string.pay_with_ixlemex_wallet, methodTitle);
            } else {
                title = null;
            }
            // 0x72 includes the error bit 0x2 as well as the loading bit 0x10, because the content
            // and progress visibility depend on both.
            long loadingDirty = dirtyFlags & 0x72L;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.getLoadingBarcode();
                } else {
                    loadingData = null;
                }
                invisible = 4;
                updateLiveDataRegistration(4, loadingData);
                // missingValue is always null, so without a loading LiveData isLoading is false.
                boolean isLoading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : missingValue);
                if (!isLoading) {
                    notLoading = 1;
                } else {
                    notLoading = 0;
                }
                // loading and notLoading are always opposites; both feed the visibility step
                // below.
                if (isLoading) {
                    loading = 1;
                } else {
                    loading = 0;
                }
                if (loadingDirty != 0L) {
                    dirtyFlags |= notLoading != 0 ? 262144L : 131072L;
                }
                if ((dirtyFlags & 0x72L) != 0L) {
                    dirtyFlags |= loading != 0 ? 4096L : 2048L;
                }
            } else {
                invisible = 4;
                loading = 0;
                notLoading = 0;
            }
        } else {
            invisible = 4;
            title = null;
            barcode = null;
            noInternetValue = null;
            noInternet = 0;
            noInternetVisibility = 0;
            amountNoticeVisibility = 0;
            chargeVisibility = 0;
            loading = 0;
            notLoading = 0;
        }
        // 0x800 is set when not loading and 0x20000 when loading, so this runs whenever the
        // loading group was evaluated and makes noInternet hold the current error flag even when
        // only the loading bit was dirty.
        if ((dirtyFlags & 0x20800L) != 0L) {
            LiveData noInternetLiveData = model != null ? model.getShowErrorLoading() : noInternetData;
            updateLiveDataRegistration(1, noInternetLiveData);
            if (ViewDataBinding.safeUnbox(noInternetLiveData != null ? (Boolean) noInternetLiveData.getValue() : noInternetValue)) {
                noInternet = 1;
            } else {
                noInternet = 0;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                dirtyFlags |= noInternet != 0 ? 16384L : 8192L;
            }
        }
        long visibilityDirty = dirtyFlags & 0x72L;
        int contentVisibility;
        int progressVisibility;
        // Example: loading true and error false give hideContent 1, so bottomLayout is INVISIBLE,
        // and hideProgress 0, so progressIndicator is VISIBLE; loading false with no error shows
        // the content and hides the progress, and an error hides both.
        if (visibilityDirty != 0L) {
            int hideContent;
            if (loading != 0) {
                hideContent = 1;
            } else {
                hideContent = noInternet;
            }
            if (notLoading == 0) {
                hideProgress = noInternet;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hideContent != 0 ? 65536L : 32768L;
            }
            if ((dirtyFlags & 0x72L) != 0L) {
                dirtyFlags |= hideProgress != 0 ? 1024L : 512L;
            }
            // INVISIBLE rather than GONE keeps bottomLayout's space in the layout while it is
            // hidden.
            contentVisibility = hideContent == 0 ? 0 : invisible;
            progressVisibility = hideProgress == 0 ? 0 : gone;
        } else {
            progressVisibility = 0;
            contentVisibility = 0;
        }
        // Listeners are attached only on a full refresh and never change afterwards;
        // btnChargeWallet ends up confirming, and the other three views close the screen.
        if ((0x40L & dirtyFlags) != 0L) {
            btnClose.setOnClickListener(payClickListener);
            btnChargeWallet.setOnClickListener(cancelClickListener);
            imgClose.setOnClickListener(walletClickListener);
            backButton.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            btnChargeWallet.setVisibility(chargeVisibility);
            fifthText.setVisibility(amountNoticeVisibility);
        }
        if ((dirtyFlags & 0x72L) != 0L) {
            bottomLayout.setVisibility(contentVisibility);
            progressIndicator.setVisibility(progressVisibility);
        }
        long barcodeDirty = 0x64L & dirtyFlags;
        if (barcodeDirty != 0L) {
            // previousSubtitle is passed as the old value, so the adapter receives both the
            // previous and the new barcode.
            BindingAdapters.e(rootLayout2, previousSubtitle, barcode);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            rootLayout.setVisibility(noInternetVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, title);
        }
        // Saved only after the adapter call, so the field still holds the old value during that
        // call.
        if (barcodeDirty != 0L) {
            previousSubtitle = barcode;
        }
    }
}
