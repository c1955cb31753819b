/*
 * Binds the basket screen's views to a BasketViewModel through Android data binding. Setting the
 * view model, or a change in any of the four LiveData values it observes, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * re-reads only the values behind them. The basket value fills the RecyclerView and the subtitle
 * text, and the Boolean from t() drives loadingLayout. The empty-state and error values together
 * decide whether the list and bottomLayout show, and clicks come back through
 * _internalCallbackOnClick to the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.basket.BasketEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.basket.BasketViewModel;

import java.util.List;

/**
 * Acts as its own click listener: each OnClickListener built in the constructor carries a source
 * id that is handed back to _internalCallbackOnClick.
 */
public class FragmentBasketBindingImpl extends FragmentBasketBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to fixed slots 11 to 18 of the 19-entry
     * array from mapBindings; slots 0 to 10 hold the views found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbarTitle, 12);
        sViewsWithIds.put(R.id.noResult, 13);
        sViewsWithIds.put(R.id.errorLayout, 14);
        sViewsWithIds.put(R.id.reloadButton, 15);
        sViewsWithIds.put(R.id.tvSearchError, 16);
        sViewsWithIds.put(R.id.tvPriceTitle, 17);
        sViewsWithIds.put(R.id.TvTooman, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Built only when slot 9 holds a view, so it stays null for a layout that lacks that skeleton.
     */
    @Nullable
    private final SkeletonBasketTopBinding mboundView91;
    /**
     * Same rule as mboundView91, using slot 10.
     */
    @Nullable
    private final SkeletonBasketBottomBinding mboundView101;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * mCallback2 carries source id 1 and is attached to btnBack; mCallback3 carries id 2 and is
     * attached to discountText.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree under root once and returns 19 slots (indices 0 to 18),
     * which the private constructor casts to the typed fields.
     */
    public FragmentBasketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentBasketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3) used by
        // updateLiveDataRegistration and onFieldChange; each cast assumes the layout places that
        // view type at that slot.
        super(bindingComponent, root, 4
            , (AppCompatTextView) bindings[18]
            , (AppBarLayout) bindings[11]
            , (MaterialMenuView) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[14]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[7]
            , (AppCompatTextView) bindings[13]
            , (AppCompatButton) bindings[15]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[16]
            );
        // Clears the binding tags mapBindings used to find these views.
        this.btnBack.setTag(null);
        this.recyclerView.setTag(null);
        this.discountText.setTag(null);
        this.bottomLayout.setTag(null);
        this.summaryLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.progressLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView91 = (bindings[9] != null ? SkeletonBasketTopBinding.bind((View) bindings[9]) : null);
        this.mboundView101 = (bindings[10] != null ? SkeletonBasketBottomBinding.bind((View) bindings[10]) : null);
        this.subtitleText.setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full binding; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, which every mask tested in executeBindings contains, so the next pass
     * re-reads every value and re-attaches the click listeners; it replaces rather than adds to
     * any bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a change has not yet been consumed by executeBindings, which zeroes
     * mDirtyFlags when it starts.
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
     * Accepts only variable id 24, the same id setViewModel notifies; any other id returns false
     * and changes nothing, and a non-BasketViewModel passed for id 24 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((BasketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x10 so the rebind sees it; 0x10 is in every mask, so a
     * new model, or null, re-reads all four LiveData sources and re-registers observers on them.
     */
    @Override
    public void setViewModel(@Nullable BasketViewModel ViewModel) {
        this.vm = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 the basket, 1 the t() flag,
     * 2 the empty state, 3 the error; returning true makes ViewDataBinding request a rebind, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasketEntity((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeFirstFlag((SingleLiveEvent) object, fieldId);
            case 2 :
                return onChangeSecondFlag((SingleLiveEvent) object, fieldId);
            case 3 :
                return onChangeThirdFlag((SingleLiveEvent) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a bit and asks for a rebind; the handlers map slot 0 to 0x1, slot 1 to
     * 0x2, slot 2 to 0x4 and slot 3 to 0x8.
     */
    private boolean onChangeBasketEntity(MutableLiveData<BasketEntity> BasketEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondFlag(SingleLiveEvent<Boolean> SecondFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstFlag(SingleLiveEvent<Boolean> FirstFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdFlag(SingleLiveEvent<Boolean> ThirdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock first, so a change arriving mid-pass sets a
     * fresh bit and triggers another pass instead of being lost; bits above 0x20 are added only to
     * the local copy to record branch outcomes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BasketViewModel viewModel = vm;
        // Starts true so the content stays hidden whenever the empty-state value is true; only a
        // false empty state lets the error value decide, e.g. empty false with error false gives
        // VISIBLE, while either being true gives GONE.
        boolean hideContent = true;
        boolean viewModelEmptyListShown;
        int emptyListVisibility;
        boolean viewModelOnErrorShown;
        List basketItems;
        ItemBinding itemBinding;
        boolean viewModelLoadingShown;
        LiveData viewModelOnError;
        int onErrorVisibility;
        String grandTotalText;
        int loadingVisibility;
        Boolean viewModelOnErrorValue;

        // 0x3f covers bits 0x1 through 0x20; with none set, the else branch leaves every result at
        // its default and the view writes below are skipped.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData viewModelBasket;
                if (viewModel != null) {
                    viewModelBasket = viewModel.getBasketLiveData();
                    itemBinding = viewModel.getBasketAdapter();
                } else {
                    viewModelBasket = null;
                    itemBinding = null;
                }
                // Moves the slot 0 observer onto the current basket LiveData, dropping any
                // previous one; a null source just leaves the slot unregistered.
                updateLiveDataRegistration(0, viewModelBasket);
                BasketEntity basketEntity;
                if (viewModelBasket != null) {
                    basketEntity = (BasketEntity) viewModelBasket.getValue();
                } else {
                    basketEntity = null;
                }
                float grandTotal;
                if (basketEntity != null) {
                    grandTotal = basketEntity.getGrandTotal();
                    basketItems = basketEntity.getItems();
                } else {
                    // With no view model or no basket value, the total falls back to 0f and the
                    // items to null, so TextFormatter.b gets String.valueOf(0f), which is "0.0",
                    // and the adapter gets a null list.
                    grandTotal = 0f;
                    basketItems = null;
                }
                grandTotalText = TextFormatter.b(String.valueOf(grandTotal));
            } else {
                basketItems = null;
                itemBinding = null;
                grandTotalText = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.t();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(1, viewModelLoading);
                // safeUnbox turns a missing or null value into false, so loadingLayout is GONE
                // until the t() LiveData holds true.
                viewModelLoadingShown = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelLoadingShown ? 0x8000L : 0x4000L;
                }
                loadingVisibility = viewModelLoadingShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelLoadingShown = false;
                loadingVisibility = View.VISIBLE;
            }
            // Entered when the empty state, the error, the model or everything changed, because
            // the content visibility computed below needs the empty-state value in each of those
            // cases.
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData viewModelEmptyList;
                if (viewModel != null) {
                    viewModelEmptyList = viewModel.getEmptyState();
                } else {
                    viewModelEmptyList = null;
                }
                updateLiveDataRegistration(2, viewModelEmptyList);
                viewModelEmptyListShown = ViewDataBinding.safeUnbox(viewModelEmptyList != null ? (Boolean) viewModelEmptyList.getValue() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    dirtyFlags |= viewModelEmptyListShown ? 0x80L : 0x40L;
                }
                // Bit 0x400 (empty state false) is what makes the error value be read again below
                // before the content visibility is decided.
                if((dirtyFlags & 0x3cL) != 0) {
                    dirtyFlags |= viewModelEmptyListShown ? 0x800L : 0x400L;
                }
                // summaryLayout is VISIBLE only while the empty-list value is true. It is written only
                // when 0x34 is dirty.
                emptyListVisibility = ((dirtyFlags & 0x34L) != 0 && !viewModelEmptyListShown) ? View.GONE : View.VISIBLE;
            } else {
                viewModelEmptyListShown = false;
                emptyListVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelOnError = viewModel.getOnError();
                } else {
                    viewModelOnError = null;
                }
                updateLiveDataRegistration(3, viewModelOnError);
                if (viewModelOnError != null) {
                    viewModelOnErrorValue = (Boolean) viewModelOnError.getValue();
                } else {
                    viewModelOnErrorValue = null;
                }
                viewModelOnErrorShown = ViewDataBinding.safeUnbox(viewModelOnErrorValue);
                if((dirtyFlags & 0x38L) != 0) {
                    dirtyFlags |= viewModelOnErrorShown ? 0x2000L : 0x1000L;
                }
                onErrorVisibility = viewModelOnErrorShown ? View.VISIBLE : View.GONE;
            } else {
                viewModelOnError = null;
                viewModelOnErrorShown = false;
                onErrorVisibility = View.VISIBLE;
                viewModelOnErrorValue = null;
            }
        } else {
            grandTotalText = null;
            viewModelLoadingShown = false;
            viewModelOnError = null;
            viewModelOnErrorShown = false;
            viewModelEmptyListShown = false;
            emptyListVisibility = View.VISIBLE;
            onErrorVisibility = View.VISIBLE;
            viewModelOnErrorValue = null;
            itemBinding = null;
            basketItems = null;
            loadingVisibility = View.VISIBLE;
        }
        // the error flag is also needed to hide the content when the list is not empty
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelOnError = viewModel.getOnError();
            }
            updateLiveDataRegistration(3, viewModelOnError);
            // With no view model the error source stays null and the value falls back to
            // viewModelOnErrorValue from the first section.
            viewModelOnErrorShown = ViewDataBinding.safeUnbox(viewModelOnError != null ? (Boolean) viewModelOnError.getValue() : viewModelOnErrorValue);
            if ((dirtyFlags & 0x38L) != 0) {
                dirtyFlags |= viewModelOnErrorShown ? 0x2000L : 0x1000L;
            }
        }
        int contentVisibility;
        if ((dirtyFlags & 0x3cL) != 0) {
            if (!viewModelEmptyListShown) {
                hideContent = viewModelOnErrorShown;
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                dirtyFlags |= hideContent ? 0x200L : 0x100L;
            }
            contentVisibility = hideContent ? View.GONE : View.VISIBLE;
        } else {
            contentVisibility = View.VISIBLE;
        }
        // Listeners are attached only on a full invalidation (0x20), not when the model changes;
        // they read vm at click time, so a new model needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnBack.setOnClickListener(mCallback2);
            this.discountText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            this.recyclerView.setVisibility(contentVisibility);
            this.bottomLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // itemBinding and basketItems are both null here when no view model is set, and
            // basketItems alone is null when the basket LiveData holds no value.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, basketItems, null, null, null, null);
            TextViewBindingAdapter.setText(this.subtitleText, grandTotalText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.summaryLayout.setVisibility(emptyListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // When loading is true loadingLayout is VISIBLE; when false it is GONE.
            this.loadingLayout.setVisibility(loadingVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.loadingLayout, viewModelLoadingShown);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // progressLayout is VISIBLE only while the error flag is true.
            this.progressLayout.setVisibility(onErrorVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.progressLayout, viewModelOnErrorShown);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        BasketViewModel viewModel = vm;

        // Source id 1 comes from btnBack and calls onBackClicked, id 2 comes from discountText and
        // calls onCheckoutClick; a click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onBackClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onCheckoutClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getBasketLiveData()
        flag 1 (0x2L): viewModel.t()
        flag 2 (0x4L): viewModel.getEmptyState()
        flag 3 (0x8L): viewModel.getOnError()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): all bindings invalidated
        higher flags: branches taken by the dependent expressions
    flag mapping end*/
}
