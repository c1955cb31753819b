/*
 * Binds a Facilities entity to a row of three views: the root layout, an icon image and a label
 * text. setFacilities and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under a lock, and when bit 0x1 or 0x2 is set it
 * reads the icon and the label once and writes them to the two child views.
 */
package com.ixlemex.ixlemex.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.data.model.entity.Facilities;

public class ItemFacilitiesBindingImpl extends ItemFacilitiesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table, so all three views are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFacilitiesBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 3 gives slots 0 to 2: the root, the icon and the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ItemFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 0x2, and 0x2 & 0x3 is nonzero, so the first pass writes the
            // icon and the label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 2 is the facilities item
        if (2 == variableId) {
            setFacilities((Facilities) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFacilities(@Nullable Facilities Facilities) {
        this.facilities = Facilities;
        synchronized(this) {
            // Bit 0x1 matches the 0x3 mask in executeBindings, so each call rewrites both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits while holding the lock means a setter called during binding sets
            // bits for a new pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // facilities.getIcon()
        java.lang.String facilitiesGetIcon = null;
        // facilities
        com.ixlemex.ixlemex.data.model.entity.Facilities facilities = this.facilities;
        // facilities.getLabel()
        java.lang.String facilitiesGetLabel = null;


        if (((dirtyFlags & 0x3L) != 0)) {
                // When facilities is null, both strings stay null and are still written to the
                // views.
                if (facilities != null) {
                    // read facilities.getIcon()
                    facilitiesGetIcon = facilities.getIcon();
                    // read facilities.getLabel()
                    facilitiesGetLabel = facilities.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // BindingAdapters.g receives the icon string, an ic_tick drawable and a color resolved
            // from R.color.color_a0 for the image view.
            com.microsoft.clarity.vv.BindingAdapters.g(this.mboundView1, facilitiesGetIcon, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_tick), null, null, ViewDataBinding.getColorFromResource(mboundView1, R.color.color_a0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, facilitiesGetLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): facilities
        flag 1 (0x2L): null
    flag mapping end*/
}
