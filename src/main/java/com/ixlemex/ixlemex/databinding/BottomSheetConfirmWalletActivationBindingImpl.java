/*
 * Implements the wallet activation sheet binding. It shows a confirmation message built from the
 * selected wallet's title and swaps a progress indicator with the content according to a Boolean
 * from the view model. It also passes a string from the view model to a binding adapter on the
 * root and routes three clicks to the view model. setViewModel, invalidateAll and the LiveData
 * callbacks in onFieldChange set dirty bits under the instance lock and request a rebind.
 * executeBindings takes and clears those bits, re-reads and re-registers only the sources whose
 * bits are set, and writes the matching views.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.activate.ConfirmActivateWalletViewModel;

/**
 * Dirty bits: 0x1 is the wallet entity from E() (local field 0), 0x2 the string from p() (field
 * 1), 0x4 the Boolean from t() (field 2), 0x8 a replaced view model, and 0x10 a full rebind from
 * invalidateAll(). Each update block tests the full-rebind and view-model bits plus its own source bit.
 */
public class BottomSheetConfirmWalletActivationBindingImpl extends BottomSheetConfirmWalletActivationBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The barrier and the title text are mapped by id, to slots 8 and 7; the other views are found
     * by their binding tags. These two are also the only mapped views whose tags the constructor
     * leaves alone.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Last p() value seen by a pass; it is handed to BindingAdapters.e as the old value.
     */
    private String cachedText;
    /**
     * All bits stay set until the constructor's invalidateAll() narrows the value to 0x10, so hasPendingBindings() reports
     * pending work from the start.
     */
    private long dirtyFlags = 0xffffffffffffffffL;
    private final FrameLayout rootLayout;
    private final ConstraintLayout contentLayout;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener cancelClickListener;

    public BottomSheetConfirmWalletActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots are mapped, one per view the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelEntity((MutableLiveData<PaymentMethodWalletEntity>) object, fieldId);
            case 1:
                return onChangeModelString((SingleLiveEvent<String>) object, fieldId);
            case 2:
                return onChangeModelBoolean((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelEntity(MutableLiveData<PaymentMethodWalletEntity> modelEntity, int fieldId) {
        // LiveData observers report fieldId 0, so only that id sets the bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelString(SingleLiveEvent<String> modelString, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelBoolean(SingleLiveEvent<Boolean> modelBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 drops earlier bits without loss, since 0x10 is in all three masks
            // 0x19, 0x1a and 0x1c and also selects the listener block.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 is the one setViewModel notifies; any other id returns false.
        if (24 == variableId) {
            setViewModel((ConfirmActivateWalletViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConfirmActivateWalletViewModel ViewModel) {
        // Example: bit 0x8 makes 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c all nonzero, so all three
        // sources are re-read from the new model. The listeners, tested with 0x10 alone, stay as
        // they are.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags together under the lock lets a change made during the pass
        // set a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxModelEGetValueGetTitle = null;
        int progressVisibility = 0;
        String modelPValue = null;
        int contentVisibility = 0;
        String modelEGetValueGetTitle = null;

        ConfirmActivateWalletViewModel viewModel = this.viewModel;
        LiveData modelE = null;
        LiveData modelP = null;
        LiveData modelT = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.E()
                    modelE = viewModel.getSelectedWallet();
                }
                // Registered even when modelE is null, so replacing the view model with null drops
                // the old slot 0 observer.
                updateLiveDataRegistration(0, modelE);
                PaymentMethodWalletEntity modelEGetValue = null;
                if (modelE != null) {
                    modelEGetValue = (PaymentMethodWalletEntity) modelE.getValue();
                }
                if (modelEGetValue != null) {
                    modelEGetValueGetTitle = modelEGetValue.getTitle();
                }



                // Runs whenever this block runs, so the message is built from the string resource
                // even with no selected wallet; the title argument is then null.
                androidxDatabindingViewDataBindingSafeUnboxModelEGetValueGetTitle = messageText.getResources().getString(R.string.are_u_sure_to_activate_wallet, modelEGetValueGetTitle);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.p()
                    modelP = viewModel.p();
                }

                updateLiveDataRegistration(1, modelP);

                if (modelP != null) {
                    // read viewModel.p().getValue()
                    modelPValue = (String) modelP.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.t()
                    modelT = viewModel.t();
                }

                updateLiveDataRegistration(2, modelT);

                Boolean modelTGetValue = null;
                if (modelT != null) {
                    modelTGetValue = (Boolean) modelT.getValue();
                }

                // safeUnbox turns a null value, from an empty LiveData or no view model, into
                // false. Example: null gives false, so the progress indicator is GONE and the
                // content VISIBLE. True gives progress VISIBLE and content INVISIBLE, which keeps
                // the content's layout space.
                boolean modelTValue = ViewDataBinding.safeUnbox(modelTGetValue);
                boolean notModelTValue = !modelTValue;

                if ((dirtyFlags & 0x1cL) != 0) {
                    if (notModelTValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (modelTValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                // While the value is true the progress shows and the content is hidden.
                progressVisibility = notModelTValue ? View.GONE : View.VISIBLE;
                contentVisibility = modelTValue ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // Attached only on the full rebind. The callbacks read the viewModel field when clicked,
        // so a new model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.primaryButton.setOnClickListener(confirmClickListener);
            this.secondaryButton.setOnClickListener(cancelClickListener);
            this.closeImage.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // This call gets the previous and the new MutableLiveData() value, because cachedText is updated
            // only at the end of executeBindings().
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootLayout, cachedText, modelPValue);
        }
        // Both visibilities come from the same t() value, so they are always set as a pair.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            this.progressIndicator.setVisibility(progressVisibility);
        }
        // Only the message text is bound; titleText gets no value from this binding.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, androidxDatabindingViewDataBindingSafeUnboxModelEGetValueGetTitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Stored after the adapter call so that call received the previous value; it is null
            // when no view model is set.
            cachedText = modelPValue;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceView, View callbackArg_0) {
        switch (sourceView) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestDismiss();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onConfirmActivation();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.requestDismiss();
                }
                break;
            }
        }
    }

    private BottomSheetConfirmWalletActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices come from mapBindings(…, 9, …): 0 root frame, 1 progress, 2 content, 3 close, 4
        // message, 5 secondary, 6 primary, 7 title, 8 barrier. The local field count of 3 matches
        // the three slots handled in G.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the views that mapBindings found by binding tag.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.closeImage.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.progressIndicator.setTag(null);
        this.messageText.setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // The listeners are created before invalidateAll() requests the full rebind, so the pass that attaches
        // them finds them set.
        this.confirmClickListener = new OnClickListener(this, 3);
        this.closeClickListener = new OnClickListener(this, 1);
        this.cancelClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierTitle, 8);
        sViewsWithIds.put(R.id.tvTitle, 7);
    }
}
