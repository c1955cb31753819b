/*
 * Binds the cashback screen's views and the included layout_shopping_enable layout to a
 * CashbackViewModel. Three LiveData sources, getBankCardStatus, t() and getEmptyState, are
 * observed in slots 0 to 2. A change in any of them, or a new view model, sets bits in
 * mDirtyFlags, and executeBindings turns those bits into the scroll margin, the visibility of
 * shoppingLayout and cardsLayout, and calls into BindingAdapters. The included binding mboundView7
 * shares invalidation, pending checks, lifecycle owner and execution with this one, and three
 * click listeners forward to the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.cashback.CashbackViewModel;

public class FragmentCashbackBindingImpl extends FragmentCashbackBinding implements OnClickListener.Listener {

    /**
     * Slot 3 (shoppingLayout) includes layout_shopping_enable, whose binding lands in slot 7 of
     * the 13-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids of views without binding expressions, mapped to slots 8 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(3, new String[] {"layout_shopping_enable"}, new int[] {7}, new int[] {R.layout.layout_shopping_enable});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.parentLayout, 9);
        sViewsWithIds.put(R.id.fabLayoutBarcodeScan, 10);
        sViewsWithIds.put(R.id.imgBarcodeScan, 11);
        sViewsWithIds.put(R.id.lblBarcodeScan, 12);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Bound only when slot 6 holds a view, so it can be null.
     */
    @Nullable
    private final SkeletonShoppingPageBinding mboundView62;
    /**
     * Cast directly because mapBindings already placed a binding object in slot 7; unlike
     * mboundView62 it is used without null checks throughout.
     */
    @Nullable
    private final LayoutShoppingEnableBinding mboundView7;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Source ids: mCallback4 is 1 on imgBack, mCallback5 is 2 on shoppingLayout, mCallback6 is 3
     * on containerLayout.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    // last value passed to the cards layout animation
    private boolean ToggleValue1;

    public FragmentCashbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCashbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed LiveData slots: 0 for getBankCardStatus, 1 for t(), 2 for getEmptyState.
        super(bindingComponent, root, 3
            , (AppBarLayout) bindings[8]
            , (LinearLayout) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (NestedScrollView) bindings[2]
            , (MaterialCardView) bindings[10]
            , (AppCompatImageView) bindings[11]
            , (FrameLayout) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[3]
            );
        this.containerLayout.setTag(null);
        this.imgBack.setTag(null);
        this.nestedScroll.setTag(null);
        this.cardsLayout.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView62 = (bindings[6] != null ? SkeletonShoppingPageBinding.bind((View) bindings[6]) : null);
        this.mboundView7 = (LayoutShoppingEnableBinding) bindings[7];
        // Registers the included binding as a child so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView7);
        this.shoppingLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings contains, and invalidates the
     * included binding too, so both re-read everything on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included binding has work; the included
     * check runs outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted, the same id setViewModel notifies; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((CashbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in every mask, so a new model, or null, re-reads all three sources and,
     * through the 0x18 mask, is handed to the included binding.
     */
    @Override
    public void setViewModel(@Nullable CashbackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding's LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Slot indices match the updateLiveDataRegistration calls; each handler marks its bit (0x1,
     * 0x2, 0x4) only for fieldId 0 and returns true to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCashbackEnabled((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFirstFlag((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeSecondFlag((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCashbackEnabled(MutableLiveData<Boolean> CashbackEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(MutableLiveData<Boolean> FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(MutableLiveData<Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears mDirtyFlags under the lock so changes during the pass set new bits for
     * another pass; bits from 0x20 up exist only in the local copy.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashbackViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelEmptyList = null;
        // Starts true so cardsLayout is VISIBLE whenever getEmptyState holds true; only when it is
        // false does the t() value decide, e.g. false and false gives GONE.
        boolean showCardsLayout = true;
        float nestedScrollBottomMargin = 0f;
        int shoppingLayoutVisibility;
        Boolean viewModelEmptyListValue;
        boolean viewModelEmptyListShown;
        boolean viewModelOnErrorShown;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelCashbackEnabled;
                if (viewModel != null) {
                    viewModelCashbackEnabled = viewModel.getBankCardStatus();
                } else {
                    viewModelCashbackEnabled = null;
                }
                updateLiveDataRegistration(0, viewModelCashbackEnabled);
                // A null model or value unboxes to false, which picks the without-cards margin and
                // leaves shoppingLayout VISIBLE; true picks the with-cards margin and hides
                // shoppingLayout.
                boolean cashbackEnabled = ViewDataBinding.safeUnbox(viewModelCashbackEnabled != null ? (Boolean) viewModelCashbackEnabled.getValue() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(cashbackEnabled) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                nestedScrollBottomMargin = nestedScroll.getResources().getDimension(cashbackEnabled ? R.dimen.cashback_bottom_margin_with_cards : R.dimen.cashback_bottom_margin_without_cards);
                shoppingLayoutVisibility = cashbackEnabled ? View.GONE : View.VISIBLE;
            } else {
                shoppingLayoutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelEmptyList = viewModel.t();
                } else {
                    viewModelEmptyList = null;
                }
                updateLiveDataRegistration(1, viewModelEmptyList);
                if (viewModelEmptyList != null) {
                    viewModelEmptyListValue = viewModelEmptyList.getValue();
                } else {
                    viewModelEmptyListValue = null;
                }
                viewModelEmptyListShown = ViewDataBinding.safeUnbox(viewModelEmptyListValue);
            } else {
                viewModelEmptyList = null;
                viewModelEmptyListValue = null;
                viewModelEmptyListShown = false;
            }
            // The 0x1e mask includes bit 0x2 because the cards visibility below depends on the t()
            // value as well as on getEmptyState.
            if ((dirtyFlags & 0x1eL) != 0) {
                LiveData viewModelOnError;
                if (viewModel != null) {
                    viewModelOnError = viewModel.getEmptyState();
                } else {
                    viewModelOnError = null;
                }
                updateLiveDataRegistration(2, viewModelOnError);
                viewModelOnErrorShown = ViewDataBinding.safeUnbox(viewModelOnError != null ? (Boolean) viewModelOnError.getValue() : null);
                if((dirtyFlags & 0x1eL) != 0) {
                    if(viewModelOnErrorShown) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            // Bit 0x20 (getEmptyState false) is what makes the t() value be read
                            // again below.
                            dirtyFlags |= 0x20L;
                    }
                }
            } else {
                viewModelOnErrorShown = false;
            }
        } else {
            viewModelEmptyListValue = null;
            shoppingLayoutVisibility = View.VISIBLE;
            viewModelOnErrorShown = false;
            viewModelEmptyListShown = false;
        }
        // without an error the empty-list flag decides whether the cards layout is shown
        if ((dirtyFlags & 0x20L) != 0) {
            // Worked case: with only bit 0x4 dirty, the 0x1a branch is skipped and the t() value
            // defaults to false; a false getEmptyState sets 0x20, so t() is fetched and registered
            // here, and with no model the value falls back to viewModelEmptyListValue.
            LiveData viewModelEmptyListFallback = viewModel != null ? viewModel.t() : viewModelEmptyList;
            updateLiveDataRegistration(1, viewModelEmptyListFallback);
            viewModelEmptyListShown = ViewDataBinding.safeUnbox(viewModelEmptyListFallback != null ? (Boolean) viewModelEmptyListFallback.getValue() : viewModelEmptyListValue);
        }
        int cardsLayoutVisibility;
        if ((dirtyFlags & 0x1eL) != 0) {
            if (!viewModelOnErrorShown) {
                showCardsLayout = viewModelEmptyListShown;
            }
            if ((dirtyFlags & 0x1eL) != 0) {
                dirtyFlags |= showCardsLayout ? 0x400L : 0x200L;
            }
            cardsLayoutVisibility = showCardsLayout ? View.VISIBLE : View.GONE;
        } else {
            cardsLayoutVisibility = View.VISIBLE;
        }
        // Listeners are attached only on a full invalidation; they read mViewModel when clicked,
        // so a model change needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.containerLayout.setOnClickListener(mCallback6);
            this.imgBack.setOnClickListener(mCallback4);
            this.shoppingLayout.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.l(this.nestedScroll, nestedScrollBottomMargin);
            this.shoppingLayout.setVisibility(shoppingLayoutVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            this.cardsLayout.setVisibility(cardsLayoutVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // ToggleValue1 still holds the value from the previous call, so BindingAdapters.p
            // receives the old and new t() values, e.g. false and then true when the first value
            // is true, since the field starts false.
            com.microsoft.clarity.vv.BindingAdapters.p(this.cardsLayout, ToggleValue1, viewModelEmptyListShown);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.s(this.cardsLayout, viewModelOnErrorShown);
        }
        // 0x18 is the model bit plus full invalidation, so the included layout gets the model only
        // when it changes or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView7.setModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Updated after p runs so the next call sees this pass's value as the previous one.
            this.ToggleValue1 = viewModelEmptyListShown;
        }
        // Runs the included binding's pending work on every pass, whether or not this binding
        // changed anything for it.
        ViewDataBinding.executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        CashbackViewModel viewModel = mViewModel;

        // A click while no view model is set does nothing; id 1 (imgBack) calls q() on the object
        // returned by the model's q(), id 2 (shoppingLayout) calls notifyPendingAction and id 3
        // (containerLayout) calls notifyLogin.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.q().q();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.notifyPendingAction();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.notifyLogin();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBankCardStatus()
        flag 1 (0x2L): viewModel.t()
        flag 2 (0x4L): viewModel.getEmptyState()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings invalidated
        higher flags: branches taken by the dependent expressions
    flag mapping end*/
}
