/*
 * Keeps the wallet-deactivation bottom sheet in step with its view model by observing three
 * LiveData values: the selected wallet, a String message and a Boolean loading flag. onFieldChange
 * and setViewModel only set bits in dirtyFlags and ask for a rebind. executeBindings then
 * snapshots and clears the bits and re-reads only the LiveData whose own bit, the view-model bit
 * or the full-rebind bit is set. Clicks on the close image, confirm button and cancel button come
 * back through _internalCallbackOnClick, which forwards them to the view model current at click
 * time.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.confirm.deactive.ConfirmDeActiveWalletViewModel;

public class BottomSheetConfirmWalletDeactivateBindingImpl extends BottomSheetConfirmWalletDeactivateBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry no binding tag a slot in the bindings array (tvTitle to 7,
     * barrierTitle to 8), so mapBindings can still find them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    private final FrameLayout rootFrame;
    private final ConstraintLayout containerLayout;
    private final View.OnClickListener cancelListener;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener closeListener;

    /**
     * Last message handed to BindingAdapters.e; kept so each call receives both the previous and
     * the new message.
     */
    private String previousTitle;
    
    // bits 0-2: observed live data, bit 3: view model, bit 4: full rebind
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.barrierTitle, 8);
    }

    public BottomSheetConfirmWalletDeactivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects nine views into the bindings array: slots 0 to 6 from tags in the layout, slots
        // 7 and 8 through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetConfirmWalletDeactivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData slots, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (Barrier) bindings[8]
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (CircularProgressIndicator) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Clears the tags mapBindings read to locate each view, leaving the views untagged once
        // mapped.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.closeImage.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[2];
        this.containerLayout.setTag(null);
        this.progressBar.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // listeners
        confirmListener = new OnClickListener(this, 2);
        // The ids 1, 2 and 3 given to the OnClickListener wrappers are the sourceId values
        // _internalCallbackOnClick switches on.
        cancelListener = new OnClickListener(this, 3);
        closeListener = new OnClickListener(this, 1);
        // Sets only the full-rebind bit and schedules the first bind, which wires the click
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before the constructor's
            // invalidateAll replaces it.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: bit 4 alone is enough because every mask tested in
            // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x10) includes 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    private boolean onChangeWalletEntity(MutableLiveData<PaymentMethodWalletEntity> walletEntity, int fieldId) {
        // Only fieldId 0 marks the wallet bit and reports a change; any other id is ignored and
        // returns false. The two handlers below apply the same rule to bits 1 and 2.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(SingleLiveEvent<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(SingleLiveEvent<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // wallet, 1 message, 2 loading flag; any other slot returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeWalletEntity((MutableLiveData<PaymentMethodWalletEntity>) object, fieldId);
        case 1 :
            return onChangeTitle((SingleLiveEvent<String>) object, fieldId);
        case 2 :
            return onChangeLoading((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted, the same id setViewModel reports through notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false.
        if (24 == variableId) {
            setViewModel((ConfirmDeActiveWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ConfirmDeActiveWalletViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every value mask, so a new view model forces all three LiveData to be
            // re-read and re-registered on the next pass.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Reads the field once so the whole pass uses the same instance even if setViewModel runs
        // meanwhile.
        ConfirmDeActiveWalletViewModel viewModel0 = viewModel;
        int containerVisibility = 0;
        String description;
        int progressVisibility;
        String message;

        if ((dirtyFlags & 0x1fL) != 0L) {
            // Mask 0x19 is wallet, view model or full rebind. With no view model or no wallet
            // value, walletTitle is null and is still passed as the format argument of the
            // description string.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData walletData = null;
                if (viewModel0 != null) {
                    walletData = viewModel0.getSelectedWallet();
                }
                // Points slot 0 at the current view model's LiveData, so replacing the view model
                // stops updates from the old one; a null argument leaves slot 0 unobserved.
                updateLiveDataRegistration(0, walletData);
                PaymentMethodWalletEntity walletValue = null;
                if (walletData != null) {
                    walletValue = (PaymentMethodWalletEntity) walletData.getValue();
                }
                String walletTitle = walletValue != null ? walletValue.getTitle() : null;
                description = descriptionText.getResources().getString(R.string.deactivate_wallet_description, walletTitle);
            } else {
                description = null;
            }
            // Mask 0x1a is the message bit, view model or full rebind.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData messageData = null;
                if (viewModel0 != null) {
                    messageData = viewModel0.p();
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
            // Mask 0x1c is the loading bit, view model or full rebind.
            long loadingDirty = dirtyFlags & 0x1cL;
            if (loadingDirty != 0L) {
                LiveData loadingData = null;
                if (viewModel0 != null) {
                    loadingData = viewModel0.t();
                }
                updateLiveDataRegistration(2, loadingData);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value reads as not loading.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= !loading ? 256L : 128L;
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= loading ? 64L : 32L;
                }
                // Example: loading true gives progress VISIBLE and container INVISIBLE; loading
                // false gives progress GONE and leaves containerVisibility at 0, which is
                // View.VISIBLE.
                progressVisibility = !loading ? View.GONE : View.VISIBLE;
                if (loading) {
                    containerVisibility = View.INVISIBLE;
                }
            } else {
                progressVisibility = 0;
            }
        } else {
            progressVisibility = 0;
            description = null;
            message = null;
        }
        // Listeners are attached only on a full rebind; they read the view model when clicked, so
        // a later setViewModel needs no re-wiring.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.confirmButton.setOnClickListener(confirmListener);
            this.cancelButton.setOnClickListener(cancelListener);
            this.closeImage.setOnClickListener(closeListener);
        }
        long messageDirty = dirtyFlags & 0x1aL;
        if (messageDirty != 0L) {
            // BindingAdapters.e receives the previous and the new message; previousTitle is
            // replaced only at the end of the pass.
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootFrame, previousTitle, message);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if (messageDirty != 0L) {
            // Stored after every view update so the next pass passes this message as the previous
            // one.
            previousTitle = message;
        }
    }

    // click callbacks: 1 = close image, 2 = confirm button, 3 = cancel button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Close (1) and cancel (3) both call notifyError, while confirm (2) calls
        // onConfirmDeActivation; with no view model set, a click does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ConfirmDeActiveWalletViewModel viewModel = this.viewModel;
                    if (viewModel != null) {
                        viewModel.notifyError();
                    }
                }
            } else {
                ConfirmDeActiveWalletViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onConfirmDeActivation();
                }
            }
        } else {
            ConfirmDeActiveWalletViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.notifyError();
            }
        }
    }
}
