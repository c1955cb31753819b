/*
 * Connects the near-me page layout to a NearMeViewModel. It maps the inflated tree into numbered
 * view slots and observes one LiveData taken from the view model. On each rebind it passes that
 * LiveData's string value to a binding adapter on the root layout. setViewModel, invalidateAll and
 * onFieldChange record changes as bits in mDirtyFlags under the instance lock. executeBindings
 * later reads and clears those bits in one step and acts only if any of the three known bits is
 * set. An included marker-detail layout is kept as a contained binding, and invalidation, pending
 * checks, the lifecycle owner and execution are forwarded to it.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.ui.activity.home.nearme.NearMeViewModel;

public class FragmentNearmePageBindingImpl extends FragmentNearmePageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 35 slots. Slot 4 (mapCard) holds an include of
        // item_map_vendor_marker_detail, and the library stores that include's binding object in
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(
            4
            , new String[] {"item_map_vendor_marker_detail"}
            , new int[] {9}
            , new int[] {com.ixlemex.ixlemex.R.layout.item_map_vendor_marker_detail});
        // Maps view ids to slots, so these views are found by id while mapping. Slots 0 to 4 are
        // found through tags instead, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.divider, 5);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.appBarLayout, 10);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.toolbar, 11);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.transparent_bg, 12);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.cart_button_layout, 13);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btn_cart, 14);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.cart_item_count, 15);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.lbl_search, 16);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.map_view, 17);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.rcv_category_map, 18);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btn_search_this_area, 19);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.map_loading, 20);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.lbl_user_location_area, 21);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btn_find_location, 22);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.swbtn_switch_to_offline_cashback_categories, 23);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.rcv_category_list, 24);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.rc_nearme_vendors, 25);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.fab_find_location, 26);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.fab_layout_filter_list, 27);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btn_filter, 28);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.img_filter, 29);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.lbl_filtered_item_count, 30);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btn_switch_list_map, 31);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.img_switch_list_map, 32);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.lbl_switch_list_map, 33);
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.lazyLoading, 34);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The included marker-detail binding from slot 9. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it.
     */
    private final com.ixlemex.ixlemex.databinding.ItemMapVendorMarkerDetailBinding mboundView9;
    // values
    private java.lang.String cachedText;

    /**
     * mapBindings walks root and fills a 35-element array using sIncludes and sViewsWithIds. The
     * private constructor then casts each slot to its field.
     */
    public FragmentNearmePageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because one observable is registered: the LiveData from
     * viewModel.p(), at index 0 in executeBindings.
     */
    private FragmentNearmePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , bindings[5] != null ? LayoutDividerBinding.bind((android.view.View) bindings[5]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.ixlemex.ixlemex.ui.widget.BouncingLoadingView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.ixlemex.ixlemex.ui.widget.BouncingLoadingView) bindings[20]
            , (org.osmdroid.views.MapView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        // Clears the lookup tags that let the library find these untagged-by-id views during
        // mapping, so the views keep no leftover tag.
        this.linearLayoutCompat.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mapCard.setTag(null);
        this.mapContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        Object include;
        include = (Object) bindings[8];
        // Each include is wrapped only when its slot holds a view; otherwise the field stays null.
        this.loadingFailEmptyLayout = include != null ? IncludeLayoutLoadingFailEmptyBinding.bind((View) include) : null;
        include = (Object) bindings[7];
        this.skeletonNearMe = include != null ? SkeletonNearMeBinding.bind((View) include) : null;
        include = (Object) bindings[6];
        this.filterEmptyResult = include != null ? IncludeFilterEmptyResultBinding.bind((View) include) : null;
        // Slot 9 already holds a binding, not a view, because sIncludes listed it.
        // setContainedBinding links it to this binding as its parent.
        this.mboundView9 = (com.ixlemex.ixlemex.databinding.ItemMapVendorMarkerDetailBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        // setRootTag stores this binding on the root view, so a later bind on that view can find
        // it. invalidateAll then sets the first dirty bit, so the initial frame gets bound.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * These three fields are assigned once in the private constructor above, from slots 8, 7 and
     * 6, and are null when the slot was empty.
     */
    private final IncludeLayoutLoadingFailEmptyBinding loadingFailEmptyLayout;
    private final SkeletonNearMeBinding skeletonNearMe;
    private final IncludeFilterEmptyResultBinding filterEmptyResult;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((com.microsoft.clarity.iv.SingleLiveEvent<String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with field id 0, which sets bit 0x1. Returning true tells the base
     * class the binding is dirty and needs a rebind.
     */
    private boolean onTextChanged(com.microsoft.clarity.iv.SingleLiveEvent<String> object, int fieldId) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.home.nearme.NearMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Example: a new view model sets bit 0x2, and 0x2 & 0x7 = 0x2. The next executeBindings
     * therefore calls p() on the new model and points slot 0 at the returned LiveData, which
     * replaces the previous registration.
     */
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.home.nearme.NearMeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NearMeViewModel viewModel = mViewModel;
        java.lang.String viewModelAreaLabelValue = null;

        // The 0x7 mask covers all three flags. With a null view model, slot 0 is registered with
        // null, which drops any earlier observation, and the adapter then receives a null value.
        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<java.lang.String> viewModelAreaLabel = null;

                if (viewModel != null) {
                    // read viewModel.p()
                    viewModelAreaLabel = viewModel.p();
                }
                // Registering before reading getValue keeps slot 0 on the current LiveData, so its
                // next change reaches onFieldChange with local field id 0.
                updateLiveDataRegistration(0, viewModelAreaLabel);


                if (viewModelAreaLabel != null) {
                    // read viewModel.p().getValue()
                    viewModelAreaLabelValue = viewModelAreaLabel.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.microsoft.clarity.vv.BindingAdapters.e(this.rootLayout, cachedText, viewModelAreaLabelValue);
        }
        // Keeps the value just passed so the next adapter call receives it as the earlier value
        // next to the new one. For example, the first pass sends null then A, and a later pass
        // sends A then B.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            cachedText = viewModelAreaLabelValue;
        }
        // Runs the include's pending bindings after this binding's own, in the same pass.
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.p()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
