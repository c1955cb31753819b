/*
 * Keeps the vendors-of-category screen in step with its view model. Nine LiveData sources are
 * observed through slots 0–8, and each change only ORs one bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes a snapshot of those bits and re-reads and re-registers just
 * the sources whose masks match. It derives visibilities and texts from those sources and writes
 * only the views each mask guards. A new view model or a full invalidation sets bits that every
 * per-source mask shares, so the next pass rebuilds all views. Clicks on the back button, the
 * action button and the header reach the view model through one switch keyed by source ids 1–3.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.category.ChildrenEntity;
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity;
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.VendorsOfCategoryViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import java.util.ArrayList;

/**
 * Binds the vendors-of-category layout to a VendorsOfCategoryViewModel. Views are refreshed lazily
 * from the bits in mDirtyFlags, and the three click listeners all route back into _internalCallbackOnClick(int, View) by
 * source id.
 */
public class FragmentVendorsOfCategoryBindingImpl extends FragmentVendorsOfCategoryBinding implements OnClickListener.Listener {

    /**
     * Stays null, so no included layout is wired up statically; the constructor binds the two
     * includes at binding slots 13 and 14 itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no expressions to their slots in the bindings array (15 and
     * 16), so mapBindings can still place them in the fixed positions the constructor reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Null when the inflated layout has no view in binding slot 14; no code in this class reads it
     * after construction.
     */
    @Nullable
    private final SkeletonCategoryDealsBinding mboundView10;
    @NonNull
    private final ConstraintLayout mboundView5;
    @NonNull
    private final FrameLayout mboundView8;
    /**
     * Built from binding slot 13 in the same way, and likewise null when that view is absent.
     */
    @Nullable
    private final IncludeFilterEmptyResultBinding mboundView81;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    /**
     * Each listener carries a fixed source id (3, 1 or 2), and _internalCallbackOnClick switches
     * on that id to pick the view-model call.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    /**
     * Holds the root text written by the previous pass, so the next pass can hand the adapter both
     * the old value and the new one.
     */
    private String mCachedText;
    // bits 0x1-0x100: observed live data, 0x200: view model, 0x400: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 15);
        sViewsWithIds.put(R.id.imgFilter, 16);
    }

    /**
     * 17 is the size of the bindings array that mapBindings fills: slots 0 to 16, with 15 and 16
     * taken from sViewsWithIds.
     */
    public FragmentVendorsOfCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent, root, mapBindings
                (bindingComponent, root, 17,
                        sIncludes,
                        sViewsWithIds));
    }

    /**
     * The 9 passed to super is the number of observable slots, matching localFieldId 0–8 in
     * onFieldChange and the ids given to updateLiveDataRegistration.
     */
    private FragmentVendorsOfCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 9
                , (AppBarLayout) bindings[15]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (AppCompatImageView) bindings[16]
                , (MaterialCardView) bindings[9]
                , (FrameLayout) bindings[12]
                , (BouncingLoadingView) bindings[11]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (MaterialButton) bindings[4]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        // Clearing the tags that mapBindings used to locate the bound views keeps them from being
        // matched again later.
        this.backButton.setTag(null);
        this.headerLayout.setTag(null);
        this.cardView.setTag(null);
        this.bookmarkLayout.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // An include is bound only when its view was found, so a layout without it yields a null
        // field rather than a failure here.
        this.mboundView10 = bindings[14] != null ? SkeletonCategoryDealsBinding.bind((View) bindings[14]) : null;
        this.mboundView5 = (ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = bindings[13] != null ? IncludeFilterEmptyResultBinding.bind((View) bindings[13]) : null;
        this.subCategoryRecyclerView.setTag(null);
        this.vendorsRecyclerView.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        // Tags the root with this binding so the framework can find this binding again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after the listeners are created, because it sets the 0x400 bit and the pass it
        // schedules attaches those three listeners.
        invalidateAll();
    }

    /**
     * Reports true while any bit is set, including the 0x400 left by the constructor until the
     * first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, dropping any single-source bits; 0x400 is part of every per-source
     * mask, so the next pass still runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, so each
     * case casts to the exact LiveData type registered there; returning true lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A slot id outside 0–8 falls through and returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0:
                return vendorsData((MutableLiveData<ArrayList<VendorsOfCategoryEntity>>) object, fieldId);
            case 1:
                return titleData((MutableLiveData<String>) object, fieldId);
            case 2:
                return refreshingData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return textData((SingleLiveEvent<String>) object, fieldId);
            case 4:
                return emptyStateData((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return loadingData((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return childrenData((MutableLiveData<ArrayList<ChildrenEntity>>) object, fieldId);
            case 7:
                return metaData((MutableLiveData<VendorsOfCategoryMetaEntity>) object, fieldId);
            case 8:
                return filterVisibleData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the dirty bit; any other id
     * returns false and leaves the flags alone. The eight helpers below follow the same pattern,
     * each with its own bit from 0x2 to 0x100.
     */
    private boolean vendorsData(MutableLiveData<ArrayList<VendorsOfCategoryEntity>> VendorsData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean titleData(MutableLiveData<String> TitleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean refreshingData(MutableLiveData<Boolean> RefreshingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean textData(SingleLiveEvent<String> TextData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean emptyStateData(MutableLiveData<Boolean> EmptyStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean loadingData(MutableLiveData<Boolean> LoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean childrenData(MutableLiveData<ArrayList<ChildrenEntity>> ChildrenData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean metaData(MutableLiveData<VendorsOfCategoryMetaEntity> MetaData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean filterVisibleData(MutableLiveData<Boolean> FilterVisibleData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 24 is accepted; any other id returns false and leaves the binding
     * unchanged, so callers can try several bindings with the same id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((VendorsOfCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting 0x200 makes every LiveData block run again on the next pass, which re-registers all
     * nine slots against the new model; a null model registers null in each slot and binds default
     * values.
     */
    @Override
    public void setViewModel(@Nullable VendorsOfCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Splits into two phases. First it reads values and derives visibilities, adding bits above
     * 0x400 to remember the branches taken; then it writes each view only when its source bits are
     * set in the snapshot.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a LiveData change that arrives
        // during this pass sets a fresh bit and is handled by the next pass rather than lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once, so a setViewModel call during the pass cannot mix values from
        // two models.
        VendorsOfCategoryViewModel viewModel = this.viewModel;
        MutableLiveData<ArrayList<VendorsOfCategoryEntity>> viewModelVendors = null;
        ArrayList<VendorsOfCategoryEntity> vendorsList = null;
        ItemBinding vendorsItemBinding = null;
        String title = null;
        int refreshingVisibility = 0;
        String rootText = null;
        ArrayList<ChildrenEntity> childrenList = null;
        ItemBinding childrenItemBinding = null;
        boolean emptyState = false;
        int emptyStateVisibility = 0;
        int loadingVisibility = 0;
        Long totalByCategory = null;
        String countTextValue = null;
        boolean totalIsZero = false;
        boolean filterVisible = false;
        int contentVisibility = 0;
        int bookmarkLayoutVisibility = 0;

        // 0x7ff covers all eleven source, view-model and full-rebind bits. For example, a snapshot
        // of 0x2 (title changed) enters only the 0x602 block below, and the only view it writes is
        // titleText.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            if ((dirtyFlags & 0x601L) != 0L) {
                if (viewModel != null) {
                    viewModelVendors = viewModel.getVendors();
                    vendorsItemBinding = viewModel.getVendorItems();
                }
                // Re-registering slot 0 keeps vendors observed through onFieldChange case 0; when
                // there is no model, null is registered and the list stays null.
                updateLiveDataRegistration(0, viewModelVendors);
                if (viewModelVendors != null) {
                    vendorsList = viewModelVendors.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData<String> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.getCategoryTitle();
                }
                updateLiveDataRegistration(1, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData<Boolean> viewModelRefreshing = null;
                if (viewModel != null) {
                    viewModelRefreshing = viewModel.getNextPageLoading();
                }
                updateLiveDataRegistration(2, viewModelRefreshing);
                // A null LiveData or a null value unboxes to false, so the loading view defaults
                // to GONE.
                boolean refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null);
                if ((dirtyFlags & 0x604L) != 0L) {
                    dirtyFlags |= refreshing ? 0x40000000L : 0x20000000L;
                }
                refreshingVisibility = refreshing ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData<String> viewModelRootText = null;
                if (viewModel != null) {
                    viewModelRootText = viewModel.p();
                }
                // Slot 3 observes the SingleLiveEvent type that onFieldChange case 3 expects.
                updateLiveDataRegistration(3, viewModelRootText);
                if (viewModelRootText != null) {
                    rootText = viewModelRootText.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData<ArrayList<ChildrenEntity>> viewModelChildren = null;
                if (viewModel != null) {
                    childrenItemBinding = viewModel.getCategoryItems();
                    viewModelChildren = viewModel.getChildCategories();
                }
                updateLiveDataRegistration(6, viewModelChildren);
                childrenList = viewModelChildren != null ? viewModelChildren.getValue() : null;
            }
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData<Boolean> viewModelEmptyState = null;
                if (viewModel != null) {
                    viewModelEmptyState = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(4, viewModelEmptyState);
                // Here true means VISIBLE. The same flag also enables actionButton, so the button
                // is both shown and clickable only in the empty state.
                emptyState = ViewDataBinding.safeUnbox(viewModelEmptyState != null ? viewModelEmptyState.getValue() : null);
                if ((dirtyFlags & 0x610L) != 0L) {
                    if (emptyState) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                }
                emptyStateVisibility = emptyState ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.t();
                }
                updateLiveDataRegistration(5, viewModelLoading);
                // This result drives mboundView8 (written under 0x620), not loadingView, which
                // follows the next-page flag above.
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0x620L) != 0L) {
                    dirtyFlags |= loading ? 0x10000L : 0x8000L;
                }
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData<VendorsOfCategoryMetaEntity> viewModelMeta = null;
                if (viewModel != null) {
                    viewModelMeta = viewModel.getMetaData();
                }
                updateLiveDataRegistration(7, viewModelMeta);
                VendorsOfCategoryMetaEntity meta = null;
                if (viewModelMeta != null) {
                    meta = viewModelMeta.getValue();
                }
                // Without meta, totalByCategory stays null; safeUnbox then gives 0, so totalIsZero
                // is true and the count text is later hidden.
                if (meta != null) {
                    totalByCategory = meta.getTotalByCategory();
                }
                long total = ViewDataBinding.safeUnbox(totalByCategory);
                String totalText = totalByCategory != null ? totalByCategory.toString() : null;
                totalIsZero = total == 0L;
                // With a total of 5, totalText is "5" and is passed as the format argument of
                // bookmark_count; with no total, the argument is null.
                String countString = countText.getResources().getString(R.string.bookmark_count, totalText);
                if ((dirtyFlags & 0x680L) != 0L) {
                    if (totalIsZero) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                countTextValue = TextFormatter.l(countString);
            }
            // The mask includes the vendors bit 0x1 because the card's visibility also depends on
            // whether the vendor list is null.
            if ((dirtyFlags & 0x701L) != 0L) {
                LiveData<Boolean> viewModelFilterVisible = null;
                if (viewModel != null) {
                    viewModelFilterVisible = viewModel.getFilterApplied();
                }
                updateLiveDataRegistration(8, viewModelFilterVisible);
                filterVisible = ViewDataBinding.safeUnbox(viewModelFilterVisible != null ? viewModelFilterVisible.getValue() : null);
                if ((dirtyFlags & 0x701L) != 0L) {
                    if (filterVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        // 0x800 is set only when the filter is not shown, which later makes the
                        // pass read the vendor list again for the card check.
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0x700 leaves out the vendors bit, so a change in the vendor list alone never
                // recomputes or writes the content visibilities.
                if ((dirtyFlags & 0x700L) != 0L) {
                    if (filterVisible) {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0L) {
                    // The two values are always opposite: a shown filter hides the content, both
                    // lists and mboundView5, and shows bookmarkLayout instead.
                    contentVisibility = filterVisible ? View.GONE : View.VISIBLE;
                    bookmarkLayoutVisibility = filterVisible ? View.VISIBLE : View.GONE;
                }
            }
        }

        // the vendor list is read again only when the filter is hidden
        boolean hideCardView = false;
        if ((dirtyFlags & 0x800L) != 0L) {
            // Reads from the current model first; when the model is null it falls back to
            // viewModelVendors, which is then null too, so the list stays null.
            MutableLiveData<ArrayList<VendorsOfCategoryEntity>> vendorsData = viewModel != null ? viewModel.getVendors() : viewModelVendors;
            updateLiveDataRegistration(0, vendorsData);
            if (vendorsData != null) {
                vendorsList = vendorsData.getValue();
            }
            hideCardView = vendorsList == null;
        }
        // 0x2000 is set only for a non-zero total, which also means totalByCategory is non-null,
        // so in practice this starts false and only totalIsZero below can turn it true.
        boolean hideCountText = (dirtyFlags & 0x2000L) != 0L && totalByCategory == null;
        int cardViewVisibility = 0;
        // Worked cases: if the filter is shown, cardView is GONE; if it is hidden and the vendor
        // list is null, cardView is GONE; if it is hidden and a list is present, cardView is
        // VISIBLE.
        if ((dirtyFlags & 0x701L) != 0L) {
            if (filterVisible) {
                hideCardView = true;
            }
            if ((dirtyFlags & 0x701L) != 0L) {
                dirtyFlags |= hideCardView ? 0x1000000L : 0x800000L;
            }
            cardViewVisibility = hideCardView ? View.GONE : View.VISIBLE;
        }
        int countTextVisibility = 0;
        // Worked cases: a total of 0 or a missing total hides countText; a total of 5 shows it
        // with the formatted string.
        if ((dirtyFlags & 0x680L) != 0L) {
            if (totalIsZero) {
                hideCountText = true;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                dirtyFlags |= hideCountText ? 0x400000L : 0x200000L;
            }
            countTextVisibility = hideCountText ? View.GONE : View.VISIBLE;
        }

        // The listeners are set only on a full rebind (0x400); a new view model needs no new
        // listeners, because the callback reads this.viewModel at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.backButton.setOnClickListener(mCallback1);
            this.headerLayout.setOnClickListener(mCallback3);
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x701L) != 0L) {
            this.cardView.setVisibility(cardViewVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            this.bookmarkLayout.setVisibility(bookmarkLayoutVisibility);
            com.microsoft.clarity.vv.BindingAdapters.s(this.bookmarkLayout, filterVisible);
            this.mboundView5.setVisibility(contentVisibility);
            this.subCategoryRecyclerView.setVisibility(contentVisibility);
            this.vendorsRecyclerView.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            this.loadingView.setVisibility(refreshingVisibility);
        }
        // Kept in a local so that the cache update at the end uses the same condition as the
        // adapter call.
        long rootTextChanged = dirtyFlags & 0x608L;
        if (rootTextChanged != 0L) {
            com.microsoft.clarity.vv.BindingAdapters.e(this.mboundView0, mCachedText, rootText);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            this.mboundView8.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // The item binding and the list both come from the model; with no model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.subCategoryRecyclerView, childrenItemBinding, childrenList, null, null, null, null);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.vendorsRecyclerView, vendorsItemBinding, vendorsList, null, null, null, null);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            this.actionButton.setEnabled(emptyState);
            this.actionButton.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.countText, countTextValue);
            this.countText.setVisibility(countTextVisibility);
        }
        // The cache is updated only after the adapter has received the old value, so the next pass
        // compares against what was last bound.
        if (rootTextChanged != 0L) {
            mCachedText = rootText;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety

        VendorsOfCategoryViewModel viewModel = this.viewModel;

        boolean viewModelAndroidViewVisibleAndroidViewViewModelNotNull = false;
        boolean viewModelAndroidViewViewModelNotNull = false;
        boolean viewModelNullViewModelNotNull = false;

        // Ids come from the listeners set on the full rebind: 1 is backButton, 2 is actionButton
        // and 3 is headerLayout. Any other id does nothing.
        switch(sourceId) {
            case 1: {

                // With no view model bound, the click is dropped silently; the same check guards
                // the other two cases.
                viewModelNullViewModelNotNull = (viewModel) != (null);
                if (viewModelNullViewModelNotNull) {



                    // A click on backButton calls notifyFilterClick.
                    viewModel.notifyFilterClick();
                }
                break;
            }
            case 2: {

                viewModelAndroidViewViewModelNotNull = (viewModel) != (null);
                if (viewModelAndroidViewViewModelNotNull) {



                    // A click on actionButton calls notifyCategoryClick; the bindings only enable
                    // this button in the empty state.
                    viewModel.notifyCategoryClick();
                }
                break;
            }
            case 3: {

                viewModelAndroidViewVisibleAndroidViewViewModelNotNull = (viewModel) != (null);
                if (viewModelAndroidViewVisibleAndroidViewViewModelNotNull) {



                    // A click on headerLayout calls resetFilters.
                    viewModel.resetFilters();
                }
                break;
            }
        }
    }
}
