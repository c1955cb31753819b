/*
 * Keeps the used e-card screen's views in step with UsedECardViewModel: it watches three live
 * values from the model, and each change sets a bit in mDirtyFlags and asks for a rebind, after
 * which executeBindings reads the values and updates visibility, the title and the click handlers.
 * mDirtyFlags is guarded by synchronizing on this, and executeBindings takes and clears it in one
 * step, so a change flagged during a pass schedules another. Clicks on the back image and the
 * action button return through _internalCallbackOnClick with source id 1 or 2 and call retry or
 * triggerRefresh on the model if one is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.R;

public class FragmentUsedECardBindingImpl extends FragmentUsedECardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns; appbarLayout, for example,
     * goes to slot 7, which the private constructor casts to AppBarLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout flContent;
    /**
     * Binding of the skeleton layout, made only when slot 6 holds a view and null otherwise.
     */
    @Nullable
    private final com.ixlemex.ixlemex.databinding.SkeletonUsedECardBinding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView02;
    /**
     * Click listener with source id 1, attached to imageBack; clicks come back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener with source id 2, attached to btnAction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // 0x1, 0x2, 0x4: observed values at index 0, 1 and 2; 0x8: view model; 0x10: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Title applied in the previous pass, passed along with the new title to BindingAdapters.e and
     * replaced at the end of executeBindings.
     */
    private String oldTitle;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarLayout, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.flButtonBar, 10);
    }

    public FragmentUsedECardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indexes 0 to 10, the highest being flButtonBar at 10.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentUsedECardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched live values, matching indexes 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3,
                (com.google.android.material.appbar.AppBarLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.google.android.material.button.MaterialButton) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (android.widget.FrameLayout) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (android.view.View) bindings[9],
                (android.widget.TextView) bindings[8]);
        // Clears the tags mapBindings used to locate these views.
        this.imageBack.setTag(null);
        this.btnAction.setTag(null);
        this.rootLayout.setTag(null);
        this.flContent = (android.widget.FrameLayout) bindings[2];
        this.flContent.setTag(null);
        this.mboundView01 = (bindings[6] != null) ? com.ixlemex.ixlemex.databinding.SkeletonUsedECardBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView02 = (android.widget.LinearLayout) bindings[3];
        this.mboundView02.setTag(null);
        this.rvECards.setTag(null);
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Forces a full first pass so that the listeners and every value are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit; every mask tested in executeBindings (0x19, 0x1a,
            // 0x1c, 0x1d and 0x10) contains it, so each of those sections runs.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a change not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int index, java.lang.Object obj, int bitmask) {
        // index is the slot given to updateLiveDataRegistration; a true result means the change
        // needs a rebind, and an unknown index returns false.
        switch (index) {
            case 0:
                return onChangeViewModelIsLoading((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean>) obj, bitmask);
            case 1:
                return onChangeViewModelTitle((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String>) obj, bitmask);
            case 2:
                return onChangeViewModelIsEmpty((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean>) obj, bitmask);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x2 for the value at slot 1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsEmpty(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> ViewModelIsEmpty, int fieldId) {
        // Only fieldId 0 sets bit 0x4 for the value at slot 2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the id of the view model variable
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.ecard.used.UsedECardViewModel) variable);
        }
        else {
            // Any other variable id is not handled here and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.ecard.used.UsedECardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is part of 0x19, 0x1a, 0x1c and 0x1d, so a new model reruns every
            // model-dependent section.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of variable id 24, then schedules the rebind.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes flagged after this point are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle1 = null;
        java.lang.Boolean viewModelIsLoadingGet0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet27 = false;
        boolean jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08 = false;
        com.microsoft.clarity.iv.SingleLiveEvent<java.lang.Boolean> viewModelIsLoading4 = null;
        int viewModelIsEmptyGet4UI14 = 0;
        int viewModelIsLoadingGet0UI6 = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEmpty4 = null;
        int rvECardsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle0 = null;
        java.lang.Boolean viewModelIsEmptyGet4 = null;
        com.ixlemex.ixlemex.ui.activity.ecard.used.UsedECardViewModel viewModel = this.mViewModel;


        if ((dirtyFlags & 0x1f) != 0) {



            // Mask 0x19 matches a full rebind, a new model or a change at slot 0.
            if ((dirtyFlags & 0x19) != 0) {

                        if (viewModel != null) {
                            viewModelIsLoading4 = viewModel.t();
                        }
                        // Watches the value now returned by t() at slot 0, so its later changes
                        // reach onChangeViewModelIsLoading.
                        updateLiveDataRegistration(0, viewModelIsLoading4);


                        if (viewModelIsLoading4 != null) {
                            viewModelIsLoadingGet0 = viewModelIsLoading4.getValue();
                        }


                        // safeUnbox turns a null Boolean into false, so with no model or no value
                        // mboundView02 ends up GONE.
                        jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet0);
                if((dirtyFlags & 0x19) != 0) {
                    if(jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        viewModelIsLoadingGet0UI6 = ((jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Mask 0x1a matches a full rebind, a new model or a change at slot 1.
                if ((dirtyFlags & 0x1a) != 0) {



                        if (viewModel != null) {
                            viewModelTitle0 = viewModel.p();
                        }
                        // Watches the value returned by p() at slot 1; a null model leaves the
                        // title null.
                        updateLiveDataRegistration(1, viewModelTitle0);


                        if (viewModelTitle0 != null) {
                            viewModelTitle1 = viewModelTitle0.getValue();
                        }
                }

            // Mask 0x1d also includes bit 0x1, because the list's visibility depends on the values
            // at both slot 0 and slot 2.
            if ((dirtyFlags & 0x1d) != 0) {

                        if (viewModel != null) {
                            viewModelIsEmpty4 = viewModel.getEmptyState();
                        }
                        updateLiveDataRegistration(2, viewModelIsEmpty4);


                        if (viewModelIsEmpty4 != null) {
                            viewModelIsEmptyGet4 = viewModelIsEmpty4.getValue();
                        }


                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet27 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmptyGet4);
                if((dirtyFlags & 0x1d) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet27) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1c) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet27) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                        // flContent is VISIBLE when the value from getEmptyState is true and GONE
                        // when it is false or null.
                        viewModelIsEmptyGet4UI14 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet27) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // the loading state is read again when the list is not empty
        if ((dirtyFlags & 0x80L) != 0) {

                    // When only the value at slot 2 changed, the 0x19 section was skipped, so the
                    // value at slot 0 has to be read here for the list's visibility.
                    if (viewModel != null) {
                        viewModelIsLoading4 = viewModel.t();
                    }
                    updateLiveDataRegistration(0, viewModelIsLoading4);


                    if (viewModelIsLoading4 != null) {
                        viewModelIsLoadingGet0 = viewModelIsLoading4.getValue();
                    }


                    jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGet0);
            if((dirtyFlags & 0x19) != 0) {
                if(jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1d) != 0) {

                    // The list is hidden when either value is true; for example slot 2 false and
                    // slot 0 true gives GONE, and both false gives VISIBLE. Overwriting the flag
                    // here does not alter mboundView02, whose visibility was already stored in
                    // viewModelIsLoadingGet0UI6.
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelIsEmptyGet27) {
                        jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08 = true;
                    }
            if((dirtyFlags & 0x1d) != 0) {
                if(jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                rvECardsVisibility = (jAndroidDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGet08) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Listeners are set only on a full rebind; they read mViewModel at click time, so a later
        // setViewModel needs no new listeners.
        if ((dirtyFlags & 0x10) != 0) {
            this.imageBack.setOnClickListener(mCallback1);
            this.btnAction.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            // Passes the previous and the new title; oldTitle is replaced only after all views are
            // updated.
            com.microsoft.clarity.vv.BindingAdapters.e(this.rootLayout, oldTitle, viewModelTitle1);

        }
        if ((dirtyFlags & 0x1c) != 0) {
            this.flContent.setVisibility(viewModelIsEmptyGet4UI14);
        }
        if ((dirtyFlags & 0x19) != 0) {
            this.mboundView02.setVisibility(viewModelIsLoadingGet0UI6);
        }
        if ((dirtyFlags & 0x1d) != 0) {
            this.rvECards.setVisibility(rvECardsVisibility);
        }
        if ((dirtyFlags & 0x1a) != 0) {
                this.oldTitle = viewModelTitle1;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        com.ixlemex.ixlemex.ui.activity.ecard.used.UsedECardViewModel viewModelGet = null;

        // sourceId is the number given when mCallback1 and mCallback2 were created; with no model
        // set, a click does nothing.
        switch(sourceId) {
            case 1:
            {

                    viewModelGet = mViewModel;
                    viewModelNotNull = viewModelGet != null;
                if(viewModelNotNull) {
                                viewModelGet.retry();
                }
                break;
            }
            case 2:
            {

                    viewModelGet = mViewModel;
                    viewModelNotNull = viewModelGet != null;
                if(viewModelNotNull) {
                                viewModelGet.triggerRefresh();
                }
                break;
            }
        }
    }
}
