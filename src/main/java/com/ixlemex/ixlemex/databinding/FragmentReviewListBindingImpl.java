/*
 * Binds the review list layout to a ReviewListViewModel. Four LiveData values from the view model
 * set the visibility of the title text, the next-page loading view, the container layout and the
 * review list, and the reviews LiveData feeds the RecyclerView adapter. Change callbacks and
 * setViewModel() only OR bits into mDirtyFlags and ask for a rebind. executeBindings() then takes
 * those bits under the lock, re-reads and re-registers only the LiveData whose bits, or the
 * view-model or full-rebind bits, are set, and updates only the views those bits affect. The back
 * and action buttons share one click callback, keyed by source id, that calls the view model's
 * navigateBack() or submitReview().
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.review.ReviewItemEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.review.list.ReviewListViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import java.util.ArrayList;

/**
 * Data-binding implementation for the review list screen. Bits of mDirtyFlags: 0x1
 * title-visibility LiveData, 0x2 reviews LiveData, 0x4 loading-visibility LiveData, 0x8
 * container-visibility LiveData, 0x10 view model, 0x20 full rebind. Higher bits are set only on
 * the local copy inside executeBindings() and are never stored back.
 */
public class FragmentReviewListBindingImpl extends FragmentReviewListBinding implements OnClickListener.Listener {

    /**
     * With sIncludes null, mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps plain view ids to binding-array slots 7 to 10. It is filled in the static block and
     * used for views that carry no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The root CoordinatorLayout from slot 0. The base class has no field for it, so it is held
     * here.
     */
    private final CoordinatorLayout mboundView0;
    /**
     * Both listeners are created once in the constructor. executeBindings() attaches them only
     * when the full-rebind bit 0x20 is set.
     */
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Every read and write of this field in the class happens inside synchronized (this).
     */
    private long mDirtyFlags;

