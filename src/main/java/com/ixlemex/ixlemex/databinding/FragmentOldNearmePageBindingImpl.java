/*
 * Concrete binding for fragment_old_nearme_page: static tables tell ViewDataBinding.mapBindings
 * which of 35 slots each id'd view and the included marker-detail layout land in, and the
 * constructor casts those slots into the base-class fields and nested bindings. State moves
 * through the mDirtyFlags bitmask: setViewModel, invalidateAll and LiveData change callbacks set
 * bits and request a rebind, and executeBindings snapshots and clears the mask, re-registers the
 * view model's String LiveData as local field 0, and hands its current and previous value to a
 * binding adapter on the root ConstraintLayout. The included marker-detail binding is invalidated,
 * lifecycle-linked and executed alongside this one.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentOldNearmePageBindingImpl extends FragmentOldNearmePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the slot count for the whole tree and must equal the count passed to mapBindings
        // in the constructor; every index used below and in the constructor falls in 0..34.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        // Registers item_map_vendor_marker_detail as included inside the view at slot 4 (mapCard)
        // with its binding stored in slot 9, which is why the constructor casts slot 9 to a
        // binding object rather than a View.
        sIncludes.setIncludes(4, 
            new String[] {"item_map_vendor_marker_detail"},
            new int[] {9},
            new int[] {com.ixlemex.ixlemex.R.layout.item_map_vendor_marker_detail});
        // Maps resource ids to slots so mapBindings can place views it finds by id; for example
        // R.id.map_view lands in slot 17, which the constructor casts to the MapView field.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so the first executeBindings sees -1 & 0x7 = 7 and runs every
     * block; bit 0x1 means the text LiveData changed, 0x2 that the view model was replaced, 0x4
     * that invalidateAll was called. Each read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    private final com.ixlemex.ixlemex.databinding.IncludeLayoutLoadingFailEmptyBinding loadingFailEmptyBinding;
    private final com.ixlemex.ixlemex.databinding.SkeletonNearMeBinding skeletonBinding;
    private final com.ixlemex.ixlemex.databinding.IncludeFilterEmptyResultBinding filterEmptyBinding;
    private final com.ixlemex.ixlemex.databinding.ItemMapVendorMarkerDetailBinding markerDetailBinding;
    /**
     * Last text value handed to the adapter; it is passed back as the old value on the next pass,
     * so the adapter receives both the previous and the current text.
     */
    private String mOldText;

    public FragmentOldNearmePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentOldNearmePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the text LiveData, tracked as local
        // field 0.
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
            , bindings[5] != null ? LayoutDividerBinding.bind((View) bindings[5]) : null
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
        // Clears the binding tags mapBindings used to locate these views, leaving their tag slot
        // free for other code.
        this.contentLayout.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mapCard.setTag(null);
        this.nearMeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 6 to 8 hold plain Views for other included layouts, each wrapped with its own
        // static bind and left null when the slot is empty.
        final Object includedLayout0 = bindings[8];
        this.loadingFailEmptyBinding = includedLayout0 != null ? com.ixlemex.ixlemex.databinding.IncludeLayoutLoadingFailEmptyBinding.bind((View) includedLayout0) : null;
        final Object includedLayout1 = bindings[7];
        this.skeletonBinding = includedLayout1 != null ? com.ixlemex.ixlemex.databinding.SkeletonNearMeBinding.bind((View) includedLayout1) : null;
        final Object includedLayout2 = bindings[6];
        this.filterEmptyBinding = includedLayout2 != null ? com.ixlemex.ixlemex.databinding.IncludeFilterEmptyResultBinding.bind((View) includedLayout2) : null;
        this.markerDetailBinding = (com.ixlemex.ixlemex.databinding.ItemMapVendorMarkerDetailBinding) bindings[9];
        setContainedBinding(this.markerDetailBinding);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit or the included marker-detail binding still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (markerDetailBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 4L alone still passes the 0x7 test in
                // executeBindings, so every block reruns.
                mDirtyFlags = 4L;
        }
        markerDetailBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; any other id is not
        // tracked, so it returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(com.microsoft.clarity.iv.SingleLiveEvent<java.lang.String> ViewModelText, int fieldId) {
        // Only fieldId 0 marks bit 0x1, and returning true tells ViewDataBinding to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its LiveData under the same lifecycle owner.
        markerDetailBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id of the view model
        if (24 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings refetch the LiveData from the new model and
            // move the observer registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel viewModel = this.viewModel;
        java.lang.String viewModelTextValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelText = null;

        // True for any of bits 0x1, 0x2 or 0x4; after only setViewModel the snapshot is 0x2, 0x2 &
        // 0x7 = 2, so the LiveData is refetched.
        if ((dirtyFlags & 0x7L) != 0) {

                    // With a null view model both the LiveData and its value stay null, and null
                    // is what reaches the adapter.
                    viewModelText = viewModel != null ? viewModel.p() : null;
                    // observe the live data as local field 0
                    updateLiveDataRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        viewModelTextValue = viewModelText.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.microsoft.clarity.vv.BindingAdapters.e(this.mboundView0, mOldText, viewModelTextValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Updated after the adapter call so that call still received the previous value.
            mOldText = viewModelTextValue;
        }
        // Runs the included binding's pending work after this one's, within the same pass.
        ViewDataBinding.executeBindingsOn(this.markerDetailBinding);
    }
}
