/*
 * Concrete binding for view_persian_date_picker. The public constructor maps the inflated tree
 * into an array indexed by the slots in sViewsWithIds, passes the three pickers up and keeps the
 * root ConstraintLayout. It declares no variables or observed fields, so the dirty flag is its
 * only state: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;

public class ViewPersianDatePickerBindingImpl extends ViewPersianDatePickerBinding {
  /**
   * Null means the layout includes no other layouts to bind.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot 0 is the root, so the pickers take slots 1 to 3, matching the bindings indexes read in
    // the constructor.
    sViewsWithIds.put(R.id.dayPicker, 1);
    sViewsWithIds.put(R.id.monthPicker, 2);
    sViewsWithIds.put(R.id.yearPicker, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts non-zero, so hasPendingBindings() reports pending work until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;
  public ViewPersianDatePickerBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus three pickers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPersianDatePickerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.shawnlin.numberpicker.NumberPicker) bindings[1]
        , (com.shawnlin.numberpicker.NumberPicker) bindings[2]
        , (com.shawnlin.numberpicker.NumberPicker) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so a first executeBindings gets scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observables are registered, so there is never a change to
    // act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() sets the flag again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
