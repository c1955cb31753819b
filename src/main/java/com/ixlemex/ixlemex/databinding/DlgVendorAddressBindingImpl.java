/*
 * Binds the vendor-address dialog to a VendorViewModel. It shows the vendor's name and address, a
 * map position, a phone-number list, and two clickable views that open the location. Three dirty
 * bits start a pass: 0x1 when the observed vendor LiveData changes, 0x2 when a view model is set,
 * and 0x4 from invalidateAll(). Once a rebind is requested, executeBindings() reads the current
 * vendor from the LiveData, works out the visibilities and pushes values to the views. Clicks
 * return through _internalCallbackOnClick, which calls openLocation() on the view model.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;

import java.util.List;

import org.osmdroid.views.MapView;

/**
 * It implements OnClickListener.Listener so that the two OnClickListener instances it creates can
 * forward clicks here, each tagged with its source id.
 */
public class DlgVendorAddressBindingImpl extends DlgVendorAddressBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnClose is the only view found by id alone. It fills slot 11 of the 12-slot bindings array,
     * and no expression in executeBindings() touches it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.ixlemex.ixlemex.R.id.btnClose, 11);
    }
    // dirty flag
    private long dirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    private final View mboundView10;
    // click callbacks, dispatched to _internalCallbackOnClick(int, View) by source id
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public DlgVendorAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 12-slot array with the layout's views, and the private constructor
        // casts each slot to its view type; slot 0 is the root layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DlgVendorAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observable local fields. The only one is the vendor
        // LiveData, which executeBindings() registers in slot 0.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (Button) bindings[10]
            , (MaterialCardView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[8]
            , (MapView) bindings[3]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (View) bindings[7]
            );
        this.vendorPageButton.setTag(null);
        this.cardBackground.setTag(null);
        this.imgClose.setTag(null);
        this.imgBack.setTag(null);
        this.mapView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bindings[4] is kept privately so that callback 1 can be attached to it in executeBindings().
        this.mboundView10 = (View) bindings[4];
        this.mboundView10.setTag(null);
        this.rcVendors.setTag(null);
        this.setAddressDescription.setTag(null);
        this.tvTitle.setTag(null);
        this.scrollSeparator.setTag(null);
        // setRootTag records this binding on the root view so the data binding library can find it
        // again from that view.
        setRootTag(root);
        // Source ids 1 and 2 are the sourceId values that _internalCallbackOnClick(int, View) switches on.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        // invalidateAll() replaces the initial -1 with bit 0x4 alone, so the first pass binds as a full
        // refresh.
        invalidateAll();
    }

    /**
     * This is reached for LiveData slot 0. A fieldId of 0 means the whole value changed, so it
     * sets bit 0x1 and returns true to ask for a rebind; any other field id is ignored.
     */
    private boolean onChangeEntityLiveData(MutableLiveData<VendorEntity> EntityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are dropped. That is
        // harmless because 0x4 lies inside the 0x7 mask that refreshes every view, and it also
        // re-attaches the click listeners.
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntityLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (24 == variableId) {
                setViewModel((VendorViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(VendorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelDefined;
        switch(sourceId) {
            case 1: {
                viewModelDefined = (mViewModel) != (null);
                if (viewModelDefined) {
                        mViewModel.openLocation();
                }
                break;
            }
            case 2: {
                viewModelDefined = (mViewModel) != (null);
                if (viewModelDefined) {
                        mViewModel.openLocation();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading the bits and zeroing the field in one locked step means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VendorViewModel viewModel = this.mViewModel;
        int locationVisibility = 0;
        // changedFlags is nonzero for any of the three source bits, so a vendor update, a new
        // model or a full refresh each recomputes every value below.
        long changedFlags = dirtyFlags & 0x7L;
        Double entityLongitude;
        String formattedName;
        String formattedAddress;
        int addressVisibility;
        ItemBinding phoneNumberAdapter;
        int phoneVisibility;
        Double entityLatitude;
        List entityPhoneNumbers;
        if (changedFlags != 0) {
            LiveData entityLiveData;
            // With no view model, both the item binding and the LiveData are null, so the views
            // end up hidden or empty.
            if(viewModel != null) {
                entityLiveData = viewModel.getVendorLiveData();
                phoneNumberAdapter = viewModel.getPhoneNumberAdapter();
            } else {
                phoneNumberAdapter = null;
                entityLiveData = null;
            }

            // This re-registers slot 0 against the current LiveData, so later vendor updates come
            // back through onChangeEntityLiveData.
            updateLiveDataRegistration(0, entityLiveData);

            VendorEntity entity;
            if (entityLiveData != null) {
                entity = (VendorEntity) entityLiveData.getValue();
            } else {
                entity = null;
            }

            boolean entityHasAddress;
            String entityName;
            String entityAddress;
            boolean entityHasPhone;
            boolean entityHasLocation;
            // A missing vendor gives false for every has-flag and null for every value. With
            // those, every view whose visibility is set below ends up GONE.
            if (entity != null) {
                entityHasAddress = entity.getHasAddress();
                entityName = entity.getName();
                entityAddress = entity.getAddress();
                entityHasPhone = entity.getHasPhone();
                entityLatitude = entity.getLatitude();
                entityPhoneNumbers = entity.getPhoneNumbers();
                entityHasLocation = entity.getHasLocation();
                entityLongitude = entity.getLongitude();
            } else {
                entityLongitude = null;
                entityHasAddress = false;
                entityName = null;
                entityAddress = null;
                entityHasPhone = false;
                entityLatitude = null;
                entityPhoneNumbers = null;
                entityHasLocation = false;
            }
            if (changedFlags != 0) {
                dirtyFlags |= entityHasLocation ? 0x100L : 0x80L;
            }

            formattedName = TextFormatter.l(entityName);
            formattedAddress = TextFormatter.l(entityAddress);
            // Example: a vendor with location true, address false and phone true shows the page
            // button and the card. It hides imgClose, the address text and the separator, and it
            // shows imgBack and the phone list.
            locationVisibility = entityHasLocation ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= entityHasAddress ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= entityHasPhone ? 0x40L : 0x20L;
            }
            addressVisibility = entityHasAddress ? View.VISIBLE : View.GONE;
            phoneVisibility = entityHasPhone ? View.VISIBLE : View.GONE;
        } else {
            phoneVisibility = 0;
            entityLongitude = null;
            addressVisibility = 0;
            entityLatitude = null;
            formattedName = null;
            formattedAddress = null;
            phoneNumberAdapter = null;
            entityPhoneNumbers = null;
        }
        // Listeners are attached only on a full refresh (bit 0x4), which the constructor
        // guarantees for the first pass; later model or data changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.vendorPageButton.setOnClickListener(mCallback2);
            this.mboundView10.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.vendorPageButton.setVisibility(locationVisibility);
            this.cardBackground.setVisibility(locationVisibility);
            this.imgClose.setVisibility(addressVisibility);
            this.imgBack.setVisibility(phoneVisibility);
            // Latitude and longitude are passed as they are and are null when there is no vendor.
            com.microsoft.clarity.vv.BindingAdapters.o(this.mapView, entityLatitude, entityLongitude, null, null);
            this.rcVendors.setVisibility(phoneVisibility);
            // The adapter receives the view model's item binding and the vendor's phone list, and
            // either may be null.
            BindingRecyclerViewAdapters.setAdapter(this.rcVendors, phoneNumberAdapter, entityPhoneNumbers, null, null, null, null);
            TextViewBindingAdapter.setText(this.setAddressDescription, formattedAddress);
            this.setAddressDescription.setVisibility(addressVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, formattedName);
            this.scrollSeparator.setVisibility(addressVisibility);
        }
    }
}
