/*
 * Implements the gallery binding with no variables and no observed fields, so the only view it
 * binds is the fragment container. The public constructor maps the view tree into a two-slot
 * array, with index 0 the root ConstraintLayout and index 1 the view listed in viewIdMap. It then
 * marks itself dirty and requests a rebind. executeBindings only clears dirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps R.id.fragmentContainer to slot 1 of the array that mapBindings fills; slot 0 holds the
   * root.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.fragmentContainer, 1);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set (-1); the constructor's call to invalidateAll() then sets it to 1.
   */
  private long dirtyFlags = -1l;

  public ActivityGalleryBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
    // 2 is the slot count: the root plus the one mapped child.
    this(component, view, ViewDataBinding.mapBindings(component, view, 2, includes, viewIdMap));
  }

  private ActivityGalleryBindingImpl(DataBindingComponent component, View view,
      Object[] bindings) {
    // Zero local fields, so there is nothing to observe, and onFieldChange returns false.
    super(component, view, 0
        , (FragmentContainerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock makes this write visible to a rebind running on another thread; 1 is the only dirty
    // bit this binding uses.
    synchronized(this) {
        dirtyFlags = 0x1l;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)   {
    // Stores nothing and reports true for any variableId.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings()  {
    synchronized(this) {
      // There are no expressions to evaluate; clearing the flags makes hasPendingBindings return
      // false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }
}
