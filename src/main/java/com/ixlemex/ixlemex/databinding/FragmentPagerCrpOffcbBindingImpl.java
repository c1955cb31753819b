/*
 * Keeps this pager fragment's views in step with a CRPOffcbPagerViewModel. Five LiveData sources
 * (categories, chain stores, two loading flags and an empty flag) feed two RecyclerView adapters
 * and set the visibility of the content layout, two frame containers, the progress indicator and
 * the lists. A source change, a view model swap or a full invalidation sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the mask under the lock, reads
 * again only the sources whose bits are set, and updates only the matching views. A click on the
 * single button goes back to the view model to reset its filters.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity;
import com.ixlemex.domain.entity.crp.view.CRPCategoryUIEntity;
import com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb.CRPOffcbPagerViewModel;
import com.ixlemex.ixlemex.ui.widget.StickyScrollView;

import java.util.List;

/**
 * Implements the click callback interface so that the one OnClickListener built in the constructor
 * calls _internalCallbackOnClick here.
 */
public class FragmentPagerCrpOffcbBindingImpl extends FragmentPagerCrpOffcbBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the array that
     * mapBindings fills. Slots 11 to 13 then go to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout containerFrame;
    /**
     * Binding for an included skeleton layout. It is null when slot 9 of the bindings array holds
     * no view.
     */
    private final SkeletonCrpPopularChainStoreBinding skeletonPopularChainStore;
    private final FrameLayout vendorsContainer;
    /**
     * Same as the other skeleton binding, but taken from slot 10.
     */
    private final SkeletonCrpVendorsInCategoryBinding skeletonVendorsInCategory;
    private final CircularProgressIndicator progressIndicator;
    /**
     * One shared listener with source id 1. It is attached to offcbButton only on a full rebind.
     */
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvCashbackHelp, 11);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvPopularChainStoreIcon, 12);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.tvPopularChainStoreTitle, 13);
    }

    public FragmentPagerCrpOffcbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into a 14-slot array, one slot per view this binding knows, and
        // passes it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPagerCrpOffcbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Five is the number of observed local fields. It matches ids 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. The casts follow the order of the base constructor's view
        // parameters.
        super(bindingComponent, root, 5
                , (MaterialButton) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (StickyScrollView) bindings[0]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[6]
                , (AppCompatTextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                );
        // Each mapped view has its tag cleared once it is held in a field. The exception is
        // offcbRecyclerOne, which gets the string "sticky" instead.
        this.offcbButton.setTag(null);
        this.contentLayout.setTag(null);
        this.containerFrame = (FrameLayout) bindings[4];
        this.containerFrame.setTag(null);
        this.skeletonPopularChainStore = bindings[9] != null ? SkeletonCrpPopularChainStoreBinding.bind((View) bindings[9]) : null;
        this.vendorsContainer = (FrameLayout) bindings[7];
        this.vendorsContainer.setTag(null);
        this.skeletonVendorsInCategory = bindings[10] != null ? SkeletonCrpVendorsInCategoryBinding.bind((View) bindings[10]) : null;
        this.progressIndicator = (CircularProgressIndicator) bindings[8];
        this.progressIndicator.setTag(null);
        this.offcbTitleText.setTag(null);
        this.offcbRecyclerOne.setTag("sticky");
        this.offcbRecyclerTwo.setTag(null);
        this.offcbRecyclerThree.setTag(null);
        // Links the root view to this binding so that a later bind on the same view finds this
        // instance.
        setRootTag(root);
        this.clickListener = new OnClickListener(this, 1);
        // Replaces the all-ones field initializer with bit 0x40 alone. The first pass therefore
        // evaluates every source against a null model: progress indicator GONE, contentLayout
        // VISIBLE, containerFrame GONE, vendorsContainer GONE, and lists one and three VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still waiting for executeBindings. The read takes
        // the same lock that the setters use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Every mask in executeBindings includes it, so
                // all views are computed again.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCategoriesChanged((MutableLiveData<List<CRPCategoryUIEntity>>) object, fieldId);
            case 1 :
                return onIsLoadingChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 2 :
                return onIsRefreshingChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 3 :
                return onChainStoresChanged((MutableLiveData<List<ChainStoreEntity>>) object, fieldId);
            case 4 :
                return onIsEmptyChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change. It sets bit 0x2, which the loading mask 0x62 reads. Any
     * other id returns false.
     */
    private boolean onIsLoadingChanged(SingleLiveEvent<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x10, which the empty mask 0x70 reads, and only for field id 0.
     */
    private boolean onIsEmptyChanged(MutableLiveData<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the mask 0x64 reads. That mask drives the visibility of contentLayout
     * and containerFrame.
     */
    private boolean onIsRefreshingChanged(SingleLiveEvent<Boolean> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x1, which the categories adapter mask 0x61 reads.
     */
    private boolean onCategoriesChanged(MutableLiveData<List<CRPCategoryUIEntity>> categories, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x8, which the chain store adapter mask 0x68 reads.
     */
    private boolean onChainStoresChanged(MutableLiveData<List<ChainStoreEntity>> chainStores, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setOffcbPagerViewModel((CRPOffcbPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffcbPagerViewModel(CRPOffcbPagerViewModel OffcbPagerViewModel) {
        this.offcbPagerViewModel = OffcbPagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside one lock. A change that arrives during this pass
        // therefore sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so that the whole pass uses a single instance, even
        // if setOffcbPagerViewModel runs at the same time.
        CRPOffcbPagerViewModel offcbPagerViewModel = this.offcbPagerViewModel;
        ItemBinding chainStoresPayload;
        List chainStoresDataValue;
        int progressIndicatorVisibility;
        int containerFrameVisibility;
        int vendorsContainerVisibility;
        ItemBinding categoriesPayload;
        List categoriesDataData;
        int listsVisibility;
        int contentLayoutVisibility;

        // 0x7f covers every source bit plus the model and full-invalidation bits. When none is
        // set, the locals get defaults, but no setter below runs, because each setter checks the
        // same mask as its computation.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData categoriesData;
                if (offcbPagerViewModel != null) {
                    categoriesPayload = offcbPagerViewModel.getCategoriesPayload();
                    categoriesData = offcbPagerViewModel.getCategories();
                } else {
                    categoriesPayload = null;
                    categoriesData = null;
                }
                // Registering again with the current LiveData moves observation to a new model's
                // source, or drops it when the model is null.
                updateLiveDataRegistration(0, categoriesData);
                if (categoriesData != null) {
                    categoriesDataData = (List) categoriesData.getValue();
                } else {
                    categoriesDataData = null;
                }
            } else {
                categoriesPayload = null;
                categoriesDataData = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData chainStoresData;
                if (offcbPagerViewModel != null) {
                    chainStoresPayload = offcbPagerViewModel.getChainStoresPayload();
                    chainStoresData = offcbPagerViewModel.getPopularChainStores();
                } else {
                    chainStoresData = null;
                    chainStoresPayload = null;
                }
                updateLiveDataRegistration(3, chainStoresData);
                chainStoresDataValue = chainStoresData != null ? (List) chainStoresData.getValue() : null;
            } else {
                chainStoresDataValue = null;
                chainStoresPayload = null;
            }
            long loadingFlags = dirtyFlags & 0x62L;
            if (loadingFlags != 0) {
                LiveData loadingData;
                if (offcbPagerViewModel != null) {
                    loadingData = offcbPagerViewModel.getPopularChainStoresLoading();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null or unset value into false. For example, true makes the
                // progress indicator VISIBLE, and false or null makes it GONE.
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= loading ? 1024L : 512L;
                }
                progressIndicatorVisibility = loading ? View.VISIBLE : View.GONE;
            } else {
                progressIndicatorVisibility = 0;
            }
            long refreshingFlags = dirtyFlags & 0x64L;
            if (refreshingFlags != 0) {
                LiveData refreshingData;
                if (offcbPagerViewModel != null) {
                    refreshingData = offcbPagerViewModel.isFirstPageLoading();
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(2, refreshingData);
                boolean refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
                if (refreshingFlags != 0) {
                    if (refreshing) {
                        dirtyFlags = dirtyFlags | 0x100L | 65536L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 32768L;
                    }
                }
                // While this flag is true, contentLayout is hidden and containerFrame is shown.
                // When it is false the reverse holds, so a pass that touches them leaves exactly
                // one of the two visible.
                contentLayoutVisibility = refreshing ? View.GONE : View.VISIBLE;
                containerFrameVisibility = refreshing ? View.VISIBLE : View.GONE;
            } else {
                containerFrameVisibility = 0;
                contentLayoutVisibility = 0;
            }
            long emptyFlags = dirtyFlags & 0x70L;
            if (emptyFlags != 0) {
                LiveData emptyData;
                if (offcbPagerViewModel != null) {
                    emptyData = offcbPagerViewModel.getEmptyState();
                } else {
                    emptyData = null;
                }
                updateLiveDataRegistration(4, emptyData);
                boolean empty = ViewDataBinding.safeUnbox(emptyData != null ? (Boolean) emptyData.getValue() : null);
                if (emptyFlags != 0) {
                    dirtyFlags |= !empty ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= empty ? 4096L : 2048L;
                }
                // Empty true shows vendorsContainer and hides recyclers one and three. False or
                // null does the opposite. offcbRecyclerTwo is not among the views changed here.
                vendorsContainerVisibility = !empty ? View.GONE : View.VISIBLE;
                listsVisibility = empty ? View.GONE : View.VISIBLE;
            } else {
                vendorsContainerVisibility = 0;
                listsVisibility = 0;
            }
        } else {
            chainStoresDataValue = null;
            chainStoresPayload = null;
            categoriesPayload = null;
            categoriesDataData = null;
            vendorsContainerVisibility = 0;
            listsVisibility = 0;
            containerFrameVisibility = 0;
            progressIndicatorVisibility = 0;
            contentLayoutVisibility = 0;
        }

        // Runs only on a full invalidation, so the listener is attached after construction and not
        // again on each data change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.offcbButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.containerFrame.setVisibility(containerFrameVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.vendorsContainer.setVisibility(vendorsContainerVisibility);
            this.offcbRecyclerOne.setVisibility(listsVisibility);
            this.offcbRecyclerThree.setVisibility(listsVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Passes the categories item binding and the current list to the adapter helper. Both
            // are null when the model or its LiveData is null.
            BindingRecyclerViewAdapters.setAdapter(offcbRecyclerOne, categoriesPayload, categoriesDataData, null, null, null, null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Same as above for the chain store list on offcbRecyclerTwo, guarded by the chain
            // store mask 0x68.
            BindingRecyclerViewAdapters.setAdapter(offcbRecyclerTwo, chainStoresPayload, chainStoresDataValue, null, null, null, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean offcbPagerViewModelJavaLangObjectNull = false;
        CRPOffcbPagerViewModel offcbPagerViewModel = this.offcbPagerViewModel;

            offcbPagerViewModelJavaLangObjectNull = (offcbPagerViewModel) != (null);
        if (offcbPagerViewModelJavaLangObjectNull) {

            offcbPagerViewModel.resetFilters();

        }
    }

    // bit mask of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
