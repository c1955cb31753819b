/*
 * Maps the popular chain store views into the binding fields and otherwise does no binding work,
 * since the layout has no variables or expressions. The dirty flag only lets hasPendingBindings
 * report true between invalidateAll and the next executeBindings, which just clears it.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.ixlemex.R;

public class ItemNearMePopularChainStoreBindingImpl extends ItemNearMePopularChainStoreBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Maps layout ids to slots 1 to 3 so mapBindings can place the views that are found by id;
    // slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPopularChainStoreIcon, 1);
    sViewsWithIds.put(R.id.tvPopularChainStoreTitle, 2);
    sViewsWithIds.put(R.id.recyclerPopularChainStores, 3);
  }

  private long mDirtyFlags = -1L;

  public ItemNearMePopularChainStoreBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemNearMePopularChainStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot indices must match sViewsWithIds: 1 icon, 2 title, 3 list; swapping them would hand the
    // wrong view to a field or fail a cast.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
