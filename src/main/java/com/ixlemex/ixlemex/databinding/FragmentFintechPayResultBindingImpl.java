/*
 * Keeps the payment result screen in step with its view model. The constructor takes the views
 * found by mapBindings, builds the click callback and schedules a full pass. Observer callbacks
 * and setViewModel each OR a bit into mDirtyFlags under this object's lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected sources,
 * re-registers their observers and writes the matching views. Clicks on actionButton come back
 * through _internalCallbackOnClick, which forwards them to whichever view model is set at that
 * moment.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.ixlemex.R;

/**
 * Three observed sources sit in local fields 0 to 2. Each pending change is one bit of
 * mDirtyFlags, and executeBindings() updates only the view groups whose bits are set.
 */
public class FragmentFintechPayResultBindingImpl extends FragmentFintechPayResultBinding implements OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is located by id alone; every bound view comes from its slot in bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Root view, slot 0; it receives the image value from the view model's image source.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Slot 1; gone while loading, visible otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Slot 7; the reverse of mboundView1, visible only while loading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    /**
     * Built once with source id 1 and reused on every pass; _internalCallbackOnClick does not look
     * at that id.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    // Last image value handed to the root's binding adapter.
    private java.lang.String mOldViewModelImage;

    // Bits 0x1-0x4: observed live data, 0x8: view model, 0x10: initial bind.
    private long mDirtyFlags = -1L;

    /**
     * 8 is the size of the bindings array, slots 0 to 7, which matches the casts in the private
     * constructor.
     */
    public FragmentFintechPayResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFintechPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: amountText comes from slot 5 and detailText from slot
        // 4. The 3 is the local field count and must match the cases handled in onFieldChange().
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each view's tag is cleared once the view is stored in its field; setRootTag then links
        // the root to this binding.
        this.actionButton.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Must be assigned before invalidateAll(), because the initial pass (bit 0x10) hands this listener to
        // actionButton.
        this.mCallback1 = new OnClickListener(this, 1);
        // Every group then runs on the first executeBindings, so all three observers are
        // registered before any data change can arrive.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x10. Every mask in executeBindings() contains 0x10, so the next pass refreshes
     * every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first pass clears the bits, and again after any change
     * callback or setViewModel.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration() in executeBindings(). Ids outside 0 to 2 are ignored and return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityLiveData((androidx.lifecycle.MutableLiveData<com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity>) object, fieldId);
            case 1 :
                return onChangeStatusTextLiveData((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSuccessLiveData((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntityLiveData(androidx.lifecycle.MutableLiveData<com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity> EntityLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; any other id returns false and leaves
        // the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusTextLiveData(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> StatusTextLiveData, int fieldId) {
        // Slot 1 is filled in executeBindings with the view model's image source, so its changes
        // map to bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessLiveData(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> SuccessLiveData, int fieldId) {
        // Slot 2 holds the source from viewModel.t(). Example: a change here sets 0x4, which
        // matches only mask 0x1c, so the next pass updates just mboundView1 and mboundView7.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the binding id of the viewModel variable
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.fintech.result.FintechPaymentResultViewModel) variable);
        }
        else {
            // Any other id changes nothing and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.fintech.result.FintechPaymentResultViewModel ViewModel) {
        // The field is assigned before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new model, or null, reruns every group and
            // re-points all three observer slots.
            mDirtyFlags |= 0x8L;
        }
        // 24 is the same id that setVariable checks.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works with one model even if setViewModel runs meanwhile.
        com.ixlemex.ixlemex.ui.activity.fintech.result.FintechPaymentResultViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable statusDrawable = null;
        java.lang.String titleString = null;
        java.lang.String amountString = null;
        int amountVisibility = 0;
        java.lang.String imageUrl = null;
        int contentVisibility = 0;
        int loadingVisibility = 0;

        // 0x1f covers all five source bits; with none set, no source is read and none of the
        // view-write checks below pass.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.payResult
                androidx.lifecycle.MutableLiveData<com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity> viewModelPayResult = null;
                if (viewModel != null) {
                    viewModelPayResult = viewModel.getPayResult();
                }
                // Points slot 0 at the current payResult, replacing what it watched before; a null
                // model leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<?>) viewModelPayResult);

                com.ixlemex.domain.entity.fintech.result.FintechPayResultEntity viewModelPayResultGetValue = null;
                if (viewModelPayResult != null) {
                    viewModelPayResultGetValue = viewModelPayResult.getValue();
                }

                com.ixlemex.domain.entity.enums.FintechPayResultEnum payResultStatus = null;
                int payAmount = 0;
                // With no model, no LiveData or no value, status stays null and payAmount stays 0,
                // which leads to the failed branch below.
                if (viewModelPayResultGetValue != null) {
                    payResultStatus = viewModelPayResultGetValue.getStatus();
                    payAmount = viewModelPayResultGetValue.getPayAmount();
                }

                // Enum reference comparison; a null status counts as not succeeded.
                boolean isSucceed = (payResultStatus) == (com.ixlemex.domain.entity.enums.FintechPayResultEnum.Succeed);
                // For example, a payAmount of 1500 becomes "1500" before TextFormatter.s; a
                // missing entity gives "0".
                java.lang.String payAmountString = java.lang.String.valueOf(payAmount);
                if ((dirtyFlags & 0x19L) != 0) {
                    if(isSucceed) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    if(isSucceed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                statusDrawable = isSucceed
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_big_square_green_tick)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), R.drawable.ic_big_square_error_red_cross);
                // INVISIBLE instead of GONE keeps the amount's space in the layout when the
                // payment failed.
                amountVisibility = isSucceed ? View.VISIBLE : View.INVISIBLE;
                titleString = isSucceed
                    ? titleText.getResources().getString(R.string.payment_was_successful)
                    : titleText.getResources().getString(R.string.payment_failed);
                amountString = TextFormatter.s(payAmountString);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.getImage()
                com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> viewModelImage = null;
                if (viewModel != null) {
                    viewModelImage = viewModel.getImage();
                }
                // Slot 1 now watches the current image source; its value, which may be null,
                // becomes imageUrl.
                updateLiveDataRegistration(1, (androidx.lifecycle.LiveData<?>) viewModelImage);

                if (viewModelImage != null) {
                    imageUrl = viewModelImage.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.getLoading()
                com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.t();
                }
                updateLiveDataRegistration(2, (androidx.lifecycle.LiveData<?>) viewModelLoading);

                java.lang.Boolean viewModelLoadingGetValue = null;
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
                // safeUnbox turns a null Boolean into false, so with no value the content shows
                // and the loading view is gone.
                boolean isLoading = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                contentVisibility = isLoading ? View.GONE : View.VISIBLE;
                loadingVisibility = isLoading ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Runs only on the initial pass (0x10); later passes triggered by data or model
                // changes keep the same listener.
                this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
                TextViewBindingAdapter.setText(this.titleText, titleString);
                TextViewBindingAdapter.setText(this.amountText, amountString);
                this.amountText.setVisibility(amountVisibility);
                // detailText shares amountVisibility, so it hides together with the amount on a
                // failed result.
                this.detailText.setVisibility(amountVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The adapter gets the previous value and the new one. mOldViewModelImage is
                // updated only below; assigning it before this call would hand the adapter two
                // equal values.
                com.microsoft.clarity.vv.BindingAdapters.e(this.mboundView0, this.mOldViewModelImage, imageUrl);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                this.mboundView1.setVisibility(contentVisibility);
                this.mboundView7.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                this.mOldViewModelImage = imageUrl;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so a model set after binding gets the click; with no
        // model set the click does nothing.
        com.ixlemex.ixlemex.ui.activity.fintech.result.FintechPaymentResultViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            viewModel.dismissCloseEvent();
        }
    }
}
