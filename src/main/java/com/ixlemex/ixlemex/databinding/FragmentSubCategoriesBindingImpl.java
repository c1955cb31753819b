/*
 * Binds a SubCategoriesViewModel to the sub-categories screen. setViewModel and four observed
 * MutableLiveData values set bits in mDirtyFlags, and executeBindings later reads and clears those
 * bits under a lock and refreshes only the views tied to them. recyclerFirst gets the model's
 * sub-category list and item binding, while lblFirst and recyclerSecond get the parent category's
 * name and children. txtFirst shows the cart count, and layoutContent receives an empty-state flag
 * and the model's t() value through BindingAdapters. A click on lblThird calls back into the view
 * model.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.iv.SingleLiveEvent;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.microsoft.clarity.vv.BindingAdapters;
import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FragmentSubCategoriesBindingImpl extends FragmentSubCategoriesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 8 to 18 of the array that mapBindings fills, so these indexes must
     * match the casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Non-null only when slot 7 of the mapped views holds a view.
     */
    @Nullable
    private final SkeletonSubCategoryBinding mboundView7;
    /**
     * Bits: 1 sub-category list, 2 parent category, 4 cart count, 8 the Boolean LiveData from t(),
     * 16 view model, 32 full rebind. executeBindings ORs higher bits (64 to 0x800) only into its
     * local copy, to record which branch a value took.
     */
    private long mDirtyFlags;
    // last empty-state value, handed to the binding adapter to detect changes
    private boolean previousEmptyState;

    static {
        sIncludes = null;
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

    public FragmentSubCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 19 is the array size: root at 0, tagged views up to 7, id-mapped views 8 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private FragmentSubCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 4 passed to the superclass is the number of LiveData slots observed, matching ids 0
        // to 3 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, view, 4, (AppBarLayout) os[8], (CardView) os[15], (AppCompatImageView) os[13], (AppCompatImageView) os[12], (RelativeLayout) os[11], (AppCompatTextView) os[1], (LinearLayout) os[18], (AppCompatImageView) os[16], (ConstraintLayout) os[6], (AppCompatTextView) os[2], (AppCompatTextView) os[14], (AppCompatTextView) os[3], (RecyclerView) os[4], (RecyclerView) os[5], (RelativeLayout) os[17], (Toolbar) os[9], (RelativeLayout) os[10]);
        this.mDirtyFlags = -1;
        this.txtFirst.setTag(null);
        this.layoutContent.setTag(null);
        this.lblFirst.setTag(null);
        ConstraintLayout rootView = (ConstraintLayout) os[0];
        this.mboundView0 = rootView;
        rootView.setTag(null);
        Object os2 = os[7];
        this.mboundView7 = os2 != null ? SkeletonSubCategoryBinding.bind((View) os2) : null;
        this.lblThird.setTag(null);
        this.recyclerFirst.setTag(null);
        this.recyclerSecond.setTag(null);
        setRootTag(view);
        // Created once and reused; executeBindings attaches it only on a full rebind (bit 32),
        // since the listener itself never changes.
        this.mCallback1 = new OnClickListener(this, 1);
        // Replaces the -1 set above with 32, so the first executeBindings treats every bound value
        // as dirty.
        this.invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 3; only property id 0, the LiveData value itself,
     * marks bit 8 and returns true so a rebind is requested.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> obj, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 8 | this.mDirtyFlags;
            return true;
        }
    }

    /**
     * Slot 2 change sets bit 4, which drives only the cart count text and visibility.
     */
    private boolean onChangeViewModelCartItemCount(MutableLiveData<Integer> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 4 | this.mDirtyFlags;
            return true;
        }
    }

    /**
     * Slot 1 change sets bit 2, which refreshes the parent name and children list and also the
     * empty-state check through mask 0x3a.
     */
    private boolean onChangeViewModelParentCategory(MutableLiveData<CategoryEntity> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 2 | this.mDirtyFlags;
            return true;
        }
    }

    /**
     * Slot 0 change sets bit 1, which refreshes only recyclerFirst.
     */
    private boolean onChangeViewModelSubCategories(MutableLiveData<List<CategoryEntity>> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags = 1 | this.mDirtyFlags;
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because bit 32 alone is enough: every top-level mask in
            // executeBindings includes it.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The case numbers are the slots passed to updateLiveDataRegistration; any other slot
        // reports no change.
        switch (i) {
            case 0:
                return this.onChangeViewModelSubCategories((MutableLiveData) obj, i2);
            case 1:
                return this.onChangeViewModelParentCategory((MutableLiveData) obj, i2);
            case 2:
                return this.onChangeViewModelCartItemCount((MutableLiveData) obj, i2);
            case 3:
                return this.onChangeViewModelLoading((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean bl = true;
        // Only variable id 24 is handled; any other id returns false and changes nothing.
        if (24 == i) {
            this.setViewModel((com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesViewModel) obj);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public final void _internalCallbackOnClick(int n, View view) {
        SubCategoriesViewModel subCategoriesViewModel = this.viewModel;
        boolean bl = subCategoriesViewModel != null;
        if (bl) {
            subCategoriesViewModel.emitParentCategory();
        }
    }

    @Override
    public void setViewModel(@Nullable com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesViewModel subCategoriesViewModel) {
        this.viewModel = subCategoriesViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock first, so changes arriving during this pass set fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SubCategoriesViewModel model = this.viewModel;
        boolean showEmptyState = true;
        List subCategories;
        LiveData parentCategoryData;
        CategoryEntity parentCategory;
        String cartCountText;
        int cartCountVisibility;
        boolean loading;
        boolean notLoading;
        ItemBinding subCategoriesItemBinding;
        ItemBinding childrenItemBinding;
        String parentName;
        ArrayList children;
        // 0x3f covers bits 1 to 32. Each block below re-reads only when its own bit, bit 16 or bit
        // 32 is set, and otherwise leaves its values null, 0 or false.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                LiveData subCategoriesData;
                if (model != null) {
                    subCategoriesItemBinding = model.getCategoryBinding();
                    subCategoriesData = model.getSubCategories();
                } else {
                    subCategoriesItemBinding = null;
                    subCategoriesData = null;
                }
                // Re-registering with whatever LiveData the model now returns, or null, keeps slot
                // 0 watching the current object and drops an old model's LiveData.
                updateLiveDataRegistration(0, subCategoriesData);
                if (subCategoriesData != null) {
                    subCategories = (List) subCategoriesData.getValue();
                } else {
                    subCategories = null;
                }
            } else {
                subCategoriesItemBinding = null;
                subCategories = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                if (model != null) {
                    childrenItemBinding = model.getSubCategoryBinding();
                    parentCategoryData = model.getParentCategory();
                } else {
                    parentCategoryData = null;
                    childrenItemBinding = null;
                }
                updateLiveDataRegistration(1, parentCategoryData);
                if (parentCategoryData != null) {
                    parentCategory = (CategoryEntity) parentCategoryData.getValue();
                } else {
                    parentCategory = null;
                }
                if (parentCategory != null) {
                    // The children shown in recyclerSecond come from the parent category, not from
                    // the subCategories LiveData.
                    children = parentCategory.getChildren();
                    parentName = parentCategory.getName();
                } else {
                    children = null;
                    parentName = null;
                }
            } else {
                parentCategoryData = null;
                childrenItemBinding = null;
                parentCategory = null;
                children = null;
                parentName = null;
            }
            long cartCountFlags = dirtyFlags & 0x34L;
            if (cartCountFlags != 0L) {
                LiveData cartItemCountData;
                if (model != null) {
                    cartItemCountData = model.getCartItemCount();
                } else {
                    cartItemCountData = null;
                }
                updateLiveDataRegistration(2, cartItemCountData);
                // safeUnbox turns a null count into 0. Example: a count of 3 passes "3" to
                // TextFormatter.l and makes txtFirst VISIBLE, while 0 or less gives GONE.
                int cartItemCount = ViewDataBinding.safeUnbox(cartItemCountData != null ? (Integer) cartItemCountData.getValue() : null);
                String countText = String.valueOf(cartItemCount);
                boolean hasCartItems = cartItemCount > 0;
                if (cartCountFlags != 0L) {
                    dirtyFlags |= hasCartItems ? 128L : 64L;
                }
                cartCountText = TextFormatter.l(countText);
                cartCountVisibility = hasCartItems ? View.VISIBLE : View.GONE;
            } else {
                cartCountVisibility = 0;
                cartCountText = null;
            }
            // 0x3a joins the parent bit to the t() bits because the empty-state result below
            // depends on both values.
            long loadingStateFlags = dirtyFlags & 0x3aL;
            if (loadingStateFlags != 0L) {
                LiveData loadingData;
                if (model != null) {
                    loadingData = model.t();
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(3, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? (Boolean) loadingData.getValue() : null);
                notLoading = !loading;
                if (loadingStateFlags != 0L) {
                    // Bit 0x200 is set only when notLoading is true, and it alone enables the
                    // parent re-check below.
                    if (notLoading) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // When only the parent bit started this block, loading is reset to false; it is
                // consumed only under mask 0x38, which then does not match.
                if ((dirtyFlags & 0x38L) == 0L) {
                    loading = false;
                }
            } else {
                loading = false;
                notLoading = false;
            }
        } else {
            parentName = null;
            subCategories = null;
            parentCategoryData = null;
            loading = false;
            notLoading = false;
            cartCountVisibility = 0;
            cartCountText = null;
            subCategoriesItemBinding = null;
            parentCategory = null;
            children = null;
            childrenItemBinding = null;
        }
        // The parent is re-read here because in a pass where only bit 8 is dirty, the parent block
        // above left parentCategory null.
        long parentCheckFlags = dirtyFlags & 0x200L;
        boolean parentMissing;
        if (parentCheckFlags != 0L) {
            if (model != null) {
                parentCategoryData = model.getParentCategory();
            }
            updateLiveDataRegistration(1, parentCategoryData);
            if (parentCategoryData != null) {
                parentCategory = (CategoryEntity) parentCategoryData.getValue();
            }
            parentMissing = parentCategory == null;
            if (parentCheckFlags != 0L) {
                if (parentMissing) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            parentMissing = false;
        }
        boolean childrenEmpty;
        // children is null in that same bit-8-only case, so it is re-read from the parent; a null
        // children list counts as not empty.
        if ((dirtyFlags & 0x400L) != 0L) {
            if (parentCategory != null) {
                children = parentCategory.getChildren();
            }
            if (children != null) {
                childrenEmpty = children.isEmpty();
            } else {
                childrenEmpty = false;
            }
        } else {
            childrenEmpty = false;
        }
        // Trace with notLoading true: a null parent keeps the initial true, a parent with 0
        // children gives true, and a parent with 3 children gives false.
        if ((dirtyFlags & 0x200L) != 0L) {
            if (!parentMissing) {
                showEmptyState = childrenEmpty;
            }
        } else {
            showEmptyState = false;
        }
        long emptyStateFlags = dirtyFlags & 0x3aL;
        // Net result: showEmptyState is true only when notLoading holds and the parent is null or
        // has an empty children list.
        if (emptyStateFlags == 0L || !notLoading) {
            showEmptyState = false;
        }
        // Text and visibility are written under the same 0x34 mask that computed them.
        if ((dirtyFlags & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.txtFirst, cartCountText);
            this.txtFirst.setVisibility(cartCountVisibility);
        }
        if (emptyStateFlags != 0L) {
            BindingAdapters.p(this.layoutContent, this.previousEmptyState, showEmptyState);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            BindingAdapters.s(this.layoutContent, loading);
        }
        // Both views are refreshed together because both are derived from the parent category
        // LiveData.
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.lblFirst, parentName);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerSecond, childrenItemBinding, children, null, null, null, null);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            this.lblThird.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerFirst, subCategoriesItemBinding, subCategories, null, null, null, null);
        }
        if (emptyStateFlags != 0L) {
            // Saved only after BindingAdapters.p has run, so the next pass hands the adapter this pass's value
            // as the previous one.
            this.previousEmptyState = showEmptyState;
        }
    }
}
