/*
 * Binds the search screen's views to a SearchViewModel. Each LiveData the screen reads is observed
 * in one of ten slots, and any change to it sets a bit in a shared dirty mask that the next
 * executeBindings pass consumes. executeBindings copies and clears that mask under the lock,
 * re-reads only the values whose bits are set, and derives visibilities, a color, a drawable and
 * adapter contents before writing them to the views. User input flows the other way: two inverse
 * listeners push the edited query text and the switch state into the view model, and three click
 * listeners reach view-model actions through _internalCallbackOnClick. Until setViewModel supplies
 * a model, every one of these paths finds it null and does nothing.
 */
package com.ixlemex.ixlemex.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.databinding.InverseBindingListener;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.config.AppConfigEntity;
import com.ixlemex.domain.entity.search.oncb.OncbSearchEntity;
import com.ixlemex.domain.entity.search.vendor.VendorSearchEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.search.SearchViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import java.util.ArrayList;

/**
 * Bits 0x1 through 0x200 of the dirty mask stand for observed slots 0 to 9, 0x400 for a new view
 * model and 0x800 for a full rebind, so a mask such as 0xc01 means "slot 0 changed, or the model
 * changed, or everything did". Bits from 0x1000 up are set only on the local copy inside
 * executeBindings. They record which side of a condition was taken, so later steps fetch extra
 * values only for the branch that needs them.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding implements OnClickListener.Listener {

    /**
     * No included layouts are indexed, so mapBindings fills the binding array only from tagged
     * views and the id table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions go to indices 17 to 22 of the 23-entry
        // binding array, and the constructor casts them by those same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.searchBoxContainer, 18);
        sViewsWithIds.put(R.id.tvNearMe, 19);
        sViewsWithIds.put(R.id.barrier5, 20);
        sViewsWithIds.put(R.id.nestedScrollView, 21);
        sViewsWithIds.put(R.id.barrier3, 22);
    }
    // views
    private final CoordinatorLayout coordinatorRoot;
    /**
     * The wrappers for the two skeleton sub-layouts at binding indices 15 and 16 are null when
     * that view is absent from the inflated layout.
     */
    private final SkeletonOnlineCashbackSearchBinding onlineCashbackSkeleton;
    private final FrameLayout frameContainer;
    private final SkeletonVendorSearchBinding vendorSkeleton;
    /**
     * Each click listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches
     * on. They are attached to views only during a full rebind.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener thirdClickListener;
    private final View.OnClickListener firstClickListener;
    // writes the edited query text back to the view model
    private InverseBindingListener queryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of queryEditText and stores the new string in
            // getSearchText(). That LiveData is observed in slot 0, so the write sets bit 0x1 and
            // schedules a rebind, and the rebind's setText of the same content is then skipped.
            // With no view model, or no LiveData, the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(queryEditText);
            SearchViewModel viewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> searchText = viewModel.getSearchText();
                if (searchText != null) {
                    searchText.setValue(text);
                }
            }
        }
    };
    // writes the switch state back to the view model
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Mirrors filterSwitch into getOfflineCashbackOnly(), which is observed in slot 1.
            // CompoundButtonBindingAdapter.setChecked only touches the switch when its state
            // differs, so the round trip ends there. A missing view model drops the change.
            boolean checked = filterSwitch.isChecked();
            SearchViewModel viewModel = ActivitySearchBindingImpl.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> offlineCashbackOnly = viewModel.getOfflineCashbackOnly();
                if (offlineCashbackOnly != null) {
                    offlineCashbackOnly.setValue(checked);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Finds all 23 bound views in one pass with mapBindings and hands the array to the private
     * constructor, which casts each entry by index.
     */
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of LiveData slots this binding can observe, matching
        // the slot ids 0 to 9 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (AppCompatImageView) bindings[8]
            , (Barrier) bindings[22]
            , (Barrier) bindings[20]
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (MaterialButton) bindings[4]
            , (BouncingLoadingView) bindings[12]
            , (NestedScrollView) bindings[21]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[10]
            , (AppCompatEditText) bindings[1]
            , (ConstraintLayout) bindings[18]
            , (FrameLayout) bindings[13]
            , (SwitchCompat) bindings[5]
            , (TextView) bindings[7]
            , (Toolbar) bindings[17]
            , (AppCompatTextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[9]
            );
        // Clearing the tags that mapBindings used to locate the views leaves them free for other
        // uses. setRootTag then stores this binding on the root view.
        this.topImage.setTag(null);
        this.titleText.setTag(null);
        this.searchIcon.setTag(null);
        this.searchButton.setTag(null);
        this.loadingView.setTag(null);
        this.coordinatorRoot = (CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // bind is called only when the skeleton view was found; otherwise the field stays null.
        this.onlineCashbackSkeleton = (bindings[15] != null) ? SkeletonOnlineCashbackSearchBinding.bind((View) bindings[15]) : null;
        this.frameContainer = (FrameLayout) bindings[14];
        this.frameContainer.setTag(null);
        this.vendorSkeleton = (bindings[16] != null) ? SkeletonVendorSearchBinding.bind((View) bindings[16]) : null;
        this.resultsList.setTag(null);
        this.suggestionsList.setTag(null);
        this.queryEditText.setTag(null);
        this.overlayLayout.setTag(null);
        this.filterSwitch.setTag(null);
        this.emptyText.setTag(null);
        this.badgeText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new OnClickListener(this, 2);
        thirdClickListener = new OnClickListener(this, 3);
        firstClickListener = new OnClickListener(this, 1);
        // Replaces the initial all-ones mask with 0x800 and requests a rebind, so the first
        // executeBindings sets every view, listeners included.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending while any bit is left in mDirtyFlags; executeBindings clears the
        // mask at the start of each pass.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every top-level mask tested in executeBindings
                // contains 0x800, so this bit alone reaches every step.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave the LiveData in
        // updateLiveDataRegistration. Returning true tells the base class to schedule a rebind; an
        // unknown slot returns false, so nothing happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryTextLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckedLiveData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelVendorResultsLiveData((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadingSuspendViewLiveData((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelIsClearQueryVisibleLiveData((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelSearchExpandedSuspendViewLiveData((SingleLiveEvent) object, fieldId);
            case 6 :
                return onChangeViewModelIsListVisibleSuspendViewLiveData((MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelOncbResultsLiveData((MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelRecentSearchesLiveData((MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelIsOfflineMode((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports. Each handler in this group
     * sets only the bit for its own slot (1 << slot), here 0x1 for the search text in slot 0, and
     * ignores any other field id.
     */
    private boolean onChangeViewModelQueryTextLiveData(MutableLiveData<String> ViewModelQueryTextLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getOfflineCashbackOnly(), so a switch change lands on bit 0x2, which re-checks
     * filterSwitch.
     */
    private boolean onChangeViewModelIsCheckedLiveData(MutableLiveData<Boolean> ViewModelIsCheckedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is registered with getOncbItems(), so this marks bit 0x4 whenever that list is
     * replaced. The bit redraws suggestionsList and footerText and feeds the empty-state checks
     * through 0xd45.
     */
    private boolean onChangeViewModelVendorResultsLiveData(MutableLiveData<ArrayList<OncbSearchEntity>> ViewModelVendorResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered with getHasOfflineCashbackResults(). Bit 0x8 falls inside mask 0xc88,
     * which recomputes the visibility of the switch and badge.
     */
    private boolean onChangeViewModelIsLoadingSuspendViewLiveData(LiveData<Boolean> ViewModelIsLoadingSuspendViewLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered with getSearchExpanded(), and bit 0x10 recolors searchButton.
     */
    private boolean onChangeViewModelIsClearQueryVisibleLiveData(MutableLiveData<Boolean> ViewModelIsClearQueryVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered with getLoading(), and bit 0x20 redraws the skeleton overlay and the
     * results-list margin.
     */
    private boolean onChangeViewModelSearchExpandedSuspendViewLiveData(SingleLiveEvent<Boolean> ViewModelSearchExpandedSuspendViewLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is registered with t(). Bit 0x40 is in masks 0xf45, 0xe40, 0xd45, 0xd41 and 0xc40, so
     * it reaches frameContainer, loadingView, topImage and emptyText.
     */
    private boolean onChangeViewModelIsListVisibleSuspendViewLiveData(MutableLiveData<Boolean> ViewModelIsListVisibleSuspendViewLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is registered with getVendorSearchResults(), and bit 0x80 shares mask 0xc88 with slot
     * 3.
     */
    private boolean onChangeViewModelOncbResultsLiveData(MutableLiveData<ArrayList<VendorSearchEntity>> ViewModelOncbResultsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered with getVendorItems(). Bit 0x100 rebuilds the resultsList adapter and,
     * through 0xd45 and 0xd41, the empty-state views.
     */
    private boolean onChangeViewModelRecentSearchesLiveData(MutableLiveData<ArrayList<VendorSearchEntity>> ViewModelRecentSearchesLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is registered with getNextPageLoading(). Bit 0x200 is in masks 0xf45 and 0xe40, so
     * the slot-6 value is re-read and, when it is false, getNextPageLoading() is read again to set
     * loadingView.
     */
    private boolean onChangeViewModelIsOfflineMode(MutableLiveData<Boolean> ViewModelIsOfflineMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Lets generic code set the view model by variable id; any other id is reported back as
        // not set.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SearchViewModel Viewmodel) {
        // Sets bit 0x400, which every mask except the 0x800-only one contains. The next pass
        // therefore re-reads each LiveData from the new model and re-registers every slot, while
        // the listeners and badge text tied to 0x800 are not redone. notifyPropertyChanged(24)
        // informs observers of this binding itself.
        this.mViewModel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackView) {
        // sourceId picks the action: 1 comes from searchIcon and calls retrySearch, 2 from
        // titleText and calls cancelAllJobs, 3 from searchButton and calls toggleSearch. Every
        // case does nothing while the view model is null.
        switch(sourceId) {
            case 1: {
                SearchViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.retrySearch();
                }
                break;
            }
            case 2: {
                SearchViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.cancelAllJobs();
                }
                break;
            }
            case 3: {
                SearchViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.toggleSearch();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and zeroed under the lock, so a change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost. All later tests use the
        // local copy, which also gains branch bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SearchViewModel viewModel = this.mViewModel;
        // These locals keep their defaults when their step is skipped. That is harmless, because
        // each view write at the end is guarded by the same mask as the step that computed its
        // value.
        float recyclerMarginTop = 0.0F;
        boolean hasSearchText;
        ArrayList oncbItems;
        boolean oncbItemsNotNull;
        int searchButtonColor;
        boolean showSkeleton;
        int skeletonVisibility;
        boolean showFrame;
        int frameVisibility;
        LiveData vendorItemsLiveData;
        ItemBinding vendorItemBinding;
        ItemBinding oncbItemBinding;
        boolean notLoading;
        boolean vendorSearchResultsNotNull;
        ArrayList vendorSearchResults;
        ArrayList vendorItems;
        LiveData searchTextLiveData;
        LiveData oncbItemsLiveData;
        String searchText;
        boolean offlineCashbackOnly;

        // 0xfff covers every slot bit plus 0x400 and 0x800; with none of them set, this first
        // stage is skipped and the defaults in the else branch apply.
        if ((dirtyFlags & 0xfffL) != 0L) {
            // Slot 0 holds the search text. Registering whatever the model returns, null included,
            // replaces the previous observer in that slot, so a new model's LiveData takes over
            // from the old one.
            long searchTextDirty = dirtyFlags & 0xc01L;
            if (searchTextDirty != 0L) {
                if (viewModel != null) {
                    searchTextLiveData = viewModel.getSearchText();
                } else {
                    searchTextLiveData = null;
                }
                updateLiveDataRegistration(0, searchTextLiveData);
                if (searchTextLiveData != null) {
                    searchText = (String) searchTextLiveData.getValue();
                } else {
                    searchText = null;
                }
                // Records text != null as bit 0x2000, or 0x1000 when null. Only the 0x2000 side
                // later checks isEmpty.
                hasSearchText = searchText != null;
                if (searchTextDirty != 0L) {
                    if (hasSearchText) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                searchTextLiveData = null;
                searchText = null;
                hasSearchText = false;
            }

            if ((dirtyFlags & 0xc02L) != 0L) {
                LiveData offlineCashbackOnlyLiveData;
                if (viewModel != null) {
                    offlineCashbackOnlyLiveData = viewModel.getOfflineCashbackOnly();
                } else {
                    offlineCashbackOnlyLiveData = null;
                }
                updateLiveDataRegistration(1, offlineCashbackOnlyLiveData);
                // safeUnbox turns a null Boolean into false, so an unset LiveData leaves the
                // switch unchecked.
                offlineCashbackOnly = ViewDataBinding.safeUnbox(offlineCashbackOnlyLiveData != null ? (Boolean) offlineCashbackOnlyLiveData.getValue() : null);
            } else {
                offlineCashbackOnly = false;
            }

            // Slot 2 supplies the oncb list and its item binding for suggestionsList. Bit
            // 0x80000000 records a non-null list and later enables its emptiness test.
            long oncbDirty = dirtyFlags & 0xc04L;
            if (oncbDirty != 0L) {
                if (viewModel != null) {
                    oncbItemsLiveData = viewModel.getOncbItems();
                    oncbItemBinding = viewModel.getOncbItemBinding();
                } else {
                    oncbItemsLiveData = null;
                    oncbItemBinding = null;
                }
                updateLiveDataRegistration(2, oncbItemsLiveData);
                if (oncbItemsLiveData != null) {
                    oncbItems = (ArrayList) oncbItemsLiveData.getValue();
                } else {
                    oncbItems = null;
                }
                oncbItemsNotNull = oncbItems != null;
                if (oncbDirty != 0L) {
                    dirtyFlags |= oncbItemsNotNull ? 0x80000000L : 0x40000000L;
                }
            } else {
                oncbItemsLiveData = null;
                oncbItemBinding = null;
                oncbItems = null;
                oncbItemsNotNull = false;
            }

            // In slot 4, an expanded search gives color_secondary and anything else, null
            // included, gives gray_a0b0. The color is resolved against searchButton's context and
            // handed to k at the end.
            long searchExpandedDirty = dirtyFlags & 0xc10L;
            if (searchExpandedDirty != 0L) {
                LiveData searchExpandedLiveData;
                if (viewModel != null) {
                    searchExpandedLiveData = viewModel.getSearchExpanded();
                } else {
                    searchExpandedLiveData = null;
                }
                updateLiveDataRegistration(4, searchExpandedLiveData);
                boolean searchExpanded = ViewDataBinding.safeUnbox(searchExpandedLiveData != null ? (Boolean) searchExpandedLiveData.getValue() : null);
                if (searchExpandedDirty != 0L) {
                    dirtyFlags |= searchExpanded ? 0x8000000000L : 0x4000000000L;
                }
                int colorRes;
                if (searchExpanded) {
                    colorRes = R.color.color_secondary;
                } else {
                    colorRes = R.color.gray_a0b0;
                }
                searchButtonColor = ViewDataBinding.getColorFromResource(searchButton, colorRes);
            } else {
                searchButtonColor = 0;
            }

            // In slot 5, true shows overlayLayout and pushes resultsList down by the
            // search_recycler_margin_top_skeleton_visible dimension. False hides the overlay and
            // uses the zero dimension, and all three values are applied together under mask 0xc20.
            long skeletonDirty = dirtyFlags & 0xc20L;
            if (skeletonDirty != 0L) {
                LiveData loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                } else {
                    loadingLiveData = null;
                }
                updateLiveDataRegistration(5, loadingLiveData);
                showSkeleton = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (skeletonDirty != 0L) {
                    if (showSkeleton) {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x200000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x100000000000L;
                    }
                }
                skeletonVisibility = showSkeleton ? View.VISIBLE : View.GONE;
                recyclerMarginTop = showSkeleton
                        ? resultsList.getResources().getDimension(R.dimen.search_recycler_margin_top_skeleton_visible)
                        : resultsList.getResources().getDimension(R.dimen.zero);
            } else {
                showSkeleton = false;
                skeletonVisibility = 0;
            }

            // The slot-6 value from t() drives frameContainer directly, and its negation
            // notLoading gates two later chains: bit 0x20000000 for loadingView and bit
            // 0x20000000000 for the vendor-items checks. Both bits are set only when the value is
            // false.
            if ((dirtyFlags & 0xf45L) != 0L) {
                LiveData isLoadingLiveData;
                if (viewModel != null) {
                    isLoadingLiveData = viewModel.t();
                } else {
                    isLoadingLiveData = null;
                }
                updateLiveDataRegistration(6, isLoadingLiveData);
                boolean isLoading = ViewDataBinding.safeUnbox(isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null);
                long frameDirty = dirtyFlags & 0xc40L;
                if (frameDirty != 0L) {
                    showFrame = isLoading;
                    if (frameDirty != 0L) {
                        dirtyFlags |= showFrame ? 0x2000000L : 0x1000000L;
                    }
                    frameVisibility = showFrame ? View.VISIBLE : View.GONE;
                } else {
                    frameVisibility = 0;
                    showFrame = false;
                }
                notLoading = !isLoading;
                if ((dirtyFlags & 0xe40L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xd45L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                notLoading = false;
                frameVisibility = 0;
                showFrame = false;
            }

            // Slot 7 holds the vendor search results. Bit 0x800000000000 marks a non-null list, so
            // the emptiness test below runs only on an object.
            long vendorSearchDirty = dirtyFlags & 0xc88L;
            if (vendorSearchDirty != 0L) {
                LiveData vendorSearchResultsLiveData;
                if (viewModel != null) {
                    vendorSearchResultsLiveData = viewModel.getVendorSearchResults();
                } else {
                    vendorSearchResultsLiveData = null;
                }
                updateLiveDataRegistration(7, vendorSearchResultsLiveData);
                if (vendorSearchResultsLiveData != null) {
                    vendorSearchResults = (ArrayList) vendorSearchResultsLiveData.getValue();
                } else {
                    vendorSearchResults = null;
                }
                vendorSearchResultsNotNull = vendorSearchResults != null;
                if (vendorSearchDirty != 0L) {
                    if (vendorSearchResultsNotNull) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                vendorSearchResults = null;
                vendorSearchResultsNotNull = false;
            }

            // Slot 8 supplies the list and item binding for resultsList; both go to setAdapter
            // under mask 0xd00.
            if ((dirtyFlags & 0xd00L) != 0L) {
                if (viewModel != null) {
                    vendorItemsLiveData = viewModel.getVendorItems();
                    vendorItemBinding = viewModel.getVendorItemBinding();
                } else {
                    vendorItemsLiveData = null;
                    vendorItemBinding = null;
                }
                updateLiveDataRegistration(8, vendorItemsLiveData);
                if (vendorItemsLiveData != null) {
                    vendorItems = (ArrayList) vendorItemsLiveData.getValue();
                } else {
                    vendorItems = null;
                }
            } else {
                vendorItemsLiveData = null;
                vendorItemBinding = null;
                vendorItems = null;
            }
        } else {
            vendorItems = null;
            vendorSearchResults = null;
            searchTextLiveData = null;
            searchText = null;
            offlineCashbackOnly = false;
            oncbItemsLiveData = null;
            showSkeleton = false;
            skeletonVisibility = 0;
            recyclerMarginTop = 0.0F;
            vendorItemsLiveData = null;
            searchButtonColor = 0;
            frameVisibility = 0;
            vendorSearchResultsNotNull = false;
            hasSearchText = false;
            notLoading = false;
            oncbItems = null;
            oncbItemsNotNull = false;
            showFrame = false;
            oncbItemBinding = null;
            vendorItemBinding = null;
        }

        String categoryToggleLabel;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Read only on a full rebind, so a change to this label is not picked up by
            // setViewModel or by LiveData updates.
            categoryToggleLabel = AppConfigEntity.INSTANCE.getCategoryToggleLabel();
        } else {
            categoryToggleLabel = null;
        }

        boolean hasVendorSearchResults;
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            // Runs only on the non-null side recorded at bit 0x800000000000; e.g. an empty list
            // gives false.
            hasVendorSearchResults = !(vendorSearchResults != null ? vendorSearchResults.isEmpty() : false);
        } else {
            hasVendorSearchResults = false;
        }

        boolean searchTextNotEmpty;
        boolean hasVendorItems;
        boolean offlineMode;
        boolean searchTextEmpty;
        // This second stage fetches values that depend on branch bits from the first stage. Each
        // getter is called again here because the first stage's locals are only set when its own
        // mask matched.
        if ((dirtyFlags & 0x20020002000L) != 0L) {
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (viewModel != null) {
                    searchTextLiveData = viewModel.getSearchText();
                }
                updateLiveDataRegistration(0, searchTextLiveData);
                if (searchTextLiveData != null) {
                    searchText = (String) searchTextLiveData.getValue();
                }
                // isEmpty tells "" apart from real text: "pizza" makes searchTextNotEmpty true,
                // and "" makes it false.
                if (searchText != null) {
                    searchTextEmpty = searchText.isEmpty();
                } else {
                    searchTextEmpty = false;
                }
                searchTextNotEmpty = !searchTextEmpty;
            } else {
                searchTextEmpty = false;
                searchTextNotEmpty = false;
            }

            if ((dirtyFlags & 0x20000000000L) != 0L) {
                if (viewModel != null) {
                    vendorItemsLiveData = viewModel.getVendorItems();
                }
                updateLiveDataRegistration(8, vendorItemsLiveData);
                if (vendorItemsLiveData != null) {
                    vendorItems = (ArrayList) vendorItemsLiveData.getValue();
                }
                hasVendorItems = vendorItems != null;
            } else {
                hasVendorItems = false;
            }

            // getNextPageLoading() is read into slot 9 only on the false side of the slot-6 value
            // (bit 0x20000000).
            if ((dirtyFlags & 0x20000000L) != 0L) {
                LiveData offlineModeLiveData;
                if (viewModel != null) {
                    offlineModeLiveData = viewModel.getNextPageLoading();
                } else {
                    offlineModeLiveData = null;
                }
                updateLiveDataRegistration(9, offlineModeLiveData);
                offlineMode = ViewDataBinding.safeUnbox(offlineModeLiveData != null ? (Boolean) offlineModeLiveData.getValue() : null);
            } else {
                offlineMode = false;
            }
        } else {
            searchTextEmpty = false;
            searchTextNotEmpty = false;
            offlineMode = false;
            hasVendorItems = false;
        }

        long clearDrawableDirty = dirtyFlags & 0xc01L;
        Drawable clearDrawable;
        if (clearDrawableDirty != 0L) {
            // The clear icon needs text that is both non-null and non-empty. For example, "ab"
            // shows ic_clear_black on searchIcon, while "" or null yields a null drawable.
            if (!hasSearchText) {
                searchTextNotEmpty = false;
            }
            if (clearDrawableDirty != 0L) {
                dirtyFlags |= searchTextNotEmpty ? 0x8000000L : 0x4000000L;
            }
            clearDrawable = searchTextNotEmpty
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(searchIcon.getContext(), R.drawable.ic_clear_black)
                    : null;
        } else {
            clearDrawable = null;
        }

        long loadingViewDirty = dirtyFlags & 0xe40L;
        int loadingViewVisibility;
        if (loadingViewDirty != 0L) {
            // loadingView is visible only when the slot-6 value is false and getNextPageLoading()
            // is true. So false/true gives VISIBLE, while a true slot-6 value forces GONE whatever
            // slot 9 holds.
            if (!notLoading) {
                offlineMode = false;
            }
            if (loadingViewDirty != 0L) {
                dirtyFlags |= offlineMode ? 0x200000000L : 0x100000000L;
            }
            loadingViewVisibility = offlineMode ? View.VISIBLE : View.GONE;
        } else {
            loadingViewVisibility = 0;
        }

        long vendorItemsDirty = dirtyFlags & 0xd45L;
        if (vendorItemsDirty != 0L) {
            // Vendor items count as present only while the slot-6 value is false; otherwise the
            // empty-state chain below treats them as absent. A true result sets bit
            // 0x20000000000000, which asks for the isEmpty check.
            if (!notLoading) {
                hasVendorItems = false;
            }
            if (vendorItemsDirty != 0L) {
                dirtyFlags |= hasVendorItems ? 0x20000000000000L : 0x10000000000000L;
            }
        } else {
            hasVendorItems = false;
        }

        long vendorSearchResultsDirty = dirtyFlags & 0xc88L;
        if (vendorSearchResultsDirty != 0L) {
            // Null vendor search results count as empty. Non-empty results set bit
            // 0x8000000000000, which asks for getHasOfflineCashbackResults() in slot 3.
            if (!vendorSearchResultsNotNull) {
                hasVendorSearchResults = false;
            }
            if (vendorSearchResultsDirty != 0L) {
                dirtyFlags |= hasVendorSearchResults ? 0x8000000000000L : 0x4000000000000L;
            }
        } else {
            hasVendorSearchResults = false;
        }

        boolean hasOfflineCashbackResults;
        boolean vendorItemsNotEmpty;
        // Slot 3 is observed only when the vendor search results are non-empty. The vendor list is
        // tested for emptiness only when it is non-null and the slot-6 value is false.
        if ((dirtyFlags & 0x28000000000000L) != 0L) {
            if ((dirtyFlags & 0x8000000000000L) != 0L) {
                LiveData<Boolean> hasOfflineCashbackResultsLiveData;
                if (viewModel != null) {
                    hasOfflineCashbackResultsLiveData = viewModel.getHasOfflineCashbackResults();
                } else {
                    hasOfflineCashbackResultsLiveData = null;
                }
                updateLiveDataRegistration(3, hasOfflineCashbackResultsLiveData);
                hasOfflineCashbackResults = ViewDataBinding.safeUnbox(hasOfflineCashbackResultsLiveData != null ? hasOfflineCashbackResultsLiveData.getValue() : null);
            } else {
                hasOfflineCashbackResults = false;
            }

            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (viewModel != null) {
                    vendorItemsLiveData = viewModel.getVendorItems();
                }
                updateLiveDataRegistration(8, vendorItemsLiveData);
                if (vendorItemsLiveData != null) {
                    vendorItems = (ArrayList) vendorItemsLiveData.getValue();
                }
                vendorItemsNotEmpty = !(vendorItems != null ? vendorItems.isEmpty() : false);
            } else {
                vendorItemsNotEmpty = false;
            }
        } else {
            hasOfflineCashbackResults = false;
            vendorItemsNotEmpty = false;
        }

        long toggleDirty = dirtyFlags & 0xc88L;
        int toggleVisibility;
        if (toggleDirty != 0L) {
            // filterSwitch and badgeText are shown only when the vendor search results are
            // non-null and non-empty and getHasOfflineCashbackResults() is true; any other
            // combination hides both.
            if (!hasVendorSearchResults) {
                hasOfflineCashbackResults = false;
            }
            if (toggleDirty != 0L) {
                dirtyFlags |= hasOfflineCashbackResults ? 0x200000L : 0x100000L;
            }
            if (!hasOfflineCashbackResults) {
                toggleVisibility = View.GONE;
            } else {
                toggleVisibility = View.VISIBLE;
            }
        } else {
            toggleVisibility = 0;
        }

        long vendorNotEmptyDirty = dirtyFlags & 0xd45L;
        if (vendorNotEmptyDirty != 0L) {
            // vendorItemsNotEmpty ends true only for a non-null, non-empty list while the slot-6
            // value is false. Bit 0x800000 then asks for the oncb list; on the false side, bit
            // 0x40000000000000 asks for the null test on the search text.
            if (!hasVendorItems) {
                vendorItemsNotEmpty = false;
            }
            if (vendorNotEmptyDirty != 0L) {
                dirtyFlags |= vendorItemsNotEmpty ? 0x800000L : 0x400000L;
            }
            if ((dirtyFlags & 0xd41L) != 0L) {
                dirtyFlags |= vendorItemsNotEmpty ? 0x80000000000000L : 0x40000000000000L;
            }
        } else {
            vendorItemsNotEmpty = false;
        }

        boolean searchTextNull;
        // Re-reads the search text or the oncb list only when the branch bits above request them.
        // The text's null test is recorded as 0x80000 (null) or 0x40000 (non-null) for the
        // emptiness check further down.
        if ((dirtyFlags & 0x40000000800000L) != 0L) {
            if ((dirtyFlags & 0x40000000000000L) != 0L) {
                if (viewModel != null) {
                    searchTextLiveData = viewModel.getSearchText();
                }
                updateLiveDataRegistration(0, searchTextLiveData);
                if (searchTextLiveData != null) {
                    searchText = (String) searchTextLiveData.getValue();
                }
                searchTextNull = searchText == null;
                if ((dirtyFlags & 0x40040000000000L) != 0L) {
                    if (searchTextNull) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            } else {
                searchTextNull = false;
            }

            if ((dirtyFlags & 0x800000L) != 0L) {
                if (viewModel != null) {
                    oncbItemsLiveData = viewModel.getOncbItems();
                }
                updateLiveDataRegistration(2, oncbItemsLiveData);
                if (oncbItemsLiveData != null) {
                    oncbItems = (ArrayList) oncbItemsLiveData.getValue();
                }
                oncbItemsNotNull = oncbItems != null;
                if ((dirtyFlags & 0xc04L) != 0L) {
                    dirtyFlags |= oncbItemsNotNull ? 0x80000000L : 0x40000000L;
                }
            }
        } else {
            searchTextNull = false;
        }

        long bothListsDirty = dirtyFlags & 0xd45L;
        boolean vendorAndOncbNotNull;
        // vendorAndOncbNotNull is true only when the vendor list is non-empty and the oncb list is
        // non-null. Bit 0x20000 then asks for the oncb emptiness test.
        if (bothListsDirty != 0L) {
            if (vendorItemsNotEmpty) {
                vendorAndOncbNotNull = oncbItemsNotNull;
            } else {
                vendorAndOncbNotNull = false;
            }
            if (bothListsDirty != 0L) {
                dirtyFlags |= vendorAndOncbNotNull ? 0x20000L : 0x10000L;
            }
        } else {
            vendorAndOncbNotNull = false;
        }

        boolean oncbItemsNotEmpty;
        // Runs for either a non-null oncb list from slot 2 (0x80000000) or the combined check
        // above (0x20000). A null list yields true here and is set back to false at the 0xc04
        // step.
        if ((dirtyFlags & 0x80020000L) != 0L) {
            if (viewModel != null) {
                oncbItemsLiveData = viewModel.getOncbItems();
            }
            updateLiveDataRegistration(2, oncbItemsLiveData);
            if (oncbItemsLiveData != null) {
                oncbItems = (ArrayList) oncbItemsLiveData.getValue();
            }
            oncbItemsNotEmpty = !(oncbItems != null ? oncbItems.isEmpty() : false);
        } else {
            oncbItemsNotEmpty = false;
        }

        long allResultsDirty = dirtyFlags & 0xd45L;
        boolean hasAllResults;
        if (allResultsDirty != 0L) {
            // hasAllResults is true only when the vendor and oncb lists are both non-null and
            // non-empty and the slot-6 value is false. Its false side (0x40000000000) asks for the
            // search-text tests.
            if (vendorAndOncbNotNull) {
                hasAllResults = oncbItemsNotEmpty;
            } else {
                hasAllResults = false;
            }
            if (allResultsDirty != 0L) {
                dirtyFlags |= hasAllResults ? 0x80000000000L : 0x40000000000L;
            }
        } else {
            hasAllResults = false;
        }

        long oncbVisibilityDirty = dirtyFlags & 0xc04L;
        int oncbVisibility;
        if (oncbVisibilityDirty != 0L) {
            // suggestionsList and footerText share one visibility: VISIBLE only for a non-null,
            // non-empty oncb list, GONE otherwise.
            if (!oncbItemsNotNull) {
                oncbItemsNotEmpty = false;
            }
            if (oncbVisibilityDirty != 0L) {
                dirtyFlags |= oncbItemsNotEmpty ? 0x2000000000L : 0x1000000000L;
            }
            if (!oncbItemsNotEmpty) {
                oncbVisibility = View.GONE;
            } else {
                oncbVisibility = View.VISIBLE;
            }
        } else {
            oncbVisibility = 0;
        }

        int noResultsImageVisibility;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
            // Falls back to the LiveData reference found earlier in the pass when there is no view
            // model.
            LiveData searchTextSource = viewModel != null ? viewModel.getSearchText() : searchTextLiveData;
            noResultsImageVisibility = 0;
            updateLiveDataRegistration(0, searchTextSource);
            if (searchTextSource != null) {
                searchText = (String) searchTextSource.getValue();
            }
            searchTextNull = searchText == null;
            if ((dirtyFlags & 0x40040000000000L) != 0L) {
                if (searchTextNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            noResultsImageVisibility = 0;
        }
        // Only non-null text (bit 0x40000) is tested with isEmpty, and a null text is then treated
        // as empty. When neither branch bit was set, searchTextEmpty resets to false.
        if ((dirtyFlags & 0x40000L) != 0L && searchText != null) {
            searchTextEmpty = searchText.isEmpty();
        }
        if ((dirtyFlags & 0x40040000000000L) != 0L) {
            if (searchTextNull) {
                searchTextEmpty = true;
            }
        } else {
            searchTextEmpty = false;
        }

        long noResultsImageDirty = dirtyFlags & 0xd45L;
        if (noResultsImageDirty != 0L) {
            boolean hideNoResultsImage;
            // topImage is hidden when all results are present or the search text is empty or null.
            // For example, with the slot-6 value true and text "pizza", hasAllResults is false and
            // the text is not empty, so topImage is VISIBLE; a null text hides it.
            if (hasAllResults) {
                hideNoResultsImage = true;
            } else {
                hideNoResultsImage = searchTextEmpty;
            }
            if (noResultsImageDirty != 0L) {
                dirtyFlags |= hideNoResultsImage ? 0x800000000L : 0x400000000L;
            }
            noResultsImageVisibility = hideNoResultsImage ? View.GONE : View.VISIBLE;
        }

        long noResultsTextDirty = dirtyFlags & 0xd41L;
        int noResultsTextVisibility;
        if (noResultsTextDirty != 0L) {
            // A non-empty vendor list (slot-6 value false) or an empty or null text hides
            // emptyText. It therefore shows only for a non-empty query while no vendor items are
            // listed.
            if (vendorItemsNotEmpty) {
                searchTextEmpty = true;
            }
            if (noResultsTextDirty != 0L) {
                dirtyFlags |= searchTextEmpty ? 0x2000000000000L : 0x1000000000000L;
            }
            if (searchTextEmpty) {
                noResultsTextVisibility = View.GONE;
            } else {
                noResultsTextVisibility = View.VISIBLE;
            }
        } else {
            noResultsTextVisibility = 0;
        }

        // Writes happen last, so a view is touched only when one of its inputs changed, the view
        // model changed, or on a full rebind.
        if ((dirtyFlags & 0xd45L) != 0L) {
            this.topImage.setVisibility(noResultsImageVisibility);
        }
        // The click listeners, the text watcher carrying queryTextListener and the switch listener
        // carrying checkedChangeListener are attached once per full rebind. The nulls passed
        // alongside them supply no other text callbacks.
        if ((dirtyFlags & 0x800L) != 0L) {
            this.titleText.setOnClickListener(secondClickListener);
            this.searchIcon.setOnClickListener(firstClickListener);
            this.searchButton.setOnClickListener(thirdClickListener);
            TextViewBindingAdapter.setTextWatcher(this.queryEditText, null, null, null, queryTextListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterSwitch, null, checkedChangeListener);
            TextViewBindingAdapter.setText(this.badgeText, categoryToggleLabel);
        }
        if ((dirtyFlags & 0xc01L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.searchIcon, clearDrawable);
            // setText skips text equal to what the field already shows, so writing back a value
            // that came from queryTextListener does not start another change.
            TextViewBindingAdapter.setText(this.queryEditText, searchText);
        }
        if ((dirtyFlags & 0xc10L) != 0L) {
            // The color resolved in the slot-4 step goes to k along with searchButton.
            com.microsoft.clarity.vv.BindingAdapters.k(this.searchButton, searchButtonColor);
        }
        if ((dirtyFlags & 0xe40L) != 0L) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0L) {
            this.frameContainer.setVisibility(frameVisibility);
            // showFrame carries the same slot-6 value as the visibility and is also handed to s.
            com.microsoft.clarity.vv.BindingAdapters.s(this.frameContainer, showFrame);
        }
        if ((dirtyFlags & 0xc20L) != 0L) {
            // The margin, the overlay visibility and the flag passed to s all come from the slot-5
            // value, so they change together.
            com.microsoft.clarity.vv.BindingAdapters.n(this.resultsList, recyclerMarginTop);
            this.overlayLayout.setVisibility(skeletonVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.overlayLayout, showSkeleton);
        }
        if ((dirtyFlags & 0xd00L) != 0L) {
            // Rebuilt whenever slot 8, the view model or everything changes; the four trailing
            // nulls pass no extra adapter options.
            BindingRecyclerViewAdapters.setAdapter(this.resultsList, vendorItemBinding, vendorItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xc04L) != 0L) {
            this.suggestionsList.setVisibility(oncbVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.suggestionsList, oncbItemBinding, oncbItems, null, null, null, null);
            this.footerText.setVisibility(oncbVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0L) {
            // setChecked changes the switch only when its state differs, so a value coming back
            // through checkedChangeListener stops here.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterSwitch, offlineCashbackOnly);
        }
        if ((dirtyFlags & 0xc88L) != 0L) {
            // filterSwitch and badgeText share the visibility computed in the 0xc88 step.
            this.filterSwitch.setVisibility(toggleVisibility);
            this.badgeText.setVisibility(toggleVisibility);
        }
        if ((dirtyFlags & 0xd41L) != 0L) {
            this.emptyText.setVisibility(noResultsTextVisibility);
        }
    }
}
