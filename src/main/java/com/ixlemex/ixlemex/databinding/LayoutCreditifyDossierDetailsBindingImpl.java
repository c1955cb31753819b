/*
 * Drives the dossier details layout from a CreditifyUserStateViewModel through the data binding
 * library. Setting the model, a change in the model's dossier LiveData, or a full invalidation
 * each set a bit in dirtyFlags and request a rebind. Later, executeBindings takes and clears those
 * bits, reads the current dossier, formats amounts and dates, and pushes texts and visibilities to
 * the views. The dossier LiveData is registered as local field 0, so its updates come back through
 * onFieldChange. The action button's click is routed back here as a numbered callback that calls
 * publishDossier on the model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierEntity;
import com.ixlemex.domain.entity.creditify.dossier.CreditifyDossierOpenBillEntity;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public class LayoutCreditifyDossierDetailsBindingImpl extends LayoutCreditifyDossierDetailsBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts that need binding objects.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids that carry no expressions to slots 8 to 15 of the bindings array. Slots 0 to 7
     * are filled from the binding tags the layout gives its bound views.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit 0x1 marks a dossier LiveData change, 0x2 a new view model, and 0x4 a full invalidation.
     * Starting at -1 marks everything dirty, though the constructor's invalidateAll replaces this
     * with 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Created once in the constructor and attached only on a full invalidation, since the listener
     * object never changes.
     */
    private final View.OnClickListener clickCallback;

    // views without bindings, mapped to their index in the bindings array
    static {
        viewIdMap.put(com.ixlemex.ixlemex.R.id.imgFirstBackground, 8);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.tvCurrentDeposit, 9);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.evEndCycleDate, 10);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.tvCurrentDepositToman, 11);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.imgSecondBackground, 12);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.tvPayableAmountTitle, 13);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.tvRespiteDateTitle, 14);
        viewIdMap.put(com.ixlemex.ixlemex.R.id.tvPayableAmountToman, 15);
    }

    public LayoutCreditifyDossierDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View view) {
        // Builds the 16-slot bindings array from the view tree before the private constructor
        // reads it by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, includedLayouts, viewIdMap));
    }

    private LayoutCreditifyDossierDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field is the dossier LiveData. Slot order: 0 is root, 1
        // descriptionText, 2 availableFundValue, 3 respiteDateValue, 4 payableAmountValue, 5
        // endCycleDateValue, 6 separatorView, 7 actionButton.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[7]
            , (TextView) bindings[10]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[12]
            , (View) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[15]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        // Clears the binding tags on the tag-mapped views now that they have been resolved into
        // fields.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView.setTag(null);
        this.availableFundValue.setTag(null);
        this.respiteDateValue.setTag(null);
        this.payableAmountValue.setTag(null);
        this.endCycleDateValue.setTag(null);
        this.descriptionText.setTag(null);
        // Marks the root so the library can later find this binding from the view.
        setRootTag(root);
        // listeners
        this.clickCallback = new OnClickListener(this, 1);
        // Ensures the first executeBindings sets the click listener and fills every view, even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards every write of dirtyFlags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any other pending bits are dropped, but 0x4 still passes
            // both the 0x4 and 0x7 checks, so the next pass updates everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Local field 0 is the LiveData registered in executeBindings, so a change there is
            // routed to onChangeDossier.
            return onChangeDossier((MutableLiveData<CreditifyDossierEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDossier(MutableLiveData<CreditifyDossierEntity> DossierLiveData, int fieldId) {
        // Only fieldId 0 marks the dossier dirty; any other field id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts. For any other id it returns false and
        // leaves the model untouched.
        if (24 == variableId) {
            setViewModel((CreditifyUserStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditifyUserStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Adding 0x2 makes the next executeBindings re-read the LiveData and re-register its
        // observer for the new model.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while this pass runs sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreditifyUserStateViewModel viewModel = mViewModel;
        int debtVisibility = 0;
        String availableFundText = null;
        String payableAmountText;
        String endCycleDateText;
        String respiteDateText;
        String dossierDescription;

        long dirtyFlagsAnd7 = dirtyFlags & 0x7L;
        // The inputs are recomputed when any of bits 0x1, 0x2 or 0x4 is set. For example, after
        // only setViewModel the flags are 0x2, so 0x2 AND 0x7 is 2 and this branch runs.
        if (dirtyFlagsAnd7 != 0) {
            // read viewModel.getDossierLiveData()
            LiveData dossierLiveData;
            if (viewModel != null) {
                dossierLiveData = viewModel.getDossierLiveData();
            } else {
                dossierLiveData = null;
            }
            // Observes the current model's dossier LiveData as local field 0. Passing null when
            // there is no model removes the earlier registration.
            updateLiveDataRegistration(0, dossierLiveData);
            // read viewModel.getDossierLiveData().getValue()
            CreditifyDossierEntity dossier;
            if (dossierLiveData != null) {
                dossier = (CreditifyDossierEntity) dossierLiveData.getValue();
            } else {
                dossier = null;
            }
            boolean hasDebt;
            long totalFund;
            long availableFund;
            CreditifyDossierOpenBillEntity openBill;
            // With no dossier, amounts fall back to 0, openBill to null and hasDebt to false, so
            // the debt views become GONE.
            if (dossier != null) {
                hasDebt = dossier.getHasDebt();
                totalFund = dossier.getTotalFund();
                availableFund = dossier.getAvailableFund();
                openBill = dossier.getOpenBill();
            } else {
                totalFund = 0L;
                availableFund = 0L;
                openBill = null;
                hasDebt = false;
            }
            String totalFundDisplay = TextFormatter.r(totalFund);
            String availableFundDisplay = TextFormatter.r(availableFund);
            if (dirtyFlagsAnd7 != 0) {
                // Records in the local copy of the flags which debt branch was taken: 0x10 when
                // there is debt and 0x8 when there is none.
                dirtyFlags |= hasDebt ? 0x10L : 0x8L;
            }
            // read viewModel.getDossierLiveData().getOpenBill()
            long payableAmount;
            String respitePersianDate;
            String endCyclePersianDate;
            // A dossier without an open bill gives a payable amount of 0 and null date strings,
            // which are still passed to the formatter below.
            if (openBill != null) {
                payableAmount = openBill.getPayableAmount();
                respitePersianDate = openBill.getRespitePersianDate();
                endCyclePersianDate = openBill.getEndCyclePersianDate();
            } else {
                endCyclePersianDate = null;
                respitePersianDate = null;
                payableAmount = 0L;
            }
            debtVisibility = hasDebt ? View.VISIBLE : View.GONE;
            // The formatted total fund is substituted into the creditify_dossier_description
            // string resource.
            dossierDescription = this.descriptionText.getResources().getString(
                    com.ixlemex.ixlemex.R.string.creditify_dossier_description, totalFundDisplay);
            availableFundText = TextFormatter.l(availableFundDisplay);
            String payableAmountDisplay = TextFormatter.r(payableAmount);
            respiteDateText = TextFormatter.l(respitePersianDate);
            endCycleDateText = TextFormatter.l(endCyclePersianDate);
            payableAmountText = TextFormatter.l(payableAmountDisplay);
        } else {
            // The defaults here are never shown, because the view updates below run only under the
            // same 0x7 mask that chose this branch.
            respiteDateText = null;
            endCycleDateText = null;
            dossierDescription = null;
            payableAmountText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only after a full invalidation, such as the one in the constructor.
            // setViewModel alone (0x2) does not reattach the listener.
            this.actionButton.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(debtVisibility);
            this.separatorView.setVisibility(debtVisibility);
            // Goes through the library's text adapter, which is meant to skip setting text that
            // has not changed.
            TextViewBindingAdapter.setText(this.availableFundValue, availableFundText);
            TextViewBindingAdapter.setText(this.respiteDateValue, respiteDateText);
            TextViewBindingAdapter.setText(this.payableAmountValue, payableAmountText);
            TextViewBindingAdapter.setText(this.endCycleDateValue, endCycleDateText);
            TextViewBindingAdapter.setText(this.descriptionText, dossierDescription);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        CreditifyUserStateViewModel viewModel = mViewModel;
        // Reads the model into a local once, so the null check and the call use the same reference
        // even if setViewModel runs in between. With no model, a click does nothing.
        if (viewModel != null) {
            viewModel.publishDossier();
        }
    }
}
