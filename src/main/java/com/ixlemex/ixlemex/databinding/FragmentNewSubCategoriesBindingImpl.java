/*
 * Binds the new sub-categories screen to a SubCategoriesViewModel by pushing four LiveData values
 * into the views: the sub-category list, the parent category, the cart count and the loading flag.
 * A change to any of them reaches onFieldChange, which sets a bit in mDirtyFlags. setViewModel and
 * invalidateAll set their own bits and request a rebind, and executeBindings later reads and
 * clears the bits and refreshes only the views whose inputs changed. The empty state is derived
 * from the loading flag and the parent category's children, and the previous result is kept so the
 * adapter call can compare the old and new values. A click on one view calls emitParentCategory on
 * the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesViewModel;
import com.microsoft.clarity.iv.SingleLiveEvent;
import com.microsoft.clarity.uv.TextFormatter;
import com.microsoft.clarity.vv.BindingAdapters;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentNewSubCategoriesBindingImpl extends FragmentNewSubCategoriesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Binding for the included skeleton layout at slot 7; it is null when that view is absent from
     * the inflated layout.
     */
    @Nullable
    private final SkeletonSubCategoryBinding mboundView7;
    // views for binding
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created in the constructor with id 1, it forwards clicks to _internalCallbackOnClick and is
     * attached only while a full invalidate is being bound.
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    // variables
    private boolean lastEmpty;
    /**
     * Bits of pending work: 0x1 sub-category list, 0x2 parent category, 0x4 cart count, 0x8
     * loading flag, 0x10 view model replaced, 0x20 full invalidate. executeBindings also ORs
     * higher bits into its local copy to record derived branches. The field starts at -1 so that a
     * binding is reported as pending until the constructor's invalidateAll replaces the value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each id that gets a field but no binding expression to its slot in the bindings
        // array. Slots 0 to 7 hold the views that carry expressions, for 19 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.transparentBg, 10);
        sViewsWithIds.put(R.id.cartButtonLayout, 11);
        sViewsWithIds.put(R.id.btnCart, 12);
        sViewsWithIds.put(R.id.btnBack, 13);
        sViewsWithIds.put(R.id.lblSearch, 14);
        sViewsWithIds.put(R.id.bannerContainer, 15);
        sViewsWithIds.put(R.id.imgBanner, 16);
        sViewsWithIds.put(R.id.titleLayout, 17);
        sViewsWithIds.put(R.id.categoriesShowMoreBtn, 18);
    }

    public FragmentNewSubCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 19-slot array, placing the ids from the static
        // block at slots 8 to 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 marks the list dirty, with bit 0x1. Any other id reports no change, so no
     * rebind follows.
     */
    private boolean onCategoriesChanged(LiveData<List<CategoryEntity>> ViewModelCategories, int fieldId) {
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

    /**
     * Same pattern as onCategoriesChanged, setting bit 0x4 for the cart count.
     */
    private boolean onCountChanged(LiveData<Integer> ViewModelCount, int fieldId) {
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

    /**
     * Same pattern as onCategoriesChanged, setting bit 0x8 for the loading flag.
     */
    private boolean onLoadingChanged(SingleLiveEvent<Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as onCategoriesChanged, setting bit 0x2 for the parent category.
     */
    private boolean onCategoryEntityChanged(LiveData<CategoryEntity> ViewModelCategoryEntity, int fieldId) {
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

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the initial -1, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing because 0x20 alone falls inside every mask that
            // executeBindings tests. As a result, every view is refreshed and the click listener
            // is attached again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the list, 1 for the parent category, 2 for the cart count and 3 for the loading flag.
        switch (localFieldId) {
            case 0:
                return onCategoriesChanged((LiveData) object, fieldId);
            case 1:
                return onCategoryEntityChanged((LiveData) object, fieldId);
            case 2:
                return onCountChanged((LiveData) object, fieldId);
            case 3:
                return onLoadingChanged((SingleLiveEvent) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the viewModel variable id; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setViewModel((SubCategoriesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubCategoriesViewModel ViewModel) {
        // Bit 0x10 sits in every input mask, so the next pass reads and registers all four
        // LiveData values again from the new view model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int xiId, View v) {
        // viewModel
        SubCategoriesViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // With no view model the click is dropped. xiId is not checked because mCallback14 is the
        // only callback this binding creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.emitParentCategory();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SubCategoriesViewModel viewModel = this.mViewModel;
        // showEmpty starts true, so a finished load with no parent category or no child list shows
        // the empty state unless a check below clears it.
        boolean showEmpty = true;
        List categories;
        LiveData categoryData;
        CategoryEntity category;
        String badgeText;
        int badgeVisibility;
        boolean notLoading;
        boolean loading;
        ItemBinding categoriesItemBinding;
        ItemBinding subCategoriesItemBinding;
        String name;
        ArrayList subCategories;
        // 0x3f covers all six input bits; when none of them is set, every input keeps its null,
        // false or 0 default.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData categoriesData;
                if (viewModel != null) {
                    categoriesItemBinding = viewModel.getCategoryBinding();
                    categoriesData = viewModel.getSubCategories();
                } else {
                    categoriesItemBinding = null;
                    categoriesData = null;
                }
                // Registering under slot 0 replaces the previous observer, so later list changes
                // arrive as localFieldId 0.
                updateLiveDataRegistration(0, categoriesData);
                if (categoriesData != null) {
                    categories = (List) categoriesData.getValue();
                } else {
                    categories = null;
                }
            } else {
                categoriesItemBinding = null;
                categories = null;
            }
            // This block also runs when only the view model changed or a full invalidate is
            // pending, because both the item binding and the source come from the view model.
            if ((dirtyFlags & 0x32L) != 0L) {
                if (viewModel != null) {
                    subCategoriesItemBinding = viewModel.getSubCategoryBinding();
                    categoryData = viewModel.getParentCategory();
                } else {
                    categoryData = null;
                    subCategoriesItemBinding = null;
                }
                updateLiveDataRegistration(1, categoryData);
                if (categoryData != null) {
                    category = (CategoryEntity) categoryData.getValue();
                } else {
                    category = null;
                }
                // The title and the second list both come from the parent category; without one,
                // both stay null.
                if (category != null) {
                    name = category.getName();
                    subCategories = category.getChildren();
                } else {
                    name = null;
                    subCategories = null;
                }
            } else {
                categoryData = null;
                subCategoriesItemBinding = null;
                category = null;
                name = null;
                subCategories = null;
            }
            // Example: a count of 3 gives the text "3", which is passed to TextFormatter.l, and a
            // visible badge. A null value unboxes to 0, and a count of 0 or less hides the badge
            // with GONE.
            long countDirty = dirtyFlags & 0x34L;
            if (countDirty != 0L) {
                LiveData countData;
                if (viewModel != null) {
                    countData = viewModel.getCartItemCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(2, countData);
                int count = ViewDataBinding.safeUnbox(countData != null ? (Integer) countData.getValue() : null);
                String countText = String.valueOf(count);
                boolean hasCount = count > 0;
                if (countDirty != 0L) {
                    // 0x200 or 0x100 records which side of count > 0 was taken; only the local
                    // copy of the flags changes.
                    dirtyFlags |= hasCount ? 0x200L : 0x100L;
                }
                badgeText = TextFormatter.l(countText);
                badgeVisibility = hasCount ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
                badgeText = null;
            }
            // 0x3a adds the parent-category bit to the loading bits because the empty state
            // depends on both and is recomputed whenever either one changes.
            long loadingDirty = dirtyFlags & 0x3aL;
            if (loadingDirty != 0L) {
                LiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.t();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                // A null loading value unboxes to false, so the screen then counts as not loading.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = !loading;
                if (loadingDirty != 0L) {
                    if (notLoading) {
                        // 0x2000 marks loading as finished and gates every empty-state step below;
                        // 0x1000 marks loading in progress.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // When only the parent category changed, the loading value is not pushed to the
                // view, so it is reset here; notLoading keeps its computed value for the
                // empty-state test.
                if ((dirtyFlags & 0x38L) == 0L) {
                    loading = false;
                }
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            name = null;
            categories = null;
            categoryData = null;
            loading = false;
            notLoading = false;
            badgeVisibility = 0;
            badgeText = null;
            categoriesItemBinding = null;
            category = null;
            subCategories = null;
            subCategoriesItemBinding = null;
        }
        // the empty state is only evaluated once loading has finished
        long notLoadingDirty = dirtyFlags & 0x2000L;
        // The parent category is read again here because the earlier block skips it when only the
        // loading flag changed (bit 0x8), which leaves category null.
        boolean categoryMissing;
        if (notLoadingDirty != 0L) {
            if (viewModel != null) {
                categoryData = viewModel.getParentCategory();
            }
            // Registering slot 1 again keeps parent-category changes arriving as localFieldId 1.
            updateLiveDataRegistration(1, categoryData);
            if (categoryData != null) {
                category = (CategoryEntity) categoryData.getValue();
            }
            categoryMissing = category == null;
            if (notLoadingDirty != 0L) {
                if (categoryMissing) {
                    // 0x80 means there is no parent category; 0x40 means one exists and its
                    // children must be checked.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            categoryMissing = false;
        }
        boolean subCategoriesMissing;
        // The children are fetched again for the same reason the category was: the earlier block
        // may have skipped them.
        if ((dirtyFlags & 0x40L) != 0L) {
            if (category != null) {
                subCategories = category.getChildren();
            }
            subCategoriesMissing = subCategories == null;
        } else {
            subCategoriesMissing = false;
        }
        long missingDirty = dirtyFlags & 0x2000L;
        if (missingDirty != 0L) {
            // A missing category counts as missing children. In that case 0x800 leaves showEmpty
            // at its initial true, while 0x400 sends an existing child list to the isEmpty test.
            if (categoryMissing) {
                subCategoriesMissing = true;
            }
            if (missingDirty != 0L) {
                if (subCategoriesMissing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            subCategoriesMissing = false;
        }
        boolean empty;
        // Only an existing child list reaches isEmpty, and that result decides the empty state.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (category != null) {
                subCategories = category.getChildren();
            }
            if (subCategories != null) {
                empty = subCategories.isEmpty();
            } else {
                empty = false;
            }
        } else {
            empty = false;
        }
        // Trace with loading finished: no parent gives true, a parent whose children are null
        // gives true, 0 children gives true and 3 children gives false.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (!subCategoriesMissing) {
                showEmpty = empty;
            }
        } else {
            showEmpty = false;
        }
        long loadingBindingDirty = 0x3aL & dirtyFlags;
        // A running load always hides the empty state, and the value is only pushed when a
        // loading-related input changed.
        if (loadingBindingDirty == 0L || !notLoading) {
            showEmpty = false;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The badge text and visibility are updated together, only when the count or the view
            // model changed.
            TextViewBindingAdapter.setText(this.layoutDescription, badgeText);
            this.layoutDescription.setVisibility(badgeVisibility);
        }
        if (loadingBindingDirty != 0L) {
            // BindingAdapters.p receives both the previous and the new value of showEmpty.
            BindingAdapters.p(this.contentLayout, this.lastEmpty, showEmpty);
        }
        if ((0x38L & dirtyFlags) != 0L) {
            // The loading value is pushed only when the loading source, the view model or a full
            // invalidate is dirty.
            BindingAdapters.s(this.contentLayout, loading);
        }
        if ((0x32L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.categoryName, name);
            // The second list shows the parent category's children using the view model's
            // sub-category item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView2, subCategoriesItemBinding, subCategories, null, null, null, null);
        }
        if ((0x20L & dirtyFlags) != 0L) {
            // The listener is attached only on a full invalidate, which the constructor triggers
            // once.
            this.layoutDescription3.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            // The first list shows getSubCategories with its own item binding.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView1, categoriesItemBinding, categories, null, null, null, null);
        }
        if (loadingBindingDirty != 0L) {
            // This is saved after the adapter call so the next pass hands p the value shown now as
            // the old one.
            this.lastEmpty = showEmpty;
        }
    }

    private FragmentNewSubCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots registered in executeBindings. The array indexes
        // follow the static slot map, and 1 to 6 are the bound views.
        super(bindingComponent, root, 4
            , (AppBarLayout) bindings[8]
            , (CardView) bindings[15]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[12]
            , (RelativeLayout) bindings[11]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[18]
            , (AppCompatImageView) bindings[16]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[17]
            , (Toolbar) bindings[9]
            , (RelativeLayout) bindings[10]
            );
        // The layout's binding markers are cleared from these views now that fields hold them.
        this.layoutDescription.setTag(null);
        this.contentLayout.setTag(null);
        this.categoryName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included skeleton is bound only when its view was found.
        this.mboundView7 = bindings[7] != null ? SkeletonSubCategoryBinding.bind((View) bindings[7]) : null;
        this.layoutDescription3.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        // This links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // Sets 0x20 and requests the first rebind, so all views are filled once the binding runs.
        invalidateAll();
    }
}
