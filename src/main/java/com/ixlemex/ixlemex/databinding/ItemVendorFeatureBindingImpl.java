/*
 * Concrete binding for the feature row, which writes one text into the label view from the
 * FeaturesEntity. setFeatures marks bit 0x1 and requests a rebind. executeBindings clears the
 * flags under the lock and, when the feature bit or the full-rebind bit 0x2 is set, formats label
 * and value through one string resource and sets the result on the label. The icon view is kept as
 * a field, but no binding here writes to it.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ixlemex.domain.entity.general.FeaturesEntity;
import com.ixlemex.ixlemex.R;

public class ItemVendorFeatureBindingImpl extends ItemVendorFeatureBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      // imgCircle carries no bound expression, so it is located by id and placed at index 2 of the
      // mapped array, which the private constructor passes up as the icon.
      sViewsWithIds.put(R.id.imgCircle, 2);
  }

  // 0x1: features changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  // views
  private final ConstraintLayout rootLayout;

  public ItemVendorFeatureBindingImpl(DataBindingComponent bindingComponent, View root) {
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
      if (2 == variableId) {
          setFeatures((FeaturesEntity) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setFeatures(FeaturesEntity features) {
    this.mFeatures = features;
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
    FeaturesEntity features = mFeatures;
    String labelText = null;
    long flagBits = dirtyFlags & 0x3L;
    if (flagBits != 0) {
      String featuresValue;
      if (features != null) {
        featuresValue = features.getValue();
        labelText = features.getLabel();
      } else {
        featuresValue = null;
      }
      // The label is read first and then replaced by the formatted result, with the label as the
      // first argument and the value as the second. When features is null, both arguments are
      // null.
      labelText = this.label.getResources().getString(R.string.two_string_holder_with_colon, labelText, featuresValue);
    }
    if (flagBits != 0) {
      TextViewBindingAdapter.setText(this.label, labelText);
    }
  }

  private ItemVendorFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[2]
      , (AppCompatTextView) bindings[1]
      );
      rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag(null);
      // Only the label has its tag cleared; the icon came from the id map.
      label.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
  }
}
