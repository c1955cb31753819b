/*
 * Binds the landing screen's layout to a CreditifyLandingViewModel: two LiveData values from the
 * view model, the landing entity's pages and a loading flag, drive a ViewPager2 adapter and which
 * containers are shown. Setting the view model or a change in either observed LiveData ORs a bit
 * into dirtyFlags and asks for a rebind. executeBindings later takes those bits under the lock,
 * re-reads only the values whose bits are set, and applies them to the views. Observation is set
 * up inside executeBindings, so LiveData changes are only noticed after the view model has been
 * bound once.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import me.tatarka.bindingcollectionadapter2.BindingViewPager2Adapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.creditify.landing.CreditifyLandingEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.creditify.landing.CreditifyLandingViewModel;

import java.util.List;

import me.relex.circleindicator.CircleIndicator3;

public class FragmentCreditifyLandingBindingImpl extends FragmentCreditifyLandingBinding {

    /**
     * Null because this layout maps no included layouts into the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views reached by id rather than by a
     * binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    // 0x1 loading, 0x2 landing entity, 0x4 view model, 0x8 invalidate all
    private long dirtyFlags = -1;
    private final ConstraintLayout bottomBarContainer;
    private final CircularProgressIndicator progressIndicator;
    private final ConstraintLayout contentContainer;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 5 to 8 follow slots 0 to 4, which hold the tagged views, so the 9 passed to
        // mapBindings covers every slot.
        sparseIntArray.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.barrierButtons, 6);
        sViewsWithIds.put(R.id.btnBottomLeft, 7);
        sViewsWithIds.put(R.id.btnBottomRight, 8);
    }

    public FragmentCreditifyLandingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and fills a 9-slot array that the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCreditifyLandingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 is the loading LiveData and slot 1
        // is the landing LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Barrier) bindings[6]
                , (MaterialButton) bindings[7]
                , (MaterialButton) bindings[8]
                , (CircleIndicator3) bindings[5]
                , (ViewPager2) bindings[4]
        );
        // Clears the tag that mapBindings used to find each tagged view.
        this.viewPager.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.bottomBarContainer = (ConstraintLayout) bindings[1];
        this.bottomBarContainer.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) bindings[2];
        this.progressIndicator.setTag(null);
        this.contentContainer = (ConstraintLayout) bindings[3];
        this.contentContainer.setTag(null);
        setRootTag(root);
        // Replaces the starting value of -1 with 0x8, so the first executeBindings takes every
        // branch and binds everything.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also reports true before the first executeBindings, because the constructor always
            // leaves 0x8 set.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment, not OR: 0x8 alone is enough because every mask tested in
            // executeBindings includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so 0 is loading and 1 is
        // the landing entity; any other index returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onChangeLandingEntity((MutableLiveData<CreditifyLandingEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(SingleLiveEvent<Boolean> IsLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true; any other id returns false, so
        // no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLandingEntity(MutableLiveData<CreditifyLandingEntity> LandingEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than 24, so callers can tell the variable
        // belongs to another binding.
        boolean variableSet = true;
        // 24 is the binding id of the view model variable
        if (24 == variableId) {
            setViewModel((CreditifyLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CreditifyLandingViewModel ViewModel) {
        this.viewModel = ViewModel;
        // Setting the bit and then calling requestRebind defers the view updates to the next
        // executeBindings rather than applying them here.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int isLoadingViewsVISIBLEViewsGONE = 0;
        List viewModelLandingPages = null;
        ItemBinding viewModelItemAdapter = null;
        LiveData viewModelIsLoading = null;
        int isLoadingViewsGONEViewsVISIBLE = 0;
        boolean viewModelIsLoadingF1 = false;
        CreditifyLandingEntity viewModelLandingEntityF = null;
        CreditifyLandingViewModel viewModel = this.viewModel;
        LiveData viewModelLandingEntity = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xe is 0x2, 0x4 and 0x8, so a changed landing entity, a new view model or
            // invalidateAll reloads the pager; a loading change alone (0x1) gives 0x1 & 0xe = 0
            // and leaves the pager as it is.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getItemAdapter()
                    viewModelItemAdapter = viewModel.getItemAdapter();
                    // read viewModel.landingEntity
                    viewModelLandingEntity = viewModel.getLanding();
                }

                // Moves the slot-1 observer to the LiveData just read, so its later changes reach
                // onFieldChange with localFieldId 1.
                updateLiveDataRegistration(1, viewModelLandingEntity);

                // With no view model or no value yet, the entity stays null and
                // viewModelLandingPages stays null.
                viewModelLandingEntityF = viewModelLandingEntity != null ? (CreditifyLandingEntity) viewModelLandingEntity.getValue() : null;
                // read landingEntity.getValue()
                if (viewModelLandingEntityF != null) {
                    // read landingEntity.getValue().getPages()
                    viewModelLandingPages = viewModelLandingEntityF.getPages();
                }
            }

            // 0xd is 0x1, 0x4 and 0x8; with only 0x2 dirty, 0x2 & 0xd = 0, so the loading LiveData
            // is neither read nor re-observed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.t();
                }

                updateLiveDataRegistration(0, viewModelIsLoading);

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the content.
                viewModelIsLoadingF1 = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if(viewModelIsLoadingF1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // Runs under the same 0xe mask as the reads above, so the adapter and page list
                // passed here are the ones just read; the remaining arguments are null.
                BindingViewPager2Adapters.setAdapter(this.viewPager, viewModelItemAdapter, viewModelLandingPages, null,
                        null, null, null);
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // For example, loading true shows the bottom bar and progress indicator and hides the
            // content container; false does the reverse.
            if(viewModelIsLoadingF1) {
                    isLoadingViewsVISIBLEViewsGONE = View.VISIBLE;
            }
            else {
                    isLoadingViewsVISIBLEViewsGONE = View.GONE;
            }
            if(viewModelIsLoadingF1) {
                    isLoadingViewsGONEViewsVISIBLE = View.GONE;
            }
            else {
                    isLoadingViewsGONEViewsVISIBLE = View.VISIBLE;
            }

                this.bottomBarContainer.setVisibility(isLoadingViewsVISIBLEViewsGONE);
                this.progressIndicator.setVisibility(isLoadingViewsVISIBLEViewsGONE);
                this.contentContainer.setVisibility(isLoadingViewsGONEViewsVISIBLE);
        }
    }
}
