/*
 * Binds a vendor-hours bottom sheet to a VendorViewModel and switches the sheet between two view
 * sets, depending on whether the vendor entity uses the old business time format. setViewModel,
 * invalidateAll and changes to the observed vendor LiveData set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock, reads the
 * entity, and works out visibilities, texts and colours. The vendor LiveData is observed through
 * local field slot 0 and is re-registered on every full pass, so it follows whichever view model
 * is current.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.domain.entity.vendor.VendorEntity;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel;
import com.microsoft.clarity.uv.TextFormatter;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BottomSheetVendorTimingBindingImpl extends BottomSheetVendorTimingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the vendor LiveData changed, bit 2 means the view model was replaced and bit 4
     * means a full invalidation. Higher bits are only ever set on the local copy inside
     * executeBindings to record which branch was taken. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags;

    public BottomSheetVendorTimingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: index 0 is the root, 1 to 8 are the bound views, and 9 is btnClose,
        // located through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BottomSheetVendorTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observable slot used for the vendor LiveData.
        // bindings[9] is the close button, which has no expression, so it is not re-tagged below.
        super(bindingComponent, root, 1, (Button) bindings[9], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[3], (RecyclerView) bindings[8], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.backImage.setTag(null);
        this.closeImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.timingList.setTag(null);
        this.dayText.setTag(null);
        this.titleText.setTag(null);
        this.closeTimeText.setTag(null);
        this.openTimeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // The flags start at -1, and invalidateAll replaces them with 4, so the first
        // executeBindings takes the full path.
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
            // Assigning 4 rather than OR-ing it is enough, because executeBindings only tests
            // dirtyFlags & 7 and the full path already covers bits 1 and 2.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0 is ever registered, so a change reported for any other slot is not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelEntity((LiveData<VendorEntity>) object, fieldId);
    }

    private boolean onChangeViewModelEntity(LiveData<VendorEntity> vendorLiveData, int i) {
        // Only fieldId 0 marks the vendor dirty. Any other id returns false and leaves the flags
        // untouched.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // 14 is the only variable id accepted here. It is the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (14 != variableId) {
            return false;
        }
        setViewModel((VendorViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(@Nullable VendorViewModel vendorViewModel) {
        // The field is assigned before the flag is set, so a rebind that the flag triggers reads
        // the new model.
        this.viewModel = vendorViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives while
            // views are being written sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VendorViewModel vendorViewModel = this.viewModel;
        long changed = dirtyFlags & 7;
        String rawBusinessTimeAndHour = null;
        VendorEntity vendorEntity = null;
        boolean hasOldFormat = false;
        boolean isNewFormat;
        boolean openNow;
        int newFormatVisibility;
        int oldFormatVisibility;
        String openStatusText;
        int openStatusColor;
        ItemBinding itemBinding;
        ArrayList businessTiming;
        String vendorName;
        String businessTimeAndHour;
        if (changed != 0) {
            LiveData vendor;
            if (vendorViewModel != null) {
                vendor = vendorViewModel.getVendorLiveData();
                itemBinding = vendorViewModel.getServiceTimeAdapter();
            } else {
                itemBinding = null;
                vendor = null;
            }
            // Re-registering on every pass moves the observation to the current view model's
            // LiveData. With no view model, a null is registered in slot 0.
            updateLiveDataRegistration(0, vendor);
            vendorEntity = vendor != null ? (VendorEntity) vendor.getValue() : null;
            String name;
            // With a null entity, hasOldFormat and openNow stay false. The sheet then shows the
            // new-format views, the close_now_today text in red_dd3, and a hidden title.
            if (vendorEntity != null) {
                hasOldFormat = vendorEntity.getHasOldBusinessTimeFormat();
                businessTiming = vendorEntity.getBusinessTiming();
                rawBusinessTimeAndHour = vendorEntity.getBusinessTimeAndHour();
                name = vendorEntity.getName();
                openNow = vendorEntity.isOpenNow();
            } else {
                businessTiming = null;
                name = null;
                openNow = false;
            }
            isNewFormat = !hasOldFormat;
            businessTimeAndHour = TextFormatter.l(rawBusinessTimeAndHour);
            vendorName = TextFormatter.l(name);
            // These bits only mark the chosen branches on the local copy. Of them, only 8 (new
            // format) and 65536 (new format) are read further down.
            if (hasOldFormat) {
                dirtyFlags = dirtyFlags | 16 | 4096 | 262144;
            } else {
                dirtyFlags = dirtyFlags | 8 | 2048 | 131072;
            }
            dirtyFlags = isNewFormat ? dirtyFlags | 65536 : dirtyFlags | 32768;
            if ((dirtyFlags & 8) != 0) {
                dirtyFlags = openNow ? dirtyFlags | 64 : dirtyFlags | 32;
            }
            if (openNow) {
                dirtyFlags = dirtyFlags | 1024 | 16384;
            } else {
                dirtyFlags = dirtyFlags | 512 | 8192;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. For example, an old-format vendor hides
            // backImage, timingList and closeTimeText, and shows closeImage, dayText and
            // openTimeText.
            newFormatVisibility = hasOldFormat ? 8 : 0;
            oldFormatVisibility = hasOldFormat ? 0 : 8;
            openStatusText = this.closeTimeText.getResources().getString(openNow ? R.string.open_now : R.string.close_now_today);
            openStatusColor = getColorFromResource(this.closeTimeText, openNow ? R.color.color_tertiary : R.color.red_dd3);
        } else {
            vendorName = null;
            openStatusText = null;
            businessTimeAndHour = null;
            itemBinding = null;
            businessTiming = null;
            openStatusColor = 0;
            newFormatVisibility = 0;
            oldFormatVisibility = 0;
            isNewFormat = false;
            openNow = false;
        }
        int statusTint;
        // Bit 8 is set only for the new format, so the green or red open-state tint is looked up
        // only in that case.
        if ((dirtyFlags & 8) != 0) {
            statusTint = getColorFromResource(this.backImage, openNow ? R.color.color_tertiary : R.color.red_dd3);
        } else {
            statusTint = 0;
        }
        // Example: a new-format vendor that is open now gives true here, and titleText becomes
        // visible. A vendor that is closed, or has no entity, gives false.
        boolean showOpenHours = (dirtyFlags & 65536) != 0 && (vendorEntity != null ? vendorEntity.isOpenNow() : false);
        long changedAfterFlags = dirtyFlags & 7;
        int openHoursVisibility;
        if (changedAfterFlags != 0) {
            // the old business time format shows a neutral status tint
            if (hasOldFormat) {
                statusTint = getColorFromResource(this.backImage, R.color.color_9a);
            }
            // The old format always hides the title, even when the vendor is open.
            if (!isNewFormat) {
                showOpenHours = false;
            }
            dirtyFlags = showOpenHours ? dirtyFlags | 256 : dirtyFlags | 128;
            openHoursVisibility = showOpenHours ? 0 : 8;
        } else {
            // These zeros are never applied, because the write block below runs only when a bit in
            // 7 is set.
            statusTint = 0;
            openHoursVisibility = 0;
        }
        if ((dirtyFlags & 7) != 0) {
            // setImageTintList exists only from API 21, so older devices keep the untinted image.
            if (getBuildSdkInt() >= 21) {
                this.backImage.setImageTintList(Converters.convertColorToColorStateList(statusTint));
            }
            this.backImage.setVisibility(newFormatVisibility);
            this.closeImage.setVisibility(oldFormatVisibility);
            this.timingList.setVisibility(newFormatVisibility);
            // Both the item binding and the list are null when no view model is set.
            BindingRecyclerViewAdapters.setAdapter(this.timingList, itemBinding, businessTiming, null, null, null, null);
            this.dayText.setVisibility(oldFormatVisibility);
            com.microsoft.clarity.vv.BindingAdapters.u(this.dayText, businessTimeAndHour);
            // titleText and dayText both receive the business time text. Which one is visible
            // depends on the format and on showOpenHours.
            TextViewBindingAdapter.setText(this.titleText, businessTimeAndHour);
            this.titleText.setVisibility(openHoursVisibility);
            TextViewBindingAdapter.setText(this.closeTimeText, openStatusText);
            this.closeTimeText.setTextColor(openStatusColor);
            this.closeTimeText.setVisibility(newFormatVisibility);
            this.openTimeText.setVisibility(oldFormatVisibility);
            TextViewBindingAdapter.setText(this.statusText, vendorName);
        }
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Only btnClose is looked up by id. The other views are located through the tags that the
        // constructor clears.
        sparseIntArray.put(R.id.btnClose, 9);
    }
}
