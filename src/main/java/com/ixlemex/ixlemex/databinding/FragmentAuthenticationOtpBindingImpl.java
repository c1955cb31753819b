/*
 * Binds the OTP entry screen's views to an AuthenticationOTPViewModel. The description text
 * follows the view model's mobile number. The submit button, progress indicator, resend button and
 * timer text follow its loading and resend-enabled LiveData. Changes are recorded as bits in
 * mDirtyFlags by invalidateAll, setViewModel and the LiveData callbacks in onFieldChange.
 * executeBindings later reads and clears those bits and updates only the views they affect. Clicks
 * on the two buttons return through _internalCallbackOnClick, which forwards them to the current
 * view model if one is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.chaos.view.PinView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlemex.ixlemex.R;
import com.microsoft.clarity.iv.SingleLiveEvent;
import com.ixlemex.ixlemex.ui.activity.authentication.otp.AuthenticationOTPViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;

public class FragmentAuthenticationOtpBindingImpl extends FragmentAuthenticationOtpBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the otpView id to slot 6 of the bindings array, so mapBindings places that view there.
     */
    private static final SparseIntArray sViewsWithIds;

    private final CoordinatorLayout mboundView0;
    private final CircularProgressIndicator mboundView3;
    /**
     * Holds the view from slot 5, the button that receives resendClickListener.
     */
    private final Button mCallback2;
    /**
     * Bit 0x1 is observation slot 0 (resend enabled), 0x2 is slot 1 (mobile), 0x4 is slot 2
     * (loading), 0x8 is a new view model, and 0x10 is a full invalidate; the higher bits are set
     * only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    private final View.OnClickListener resendClickListener;
    /**
     * Carry source ids 2 and 1, which _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener submitClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.otpView, 6);
    }

    public FragmentAuthenticationOtpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, indices 0 to 6, hold the views found in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentAuthenticationOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots, which updateLiveDataRegistration
        // later fills as slots 0 to 2.
        super(bindingComponent, root, 3, (android.widget.Button) bindings[2], (com.chaos.view.PinView) bindings[6],
                (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]);
        // Tags used to locate views while mapping are cleared once each view is held in a field.
        this.submitButton.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (CircularProgressIndicator) bindings[3];
        this.mboundView3.setTag(null);
        this.mCallback2 = (Button) bindings[5];
        this.mCallback2.setTag(null);
        this.descriptionText.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        this.resendClickListener = new OnClickListener(this, 2);
        this.submitClickListener = new OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings attaches the listeners and computes every
        // view.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because 0x10 lies in every mask that
            // executeBindings tests.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is resend enabled, 1 is
        // mobile, 2 is loading. Each handler sets the bit of its slot, and an unknown slot returns
        // false without a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((SingleLiveEvent<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPhoneNumber((LiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsResendAvailable((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(SingleLiveEvent<Boolean> object, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneNumber(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsResendAvailable(SingleLiveEvent<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 23 is the id of the view model variable and is also the id passed to
        // notifyPropertyChanged; any other id reports the variable as not set.
        if (23 == variableId) {
            setViewModel((AuthenticationOTPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AuthenticationOTPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving mid-bind sets
            // its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuthenticationOTPViewModel viewModel = mViewModel;
        boolean showTimer = true;
        int resendButtonVisibility = 0;
        String descriptionString;
        boolean notLoading;
        int progressVisibility;
        int submitButtonVisibility;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // 0x1a covers invalidate, a new view model or a mobile change, so the description is
            // rebuilt only in those cases.
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData<String> viewModelPhoneNumber;
                if (viewModel != null) {
                    viewModelPhoneNumber = viewModel.getMobile();
                } else {
                    viewModelPhoneNumber = null;
                }
                // Re-registering slot 1 makes later mobile changes set 0x2; a null LiveData leaves
                // the slot without an observed source.
                updateLiveDataRegistration(1, viewModelPhoneNumber);
                String phoneNumber = viewModelPhoneNumber != null ? viewModelPhoneNumber.getValue() : null;
                descriptionString = descriptionText.getResources().getString(R.string.otp_sent_for_number, phoneNumber);
            } else {
                descriptionString = null;
            }
            // 0x1d also contains the resend bit 0x1, so a resend-enabled change alone still
            // recomputes the loading-dependent timer and resend visibilities.
            long loadingDirtyFlags = dirtyFlags & 0x1dL;
            if (loadingDirtyFlags != 0L) {
                LiveData<Boolean> viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null value, or a missing view model, into false, so an absent
                // loading state counts as not loading.
                boolean loading = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                notLoading = !loading;
                if (loadingDirtyFlags != 0L) {
                    if (notLoading) {
                        // Bits 0x40 and 0x100 are what later allow the resend-enabled value to be
                        // read.
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0L) {
                    dirtyFlags |= notLoading ? 0x400L : 0x200L;
                }
                long progressDirtyFlags = dirtyFlags & 0x1cL;
                // For example, with loading true and bit 0x4 dirty the submit button becomes
                // INVISIBLE and the progress indicator VISIBLE; with loading false the button is
                // VISIBLE (0) and the indicator GONE.
                if (progressDirtyFlags != 0L && !notLoading) {
                    submitButtonVisibility = View.INVISIBLE;
                } else {
                    submitButtonVisibility = 0;
                }
                if (progressDirtyFlags != 0L) {
                    dirtyFlags |= loading ? 0x10000L : 0x8000L;
                    progressVisibility = loading ? View.VISIBLE : View.GONE;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
                submitButtonVisibility = 0;
                notLoading = false;
            }
        } else {
            descriptionString = null;
            progressVisibility = 0;
            submitButtonVisibility = 0;
            notLoading = false;
        }
        boolean showResendButton;
        // bits 0x40 and 0x100 are only set above while not loading
        if ((dirtyFlags & 0x140L) != 0L) {
            LiveData<Boolean> viewModelResendEnabled;
            if (viewModel != null) {
                viewModelResendEnabled = viewModel.getResendEnabled();
            } else {
                viewModelResendEnabled = null;
            }
            updateLiveDataRegistration(0, viewModelResendEnabled);
            boolean resendEnabled = safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
            // When not loading, resend enabled true gives the resend button shown and the timer
            // hidden, and resend enabled false gives the reverse.
            showResendButton = (dirtyFlags & 0x100L) != 0L && resendEnabled;
            if ((dirtyFlags & 0x40L) == 0L || resendEnabled) {
                showTimer = false;
            }
        } else {
            showTimer = false;
            showResendButton = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x1dL;
        int timerVisibility;
        if (visibilityDirtyFlags != 0L) {
            // While loading, the timer and resend button are both hidden whatever resendEnabled
            // holds.
            if (!notLoading) {
                showTimer = false;
            }
            if (!notLoading) {
                showResendButton = false;
            }
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= showTimer ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1dL) != 0L) {
                dirtyFlags |= showResendButton ? 0x4000L : 0x2000L;
            }
            // A hidden resend button is GONE, but a hidden timer is INVISIBLE, so the timer keeps
            // its layout space.
            resendButtonVisibility = showResendButton ? View.VISIBLE : View.GONE;
            timerVisibility = showTimer ? View.VISIBLE : View.INVISIBLE;
        } else {
            timerVisibility = 0;
        }

        // bit 0x10 is only set by invalidateAll(), so the listeners are attached once
        if ((dirtyFlags & 0x10L) != 0L) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.mCallback2.setOnClickListener(this.resendClickListener);
        }
        // A change to resend enabled alone (bit 0x1) does not touch the submit button or progress
        // indicator.
        if ((dirtyFlags & 0x1cL) != 0L) {
            this.submitButton.setVisibility(submitButtonVisibility);
            this.mboundView3.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            this.mCallback2.setVisibility(resendButtonVisibility);
            this.timerText.setVisibility(timerVisibility);
        }

        if ((dirtyFlags & 0x1aL) != 0L) {
            // Runs only for the 0x1a bits, so loading or resend changes leave the text as it is.
            TextViewBindingAdapter.setText(this.descriptionText, descriptionString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each source id matches the one given when its listener was built; with no view model
        // set, the click is dropped.
        switch (sourceId) {
            case 1: {
                AuthenticationOTPViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    // Reads the PinView text at click time, not a bound value.
                    viewModel.submitOTP(String.valueOf(this.otpView.getText()));
                }
                break;
            }
            case 2: {
                AuthenticationOTPViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.resendOTP();
                }
                break;
            }
        }
    }
}
