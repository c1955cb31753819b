/*
 * Keeps the initial authentication layout in step with an InitialAuthenticationViewModel and sends
 * typed text back into it. Four LiveData values from the view model (getAuthInputText, p(),
 * getPhoneValidity and t()) are registered in slots 0 to 3. When one of them changes,
 * onFieldChange marks its dirty bit and the base class schedules executeBindings. That pass
 * re-reads only the marked values and pushes them into the input text, the primary button, the
 * progress indicator and the root view adapter. Clicks return through _internalCallbackOnClick by
 * listener index, and edits in the text field flow back through loginInfoWatcher.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.ixlemex.ui.activity.authentication.initial.InitialAuthenticationViewModel;

/**
 * Data-binding view for the initial authentication screen. Four observed view-model values and the
 * view-model variable each own a bit in dirtyFlags, and executeBindings() updates only the views whose bits are
 * set. This class is also the click target for the three listeners created in the constructor.
 */
public class FragmentInitAuthenticationBindingImpl extends FragmentInitAuthenticationBinding implements OnClickListener.Listener {

    // Views
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Views from slots 0, 2 and 4 are not among those passed to the superclass constructor, so
     * this class keeps its own references to them.
     */
    private final TextInputEditText loginInfoInput;
    private final CircularProgressIndicator progressIndicator;

    /**
     * Bits: 0x1 auth input text, 0x2 message, 0x4 phone validity, 0x8 loading, 0x10 view model
     * replaced, 0x20 full first bind. Starting at -1 sets every bit, so hasPendingBindings() reports pending work
     * until invalidateAll() replaces the value with 0x20.
     */
    private long dirtyFlags = -1;
    /**
     * Each listener reports clicks to _internalCallbackOnClick with the index it was built with.
     * Index 1 goes on logoImage, index 2 on primaryButton and index 3 on secondaryButton, and all
     * three are attached only on a full bind.
     */
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout ids of views that have no bound values to slots 6 to 12 of the bindings
     * array. The constructor reads the views in slots 0 to 5 by index.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Holds the last value passed to BindingAdapters.e, so that each call receives both the
     * previous and the new value from p(). It is null until the first pass that has bit 0x2, 0x10
     * or 0x20 set.
     */
    private String oldLoginInfo;

