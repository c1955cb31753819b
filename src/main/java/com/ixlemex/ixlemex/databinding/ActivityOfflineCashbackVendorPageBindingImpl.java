/*
 * Binds the offline cashback vendor screen to an OfflineCashbackVendorPageViewModel through the
 * Android data binding library. It captures the screen's views, watches the view model's response
 * LiveData, and on each rebind shows or hides the feature and facility sections and passes their
 * lists to RecyclerView adapters. The setters, the LiveData callback and executeBindings share one
 * long bit mask, mDirtyFlags. Setters and the callback OR bits into it and request a rebind, and
 * executeBindings takes and clears it under the object lock before reading the view model. Until
 * setViewModel is called, every lookup stays null and divider, secondDivider, contactLayout and
 * mainLayout are all set GONE.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.R;

public class ActivityOfflineCashbackVendorPageBindingImpl extends ActivityOfflineCashbackVendorPageBinding  {

    /**
     * No include layouts are registered in this table, yet slots 8 and 9 are still bound as
     * included layouts in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array handed to the private constructor. Ids take slots 10
     * through 83, while slots 0 to 9 have no entry here: slot 0 is the root, 3 and 6 are the two
     * lists, and 8 and 9 are the included layouts.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 10);
        sViewsWithIds.put(R.id.app_bar_layout, 11);
        sViewsWithIds.put(R.id.img_vendor_image, 12);
        sViewsWithIds.put(R.id.img_vendor_inactive_layout, 13);
        sViewsWithIds.put(R.id.ic_inactive, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.btn_back, 16);
        sViewsWithIds.put(R.id.action_bar_vendor_icon, 17);
        sViewsWithIds.put(R.id.action_bar_vendor_name, 18);
        sViewsWithIds.put(R.id.action_bar_cashback_percent, 19);
        sViewsWithIds.put(R.id.btn_share, 20);
        sViewsWithIds.put(R.id.img_vendor_icon, 21);
        sViewsWithIds.put(R.id.lbl_vendor_name, 22);
        sViewsWithIds.put(R.id.rating_layout, 23);
        sViewsWithIds.put(R.id.rating_ic, 24);
        sViewsWithIds.put(R.id.lbl_vendor_rate, 25);
        sViewsWithIds.put(R.id.ic_location2, 26);
        sViewsWithIds.put(R.id.lbl_vendor_district, 27);
        sViewsWithIds.put(R.id.divider1, 28);
        sViewsWithIds.put(R.id.lbl_vendor_distance, 29);
        sViewsWithIds.put(R.id.cashback_discount_layout, 30);
        sViewsWithIds.put(R.id.lbl_offline_max_discount_percent, 31);
        sViewsWithIds.put(R.id.cashback_percent_layout, 32);
        sViewsWithIds.put(R.id.lbl_max_cashback_percent, 33);
        sViewsWithIds.put(R.id.lbl_percent, 34);
        sViewsWithIds.put(R.id.guide_layout, 35);
        sViewsWithIds.put(R.id.logged_in_guide_layout, 36);
        sViewsWithIds.put(R.id.ic_cashback_guide_one, 37);
        sViewsWithIds.put(R.id.line_1, 38);
        sViewsWithIds.put(R.id.ic_cashback_guide_two, 39);
        sViewsWithIds.put(R.id.line_2, 40);
        sViewsWithIds.put(R.id.ic_cashback_guide_three, 41);
        sViewsWithIds.put(R.id.lbl_guide_chashback_amount, 42);
        sViewsWithIds.put(R.id.logged_out_guide_layout, 43);
        sViewsWithIds.put(R.id.ic_locker, 44);
        sViewsWithIds.put(R.id.calculator_layout, 45);
        sViewsWithIds.put(R.id.ic_calculator, 46);
        sViewsWithIds.put(R.id.lbl_usable_cards_title, 47);
        sViewsWithIds.put(R.id.logged_in_usable_cards_layout, 48);
        sViewsWithIds.put(R.id.ic_credit_card, 49);
        sViewsWithIds.put(R.id.credit_card_list, 50);
        sViewsWithIds.put(R.id.poses_layout, 51);
        sViewsWithIds.put(R.id.lbl_poses_title, 52);
        sViewsWithIds.put(R.id.poses_list_layout, 53);
        sViewsWithIds.put(R.id.ic_poses, 54);
        sViewsWithIds.put(R.id.rcv_poses_list, 55);
        sViewsWithIds.put(R.id.desc_layout, 56);
        sViewsWithIds.put(R.id.lbl_terms_and_details_title, 57);
        sViewsWithIds.put(R.id.lbl_vendor_dsc, 58);
        sViewsWithIds.put(R.id.tvFeatures, 59);
        sViewsWithIds.put(R.id.tvFacilities, 60);
        sViewsWithIds.put(R.id.vendor_desc_seprator, 61);
        sViewsWithIds.put(R.id.vendor_info_layout, 62);
        sViewsWithIds.put(R.id.lbl_vendor_info_title, 63);
        sViewsWithIds.put(R.id.ic_location, 64);
        sViewsWithIds.put(R.id.lbl_vendor_address, 65);
        sViewsWithIds.put(R.id.layout_map_container, 66);
        sViewsWithIds.put(R.id.map_view, 67);
        sViewsWithIds.put(R.id.layout_map_cover, 68);
        sViewsWithIds.put(R.id.ic_business_hour, 69);
        sViewsWithIds.put(R.id.lbl_business_hour_title, 70);
        sViewsWithIds.put(R.id.lbl_buisiness_hour, 71);
        sViewsWithIds.put(R.id.vendor_info_layout_seprator, 72);
        sViewsWithIds.put(R.id.galleryLayout, 73);
        sViewsWithIds.put(R.id.tvGalleryTitle, 74);
        sViewsWithIds.put(R.id.galleryList, 75);
        sViewsWithIds.put(R.id.gallerySeparator, 76);
        sViewsWithIds.put(R.id.lbl_review_title, 77);
        sViewsWithIds.put(R.id.frame_comment_container, 78);
        sViewsWithIds.put(R.id.action_btn_layout, 79);
        sViewsWithIds.put(R.id.cashback_activation_layout, 80);
        sViewsWithIds.put(R.id.btn_cashback_activation, 81);
        sViewsWithIds.put(R.id.cashback_guide_btn_layout, 82);
        sViewsWithIds.put(R.id.cashback_guide_btn, 83);
    }
    /**
     * The views in slots 0, 3 and 6 and the included bindings in slots 8 and 9 are held in this
     * class rather than in the parent's fields.
     */
    private final android.widget.RelativeLayout rootLayout;
    private final com.ixlemex.ixlemex.databinding.IncludeLayoutLoadingFailEmptyBinding loadingFailEmptyBinding;
    private final androidx.recyclerview.widget.RecyclerView featuresList;
    private final androidx.recyclerview.widget.RecyclerView facilitiesList;
    private final com.ixlemex.ixlemex.databinding.SkeletonOfflineCashbackVendorPageBinding skeletonBinding;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 4. Bits 0x1 (response value changed), 0x2 (view model set) and
     * 0x4 (invalidate all) are the inputs, and executeBindings re-reads everything when any bit in
     * 0x7 is set.
     */
    private long mDirtyFlags = -1L;

    public ActivityOfflineCashbackVendorPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 84 slots, indices 0 to 83, filled from the root view with the help
        // of sViewsWithIds; every slot number used below must lie in that range and match the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    private ActivityOfflineCashbackVendorPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent class that one local field is observed: the response LiveData,
        // registered as local field 0 in executeBindings. Each cast passes a slot to the parent in
        // its parameter order, so reordering either side hands a view to the wrong field or fails
        // the cast.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[79]
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.balysv.materialmenu.MaterialMenuView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[81]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[80]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[83]
            , (android.widget.RelativeLayout) bindings[82]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[32]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.FrameLayout) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[78]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[75]
            , (android.view.View) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[69]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[64]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[63]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[48]
            , (android.widget.RelativeLayout) bindings[43]
            , (org.osmdroid.views.MapView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.HorizontalScrollView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
            , (android.view.View) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (android.view.View) bindings[72]
            );
        // Clears the tag of each view whose visibility or adapter executeBindings sets, once the
        // view is held in a field.
        this.divider.setTag(null);
        this.secondDivider.setTag(null);
        this.contactLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.contentScroll.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // An included layout is bound only if its slot was filled; an empty slot leaves the field
        // null instead of throwing.
        this.loadingFailEmptyBinding = bindings[8] != null ? com.ixlemex.ixlemex.databinding.IncludeLayoutLoadingFailEmptyBinding.bind((android.view.View) bindings[8]) : null;
        this.featuresList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.featuresList.setTag(null);
        this.facilitiesList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.facilitiesList.setTag(null);
        this.skeletonBinding = bindings[9] != null ? com.ixlemex.ixlemex.databinding.SkeletonOfflineCashbackVendorPageBinding.bind((android.view.View) bindings[9]) : null;
        // setRootTag stores this binding on the root view, and invalidateAll marks the bindings
        // dirty so the first executeBindings applies every visibility and adapter.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so bits set from another thread are
        // seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone is enough, because executeBindings
                // re-reads all inputs whenever any bit in 0x7 is set and recomputes the derived
                // bits itself.
                mDirtyFlags = 4L;
        }
        // The rebind runs later; until then the mask records what has changed.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the response LiveData registered in executeBindings. No other local
        // field is observed, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResponse((LiveData<com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResponse(LiveData<com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse> ViewModelResponse, int fieldId) {
        // fieldId 0 signals that the LiveData's value changed. Setting 0x1 and returning true
        // makes the base class request a rebind; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted and routed to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageViewModel ViewModel) {
        // The field is written outside the lock, and bit 0x2 then makes executeBindings re-read
        // the item bindings and the response. notifyPropertyChanged uses the same id 7 that
        // setVariable accepts.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask in one locked step. A change that arrives during the rest of
        // this method sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelResponseDataGetDataGetFeatures = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFeatureItemBinding = null;
        com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageViewModel viewModel = this.viewModel;
        java.util.List viewModelResponseDataGetDataGetFacilities = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelFacilitiesItemBinding = null;
        LiveData viewModelResponse = null;
        com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse viewModelResponseData = null;
        com.ixlemex.ixlemex.data.model.entity.Vendor viewModelResponseDataGetData = null;
        boolean viewModelResponseDataGetDataGetFeaturesNotNull = false;
        boolean viewModelResponseDataGetDataGetFacilitiesNotNull = false;
        boolean viewModelResponseDataGetDataGetFacilitiesEmpty = false;
        boolean viewModelResponseDataGetDataGetFacilitiesNotEmpty = false;
        boolean viewModelResponseDataGetDataGetFeaturesNotEmpty = false;

        // Every value below depends on the view model, so any input bit (0x1, 0x2 or 0x4) re-reads
        // the whole chain: view model, then response LiveData, its value, and the vendor data.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.facilitiesItemBinding
                    viewModelFacilitiesItemBinding = viewModel.getFacilitiesItemBinding();
                    // read viewModel.featureItemBinding
                    viewModelFeatureItemBinding = viewModel.getFeatureItemBinding();
                    // read viewModel.response
                    viewModelResponse = viewModel.getResponseData();
                }


                // Points the observer for local field 0 at the current LiveData, which may be a
                // different object after a new view model was set. Later value changes then reach
                // onChangeViewModelResponse.
                updateLiveDataRegistration(0, viewModelResponse);


                // Each step of the chain is guarded, so a missing view model, LiveData value or
                // vendor data leaves both lists null rather than throwing.
                if (viewModelResponse != null) {
                    // read viewModel.response.value
                    viewModelResponseData = (com.ixlemex.ixlemex.data.model.entity.OfflineCashbackVendorResponse) viewModelResponse.getValue();
                }


                if (viewModelResponseData != null) {
                    // read viewModel.response.value.data
                    viewModelResponseDataGetData = viewModelResponseData.getData();
                }


                if (viewModelResponseDataGetData != null) {
                    // read viewModel.response.value.data.features
                    viewModelResponseDataGetDataGetFeatures = viewModelResponseDataGetData.getFeatures();
                    // read viewModel.response.value.data.newFacilities
                    viewModelResponseDataGetDataGetFacilities = viewModelResponseDataGetData.getNewFacilities();
                }


                // The null checks come before any isEmpty call and decide which derived bits are
                // set below.
                viewModelResponseDataGetDataGetFeaturesNotNull = viewModelResponseDataGetDataGetFeatures != null;
                viewModelResponseDataGetDataGetFacilitiesNotNull = viewModelResponseDataGetDataGetFacilities != null;
            // Records the features branch in dirtyFlags: 0x4000 for a non-null list and 0x2000 for
            // null. Only 0x4000 is tested later, to gate the isEmpty call.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResponseDataGetDataGetFeaturesNotNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // For facilities, a non-null list sets 0x10 and 0x1000 and a null list sets 0x8 and
            // 0x800, so the 0x1010 test below passes only for a non-null list.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResponseDataGetDataGetFacilitiesNotNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Example: an empty facilities list passes this test, isEmpty gives true, so notEmpty
        // becomes false. A list of three items gives empty false and notEmpty true.
        if ((dirtyFlags & 0x1010L) != 0) {

                if (viewModelResponseDataGetDataGetFacilities != null) {
                    viewModelResponseDataGetDataGetFacilitiesEmpty = viewModelResponseDataGetDataGetFacilities.isEmpty();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    viewModelResponseDataGetDataGetFacilitiesNotEmpty = !viewModelResponseDataGetDataGetFacilitiesEmpty;
                }
        }
        // Runs only after 0x4000 marked the features list as non-null. A list of two items gives
        // notEmpty true, and an empty list gives false.
        if ((dirtyFlags & 0x4000L) != 0) {

                viewModelResponseDataGetDataGetFeaturesNotEmpty = !(viewModelResponseDataGetDataGetFeatures != null ? viewModelResponseDataGetDataGetFeatures.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // lists that are null count as neither empty nor filled
                viewModelResponseDataGetDataGetFacilitiesNotEmpty = viewModelResponseDataGetDataGetFacilitiesNotNull ? viewModelResponseDataGetDataGetFacilitiesNotEmpty : false;
                viewModelResponseDataGetDataGetFacilitiesEmpty = viewModelResponseDataGetDataGetFacilitiesNotNull ? viewModelResponseDataGetDataGetFacilitiesEmpty : false;
                viewModelResponseDataGetDataGetFeaturesNotEmpty = viewModelResponseDataGetDataGetFeaturesNotNull ? viewModelResponseDataGetDataGetFeaturesNotEmpty : false;
            // The bit pairs 0x400/0x200, 0x40/0x20 and 0x100/0x80 record which way each of
            // facilities-not-empty, facilities-empty and features-not-empty went.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResponseDataGetDataGetFacilitiesNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResponseDataGetDataGetFacilitiesEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelResponseDataGetDataGetFeaturesNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Runs on any input change, so the visibilities and adapters always reflect the latest
        // response read in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Facility cases: null hides both divider and contactLayout; an empty list shows
            // divider and hides contactLayout; a list with items hides divider and shows
            // contactLayout.
            this.divider.setVisibility((viewModelResponseDataGetDataGetFacilitiesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // secondDivider and mainLayout both follow features. They are VISIBLE only for a
            // non-null list with at least one item, and GONE for null or empty.
            this.secondDivider.setVisibility((viewModelResponseDataGetDataGetFeaturesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // contactLayout is the opposite of divider only for a non-null facilities list; when
            // the list is null both are GONE.
            this.contactLayout.setVisibility((viewModelResponseDataGetDataGetFacilitiesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            this.mainLayout.setVisibility((viewModelResponseDataGetDataGetFeaturesNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Each RecyclerView gets its item binding and list from the same pass. When the
            // response has no vendor data, the list argument is null, and when no view model is
            // set the item binding is null too.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.featuresList, viewModelFeatureItemBinding, viewModelResponseDataGetDataGetFeatures, null, null, null, null);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.facilitiesList, viewModelFacilitiesItemBinding, viewModelResponseDataGetDataGetFacilities, null, null, null, null);
        }
    }
}
