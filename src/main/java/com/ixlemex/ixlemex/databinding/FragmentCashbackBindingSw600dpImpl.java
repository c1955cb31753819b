/*
 * Binds the views of a cashback screen to a CashbackViewModel. Three LiveData slots and the view
 * model itself each set a bit in mDirtyFlags, and invalidateAll sets the bit that stands for
 * everything. After requestRebind, executeBindings takes and clears those bits and reads only the
 * values whose bits are set. It then applies visibility, margin and adapter calls to the views,
 * passes the view model to the included shopping-enable binding and runs that binding. Clicks on
 * three views come back through _internalCallbackOnClick by id and are sent to whatever view model
 * is set at that moment.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.cashback.CashbackViewModel;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;

/**
 * Data-binding implementation of the cashback layout. It also receives its own click callbacks
 * through _internalCallbackOnClick(), keyed by the ids given to its OnClickListener callbacks.
 */
public class FragmentCashbackBindingSw600dpImpl extends FragmentCashbackBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views that have no binding expressions to their indices 8 to 15 in the bindings
     * array, so the constructor can pick them out by index.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds bits of pending work. Starting at -1 sets every bit, and the constructor's
     * invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the loading value passed on the previous pass. It is handed to BindingAdapters.p
     * together with the new value and is updated at the end of executeBindings.
     */
    private boolean lastCardsVisible;
    
    private final CoordinatorLayout rootLayout;

    /**
     * Binding of the included layout. It is invalidated, given the lifecycle owner and executed
     * together with this binding.
     */
    private final LayoutShoppingEnableBinding shoppingEnableBinding;
    private final SkeletonShoppingPageBinding skeletonBinding;
    /**
     * Each listener sends clicks to _internalCallbackOnClick with its own id: third goes to
     * containerLayout, first to imgBack and second to shoppingLayout.
     */
    private final View.OnClickListener clickListenerThird;
    private final View.OnClickListener clickListenerFirst;
    private final View.OnClickListener clickListenerSecond;

    static {
        includes = new ViewDataBinding.IncludedLayouts(16);
        // The view at index 3 includes layout_shopping_enable, and that layout's binding lands at
        // index 7 of the 16-entry bindings array.
        includes.setIncludes(3, new String[]{"layout_shopping_enable"}, new int[]{7},
                new int[]{R.layout.layout_shopping_enable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.headerTitleContainer, 9);
        sViewsWithIds.put(R.id.icCashbackTitle, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.parentLayout, 12);
        sViewsWithIds.put(R.id.fabLayoutBarcodeScan, 13);
        sViewsWithIds.put(R.id.imgBarcodeScan, 14);
        sViewsWithIds.put(R.id.lblBarcodeScan, 15);
    }

    public FragmentCashbackBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 16-entry array: tagged views at 0 to 6,
        // the included binding at 7, and id-only views at 8 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }
    private FragmentCashbackBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the ids 0 to 2 used with
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (MaterialCardView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views. Only the root keeps a tag,
        // set by setRootTag below.
        this.containerLayout.setTag(null);
        this.imgBack.setTag(null);
        this.nestedScroll.setTag(null);
        this.cardsLayout.setTag(null);
        
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        Object temp;
        
        temp = bindings[7];
        this.shoppingEnableBinding = (LayoutShoppingEnableBinding) temp;
        setContainedBinding(this.shoppingEnableBinding);
        temp = bindings[6];
        // Index 6 may hold no view, in which case there is no skeleton binding.
        if (temp != null) {
             skeletonBinding = SkeletonShoppingPageBinding.bind((android.view.View) temp);
        } else {
             skeletonBinding = null;
        }
        this.shoppingLayout.setTag(null);
        setRootTag(root);
        // The ids 1 to 3 must match the cases in _internalCallbackOnClick().
        this.clickListenerThird = new OnClickListener(this, 3);
        this.clickListenerFirst = new OnClickListener(this, 1);
        this.clickListenerSecond = new OnClickListener(this, 2);
        // Makes the first executeBindings apply every binding, including attaching the click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding or in the included one both count as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shoppingEnableBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask tested in executeBindings, so the next pass re-reads all
            // values and re-attaches the listeners.
            mDirtyFlags = 16L;
        }
        // The included binding is invalidated too, because its bindings run from this binding's
        // executeBindings.
        shoppingEnableBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the card status, 1
        // the loading LiveData and 2 the skeleton LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeBooleanOne((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeBooleanTwo((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<Boolean> LiveData, int fieldId) {
        // fieldId 0 means the LiveData's value itself changed. Only that case sets the cards bit
        // and returns true, so a rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBooleanOne(androidx.lifecycle.MutableLiveData<Boolean> BooleanOne, int fieldId) {
        // As for slot 0, but it sets the loading bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBooleanTwo(androidx.lifecycle.MutableLiveData<Boolean> BooleanTwo, int fieldId) {
        // As for slot 0, but it sets the skeleton bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its own LiveData is observed on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        shoppingEnableBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads mViewModel at click time, so a click before setViewModel, or after the
        // model is set to null, does nothing.
        switch(sourceId) {
            case 1: {
                    CashbackViewModel viewModel = mViewModel;
                    boolean viewModelNonNull = (viewModel != null);
                    if (viewModelNonNull) {
                        viewModel.q().q();
                    }
                break;
            }
            case 2: {
                    CashbackViewModel viewModel = mViewModel;
                    boolean viewModelNonNull = (viewModel != null);
                    if (viewModelNonNull) {
                        viewModel.notifyPendingAction();
                    }
                break;
            }
            case 3: {
                    CashbackViewModel viewModel = mViewModel;
                    boolean viewModelNonNull = (viewModel != null);
                    if (viewModelNonNull) {
                        viewModel.notifyLogin();
                    }
                break;
            }
        }
    }

    @Override
    public void setViewModel(CashbackViewModel viewModel) {
        // 0x8 tells executeBindings to re-read every LiveData from the new model and to pass the
        // model to the included binding.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // 24 is the same variable id that setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // Dirty flag bits: 0x1 cards, 0x2 loading, 0x4 skeleton, 0x8 view model, 0x10 invalidate all.
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The defaults below apply when the view model is null, and every value then unboxes to
        // false.
        CashbackViewModel viewModel = mViewModel;
        LiveData<Boolean> cardsLiveData = null;
        Boolean cardsLiveDataValue = null;
        boolean cardsLiveDataGetValue = false;
        float bottomMarginDimension = 0f;
        int cardsLiveDataGetValueViewGONEViewVISIBLE = 0x0;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowLoading = null;
        Boolean viewModelShowLoadingGetValue = null;
        boolean showLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<Boolean> viewModelShowSkeleton = null;
        Boolean viewModelShowSkeletonGetValue1 = null;
        boolean viewModelShowSkeletonGetValue = false;
        boolean showSkeletonOrShowLoading = false;
        int showSkeletonOrShowLoadingViewVISIBLEViewGONE = 0x0;

        // 0x1f covers the five input bits. Bits 0x20 and above exist only in this local copy and
        // record which branch each value took.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 means cards, view model or invalidate all. Re-reading getBankCardStatus
                // re-registers slot 0, so a new view model's LiveData is observed in place of the
                // old one.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            cardsLiveData = viewModel.getBankCardStatus();
                        }
                        updateLiveDataRegistration(0, cardsLiveData);
                        if (cardsLiveData != null) {
                            cardsLiveDataValue = cardsLiveData.getValue();
                        }


                        // safeUnbox turns a null value into false. No cards gives the
                        // without-cards margin and a visible shoppingLayout.
                        cardsLiveDataGetValue = ViewDataBinding.safeUnbox(cardsLiveDataValue);
                    // Records the with-cards choice (0x100, 0x1000) or the without-cards choice
                    // (0x80, 0x800) in the local flags.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(cardsLiveDataGetValue) {
                                dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x800L;
                        }
                    }


                        // getDimension returns the dimension in pixels for the current
                        // configuration, read through nestedScroll's resources.
                        bottomMarginDimension = nestedScroll.getResources().getDimension(cardsLiveDataGetValue ? R.dimen.cashback_bottom_margin_with_cards : R.dimen.cashback_bottom_margin_without_cards);
                    cardsLiveDataGetValueViewGONEViewVISIBLE = cardsLiveDataGetValue? android.view.View.GONE : android.view.View.VISIBLE;
                }

                // 0x1a means the loading slot, the view model or invalidate all.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            viewModelShowLoading = viewModel.t();
                        }
                        updateLiveDataRegistration(1, viewModelShowLoading);
                        if (viewModelShowLoading != null) {
                            viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                        }

                        showLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
                }

                // 0x1e adds the skeleton bit to 0x1a, because the skeleton value decides whether
                // the loading value is needed as well.
                if ((dirtyFlags & 0x1eL) != 0) {
                        if (viewModel != null) {
                            viewModelShowSkeleton = viewModel.getEmptyState();
                        }
                        updateLiveDataRegistration(2, viewModelShowSkeleton);
                        if (viewModelShowSkeleton != null) {
                            viewModelShowSkeletonGetValue1 = viewModelShowSkeleton.getValue();
                        }


                        viewModelShowSkeletonGetValue = ViewDataBinding.safeUnbox(viewModelShowSkeletonGetValue1);
                    // 0x40 marks skeleton true and 0x20 marks skeleton false. 0x20 triggers the
                    // loading read below.
                    if((dirtyFlags & 0x1eL) != 0) {
                        if(viewModelShowSkeletonGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                }
        }
        // When only the skeleton changed (0x4), the 0x1a block above did not run, yet a false
        // skeleton makes cardsLayout depend on loading, so loading is read here. Example: skeleton
        // false and loading true give 0x20, loading reads true, and cardsLayout becomes VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {

                    if (viewModel != null) {
                        viewModelShowLoading = viewModel.t();
                    }
                    updateLiveDataRegistration(1, viewModelShowLoading);
                    if (viewModelShowLoading != null) {
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
                    }


                    showLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoadingGetValue);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                    // A true skeleton gives true without needing loading. Otherwise the loading
                    // value decides.
                    showSkeletonOrShowLoading = viewModelShowSkeletonGetValue ? true : showLoadingGetValue;
                if((dirtyFlags & 0x1eL) != 0) {
                    if(showSkeletonOrShowLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // If either flag is true, cardsLayout is shown. If both are false, it is
                    // hidden.
                    showSkeletonOrShowLoadingViewVISIBLEViewGONE = showSkeletonOrShowLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {

                // The listeners never change, so they are attached only on a full invalidate.
                this.containerLayout.setOnClickListener(clickListenerThird);
                this.imgBack.setOnClickListener(clickListenerFirst);
                this.shoppingLayout.setOnClickListener(clickListenerSecond);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Runs only when the card status or the view model changed, and uses the margin
                // chosen above.
                com.microsoft.clarity.vv.BindingAdapters.l(this.nestedScroll, bottomMarginDimension);
                this.shoppingLayout.setVisibility(cardsLiveDataGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

                this.cardsLayout.setVisibility(showSkeletonOrShowLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Receives the previous value from lastCardsVisible and the current loading value.
                // This call must therefore run before lastCardsVisible is overwritten further
                // down.
                com.microsoft.clarity.vv.BindingAdapters.p(this.cardsLayout, lastCardsVisible, showLoadingGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // 0x1c is skeleton, view model or invalidate all, so a change to loading alone
                // skips this call.
                com.microsoft.clarity.vv.BindingAdapters.s(this.cardsLayout, viewModelShowSkeletonGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // 0x18 means only a new view model or a full invalidate passes the model to the
                // included binding.
                this.shoppingEnableBinding.setModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                // Saved after the adapter call, so the next pass can hand it over as the previous
                // value.
                this.lastCardsVisible = showLoadingGetValue;
        }
        // Runs the included binding's pending work after its model has been set above.
        ViewDataBinding.executeBindingsOn(shoppingEnableBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 24, so the caller knows the variable does not belong
        // to this layout.
        boolean evaluatedVariable = true;
        if (24 == variableId) {
            setViewModel((CashbackViewModel) variable);
        }
        else {
            evaluatedVariable = false;
        }
        return evaluatedVariable;
    }
}