    static {
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.appBarLayout, 6);
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.toolbarTitle, 7);
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.tvHello, 8);
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.tvEnterLoginInfo, 9);
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.etEnterLoginInfo, 10);
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.divider, 11);
        viewsWithIds.put(com.ixlemex.ixlemex.R.id.barrier, 12);
    }

    public FragmentInitAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }


    private FragmentInitAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, which matches slots 0 to 3 in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[5]
                , (android.view.View) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );

        // Find views in the bindings array
        logoImage.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        coordinatorRoot = (CoordinatorLayout) bindings[0];
        coordinatorRoot.setTag(null);
        loginInfoInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        loginInfoInput.setTag(null);
        progressIndicator = (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4];
        progressIndicator.setTag(null);


        // Set root view
        setRootTag(root);

        // Create click listeners
        thirdClickListener = new OnClickListener(this, 3);
        // These numbers are the cases in the switch in _internalCallbackOnClick, so changing one
        // of them means changing that switch too.
        firstClickListener = new OnClickListener(this, 1);
        secondClickListener = new OnClickListener(this, 2);

        // Initialize the data binding
        invalidateAll();
    }

    /**
     * Handles slot 0, the LiveData from getAuthInputText. fieldId 0 means the value itself
     * changed, so bit 0x1 is set and true is returned, which makes the base class request a
     * rebind. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeLoginInfo(MutableLiveData<String> oldViewModelAuthInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 1, the LiveData from p(), and sets bit 0x2 under the same fieldId rule.
     */
    private boolean onChangeLoginInfoFlow(SingleLiveEvent<String> oldViewModelPhoneEnteredText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 2, which receives the LiveData from getPhoneValidity, and sets bit 0x4. That
     * bit drives only the enabled state of primaryButton.
     */
    private boolean onChangeIsLoading(LiveData<Boolean> oldViewModelPhoneValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Handles slot 3, which receives the LiveData from t(), and sets bit 0x8. That bit drives the
     * visibility of primaryButton and the progress indicator.
     */
    private boolean onChangeButtonEnabled(SingleLiveEvent<Boolean> oldViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            // This is an assignment, not an OR. Every mask that executeBindings tests includes
            // 0x20, so this bit alone forces a complete pass that also attaches the listeners and
            // the text watcher.
            dirtyFlags = 0x20;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                return onChangeLoginInfo((MutableLiveData<String>) observable, fieldId);
            case 1:
                return onChangeLoginInfoFlow((SingleLiveEvent<String>) observable, fieldId);
            case 2:
                return onChangeIsLoading((LiveData<Boolean>) observable, fieldId);
            case 3:
                return onChangeButtonEnabled((SingleLiveEvent<Boolean>) observable, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean updated = true;
        // 24 is the id that setViewModel also notifies for the view model. Any other id returns
        // false, which tells the caller the variable is not handled here.
        if (24 == variableId) {
            setViewModel((InitialAuthenticationViewModel) value);
        } else {
            updated = false;
        }
        return updated;
    }

    @Override
    public final void _internalCallbackOnClick(int index, View v) {
        switch (index) {
            case 1:
                // The field is read once into a local so that the null check and the call see the
                // same view model. With no view model the click does nothing.
                InitialAuthenticationViewModel viewModel2 = mViewModel;
                if (viewModel2 != null) {
                    viewModel2.onContinueClicked();
                }
                break;
            case 2:
                InitialAuthenticationViewModel viewModel3 = mViewModel;
                if (viewModel3 != null) {
                    viewModel3.onInitAuthenticationClicked();
                }
                break;
            case 3:
                InitialAuthenticationViewModel viewModel0 = mViewModel;
                if (viewModel0 != null) {
                    viewModel0.onSignInCompleted();
                }
                break;
        }
    }

    @Override
    public void setViewModel(InitialAuthenticationViewModel viewModel) {
        // Bit 0x10 appears in the masks for all four LiveData reads, so the next pass re-fetches
        // and re-registers each of them from the new view model. Because 0x20 is not set, the
        // listeners are not attached again.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long bringToFrontDirtyFlag;
        synchronized (this) {
            // Reading the flags and zeroing them in one locked step means a change that arrives
            // during this pass sets fresh bits for the next pass instead of being lost.
            bringToFrontDirtyFlag = dirtyFlags;
            dirtyFlags = 0;
        }

        // With a null view model every LiveData below stays null. The pass then binds null text, a
        // disabled button, the visible button with the indicator hidden, and a null new value to
        // the root adapter.
        InitialAuthenticationViewModel viewModelLoginInfo = mViewModel;
        boolean viewModelIsLoadingViewModelPhoneValidityB = false;

        int viewModelIsLoadingViewModelPhoneValidityViewModelIsLoadingViewGONEViewViewGONEInt0 = 0;
        boolean viewModelPhoneValidityB = false;

        androidx.lifecycle.LiveData<String> viewModelLoginInfoBeginTransactionDebug = null;
        androidx.lifecycle.LiveData<String> viewModelPhoneEnteredText = null;
        androidx.lifecycle.LiveData<Boolean> viewModelPhoneValidity = null;
        androidx.lifecycle.LiveData<Boolean> viewModelIsLoading = null;

        String viewModelLoginInfoBeginTransactionDebugGet = null;
        String viewModelPhoneEnteredTextOldLoginInfo = null;
        Boolean viewModelIsLoadingVal = null;
        int viewModelIsLoadingViewModelPhoneValidityViewModelPhoneValidityViewProgressIndicatorVisProgressIndicatorVisInt8Int0 = 0;
        Boolean viewModelPhoneValidityVal = null;


        // 0x3f is the union of all six bits. Each nested test pairs one LiveData bit with 0x10 and
        // 0x20; for example, 0x31 is 0x1 | 0x10 | 0x20.
        if ((bringToFrontDirtyFlag & 0x3fL) != 0) {


            if ((bringToFrontDirtyFlag & 0x31L) != 0) {

                if (viewModelLoginInfo != null) {
                    viewModelLoginInfoBeginTransactionDebug = viewModelLoginInfo.getAuthInputText();
                }
                // Registration runs even when the LiveData is null, so a replaced or removed view
                // model stops triggering updates through slot 0.
                updateLiveDataRegistration(0, viewModelLoginInfoBeginTransactionDebug);


                if (viewModelLoginInfoBeginTransactionDebug != null) {
                    viewModelLoginInfoBeginTransactionDebugGet = viewModelLoginInfoBeginTransactionDebug.getValue();
                }
            }
            if ((bringToFrontDirtyFlag & 0x32L) != 0) {

                if (viewModelLoginInfo != null) {
                    viewModelPhoneEnteredText = viewModelLoginInfo.p();
                }
                updateLiveDataRegistration(1, viewModelPhoneEnteredText);


                if (viewModelPhoneEnteredText != null) {
                    viewModelPhoneEnteredTextOldLoginInfo = viewModelPhoneEnteredText.getValue();
                }
            }
            if ((bringToFrontDirtyFlag & 0x34L) != 0) {

                if (viewModelLoginInfo != null) {
                    viewModelPhoneValidity = viewModelLoginInfo.getPhoneValidity();
                }
                updateLiveDataRegistration(2, viewModelPhoneValidity);


                if (viewModelPhoneValidity != null) {
                    viewModelPhoneValidityVal = viewModelPhoneValidity.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a validity value that was never
                // set leaves the button disabled.
                viewModelPhoneValidityB = ViewDataBinding.safeUnbox(viewModelPhoneValidityVal);
            }
            if ((bringToFrontDirtyFlag & 0x38L) != 0) {

                if (viewModelLoginInfo != null) {
                    viewModelIsLoading = viewModelLoginInfo.t();
                }
                updateLiveDataRegistration(3, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    viewModelIsLoadingVal = viewModelIsLoading.getValue();
                }
                // For example, if t() holds true, primaryButton becomes GONE and the progress
                // indicator VISIBLE; false or null gives the reverse.
                viewModelIsLoadingViewModelPhoneValidityB = ViewDataBinding.safeUnbox(viewModelIsLoadingVal);
                if ((bringToFrontDirtyFlag & 0x38L) != 0) {
                    if (viewModelIsLoadingViewModelPhoneValidityB) {
                        bringToFrontDirtyFlag |= 0x80L;
                        bringToFrontDirtyFlag |= 0x200L;
                    } else {
                        bringToFrontDirtyFlag |= 0x40L;
                        bringToFrontDirtyFlag |= 0x100L;
                    }
                }
                viewModelIsLoadingViewModelPhoneValidityViewModelIsLoadingViewGONEViewViewGONEInt0 = viewModelIsLoadingViewModelPhoneValidityB ? android.view.View.GONE : android.view.View.VISIBLE;
                viewModelIsLoadingViewModelPhoneValidityViewModelPhoneValidityViewProgressIndicatorVisProgressIndicatorVisInt8Int0 = viewModelIsLoadingViewModelPhoneValidityB ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((bringToFrontDirtyFlag & 0x20L) != 0) {
            logoImage.setOnClickListener(firstClickListener);
            primaryButton.setOnClickListener(secondClickListener);
            secondaryButton.setOnClickListener(thirdClickListener);
            // loginInfoWatcher is a field initializer, so it is already assigned by the time the
            // constructor body reaches invalidateAll().
            TextViewBindingAdapter.setTextWatcher(loginInfoInput, null, null, null, loginInfoWatcher);
        }
        if ((bringToFrontDirtyFlag & 0x34L) != 0) {

            primaryButton.setEnabled(viewModelPhoneValidityB);
        }
        if ((bringToFrontDirtyFlag & 0x38L) != 0) {

            primaryButton.setVisibility(viewModelIsLoadingViewModelPhoneValidityViewModelIsLoadingViewGONEViewViewGONEInt0);

            progressIndicator.setVisibility(viewModelIsLoadingViewModelPhoneValidityViewModelPhoneValidityViewProgressIndicatorVisProgressIndicatorVisInt8Int0);
        }
        if ((bringToFrontDirtyFlag & 0x32L) != 0) {
            // On the first such call the old value is null, because oldLoginInfo starts unset.
            com.microsoft.clarity.vv.BindingAdapters.e(coordinatorRoot, oldLoginInfo, viewModelPhoneEnteredTextOldLoginInfo);
        }
        if ((bringToFrontDirtyFlag & 0x31L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the text already matches. This
            // breaks the loop in which loginInfoWatcher writes to getAuthInputText, bit 0x1 is
            // set, and the same text is set again.
            TextViewBindingAdapter.setText(loginInfoInput, viewModelLoginInfoBeginTransactionDebugGet);
        }
        if ((bringToFrontDirtyFlag & 0x32L) != 0) {
            // This is stored after the adapter call, so the next call sees this value as the old
            // one.
            oldLoginInfo = viewModelPhoneEnteredTextOldLoginInfo;
        }

    }

    /**
     * Copies the field's current text into the getAuthInputText LiveData on each change the text
     * watcher reports. If there is no view model or the LiveData is null, the edit is dropped.
     */
    private InverseBindingListener loginInfoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(loginInfoInput);
            InitialAuthenticationViewModel vm = mViewModel;

            if (vm != null) {
                MutableLiveData<String> data = vm.getAuthInputText();
                if (data != null) {
                    data.setValue(currentText);
                }
            }
        }
    };
}
