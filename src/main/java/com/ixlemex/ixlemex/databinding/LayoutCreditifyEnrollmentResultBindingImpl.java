/*
 * Binds the Creditify enrollment result layout to a CreditifyUserStateViewModel. It observes the
 * view model's enroll-state LiveData and, depending on whether the value is Pending, fills the
 * action button text, the icon and the message. Changes reach the views only through dirtyFlags:
 * setViewModel, invalidateAll and the LiveData observer each set a bit. executeBindings takes and
 * clears those bits under the object lock before it reads the view model. Clicks on the action
 * button come back through _internalCallbackOnClick, which reads the current state again and calls
 * closeScreen when it is pending or onWhitelistDetected otherwise.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public class LayoutCreditifyEnrollmentResultBindingImpl extends LayoutCreditifyEnrollmentResultBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists views that have an id but no binding expression. The separator only gets slot 4 in the
     * bindings array so that the superclass can receive it.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.separatorBtnForResult, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final View.OnClickListener callback;

    public LayoutCreditifyEnrollmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a five-slot array: 0 root, 1 icon, 2 message, 3
        // button, 4 separator. The private constructor then hands out the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private LayoutCreditifyEnrollmentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observable field, slot 0, which executeBindings uses for the
        // enroll-state LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[3]
            , (AppCompatImageView) bindings[1]
            , (View) bindings[4]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so no
        // leftover tag stays on them.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        callback = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for a full rebind. It lies inside the 0x7 mask and is the only bit
            // that attaches the click listener. Assigning the value instead of OR-ing it drops
            // earlier bits, which loses nothing because 0x4 recomputes every value.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 24 is the only one this layout accepts. Any other id leaves the binding
        // unchanged and returns false, so the caller can tell it was ignored.
        if (24 == variableId) {
            setViewModel((CreditifyUserStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditifyUserStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model, which makes executeBindings fetch and re-register
            // its LiveData.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        // Only schedules the rebind; the views change on the next executeBindings, not within this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the enroll-state LiveData registered in executeBindings. No other slot
        // exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnrollStateLiveData((MutableLiveData<CreditifyEnrollStateEnum>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnrollStateLiveData(MutableLiveData<CreditifyEnrollStateEnum> ViewModelEnrollStateLiveData, int fieldId) {
        // Only fieldId 0 counts as a value change. It sets bit 0x1, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving while the views are
        // being set raises fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelEnrollStateEnumCreditifyEnrollStateEnumPendingMessageTextAndroidStringCreditifyEnrollmentIsProcessingMessageTextAndroidStringCreditifyEnrollmentFailedJavaLangStringActionButtonAndroidStringGoToPaymentActionButtonAndroidStringRetry = null;
        Drawable viewModelIsPendingIconImageAndroidDrawableIcCheck54IconImageAndroidDrawableIcAlertTriangle = null;
        boolean viewModelIsPending = false;
        CreditifyEnrollStateEnum viewModelEnrollStateEnumCreditifyEnrollStateEnumPending = null;
        String messageTextAndroidStringCreditifyEnrollmentIsProcessingMessageTextAndroidStringCreditifyEnrollmentFailed = null;
        LiveData viewModelEnrollStateLiveData = null;
        CreditifyUserStateViewModel viewModel = mViewModel;
        CreditifyEnrollStateEnum viewModelEnrollStateEnum = null;

        // Any of the three change bits recomputes all three view values, because they all depend
        // on the one pending test.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null. Registering null in slot 0 then
                // stops observing any previous LiveData.
                if (viewModel != null) {
                    // read viewModel.enrollStateLiveData
                    viewModelEnrollStateLiveData = viewModel.getEnrollState();
                }
                updateLiveDataRegistration(0, viewModelEnrollStateLiveData);


                // A null LiveData or a null value leaves the enum null, which is not equal to
                // Pending. For example, a LiveData holding null shows the failed message, the
                // alert icon and the retry text.
                if (viewModelEnrollStateLiveData != null) {
                    // read viewModel.enrollStateLiveData.getValue()
                    viewModelEnrollStateEnum = (CreditifyEnrollStateEnum) viewModelEnrollStateLiveData.getValue();
                }


                // read viewModel.enrollStateEnum == CreditifyEnrollStateEnum.Pending
                viewModelEnrollStateEnumCreditifyEnrollStateEnumPending = CreditifyEnrollStateEnum.Pending;
                // read viewModel.enrollStateEnum == CreditifyEnrollStateEnum.Pending
                viewModelIsPending = (((viewModelEnrollStateEnum) == (viewModelEnrollStateEnumCreditifyEnrollStateEnumPending))) ? (true) : (false);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsPending) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }

                // read viewModel.enrollStateEnum == CreditifyEnrollStateEnum.Pending ? @string/creditify_enrollment_is_processing : @string/creditify_enrollment_failed
                messageTextAndroidStringCreditifyEnrollmentIsProcessingMessageTextAndroidStringCreditifyEnrollmentFailed = ((viewModelIsPending) ? (messageText.getResources().getString(R.string.creditify_enrollment_is_processing)) : (messageText.getResources().getString(R.string.creditify_enrollment_failed)));
                // read viewModel.enrollStateEnum == CreditifyEnrollStateEnum.Pending ? @drawable/ic_check_54 : @drawable/ic_alert_triangle
                viewModelIsPendingIconImageAndroidDrawableIcCheck54IconImageAndroidDrawableIcAlertTriangle = ((viewModelIsPending) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_check_54)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.ic_alert_triangle)));
                // read viewModel.enrollStateEnum == CreditifyEnrollStateEnum.Pending ? @string/go_to_payment : @string/retry
                viewModelEnrollStateEnumCreditifyEnrollStateEnumPendingMessageTextAndroidStringCreditifyEnrollmentIsProcessingMessageTextAndroidStringCreditifyEnrollmentFailedJavaLangStringActionButtonAndroidStringGoToPaymentActionButtonAndroidStringRetry = ((viewModelIsPending) ? (actionButton.getResources().getString(R.string.go_to_payment)) : (actionButton.getResources().getString(R.string.retry)));
        }
        // The click listener never changes, so it is attached only on a full rebind and not on
        // every state change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(callback);
        }
        // Views are written only when some input bit was set in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, viewModelEnrollStateEnumCreditifyEnrollStateEnumPendingMessageTextAndroidStringCreditifyEnrollmentIsProcessingMessageTextAndroidStringCreditifyEnrollmentFailedJavaLangStringActionButtonAndroidStringGoToPaymentActionButtonAndroidStringRetry);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIsPendingIconImageAndroidDrawableIcCheck54IconImageAndroidDrawableIcAlertTriangle);
            TextViewBindingAdapter.setText(this.messageText, messageTextAndroidStringCreditifyEnrollmentIsProcessingMessageTextAndroidStringCreditifyEnrollmentFailed);
        }
    }
    /**
     * Handles a click on the action button. The state is read at click time, not taken from the
     * last bind, so the action matches the current LiveData value even while a rebind is pending.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LiveData viewModelEnrollStateLiveData = null;
        boolean viewModelIsPending = false;
        CreditifyUserStateViewModel viewModel = mViewModel;
        CreditifyEnrollStateEnum viewModelEnrollStateEnum = null;

        boolean viewModelNotNull = false;


        // With no view model the click does nothing.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            // read viewModel.enrollStateLiveData
            viewModelEnrollStateLiveData = viewModel.getEnrollState();


            // A null LiveData also makes the click do nothing. A LiveData holding null counts as
            // not pending and leads to onWhitelistDetected.
            if (viewModelEnrollStateLiveData != null) {
                // read viewModel.enrollStateLiveData.getValue()
                viewModelEnrollStateEnum = (CreditifyEnrollStateEnum) viewModelEnrollStateLiveData.getValue();

                // read viewModel.enrollStateEnum == CreditifyEnrollStateEnum.Pending
                viewModelIsPending = (((viewModelEnrollStateEnum) == (CreditifyEnrollStateEnum.Pending))) ? (true) : (false);
                // Pending goes with the go-to-payment text and closes the screen. Every other
                // state, including null, goes with the retry text and calls onWhitelistDetected.
                if (viewModelIsPending) {
                    viewModel.closeScreen();
                }
                else {
                    viewModel.onWhitelistDetected();
                }
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
