/*
 * Concrete binding for the facilities row, which fills an image view and a text view from the
 * FacilityEntity given to setFacility or setVariable. The setter ORs bit 0x1 into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 or
 * the full-rebind bit 0x2 is set, it calls BindingAdapters.g with the icon string, a tick drawable
 * and a color resource, then sets the label text.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.domain.entity.general.FacilityEntity;
import com.ixlemex.ixlemex.R;

public class ItemVendorFacilitiesBindingImpl extends ItemVendorFacilitiesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: facility changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  // views
  private final LinearLayout mboundView0;

  private final AppCompatImageView mboundView1;

  private final TextView mboundView2;

  public ItemVendorFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns the three bound views as an array, which the private constructor reads
    // by index: 0 is the root layout, 1 the image and 2 the text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 0x2 alone lies inside the 0x3 mask in executeBindings,
        // so any facility bit it replaces is still covered.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Any id other than 2 returns false, and a value of the wrong type fails the cast.
      if (2 == variableId) {
          setFacility((FacilityEntity) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setFacility(FacilityEntity facility) {
    this.mFacility = facility;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    FacilityEntity facility = mFacility;
    // Example: after only setFacility, dirtyFlags is 0x1 and flagBits is 0x1, so icon and label
    // are read and both views are rewritten. A null facility sends null for both.
    long flagBits = dirtyFlags & 0x3L;
    String facilityLabel;
    String facilityIcon;
    if (flagBits != 0 && facility != null) {
      facilityIcon = facility.getIcon();
      facilityLabel = facility.getLabel();
    } else {
      facilityLabel = null;
      facilityIcon = null;
    }
    if (flagBits != 0) {
      AppCompatImageView iconView = this.mboundView1;
      com.microsoft.clarity.vv.BindingAdapters.g(iconView, facilityIcon,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.ic_tick), null, null,
          ViewDataBinding.getColorFromResource(this.mboundView1, R.color.color_a0));
      TextViewBindingAdapter.setText(this.mboundView2, facilityLabel);
    }
  }

  private ItemVendorFacilitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      mboundView1 = (AppCompatImageView) bindings[1];
      this.mboundView1.setTag(null);
      mboundView2 = (TextView) bindings[2];
      this.mboundView2.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
  }
}
