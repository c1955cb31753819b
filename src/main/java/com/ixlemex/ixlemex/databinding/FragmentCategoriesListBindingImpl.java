/*
 * Generated data binding for the categories list screen that keeps the views in step with a
 * CategoriesListViewModel. Five LiveData values on the model (loading, categories, title, count,
 * empty) are observed in slots 0 to 4. A change in one of them, or a new model, sets a bit in
 * dirtyFlags. executeBindings then takes and clears the bits and reapplies only the view updates
 * tied to them, passing the loading, empty and title adapters both the old and new value. Clicks
 * come back through _internalCallbackOnClick and are forwarded to the model only while one is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.microsoft.clarity.vv.BindingAdapters;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.CategoriesListViewModel;

import java.util.List;

public class FragmentCategoriesListBindingImpl extends FragmentCategoriesListBinding implements OnClickListener.Listener {

    /**
     * Null because the layout's included skeleton is found through a binding slot, not an
     * IncludedLayouts table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array filled by mapBindings; these five views are looked
        // up by id, while slots 0 to 6 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tvSearchIcon, 9);
        sViewsWithIds.put(R.id.tvSearchTitle, 10);
        sViewsWithIds.put(R.id.tvSearchTitleIxlemex, 11);
    }
    // views
    private final CoordinatorLayout rootLayout;
    /**
     * The same overlay receives both the loading and the empty adapter calls.
     */
    private final FrameLayout layoutLoading;
    /**
     * Null when the layout has no view in slot 6, which the constructor allows.
     */
    private final SkeletonCategoriesListBinding includedSkeleton;

    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * Each listener carries a source id that _internalCallbackOnClick switches on: mCallback5
     * reports 2 and mCallback6 reports 1.
     */
    private final View.OnClickListener mCallback6;
    // previous values handed to the binding adapters
    private String mOldTitleM;
    private boolean mOldLoadingM;
    /**
     * Values last passed to the three binding adapters, so each call can compare old against new;
     * updated only after every adapter has run.
     */
    private boolean mOldEmptyM;
    // dirty flag
    private  long dirtyFlags = -1;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.categories
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.count
        flag 4 (0x10L): viewModel.empty
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): count <= 0
        flag 8 (0x100L): count > 0
    flag mapping end*/

    public FragmentCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the size of the slot array, covering slots 0 to 11 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields, matching the registration slots 0 to 4 used in
        // executeBindings.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (Toolbar) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the tags that were used to locate views, so they are free for other use.
        this.lblCount.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutLoading = (FrameLayout) bindings[5];
        this.layoutLoading.setTag(null);
        // Builds a nested view binding for the included skeleton only if that view was found.
        this.includedSkeleton = (bindings[6] != null) ? SkeletonCategoriesListBinding.bind((View) bindings[6]) : null;
        this.rcvCategories.setTag(null);
        this.btnBack.setTag(null);
        this.btnSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Sets dirtyFlags to the initial flag so the first pass sets every view and installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags; 0x40 alone is enough because every mask
                // checked in executeBindings includes it.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the count result bits that
            // executeBindings only sets on its local copy.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id for viewModel, the same one passed to notifyPropertyChanged; any
        // other id leaves the binding unchanged and returns false.
        if (24 == variableId) {
            setViewModel((CategoriesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CategoriesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every field mask in executeBindings, so a new model re-reads all five
            // LiveData values and moves each observer to the new model's objects.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCategories((MutableLiveData<List<CategoryEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((SingleLiveEvent<String>) object, fieldId);
            case 3 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelEmpty((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> ViewModelIsLoading, int fieldId) {
        // Only a whole-value change counts; a change reported for a single property is ignored.
        if (fieldId != com.ixlemex.ixlemex.BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelCategories(MutableLiveData<List<CategoryEntity>> ViewModelCategories, int fieldId) {
        if (fieldId != com.ixlemex.ixlemex.BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelTitle(SingleLiveEvent<String> ViewModelTitle, int fieldId) {
        if (fieldId != com.ixlemex.ixlemex.BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        if (fieldId != com.ixlemex.ixlemex.BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelEmpty(MutableLiveData<Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId != com.ixlemex.ixlemex.BR._all) {
            return false;
        }
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModel
        CategoriesListViewModel viewModel = mViewModel;
        // safeUnbox(viewModel.loading.getValue())
        boolean mIsLoadingM = false;
        // viewModel.title.getValue()
        String viewModelTitleGetValue = null;
        // safeUnbox(viewModel.empty.getValue())
        boolean viewModelEmptyGetValue = false;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.categories.getValue()
        List viewModelCategoriesGetValue = null;
        // count > 0 ? View.VISIBLE : View.GONE
        int countVisibility = 0;
        // formatted count text
        String countText = null;

        // 0x7f covers bits 0 to 6; with none set, no value is read and every view block below is
        // skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 is the loading bit plus the model and initial bits; with no model, the
            // registration is cleared and a null value unboxes to false.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.loading
                    LiveData viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    // read safeUnbox(viewModel.loading.getValue())
                    mIsLoadingM = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
            }
            // The item binding and the list come from the model together; with no model, both stay
            // null and the adapter gets nulls.
            if ((dirtyFlags & 0x62L) != 0) {

                    LiveData viewModelCategories = null;
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.getCategoryItems();
                        // read viewModel.categories
                        viewModelCategories = viewModel.getCategoriesLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelCategories);

                    // read viewModel.categories.getValue()
                    viewModelCategoriesGetValue = (viewModelCategories != null) ? (List) viewModelCategories.getValue() : null;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.title
                    LiveData viewModelTitle = (viewModel != null) ? viewModel.p() : null;
                    updateLiveDataRegistration(2, viewModelTitle);

                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = (viewModelTitle != null) ? (String) viewModelTitle.getValue() : null;
            }
            long countDirtyFlags = dirtyFlags & 0x68L;
            if (countDirtyFlags != 0) {

                    // read viewModel.count
                    LiveData viewModelCount = (viewModel != null) ? viewModel.getCartItemCount() : null;
                    updateLiveDataRegistration(3, viewModelCount);

                    // read safeUnbox(viewModel.count.getValue())
                    int countAsInt = ViewDataBinding.safeUnbox(viewModelCount != null ? (Integer) viewModelCount.getValue() : null);
                    // For example, a count of 3 gives true, visibility 0 (VISIBLE) and the text
                    // from TextFormatter.l("3"); a null or zero count unboxes to 0, giving
                    // visibility 8 (GONE).
                    boolean countAsIntGreater0 = countAsInt > 0;
                    String countAsString = String.valueOf(countAsInt);
                if(countDirtyFlags != 0) {
                    // Records which branch was taken in the local flags; the later checks test
                    // only the lower bits, so these two bits change nothing else in this pass.
                    dirtyFlags |= countAsIntGreater0 ? 0x100L : 0x80L;
                }

                    countVisibility = countAsIntGreater0 ? 0 : 8;
                    countText = TextFormatter.l(countAsString);
            }
            // 0x70 is the empty bit plus the model and initial bits; a missing value reads as
            // false.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.empty
                    LiveData viewModelEmpty = (viewModel != null) ? viewModel.getEmptyState() : null;
                    updateLiveDataRegistration(4, viewModelEmpty);

                    // read safeUnbox(viewModel.empty.getValue())
                    viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmpty != null ? (Boolean) viewModelEmpty.getValue() : null);
            }
        }

        // Text and visibility are set together, so the label never shows a stale count while being
        // visible.
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.lblCount, countText);
            this.lblCount.setVisibility(countVisibility);
        }
        long titleDirtyFlags = dirtyFlags & 0x64L;
        if (titleDirtyFlags != 0) {
            // The title goes to the root layout through a custom adapter that receives the
            // previous title too.
            BindingAdapters.e(this.rootLayout, this.mOldTitleM, viewModelTitleGetValue);
        }
        long loadingDirtyFlags = dirtyFlags & 0x61L;
        if (loadingDirtyFlags != 0) {
            // The loading and empty adapters both act on layoutLoading, the loading one first when
            // both are dirty.
            BindingAdapters.p(this.layoutLoading, this.mOldLoadingM, mIsLoadingM);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            BindingAdapters.q(this.layoutLoading, this.mOldEmptyM, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The four trailing nulls pass no extra adapter options to the library call.
            BindingRecyclerViewAdapters.setAdapter(this.rcvCategories, viewModelItemBinding, viewModelCategoriesGetValue, null, null, null, null);
        }
        // Listeners are attached only when the initial flag is set, not when the model changes;
        // they read mViewModel at click time, so they still reach a model set later.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnBack.setOnClickListener(mCallback5);
            this.btnSearch.setOnClickListener(mCallback6);
        }
        // The old values are saved after all adapters run, so in this pass each adapter sees the
        // value from the previous pass.
        if (titleDirtyFlags != 0) {
            this.mOldTitleM = viewModelTitleGetValue;
        }
        if (loadingDirtyFlags != 0) {
            this.mOldLoadingM = mIsLoadingM;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mOldEmptyM = viewModelEmptyGetValue;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // sourceId is the id given to OnClickListener in the constructor; a click while no model
        // is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CategoriesListViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNavigateUpClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                CategoriesListViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRefreshClicked();
                }
                break;
            }
        }
    }
}
