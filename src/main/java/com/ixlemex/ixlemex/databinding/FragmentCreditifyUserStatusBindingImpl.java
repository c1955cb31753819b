/*
 * Drives the user-status screen from CreditifyUserStateViewModel. Its enrollment state LiveData
 * picks which of the dossier, form or result included layouts is visible, and the Boolean LiveData
 * from t() switches between the pending container and the loading layout with its overlay. Changes
 * pass through mDirtyFlags: setViewModel, invalidateAll and onFieldChange set bits under the lock,
 * and executeBindings takes and clears them. It then updates only the affected views, hands the
 * view model to three included bindings and finally runs the pending bindings of all four. The two
 * click callbacks forward to onPlaceholderClick and onBackClicked.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.enums.CreditifyEnrollStateEnum;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel;

public class FragmentCreditifyUserStatusBindingImpl extends FragmentCreditifyUserStatusBinding implements com.ixlemex.ixlemex.generated.callback.OnClickListener.Listener {

    /**
     * The table is sized for the 12 binding slots. It records four include tags under binding
     * index 3, whose bindings land in slots 5 to 8 in the order dossier details, enrollment form,
     * enrollment result and loading.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            3, new String[] {"layout_creditify_dossier_details", "layout_creditify_enrollment_form", "layout_creditify_enrollment_result", "layout_creditify_loading"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.layout_creditify_dossier_details, R.layout.layout_creditify_enrollment_form, R.layout.layout_creditify_enrollment_result, R.layout.layout_creditify_loading});
    }
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no binding markers get slots 9 to 11 so mapBindings still finds them.
        // Slot 9 becomes layoutMain, and slots 10 and 11 become the two title text views.
        sViewsWithIds.put(R.id.constraintLayout, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.tvCreditifyTitle, 11);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * mCallback10 carries source id 1 for tvSupport and mCallback11 carries source id 2 for
     * btnContinue; _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback10;

    public FragmentCreditifyUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 12 slots: the tagged views, the four included bindings and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreditifyUserStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields: 0 for the enrollment state, 1 to 4 for the included bindings
        // and 5 for the Boolean from t(), matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.ixlemex.ixlemex.databinding.LayoutCreditifyDossierDetailsBinding) bindings[5]
            , (com.ixlemex.ixlemex.databinding.LayoutCreditifyLoadingBinding) bindings[8]
            , (com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentFormBinding) bindings[6]
            , (com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentResultBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.btnContinue.setTag(null);
        this.layoutPending.setTag(null);
        this.layoutCoordinator.setTag(null);
        // Links each included binding to this one, so a rebind requested by a child goes through
        // this binding.
        setContainedBinding(this.dossierDetails);
        setContainedBinding(this.loadingLayout);
        setContainedBinding(this.enrollmentFormLayout);
        setContainedBinding(this.enrollmentResultLayout);
        this.frameOverlay.setTag(null);
        this.tvSupport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.ixlemex.ixlemex.generated.callback.OnClickListener(this, 1);
        // Called last so both listeners exist. It sets 0x80 and also invalidates each included
        // binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // Only variable id 24 maps to the view model; any other id returns false.
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.creditify.enroll.CreditifyUserStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Bit 0x40 is in every update mask (0xe1, 0xc1, 0xe0, 0xc0). A new view model therefore
        // re-reads both LiveData sources and is passed on to the included bindings.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has bits set or any included binding reports its own
        // pending changes; the checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dossierDetails.hasPendingBindings()) {
            return true;
        }
        if (enrollmentFormLayout.hasPendingBindings()) {
            return true;
        }
        if (enrollmentResultLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Resetting to 0x80 alone is enough because every mask includes it. Each included binding
        // is invalidated too, so the next pass also redraws their contents.
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        this.dossierDetails.invalidateAll();
        this.enrollmentFormLayout.invalidateAll();
        this.enrollmentResultLayout.invalidateAll();
        this.loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 5 come from updateLiveDataRegistration below, and slots 1 to 4 are the
        // included bindings. A true result schedules a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return OnChangeViewModelEnrollState((MutableLiveData<CreditifyEnrollStateEnum>) object, fieldId);
            case 1 :
                return OnChangeMboundView5((com.ixlemex.ixlemex.databinding.LayoutCreditifyDossierDetailsBinding) object, fieldId);
            case 2 :
                return OnChangeMboundView6((com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentFormBinding) object, fieldId);
            case 3 :
                return OnChangeMboundView7((com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentResultBinding) object, fieldId);
            case 4 :
                return OnChangeMboundView8((com.ixlemex.ixlemex.databinding.LayoutCreditifyLoadingBinding) object, fieldId);
            case 5 :
                return OnChangeViewModelIsLoading((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean OnChangeViewModelEnrollState(MutableLiveData<CreditifyEnrollStateEnum> ViewModelEnrollState, int fieldId) {
        // Sets 0x1, which the 0xc1 groups read to choose the visible included layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean OnChangeMboundView5(com.ixlemex.ixlemex.databinding.LayoutCreditifyDossierDetailsBinding MboundView5, int fieldId) {
        // A change in the dossier binding sets 0x2, and the other three bindings set 0x4, 0x8 and
        // 0x10. Each schedules a pass whose closing executeBindingsOn calls update the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean OnChangeMboundView6(com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentFormBinding MboundView6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean OnChangeMboundView7(com.ixlemex.ixlemex.databinding.LayoutCreditifyEnrollmentResultBinding MboundView7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean OnChangeMboundView8(com.ixlemex.ixlemex.databinding.LayoutCreditifyLoadingBinding MboundView8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean OnChangeViewModelIsLoading(SingleLiveEvent<Boolean> ViewModelIsLoading, int fieldId) {
        // Sets 0x20, which the 0xe0 groups read to switch the pending and loading views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.dossierDetails.setLifecycleOwner(lifecycleOwner);
        this.enrollmentFormLayout.setLifecycleOwner(lifecycleOwner);
        this.enrollmentResultLayout.setLifecycleOwner(lifecycleOwner);
        this.loadingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditifyUserStateViewModel viewModel = this.viewModel;
        CreditifyEnrollStateEnum viewModelEnrollStateGetValue = null;
        boolean viewModelEnrollStateRejected = false;
        int dossierDetailsVisibility = 0;
        int enrollmentFormVisibility = 0;
        int enrollmentResultVisibility = 0;
        int loadingLayoutVisibility = 0;
        int layoutPendingVisibility = 0;

        // 0xe1 is the union of the two groups: 0xc1 (state, view model, full refresh) and 0xe0
        // (Boolean from t(), view model, full refresh).
        if ((dirtyFlags & 0xe1L) != 0) {
            // Each state shows at most one included layout. For example, Approved shows the
            // dossier details, Whitelist shows the enrollment form, and Rejected or Pending shows
            // the result layout; anything else hides all three.
            if ((dirtyFlags & 0xc1L) != 0) {
                    LiveData viewModelEnrollState = null;
                    if (viewModel != null) {
                        // read viewModel.getEnrollState()
                        viewModelEnrollState = viewModel.getEnrollState();
                    }
                    // Slot 0 is re-pointed at the current state LiveData on each pass, or cleared
                    // when none is available.
                    updateLiveDataRegistration(0, viewModelEnrollState);

                    // With no value the state stays null, so every comparison below is false and
                    // all three state layouts end GONE.
                    if (viewModelEnrollState != null) {
                        // read viewModel.getEnrollState().getValue()
                        viewModelEnrollStateGetValue = (CreditifyEnrollStateEnum) viewModelEnrollState.getValue();
                    }

                    // read viewModel.enrollStateLiveData.value == Approved
                    boolean viewModelEnrollStateApproved = viewModelEnrollStateGetValue == CreditifyEnrollStateEnum.Approved;
                    // read viewModel.enrollStateLiveData.value == Whitelist
                    boolean viewModelEnrollStateWhitelist = viewModelEnrollStateGetValue == CreditifyEnrollStateEnum.Whitelist;
                    // read viewModel.enrollStateLiveData.value == Rejected
                    viewModelEnrollStateRejected = viewModelEnrollStateGetValue == CreditifyEnrollStateEnum.Rejected;

                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelEnrollStateApproved) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelEnrollStateWhitelist) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelEnrollStateRejected) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    // read viewModel.enrollStateLiveData.value == Approved ? View.VISIBLE : View.GONE
                    dossierDetailsVisibility = viewModelEnrollStateApproved ? View.VISIBLE : View.GONE;
                    // read viewModel.enrollStateLiveData.value == Whitelist ? View.VISIBLE : View.GONE
                    enrollmentFormVisibility = viewModelEnrollStateWhitelist ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData viewModelIsLoading = null;
                    if (viewModel != null) {
                        // read viewModel.t()
                        viewModelIsLoading = viewModel.t();
                    }
                    // Slot 5 follows whatever t() returns. A null view model, LiveData or value
                    // unboxes to false, which shows layoutPending and hides the loading views.
                    updateLiveDataRegistration(5, viewModelIsLoading);

                    Boolean viewModelIsLoadingGetValue = null;
                    if (viewModelIsLoading != null) {
                        // read viewModel.t().getValue()
                        viewModelIsLoadingGetValue = (Boolean) viewModelIsLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value)
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value) ? View.GONE : View.VISIBLE
                    layoutPendingVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.GONE : View.VISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.value) ? View.VISIBLE : View.GONE
                    loadingLayoutVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // the result layout is shown for a rejected or a pending enrollment
        boolean viewModelEnrollStateRejectedOrPending = ((dirtyFlags & 0x4000L) != 0) && viewModelEnrollStateGetValue == CreditifyEnrollStateEnum.Pending;
        // The Pending test above counts only when bit 0x4000 is present, which is set for any
        // state other than Rejected; Rejected sets the flag here instead. For example, Pending
        // gives true and VISIBLE, Rejected is forced to true, and Approved stays false and GONE.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModelEnrollStateRejected) {
                viewModelEnrollStateRejectedOrPending = true;
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelEnrollStateRejectedOrPending) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            enrollmentResultVisibility = viewModelEnrollStateRejectedOrPending ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full refresh; both callbacks are built once in the
        // constructor.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvSupport.setOnClickListener(mCallback10);
            this.btnContinue.setOnClickListener(mCallback11);
        }
        // A true Boolean hides layoutPending and shows both the loading layout's root and
        // frameOverlay; false does the reverse.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.layoutPending.setVisibility(layoutPendingVisibility);
            this.loadingLayout.getRoot().setVisibility(loadingLayoutVisibility);
            this.frameOverlay.setVisibility(loadingLayoutVisibility);
        }
        // Only the root views of the included bindings are shown or hidden here, and their inner
        // views are left to the children.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.dossierDetails.getRoot().setVisibility(dossierDetailsVisibility);
            this.enrollmentFormLayout.getRoot().setVisibility(enrollmentFormVisibility);
            this.enrollmentResultLayout.getRoot().setVisibility(enrollmentResultVisibility);
        }
        // The loading binding gets no view model. The three state layouts receive it only when the
        // view model changed or on a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.dossierDetails.setViewModel(viewModel);
            this.enrollmentFormLayout.setViewModel(viewModel);
            this.enrollmentResultLayout.setViewModel(viewModel);
        }
        // The children's pending bindings run after their visibility and view model are set, so
        // they draw with the new view model in this same pass.
        executeBindingsOn(dossierDetails);
        executeBindingsOn(enrollmentFormLayout);
        executeBindingsOn(enrollmentResultLayout);
        executeBindingsOn(loadingLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId tells which listener fired: 1 for tvSupport and 2 for btnContinue. Each branch
        // reads the view model once into a local and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CreditifyUserStateViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlaceholderClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CreditifyUserStateViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
