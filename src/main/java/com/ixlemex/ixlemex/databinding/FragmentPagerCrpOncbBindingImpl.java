/*
 * Keeps the visibility of this pager's list, frame and progress indicator in step with a
 * CRPOncbPagerViewModel. Two LiveData sources (local fields 0 and 1), the model variable and a
 * full-invalidation bit each own a bit in mDirtyFlags. A change sets its bit and requests a
 * rebind. executeBindings takes and clears the mask, reads again only the affected sources, and
 * makes only the matching setVisibility calls.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.iv.BaseCoroutineViewModel;
import com.microsoft.clarity.iv.SingleLiveEvent;
import com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb.CRPOncbPagerViewModel;

public class FragmentPagerCrpOncbBindingImpl extends FragmentPagerCrpOncbBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are listed that have an id but no binding expression, so mapBindings gets null
     * here.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout frameLayout;
    private final SkeletonCrpOncbVendorsBinding skeletonVendors;
    private final CircularProgressIndicator progressIndicator;
    private final ConstraintLayout rootLayout;

    public FragmentPagerCrpOncbBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots cover the root, the list, the frame, the progress indicator and the included
        // skeleton view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPagerCrpOncbBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Two observed local fields: 0 for the source returned by t() and 1 for the one from
        // getEmptyState().
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[1]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        // This is null when slot 4 holds no view.
        this.skeletonVendors = bindings[4] != null ? SkeletonCrpOncbVendorsBinding.bind((View) bindings[4]) : null;
        this.progressIndicator = (CircularProgressIndicator) bindings[3];
        this.progressIndicator.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initializer with bit 0x8 alone. The first pass against a null
        // model therefore gives progress indicator GONE, frame GONE and list VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                // 0x8 is in both masks, 0xd and 0xe, so every view is computed again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOncbLoadingChanged((SingleLiveEvent<Boolean>) object, fieldId);
            case 1 :
                return onOncbEmptyChanged((SingleLiveEvent<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onOncbLoadingChanged(SingleLiveEvent<Boolean> observable, int fieldId) {
        // Field id 0 sets bit 0x1, which mask 0xd reads. Any other id returns false.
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
    private boolean onOncbEmptyChanged(SingleLiveEvent<Boolean> observable, int fieldId) {
        // Field id 0 sets bit 0x2, which mask 0xe reads.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((CRPOncbPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CRPOncbPagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during the pass
        // sets a bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseCoroutineViewModel viewModel = this.viewModel;
        // Starts at 0 because it is assigned only in the empty branch. The setter that reads it
        // runs only under the same mask, 0xe.
        int frameLayoutVisibility = 0;
        int progressIndicatorVisibility;
        int recyclerViewVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            long loadingFlags = dirtyFlags & 0xdL;
            if (loadingFlags != 0) {
                LiveData viewModelOncbLoading;
                if (viewModel != null) {
                    viewModelOncbLoading = viewModel.t();
                } else {
                    viewModelOncbLoading = null;
                }
                // Registering again moves observation to the current model's source, or drops it
                // when the model is null.
                updateLiveDataRegistration(0, viewModelOncbLoading);
                // safeUnbox maps a null value to false. For example, true gives a VISIBLE progress
                // indicator, and false or null gives GONE.
                boolean oncbLoading = ViewDataBinding.safeUnbox(viewModelOncbLoading != null ? (Boolean) viewModelOncbLoading.getValue() : null);
                if (loadingFlags != 0) {
                    dirtyFlags |= oncbLoading ? 128L : 64L;
                }
                progressIndicatorVisibility = oncbLoading ? View.VISIBLE : View.GONE;
            } else {
                progressIndicatorVisibility = 0;
            }
            long emptyFlags = dirtyFlags & 0xeL;
            if (emptyFlags != 0) {
                LiveData viewModelOncbEmpty;
                if (viewModel != null) {
                    viewModelOncbEmpty = viewModel.getEmptyState();
                } else {
                    viewModelOncbEmpty = null;
                }
                updateLiveDataRegistration(1, viewModelOncbEmpty);
                boolean oncbEmpty = ViewDataBinding.safeUnbox(viewModelOncbEmpty != null ? (Boolean) viewModelOncbEmpty.getValue() : null);
                if (emptyFlags != 0) {
                    if (oncbEmpty) {
                        dirtyFlags = dirtyFlags | 0x20L | 512L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10L | 256L;
                    }
                }
                // Empty true gives frame VISIBLE and list GONE. False or null gives frame GONE and
                // list VISIBLE, so exactly one of the two shows.
                frameLayoutVisibility = oncbEmpty ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = oncbEmpty ? View.GONE : View.VISIBLE;
            } else {
                recyclerViewVisibility = 0;
            }
        } else {
            recyclerViewVisibility = 0;
            progressIndicatorVisibility = 0;
        }

        // Each setter runs under the mask its value was computed with, so a change to one source
        // never applies a default to the other's views.
        if ((dirtyFlags & 0xeL) != 0) {
            this.frameLayout.setVisibility(frameLayoutVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressIndicator.setVisibility(progressIndicatorVisibility);
        }
    }

    // bit mask of the bindings that still have to be executed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
