/*
 * Binds the e-wallet activation result layout to an EWalletActivationResultViewModel. The
 * activation result entity drives the status icon, the wallet icon, the success title and the
 * failure message, while the boolean from t() swaps between the content layout and the overlay
 * layout. Bits 0x1 and 0x2 mark the two observed LiveData, 0x4 a new view model and 0x8 a full
 * refresh. executeBindings reads and clears these flags, recomputes only the affected values and
 * sets them on the views, and the action button's click goes to triggerClose on the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationResultEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel;

public class FragmentEwalletActivationResultBindingImpl extends FragmentEwalletActivationResultBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // barrierTexts has an id but no binding expression, so it takes slot 9 of the 10 slots
        // built by mapBindings.
        sViewsWithIds.put(R.id.barrierTexts, 9);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final android.widget.FrameLayout overlayLayout;

    public FragmentEwalletActivationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEwalletActivationResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching cases 0 and 1 of onFieldChange;
        // the barrier is passed first to match the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.actionButton.setTag(null);
        this.walletIconView.setTag(null);
        this.statusIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.overlayLayout = (android.widget.FrameLayout) bindings[8];
        this.overlayLayout.setTag(null);
        this.messageText.setTag(null);
        this.secondaryText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);
        // The full refresh set here is what attaches clickListener to the action button on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so a full refresh recomputes every value
                // and also installs the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for viewModel; other ids are rejected with false.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model causes both LiveData to be re-read
            // and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getActivationResult and sets 0x1; slot 1 is t() and sets 0x2. A handler
        // returns true only for fieldId 0, a change of the LiveData value, which lets the base
        // class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onPaymentResultChanged((MutableLiveData<com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationResultEntity>) object, fieldId);
            case 1 :
                return onSuccessChanged((SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onPaymentResultChanged(MutableLiveData<com.ixlemex.domain.entity.profile.paymentmethods.activation.PaymentMethodActivationResultEntity> ViewModelPaymentResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onSuccessChanged(SingleLiveEvent<java.lang.Boolean> ViewModelSuccess, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags under the lock, so changes arriving during this pass are
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel viewModelJava = viewModel;
        boolean messageNotNull = false;
        java.lang.String viewModelPaymentResultGetMessage = null;
        java.lang.String viewModelPaymentResultGetWalletIcon = null;
        java.lang.String walletNameText = null;
        java.lang.String successTitle = null;
        Drawable statusDrawable = null;
        int failureVisibility = 0;
        int successVisibility = 0;
        int contentVisibility = 0;
        int overlayVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<?> viewModelPaymentResult = null;
                if (viewModelJava != null) {
                    // read viewModel.activationResult
                    viewModelPaymentResult = viewModelJava.getActivationResult();
                }
                // Keeps slot 0 observing the current view model's activation result; with no view
                // model set, nothing is observed there.
                updateLiveDataRegistration(0, viewModelPaymentResult);

                PaymentMethodActivationResultEntity viewModelPaymentResultGet = null;
                if (viewModelPaymentResult != null) {
                    viewModelPaymentResultGet = (PaymentMethodActivationResultEntity) viewModelPaymentResult.getValue();
                }

                boolean viewModelPaymentResultGetSuccess = false;
                java.lang.String viewModelPaymentResultGetWalletName = null;
                // With no entity, all four values keep their defaults, null texts and success
                // false, so the failure branch is shown.
                if (viewModelPaymentResultGet != null) {
                    viewModelPaymentResultGetMessage = viewModelPaymentResultGet.getMessage();
                    viewModelPaymentResultGetSuccess = viewModelPaymentResultGet.getSuccess();
                    viewModelPaymentResultGetWalletName = viewModelPaymentResultGet.getWalletName();
                    viewModelPaymentResultGetWalletIcon = viewModelPaymentResultGet.getWalletIcon();
                }

                // 0x20000 records a non-null message; the message choice further down reads that
                // bit.
                messageNotNull = viewModelPaymentResultGetMessage != null;
                // The formatted wallet name feeds both the success title and the failure text.
                walletNameText = TextFormatter.l(viewModelPaymentResultGetWalletName);
                if((dirtyFlags & 0xdL) != 0) {
                    if(messageNotNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(!viewModelPaymentResultGetSuccess) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelPaymentResultGetSuccess) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // failure texts are shown only when the activation did not succeed
                failureVisibility = !viewModelPaymentResultGetSuccess ? View.VISIBLE : View.GONE;
                // The drawable is resolved with the status icon's context at bind time: success
                // picks ic_ewallet_success, and anything else, including a missing entity, picks
                // ic_ewallet_unsuccess.
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), viewModelPaymentResultGetSuccess ? R.drawable.ic_ewallet_success : R.drawable.ic_ewallet_unsuccess);
                successVisibility = viewModelPaymentResultGetSuccess ? View.VISIBLE : View.GONE;
                // The wallet name is the format argument of the success string; the title is built
                // even when it will be GONE.
                successTitle = titleText.getResources().getString(R.string.ewallet_connected_success, walletNameText);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<?> viewModelSuccess = null;
                if (viewModelJava != null) {
                    // read viewModel.success
                    viewModelSuccess = viewModelJava.t();
                }
                updateLiveDataRegistration(1, viewModelSuccess);

                // A null value unboxes to false, which keeps the content visible and the overlay
                // hidden.
                boolean viewModelSuccessGetBoolean = ViewDataBinding.safeUnbox(viewModelSuccess != null ? (java.lang.Boolean) viewModelSuccess.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSuccessGetBoolean) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                contentVisibility = viewModelSuccessGetBoolean ? View.GONE : View.VISIBLE;
                overlayVisibility = viewModelSuccessGetBoolean ? View.VISIBLE : View.GONE;
            }
        }

        // the server message is used when present and not empty, otherwise the failure text
        boolean messageNotEmpty;
        // Tracing the message choice: a message of "Limit reached" sets 0x20000, is not empty,
        // sets 0x8000 and is shown through TextFormatter.l. A null message sets 0x10000 instead,
        // so messageNotEmpty is false, 0x4000 is set and the failure string formatted with the
        // wallet name is shown. An empty message also ends at the failure string.
        if ((dirtyFlags & 0x20000L) != 0) {
            messageNotEmpty = !(viewModelPaymentResultGetMessage != null ? viewModelPaymentResultGetMessage.isEmpty() : false);
        }
        else {
            messageNotEmpty = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (!messageNotNull) {
                messageNotEmpty = false;
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(messageNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            messageNotEmpty = false;
        }
        // Each candidate is built only when its branch bit was set, so the failure string is not
        // formatted when the server message will be shown.
        java.lang.String messageDisplay = (dirtyFlags & 0x8000L) != 0 ? TextFormatter.l(viewModelPaymentResultGetMessage) : null;
        java.lang.String messageFailure = (dirtyFlags & 0x4000L) != 0 ? messageText.getResources().getString(R.string.ewallet_connected_failure, walletNameText) : null;
        // Null outside a result pass, but setText below runs only under 0xd, so that null never
        // reaches the view.
        java.lang.String messageText1 = (dirtyFlags & 0xdL) != 0 ? (messageNotEmpty ? messageDisplay : messageFailure) : null;

        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh; triggerClose is looked up on this.viewModel at click
            // time.
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.walletIconView.setVisibility(successVisibility);
            // BindingAdapters.h receives the wallet icon string and the ic_placeholder_small
            // drawable, with its last three arguments null.
            com.microsoft.clarity.vv.BindingAdapters.h(this.walletIconView, viewModelPaymentResultGetWalletIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(walletIconView.getContext(), R.drawable.ic_placeholder_small), null, null, null);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            TextViewBindingAdapter.setText(this.messageText, messageText1);
            // Message and secondary text share the failure visibility, while title and wallet icon
            // share the success visibility, so exactly one of the two groups is VISIBLE.
            this.messageText.setVisibility(failureVisibility);
            this.secondaryText.setVisibility(failureVisibility);
            TextViewBindingAdapter.setText(this.titleText, successTitle);
            this.titleText.setVisibility(successVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Content and overlay take opposite visibilities from the same flag.
            this.contentLayout.setVisibility(contentVisibility);
            this.overlayLayout.setVisibility(overlayVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // callbacks
    private final android.view.View.OnClickListener clickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // Only one click source exists, so sourceId is not checked; a click with no view model set
        // does nothing.
        com.ixlemex.ixlemex.ui.activity.profile.wallets.result.EWalletActivationResultViewModel viewModel = this.viewModel;
        boolean dataBindingTrigger = false;
        dataBindingTrigger = viewModel != null;
        if (dataBindingTrigger) {
            viewModel.triggerClose();
        }
    }
}