    public FragmentReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, with the views of root. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentReviewListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to super is the number of observable slots and matches cases 0 to 3 in
        // onFieldChange(). Each cast throws ClassCastException if its slot holds a different view
        // type.
        super(bindingComponent, root, 4, (AppBarLayout) bindings[7], (MaterialMenuView) bindings[1], (ConstraintLayout) bindings[9], (AppCompatTextView) bindings[4], (BouncingLoadingView) bindings[6], (BouncingLoadingView) bindings[10], (RelativeLayout) bindings[5], (RecyclerView) bindings[3], (AppCompatButton) bindings[2], (AppCompatTextView) bindings[8]);
        // invalidateAll() at the end of the constructor overwrites this, leaving only the full-rebind bit
        // 0x20.
        this.mDirtyFlags = -1L;
        // Clearing the tags of the bound views removes the markers that mapBindings used to find
        // them.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.loadingView.setTag(null);
        this.containerLayout.setTag(null);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.mboundView0 = coordinatorLayout;
        coordinatorLayout.setTag(null);
        this.reviewList.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on root so it can later be looked up from the view.
        setRootTag(root);
        // The source ids 1 and 2 select the branch taken in _internalCallbackOnClick(int, View).
        this.mCallback31 = new OnClickListener(this, 1);
        this.mCallback32 = new OnClickListener(this, 2);
        // Runs last, after both listeners exist, because the first executeBindings() pass attaches
        // them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the 0x20 from the constructor until the first
            // executeBindings() clears it.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits are replaced by 0x20. Every mask in
            // executeBindings() includes 0x20, so everything is recomputed and the click listeners are attached.
            this.mDirtyFlags = 32;
        }
        // requestRebind() runs outside the lock. The pass it schedules reads and clears the flags
        // under the lock again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration() in executeBindings(): 0
        // is the empty state, 1 the reviews, 2 next-page loading and 3 page loading. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onLoadingFlagChanged((SingleLiveEvent) variable, fieldId);
            case 1:
                return onReviewItemsChanged((MutableLiveData) variable, fieldId);
            case 2:
                return onSecondFlagChanged((SingleLiveEvent) variable, fieldId);
            case 3:
                return onThirdFlagChanged((SingleLiveEvent) variable, fieldId);
            default:
                return false;
        }
    }

    /**
     * Handles slot 0, which executeBindings() registers to the view model's getEmptyState(), and
     * sets bit 0x1. Only fieldId 0 counts, and returning true lets the base class schedule a
     * rebind.
     */
    private boolean onLoadingFlagChanged(SingleLiveEvent<Boolean> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, the reviews LiveData. Bit 0x2 makes the next pass re-read the list and set
     * the adapter again.
     */
    private boolean onReviewItemsChanged(MutableLiveData<ArrayList<ReviewItemEntity>> reviews, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles slot 2, which is registered to getNextPageLoading(). Bit 0x4 recomputes only the
     * visibility of loadingView.
     */
    private boolean onSecondFlagChanged(SingleLiveEvent<Boolean> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Handles slot 3, which is registered to getPageLoading(). Bit 0x8 recomputes containerLayout
     * and, because 0x8 is in mask 0x39, the review list's visibility as well.
     */
    private boolean onThirdFlagChanged(SingleLiveEvent<Boolean> flag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24 is handled, the same id passed to notifyPropertyChanged(24) in setViewModel. A value of
        // another type throws ClassCastException.
        if (24 != variableId) {
            return false;
        }
        setViewModel((ReviewListViewModel) variable);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            ReviewListViewModel reviewListViewModel = this.viewModel;
            if (reviewListViewModel != null) {
                reviewListViewModel.submitReview();
            }
        } else {
            ReviewListViewModel reviewListViewModel2 = this.viewModel;
            if (reviewListViewModel2 != null) {
                reviewListViewModel2.navigateBack();
            }
        }
    }

    @Override
    public void setViewModel(ReviewListViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 0x10 is in every mask except 0x20. The next pass therefore re-fetches and
        // re-registers all four LiveData from the new view model but does not re-attach the click
        // listeners, which read this.viewModel when clicked.
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives while executeBindings() runs sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ReviewListViewModel reviewListViewModel = this.viewModel;
        Boolean containerValue = null;
        SingleLiveEvent<Boolean> containerFlag = null;
        boolean titleShown;
        boolean containerShown;
        int titleVisibility;
        int loadingVisibility;
        int containerVisibility;
        int reviewListVisibility;
        ArrayList<ReviewItemEntity> reviewItems;
        ItemBinding listPayload;
        // Mask 0x3f covers every stored bit. When none is set, all derived values keep the
        // defaults from the else branch.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x39L) != 0L) {
                LiveData titleFlag = reviewListViewModel != null ? reviewListViewModel.getEmptyState() : null;
                // Re-registering slot 0 on each relevant pass moves the observation to the current
                // view model's LiveData.
                updateLiveDataRegistration(0, titleFlag);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value means no empty state.
                titleShown = ViewDataBinding.safeUnbox(titleFlag != null ? (Boolean) titleFlag.getValue() : null);
                if ((dirtyFlags & 0x31L) != 0L) {
                    // These local bits last only for this pass. 0x400, set when the title flag is
                    // false, is tested later to decide whether the page-loading flag must be read
                    // for the list.
                    dirtyFlags |= titleShown ? 128L : 64L;
                }
                if ((dirtyFlags & 0x39L) != 0L) {
                    dirtyFlags |= titleShown ? 0x800L : 0x400L;
                }
                // For example, getEmptyState() true gives visibility 0 (VISIBLE), and false or
                // null gives 8 (GONE).
                titleVisibility = (dirtyFlags & 0x31L) != 0L && !titleShown ? 8 : 0;
            } else {
                titleShown = false;
                titleVisibility = 0;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                LiveData reviewsData;
                if (reviewListViewModel != null) {
                    reviewsData = reviewListViewModel.getReviews();
                    // getReviewItems() supplies the ItemBinding that goes to the adapter together
                    // with the list from getReviews().
                    listPayload = reviewListViewModel.getReviewItems();
                } else {
                    reviewsData = null;
                    listPayload = null;
                }
                updateLiveDataRegistration(1, reviewsData);
                reviewItems = reviewsData != null ? (ArrayList<ReviewItemEntity>) reviewsData.getValue() : null;
            } else {
                reviewItems = null;
                listPayload = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                LiveData loadingFlag = reviewListViewModel != null ? reviewListViewModel.getNextPageLoading() : null;
                updateLiveDataRegistration(2, loadingFlag);
                // loadingView is VISIBLE (0) only while getNextPageLoading() holds true. False or
                // null gives GONE (8).
                boolean loadingShown = ViewDataBinding.safeUnbox(loadingFlag != null ? (Boolean) loadingFlag.getValue() : null);
                dirtyFlags |= loadingShown ? 32768L : 16384L;
                loadingVisibility = loadingShown ? 0 : 8;
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                containerFlag = reviewListViewModel != null ? reviewListViewModel.getPageLoading() : null;
                updateLiveDataRegistration(3, containerFlag);
                if (containerFlag != null) {
                    // containerValue is kept so the list computation below can fall back to it
                    // when it has no LiveData to read.
                    containerValue = containerFlag.getValue();
                }
                containerShown = ViewDataBinding.safeUnbox(containerValue);
                dirtyFlags |= containerShown ? 0x2000L : 0x1000L;
                containerVisibility = containerShown ? 0 : 8;
            } else {
                containerValue = null;
                containerShown = false;
                containerVisibility = 0;
            }
        } else {
            containerValue = null;
            listPayload = null;
            reviewItems = null;
            titleShown = false;
            titleVisibility = 0;
            loadingVisibility = 0;
            containerVisibility = 0;
            containerShown = false;
        }
        // The container flag is only needed for the list when the title flag is false
        if ((dirtyFlags & 0x400L) != 0L) {
            // When only bit 0x1 is dirty, the branch above skipped slot 3, so the page-loading
            // LiveData is fetched and registered here. With no view model both sources are null,
            // and containerShown becomes false.
            LiveData containerData = reviewListViewModel != null ? reviewListViewModel.getPageLoading() : containerFlag;
            updateLiveDataRegistration(3, containerData);
            containerShown = ViewDataBinding.safeUnbox(containerData != null ? (Boolean) containerData.getValue() : containerValue);
            if ((dirtyFlags & 0x38L) != 0L) {
                dirtyFlags |= containerShown ? 8192L : 4096L;
            }
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            // For example, empty state false and page loading true give listHidden true, so
            // reviewList is GONE (8) while containerLayout is VISIBLE. With both false the list is
            // VISIBLE (0), and with the title shown the list is always hidden.
            boolean listHidden = titleShown || containerShown;
            dirtyFlags |= listHidden ? 512L : 256L;
            reviewListVisibility = listHidden ? 8 : 0;
        } else {
            reviewListVisibility = 0;
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // Only the full-rebind bit attaches the listeners, so they are set once after
            // invalidateAll() and stay in place when the view model changes.
            this.backButton.setOnClickListener(this.mCallback31);
            this.actionButton.setOnClickListener(this.mCallback32);
        }
        // Each view is updated only when a bit it depends on is set, using the values computed
        // above.
        if ((dirtyFlags & 0x31L) != 0L) {
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            this.containerLayout.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0L) {
            this.reviewList.setVisibility(reviewListVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            // Runs when the reviews or the view model change. With a null view model, both the
            // ItemBinding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.reviewList, listPayload, reviewItems, null, null, null, null);
        }
    }

    static {
        // Runs at class load, so sViewsWithIds is ready before any constructor calls mapBindings.
        // These four ids fill slots 7 to 10, which the constructor passes to super without any
        // binding expression.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 7);
        sparseIntArray.put(R.id.toolbarTitle, 8);
        sparseIntArray.put(R.id.contentLayout, 9);
        sparseIntArray.put(R.id.loading_bounce, 10);
    }
}
