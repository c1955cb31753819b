/*
 * Binds a payment-result screen to CreditifyPayResultViewModel by watching its pay result LiveData
 * and the Boolean LiveData returned by t(). From these it redraws the status icon, the title, the
 * amount text and the content-versus-overlay visibility. Changes travel through one shared long of
 * dirty bits: setViewModel, invalidateAll and the LiveData callbacks in onFieldChange set bits
 * under the object lock and request a rebind. executeBindings later takes and clears the bits and
 * touches only the views whose inputs changed. The single click callback forwards presses of
 * primaryButton to requestBack.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.enums.FintechPayResultEnum;
import com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.result.CreditifyPayResultViewModel;

/**
 * Implements the click Listener so the OnClickListener built in the constructor can call back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentCreditifyPayResultBindingImpl extends FragmentCreditifyPayResultBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no include tags and no views found by id alone,
     * so mapBindings fills its slots from the tagged views only.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * These containers are not exposed by the base class; executeBindings gives mboundView1 and
     * mboundView7 opposite visibilities from the Boolean read through t().
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public FragmentCreditifyPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings to collect the 8 bound views (slots 0 to 7) from the inflated tree,
        // then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCreditifyPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the pay result LiveData and
        // slot 1 for the LiveData from t(), matching the cases in onFieldChange. Slots 2 to 6 of
        // the array become the base class's named views.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so the views' tags
        // are left free.
        this.primaryButton.setTag(null);
        this.statusImage.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.detailView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        // Runs last so the listener already exists. It sets bit 0x8, which is part of both the 0xd
        // and 0xe masks, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // Only variable id 24 maps to the view model; any other id is reported back as not set
        // with false.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.creditify.result.CreditifyPayResultViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.creditify.result.CreditifyPayResultViewModel ViewModel) {
        // Bit 0x4 marks the view model itself as changed. It is in both 0xd and 0xe, so a new view
        // model re-reads both LiveData sources and re-registers their observers.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of variable 24, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether left by invalidateAll, setViewModel or a LiveData change, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing all bits with 0x8 alone is enough because each update mask includes it:
            // 0x8 & 0xd and 0x8 & 0xe are both non-zero.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the pay result and 1
        // for the LiveData from t(). Returning true tells the base class to schedule a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return OnChangeViewModelPayResult((MutableLiveData<FintechPayResultEntity>) object, fieldId);
            case 1 :
                return OnChangeViewModelIsLoading((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean OnChangeViewModelPayResult(MutableLiveData<FintechPayResultEntity> ViewModelPayResult, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. It sets bit 0x1, which only the
        // 0xd group reads, so the loading visibilities are not recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean OnChangeViewModelIsLoading(SingleLiveEvent<Boolean> ViewModelIsLoading, int fieldId) {
        // Sets bit 0x2, read only by the 0xe group, so a change in this Boolean leaves the icon
        // and texts untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock means a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditifyPayResultViewModel viewModel = this.viewModel;
        Drawable viewModelPayResultStatusIcon = null;
        String viewModelPayResultStatusTitle = null;
        String viewModelPayResultPayAmountText = null;
        int viewModelPayResultSucceedVisibility = 0;
        int viewModelIsLoadingVisibility = 0;
        int viewModelIsLoadingContentVisibility = 0;

        // 0xf is the union of the four input bits. The inner groups use 0xd (pay result, view
        // model, full refresh) and 0xe (Boolean from t(), view model, full refresh).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData viewModelPayResult = null;
                    if (viewModel != null) {
                        // read viewModel.getPayResult()
                        viewModelPayResult = viewModel.getPayResult();
                    }
                    // Registering slot 0 on every pass moves the observer to the current LiveData,
                    // or drops it when the view model or its LiveData is null.
                    updateLiveDataRegistration(0, viewModelPayResult);

                    FintechPayResultEntity viewModelPayResultGetValue = null;
                    if (viewModelPayResult != null) {
                        // read viewModel.getPayResult().getValue()
                        viewModelPayResultGetValue = (FintechPayResultEntity) viewModelPayResult.getValue();
                    }

                    FintechPayResultEnum viewModelPayResultStatus = null;
                    int viewModelPayResultGetValuePayAmount = 0;
                    // A null result leaves status null and the amount 0, which then falls into the
                    // failure branches below.
                    if(viewModelPayResultGetValue != null) {
                        // read viewModel.payResult.value.status
                        viewModelPayResultStatus = viewModelPayResultGetValue.getStatus();
                        // read viewModel.payResult.value.payAmount
                        viewModelPayResultGetValuePayAmount = viewModelPayResultGetValue.getPayAmount();
                    }

                    // read viewModel.payResult.value.status == Succeed
                    boolean viewModelPayResultSucceed = viewModelPayResultStatus == FintechPayResultEnum.Succeed;
                    // read String.valueOf(viewModel.payResult.value.payAmount)
                    String viewModelPayResultGetValuePayAmountJavaLangString = String.valueOf(viewModelPayResultGetValuePayAmount);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelPayResultSucceed) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // Only Succeed picks the green tick; any other status, including null, picks
                    // the red cross. The drawable is loaded through the image view's own context.
                    viewModelPayResultStatusIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusImage.getContext(),
                            viewModelPayResultSucceed ? R.drawable.ic_big_square_green_tick : R.drawable.ic_big_square_error_red_cross);
                    // INVISIBLE rather than GONE keeps the space of the message and detail views
                    // on failure, so the layout does not shift.
                    viewModelPayResultSucceedVisibility = viewModelPayResultSucceed ? View.VISIBLE : View.INVISIBLE;
                    viewModelPayResultStatusTitle = titleView.getResources().getString(
                            viewModelPayResultSucceed ? R.string.payment_was_successful : R.string.payment_failed);
                    // The amount is turned into text with String.valueOf before being passed to
                    // TextFormatter.s. For example 250000 becomes "250000", and a missing result gives "0".
                    viewModelPayResultPayAmountText = TextFormatter.s(viewModelPayResultGetValuePayAmountJavaLangString);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.t()
                        viewModelIsLoading = viewModel.t();
                    }
                    // Slot 1 follows whatever t() returns now, so swapping the view model also
                    // swaps the observed LiveData.
                    updateLiveDataRegistration(1, viewModelIsLoading);

                    // A null view model, a null LiveData or a null value all end as false after
                    // safeUnbox, which shows the content and hides the overlay.
                    Boolean viewModelIsLoadingGetValue = null;
                    if (viewModelIsLoading != null) {
                        // read viewModel.t().getValue()
                        viewModelIsLoadingGetValue = (Boolean) viewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value)
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value) ? View.VISIBLE : View.GONE
                    viewModelIsLoadingVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value) ? View.GONE : View.VISIBLE
                    viewModelIsLoadingContentVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.GONE : View.VISIBLE;
            }
        }

        // The listener is attached only on a full refresh, since mCallback1 is created once and
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.primaryButton.setOnClickListener(mCallback1);
        }
        // The icon, title, amount text and visibilities are written together whenever 0xd is hit.
        // For example, a result with status Succeed and amount 250000 gives the green tick, the
        // success title and VISIBLE message and detail views.
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusImage, viewModelPayResultStatusIcon);
            TextViewBindingAdapter.setText(this.titleView, viewModelPayResultStatusTitle);
            TextViewBindingAdapter.setText(this.messageView, viewModelPayResultPayAmountText);
            this.messageView.setVisibility(viewModelPayResultSucceedVisibility);
            this.detailView.setVisibility(viewModelPayResultSucceedVisibility);
        }
        // The two containers always get opposite values: true gives the content GONE and the
        // overlay VISIBLE, and false gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(viewModelIsLoadingContentVisibility);
            this.mboundView7.setVisibility(viewModelIsLoadingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CreditifyPayResultViewModel viewModel = this.viewModel;

        // The field is read once into a local so the check and the call see the same object. With
        // no view model the click does nothing, and sourceId is not checked because only one
        // callback exists.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.requestBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
