/*
 * Binds the pay-bill screen's views to a CreditifyPayBillViewModel. Five LiveData values from the
 * view model feed the labels, the amount field, a switch, a progress overlay and a message
 * adapter. Two inverse listeners write the typed amount and the switch state back into the view
 * model. LiveData notifications and setViewModel() only set bits in dirtyFlags and request a
 * rebind; executeBindings() later takes those bits, re-registers just the LiveData whose bits are
 * set and updates only the affected views. Clicks on the close icon, pay button and cancel button
 * come back through numbered OnClickListener callbacks and are routed to view model methods by
 * _internalCallbackOnClick().
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity;
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierOpenBillEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.bill.CreditifyPayBillViewModel;

/**
 * Implements OnClickListener.Listener so the three click listeners built in the constructor can
 * call back into this binding with their numeric id.
 */
public class FragmentCreditifyPayBillBindingImpl extends FragmentCreditifyPayBillBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views located by their id rather than by a binding tag; mapBindings stores each one at the
     * given index (16 to 32) of the objects array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.constraintLayout, 16);
        viewsWithIds.put(R.id.tvTitle, 17);
        viewsWithIds.put(R.id.imgMiddleBackground, 18);
        viewsWithIds.put(R.id.tvTotalBillTitle, 19);
        viewsWithIds.put(R.id.tvPayableAmountToman, 20);
        viewsWithIds.put(R.id.tvTotalWage, 21);
        viewsWithIds.put(R.id.tvTotalWageTooman, 22);
        viewsWithIds.put(R.id.tvLastBill, 23);
        viewsWithIds.put(R.id.tvLastBillTooman, 24);
        viewsWithIds.put(R.id.tvLasPayedBill, 25);
        viewsWithIds.put(R.id.tvLasPayedBillTooman, 26);
        viewsWithIds.put(R.id.tvPaymentDeadLine, 27);
        viewsWithIds.put(R.id.imgThirdBackground, 28);
        viewsWithIds.put(R.id.tvPayableNowTitle, 29);
        viewsWithIds.put(R.id.tvPayableNowTooman, 30);
        viewsWithIds.put(R.id.tvPaySomePartOfBill, 31);
        viewsWithIds.put(R.id.separatorBtn, 32);
    }
    /**
     * Message last handed to the coordinatorLayout adapter. It is passed back as the previous
     * value on the next message rebind and is replaced only after that call.
     */
    private String cachedText;
    /**
     * Held only in this class, not in the base binding; its visibility follows the
     * payment-in-progress value.
     */
    private final android.widget.FrameLayout mboundView15;
    /**
     * Also held only here; executeBindings() fills it with the formatted respite date of the open
     * bill.
     */
    private final TextView tvErrorPayableText;
    /**
     * Built once in the constructor and attached only during the full-rebind pass.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * Inverse side of the two-way amount binding: after an edit it copies inputField's text into
     * the view model's chargeAmountInput, and writes nothing when the view model or that LiveData
     * is null. The write sets bit 0x8, and the setText back onto inputField leaves the field
     * untouched when the text is unchanged, so the round trip stops there.
     */
    private InverseBindingListener inputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String beforetextString = TextViewBindingAdapter.getTextString(inputField);
            if (viewModel != null) {
                MutableLiveData<String> chargeAmountInput = viewModel.getChargeAmountInput();
                if (chargeAmountInput != null) {
                    chargeAmountInput.setValue(beforetextString);
                }
            }
        }
    };

    /**
     * Inverse side of the switch binding: pushes toggleSwitch's checked state into
     * customAmountChecked. That sets bit 0x1 and re-runs the block that shows or hides
     * inputLayout.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean newState = toggleSwitch.isChecked();
            if (viewModel != null) {
                MutableLiveData<Boolean> customAmountChecked = viewModel.getCustomAmountChecked();
                if (customAmountChecked != null) {
                    customAmountChecked.setValue(newState);
                }
            }
        }
    };


    // Bits 0-4: observed LiveData fields, 0x20: view model, 0x40: full rebind.
    private long dirtyFlags = -1L;

    /**
     * Finds the 33 views of the inflated layout, puts them into an array and hands it to the
     * private constructor.
     */
    public FragmentCreditifyPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includes, viewsWithIds));
    }

    private FragmentCreditifyPayBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 is the number of local LiveData slots and must match ids 0 to 4 used in
        // onFieldChange() and executeBindings().
        super(bindingComponent, root, 5
                , (android.widget.TextView) objects[1]
                , (com.google.android.material.button.MaterialButton) objects[2]
                , (com.google.android.material.button.MaterialButton) objects[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[16]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0]
                , (com.google.android.material.textfield.TextInputEditText) objects[13]
                , (androidx.appcompat.widget.AppCompatImageView) objects[18]
                , (androidx.appcompat.widget.AppCompatImageView) objects[28]
                , (android.view.View) objects[32]
                , (androidx.appcompat.widget.SwitchCompat) objects[11]
                , (com.google.android.material.textfield.TextInputLayout) objects[12]
                , (android.widget.TextView) objects[3]
                , (android.widget.TextView) objects[25]
                , (android.widget.TextView) objects[26]
                , (android.widget.TextView) objects[8]
                , (android.widget.TextView) objects[23]
                , (android.widget.TextView) objects[24]
                , (android.widget.TextView) objects[7]
                , (android.widget.TextView) objects[31]
                , (android.widget.TextView) objects[20]
                , (android.widget.TextView) objects[5]
                , (android.widget.TextView) objects[29]
                , (android.widget.TextView) objects[30]
                , (android.widget.TextView) objects[10]
                , (android.widget.TextView) objects[27]
                , (android.widget.TextView) objects[17]
                , (android.widget.TextView) objects[19]
                , (android.widget.TextView) objects[21]
                , (android.widget.TextView) objects[22]
                , (android.widget.TextView) objects[6]
                , (android.widget.TextView) objects[4]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.iconClose.setTag(null);
        this.payButton.setTag(null);
        this.cancelButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.inputField.setTag(null);
        this.mboundView15 =(android.widget.FrameLayout) objects[15];
        this.mboundView15.setTag(null);
        this.tvErrorPayableText = (android.widget.TextView) objects[9];
        this.tvErrorPayableText.setTag(null);
        this.toggleSwitch.setTag(null);
        this.inputLayout.setTag(null);
        this.labelAmount.setTag(null);
        this.labelPayable.setTag(null);
        this.labelTime.setTag(null);
        this.labelTotal.setTag(null);
        this.labelCardNumber.setTag(null);
        this.labelFee.setTag(null);
        this.labelDescription.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Callback ids 1-3 must match the cases in _internalCallbackOnClick().
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Leaves only bit 0x40 set, so the first executeBindings() attaches the listeners and
        // reads every LiveData.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR. Bit 0x40 alone already makes every block in executeBindings() run.
            dirtyFlags = 64;
        }
        // Called after the lock is released; the view updates themselves happen later, in
        // executeBindings().
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added by a LiveData change after the
            // last rebind.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids are the slots passed to updateLiveDataRegistration() in executeBindings(). If a field is added or renumbered, both places
        // must change together.
        switch (localFieldId) {
            case 0 :
                return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onMessageChanged((SingleLiveEvent<String>) object, fieldId);
            case 2 :
                return onDossierChanged((MutableLiveData<CreditifyDossierEntity>) object, fieldId);
            case 3 :
                return onPayableTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onLoadingChanged((SingleLiveEvent<Boolean>) object, fieldId);
        }
        // An unknown slot id is ignored, and returning false requests no rebind.
        return false;
    }
    /**
     * Each of the five handlers reacts only to fieldId 0, the id a LiveData observer reports for a
     * value change. Each sets its own bit (0x1, 0x2, 0x4, 0x8 or 0x10, in slot order) and returns
     * true so that ViewDataBinding schedules a rebind.
     */
    private boolean onCheckedChanged(MutableLiveData<Boolean> viewModelCustomAmountChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onMessageChanged(SingleLiveEvent<String> viewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDossierChanged(MutableLiveData<CreditifyDossierEntity> viewModelDossier, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPayableTextChanged(MutableLiveData<String> viewModelChargeAmountInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(SingleLiveEvent<Boolean> viewModelPaymentInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the variable id that setViewModel() also passes to notifyPropertyChanged(); any
        // other id is rejected by returning false.
        if (24 == variableId) {
            setViewModel((CreditifyPayBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditifyPayBillViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A change that arrives while the rest of
        // this method runs therefore sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every block below works with the same view model instance.
        CreditifyPayBillViewModel viewModel = this.viewModel;
        String message;
        String totalDebtText;
        String billMonthText;
        String respiteDateText;
        String previousDebtText;
        String payableAmountText;
        String payedAmountText;
        String chargeAmountInput;
        int customAmountVisibility;
        int progressVisibility;
        int rejectButtonVisibility;
        boolean customAmountChecked;
        String dossierDescription;
        String commissionText;
        // Mask 0x7f covers bits 0 to 6; if none is set, every local takes the default in the final
        // else. Each inner block tests its own bit together with 0x20 and 0x40; for example, 0x64
        // is dossier 0x4, view model 0x20 and full rebind 0x40. With flags 0x4 only, just the
        // dossier block runs, and the other locals keep defaults that are never written, because
        // each view update below uses the same mask.
        if ((dirtyFlags & 0x7fL) != 0L) {
            long customAmountFlags = dirtyFlags & 0x61L;
            if (customAmountFlags != 0L) {
                LiveData customAmountCheckedData;
                if (viewModel != null) {
                    customAmountCheckedData = viewModel.getCustomAmountChecked();
                } else {
                    customAmountCheckedData = null;
                }
                // Registering a LiveData in slot 0 replaces the one observed there before, so
                // after a view model swap the old LiveData stops triggering rebinds; null just
                // removes the observer.
                updateLiveDataRegistration(0, customAmountCheckedData);
                // safeUnbox turns a missing value into false, so with no view model or no value
                // yet the switch is off and inputLayout is GONE.
                customAmountChecked = ViewDataBinding.safeUnbox(customAmountCheckedData != null ? (Boolean) customAmountCheckedData.getValue() : null);
                if (customAmountFlags != 0L) {
                    dirtyFlags |= customAmountChecked ? 256L : 128L;
                }
                customAmountVisibility = customAmountChecked ? View.VISIBLE : View.GONE;
            } else {
                customAmountChecked = false;
                customAmountVisibility = 0;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData messageData;
                if (viewModel != null) {
                    messageData = viewModel.p();
                } else {
                    messageData = null;
                }
                updateLiveDataRegistration(1, messageData);
                if (messageData != null) {
                    message = (String) messageData.getValue();
                } else {
                    message = null;
                }
            } else {
                message = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData dossierData;
                if (viewModel != null) {
                    dossierData = viewModel.getDossier();
                } else {
                    dossierData = null;
                }
                updateLiveDataRegistration(2, dossierData);
                CreditifyDossierEntity dossier;
                if (dossierData != null) {
                    dossier = (CreditifyDossierEntity) dossierData.getValue();
                } else {
                    dossier = null;
                }
                long totalDebt;
                long totalFund;
                CreditifyDossierOpenBillEntity openBill;
                // A null dossier formats zero for total debt and total fund and leaves openBill
                // null. The bill fields below then also fall back to zero amounts and a null month
                // and date.
                if (dossier != null) {
                    totalDebt = dossier.getTotalDebt();
                    totalFund = dossier.getTotalFund();
                    openBill = dossier.getOpenBill();
                } else {
                    totalDebt = 0L;
                    totalFund = 0L;
                    openBill = null;
                }
                String totalDebtAmount = TextFormatter.r(totalDebt);
                String totalFundAmount = TextFormatter.r(totalFund);
                long previousDebt;
                long payableAmount;
                long payedAmount;
                String billMonth;
                String respiteShortPersianDate;
                long commission;
                if (openBill != null) {
                    previousDebt = openBill.getPreviousDebt();
                    payableAmount = openBill.getPayableAmount();
                    payedAmount = openBill.getPayedAmount();
                    billMonth = openBill.getBillMonth();
                    respiteShortPersianDate = openBill.getRespiteShortPersianDate();
                    commission = openBill.getCommission();
                } else {
                    previousDebt = 0L;
                    payableAmount = 0L;
                    payedAmount = 0L;
                    commission = 0L;
                    billMonth = null;
                    respiteShortPersianDate = null;
                }
                totalDebtText = TextFormatter.l(totalDebtAmount);
                // The formatted total fund is the format argument of the dossier description
                // string resource; labelDescription only supplies the Resources.
                dossierDescription = labelDescription.getResources()
                        .getString(R.string.creditify_dossier_description, totalFundAmount);
                String previousDebtAmount = TextFormatter.r(previousDebt);
                String payableAmountValue = TextFormatter.r(payableAmount);
                String payedAmountValue = TextFormatter.r(payedAmount);
                // The bill month, which may be null, is the format argument of the
                // bill_detail_by_month string resource.
                billMonthText = labelAmount.getResources().getString(R.string.bill_detail_by_month, billMonth);
                respiteDateText = TextFormatter.l(respiteShortPersianDate);
                String commissionAmount = TextFormatter.r(commission);
                previousDebtText = TextFormatter.l(previousDebtAmount);
                payableAmountText = TextFormatter.l(payableAmountValue);
                payedAmountText = TextFormatter.l(payedAmountValue);
                commissionText = TextFormatter.l(commissionAmount);
            } else {
                dossierDescription = null;
                previousDebtText = null;
                billMonthText = null;
                respiteDateText = null;
                totalDebtText = null;
                payableAmountText = null;
                payedAmountText = null;
                commissionText = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData chargeAmountInputData;
                if (viewModel != null) {
                    chargeAmountInputData = viewModel.getChargeAmountInput();
                } else {
                    chargeAmountInputData = null;
                }
                updateLiveDataRegistration(3, chargeAmountInputData);
                if (chargeAmountInputData != null) {
                    chargeAmountInput = (String) chargeAmountInputData.getValue();
                } else {
                    chargeAmountInput = null;
                }
            } else {
                chargeAmountInput = null;
            }
            // Bit 0x10 together with 0x20 and 0x40; one boolean drives both the cancel button and
            // the overlay.
            long loadingFlags = dirtyFlags & 0x70L;
            if (loadingFlags != 0L) {
                LiveData paymentInProgressData;
                if (viewModel != null) {
                    paymentInProgressData = viewModel.getPaymentInProgress();
                } else {
                    paymentInProgressData = null;
                }
                updateLiveDataRegistration(4, paymentInProgressData);
                boolean paymentInProgress = ViewDataBinding.safeUnbox(paymentInProgressData != null ? (Boolean) paymentInProgressData.getValue() : null);
                if (loadingFlags != 0L) {
                    if (paymentInProgress) {
                        dirtyFlags |= 0x400L | 4096L;
                    } else {
                        dirtyFlags |= 0x200L | 2048L;
                    }
                }
                // While in progress, the overlay is VISIBLE and cancel is INVISIBLE, so the button
                // keeps its layout space. When idle or with no value, the overlay is GONE and
                // cancel is VISIBLE.
                progressVisibility = paymentInProgress ? View.VISIBLE : View.GONE;
                rejectButtonVisibility = paymentInProgress ? View.INVISIBLE : View.VISIBLE;
            } else {
                progressVisibility = 0;
                rejectButtonVisibility = 0;
            }
        } else {
            dossierDescription = null;
            chargeAmountInput = null;
            previousDebtText = null;
            progressVisibility = 0;
            commissionText = null;
            billMonthText = null;
            respiteDateText = null;
            totalDebtText = null;
            payableAmountText = null;
            message = null;
            payedAmountText = null;
            rejectButtonVisibility = 0;
            customAmountChecked = false;
            customAmountVisibility = 0;
        }
        // Runs only on a full rebind, which the constructor's invalidateAll() guarantees for the
        // first pass. Swapping the view model does not need this block again, because the
        // listeners read this.viewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0L) {
            iconClose.setOnClickListener(mCallback1);
            payButton.setOnClickListener(mCallback2);
            cancelButton.setOnClickListener(mCallback3);
            // The three text-change callbacks are null and only the inverse listener is supplied,
            // so an edit's only effect here is the write into the view model.
            TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, inputTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(toggleSwitch, null, checkedListener);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            cancelButton.setVisibility(rejectButtonVisibility);
            mboundView15.setVisibility(progressVisibility);
        }
        // Kept in a local so the final step updates cachedText only when the message was read
        // again in this pass.
        long messageFlags = 0x62L & dirtyFlags;
        if (messageFlags != 0L) {
            // The adapter gets the previous message from cachedText together with the new one.
            com.microsoft.clarity.vv.BindingAdapters.e(coordinatorLayout, cachedText, message);
        }
        if ((0x68L & dirtyFlags) != 0L) {
            // Also runs right after the user types, through the inverse listener and bit 0x8.
            TextViewBindingAdapter.setText(inputField, chargeAmountInput);
        }
        if ((0x64L & dirtyFlags) != 0L) {
            // All eight texts come from the same dossier read, so they are always updated
            // together.
            TextViewBindingAdapter.setText(tvErrorPayableText, respiteDateText);
            TextViewBindingAdapter.setText(labelAmount, billMonthText);
            TextViewBindingAdapter.setText(labelPayable, payedAmountText);
            TextViewBindingAdapter.setText(labelTime, previousDebtText);
            TextViewBindingAdapter.setText(labelTotal, totalDebtText);
            TextViewBindingAdapter.setText(labelCardNumber, payableAmountText);
            TextViewBindingAdapter.setText(labelFee, commissionText);
            TextViewBindingAdapter.setText(labelDescription, dossierDescription);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // The switch and inputLayout are updated in one step from customAmountChecked, so the
            // field shows exactly when the switch is on.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(toggleSwitch, customAmountChecked);
            inputLayout.setVisibility(customAmountVisibility);
        }
        if (messageFlags != 0L) {
            cachedText = message;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the listeners made in the constructor: 1 is the close icon, 2 the pay
        // button and 3 the cancel button. Each case copies viewModel into a local and does nothing
        // when it is null, so clicks before setViewModel() are dropped.
        switch(sourceId) {
            case 1: {
                final CreditifyPayBillViewModel viewModel = this.viewModel;
                if ((viewModel) != null) {
                    viewModel.onAskMorePageClicked();
                }
                break;
            }
            case 2: {
                final CreditifyPayBillViewModel viewModel1 = this.viewModel;
                if ((viewModel1) != null) {
                    viewModel1.onPayClicked();
                }
                break;
            }
            case 3: {
                final CreditifyPayBillViewModel viewModel2 = this.viewModel;
                if ((viewModel2) != null) {
                    viewModel2.onBackClicked();
                }
                break;
            }
            }
    }
}
