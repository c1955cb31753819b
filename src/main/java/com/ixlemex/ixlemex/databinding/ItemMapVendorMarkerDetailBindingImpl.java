/*
 * Watches the view model's selected-vendor LiveData and writes that vendor's name, district and
 * rounded distance into three labels. The distance label is hidden when the distance is zero or
 * absent, and clicks on the marker image go to markMapReady. setViewModel, invalidateAll and the
 * LiveData callback each set a bit in mDirtyFlags under the object's lock. executeBindings later
 * takes and clears those bits and refreshes the views they govern.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapEntity;
import com.ixlemex.domain.entity.oldnearme.NearVendorsOnMapVendorEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel;

public class ItemMapVendorMarkerDetailBindingImpl extends ItemMapVendorMarkerDetailBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views without binding expressions to their slots 5 to 9 in the bindings
     * array. Slots 0 to 4 hold the root and the views that have expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener mCallback;
    /**
     * Bit 1 means the LiveData changed, bit 2 that the view model was replaced, and bit 4 that a
     * full rebind was requested. Zero means nothing is pending.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imgVendorLocation, 5);
        sViewsWithIds.put(R.id.divider1, 6);
        sViewsWithIds.put(R.id.layoutVendorRating, 7);
        sViewsWithIds.put(R.id.tvVendorRate, 8);
        sViewsWithIds.put(R.id.imgRatingStar, 9);
    }

    public ItemMapVendorMarkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a ten-slot array, one slot per index used below, from the root's tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemMapVendorMarkerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1], (FrameLayout) bindings[6], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[5], (LinearLayout) bindings[7], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[8]);
        this.mDirtyFlags = -1L;
        this.imgVendorMarker.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.lblDistance.setTag(null);
        this.lblDistrict.setTag(null);
        this.lblVendorName.setTag(null);
        // Stores this binding on the root so it can later be retrieved from the view.
        setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        // Leaves only bit 4 set, so the first executeBindings both installs the click listener and
        // reads all text values.
        invalidateAll();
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
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(MutableLiveData<NearVendorsOnMapEntity> selectedVendorOnMap, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty. Returning true asks the
        // base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 24 is the binding id of the viewModel variable
        if (24 == variableId) {
            setViewModel((OldNearMeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OldNearMeViewModel ViewModel) {
        // The model is stored before bit 2 is set, so the next executeBindings reads the new
        // instance.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vendorDistrictValue = null;
        String vendorRoundedDistanceValue = null;
        String vendorNameValue = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change reported during the rest of
            // this method sets new bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int vendorOnMapDistanceAvailableBooleanVisibleGone = 0;
        Double vendorOnMapDistance = null;
        NearVendorsOnMapVendorEntity vendorOnMapVendor = null;
        String vendorOnMapVendorDistrict = null;
        String vendorOnMapVendorName = null;
        String vendorOnMapVendorRoundedDistance = null;
        LiveData<NearVendorsOnMapEntity> selectedVendorOnMapData = null;
        NearVendorsOnMapEntity vendorOnMapGetValue = null;
        OldNearMeViewModel viewModel = this.mViewModel;
        // Any of bits 1, 2 or 4 makes the LiveData be read again. With a null view model, the slot
        // 0 registration is removed and the labels get null text.
        long j = 7 & dirtyFlags;
        if (j != 0) {
            if (viewModel != null) {
                selectedVendorOnMapData = viewModel.getSelectedVendorOnMap();
            }
            updateLiveDataRegistration(0, selectedVendorOnMapData);
            if (selectedVendorOnMapData != null) {
                vendorOnMapGetValue = selectedVendorOnMapData.getValue();
            }
            if (vendorOnMapGetValue != null) {
                vendorOnMapVendor = vendorOnMapGetValue.getVendor();
            }
            if (vendorOnMapVendor != null) {
                vendorOnMapVendorName = vendorOnMapVendor.getName();
                vendorOnMapVendorRoundedDistance = vendorOnMapVendor.getRoundedDistance();
                vendorOnMapVendorDistrict = vendorOnMapVendor.getDistrict();
                vendorOnMapDistance = vendorOnMapVendor.getDistance();
            }
            // safeUnbox turns a null distance into 0.0, so a missing vendor or distance counts as
            // unavailable. For example, a distance of 1.5 gives visibility 0 (VISIBLE), while a
            // null distance gives 8 (GONE).
            boolean vendorOnMapDistanceAvailableBoolean = ViewDataBinding.safeUnbox(vendorOnMapDistance) != 0.0;
            if (j != 0) {
                dirtyFlags |= vendorOnMapDistanceAvailableBoolean ? 16L : 8;
            }
            vendorOnMapDistanceAvailableBooleanVisibleGone = vendorOnMapDistanceAvailableBoolean ? 0 : 8;
            vendorRoundedDistanceValue = vendorOnMapVendorRoundedDistance;
            vendorNameValue = vendorOnMapVendorName;
            vendorDistrictValue = vendorOnMapVendorDistrict;
        }
        // Only invalidateAll sets bit 4, so the listener is installed on the first pass and after
        // explicit invalidation, not on every data change.
        if ((4 & dirtyFlags) != 0) {
            this.imgVendorMarker.setOnClickListener(this.mCallback);
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.lblDistance, vendorRoundedDistanceValue);
            this.lblDistance.setVisibility(vendorOnMapDistanceAvailableBooleanVisibleGone);
            TextViewBindingAdapter.setText(this.lblDistrict, vendorDistrictValue);
            TextViewBindingAdapter.setText(this.lblVendorName, vendorNameValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View mView) {
        // Reads mViewModel at click time and does nothing when no model is set. sourceId is not
        // checked because only callback id 1 exists.
        OldNearMeViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModel = viewModel != null;
        if (androidxDatabindingViewDataBindingSafeUnboxViewModel) {
            viewModel.markMapReady();
        }
    }
}
