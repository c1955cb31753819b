/*
 * Binds a HomeProductAttrEntity to the vendor card, which is also the layout's root, by handing
 * the card and the whole entity to HomeCoreBindingAdapters.a on each binding pass. It follows the
 * same dirty-flag scheme as the other row bindings: setCoreData sets 0x1, invalidateAll sets 0x2,
 * and executeBindings takes and clears the flags under synchronized(this).
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.microsoft.clarity.rv.HomeCoreBindingAdapters;
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity;

public class ItemHomeCoreBindingImpl extends ItemHomeCoreBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id-only views exist; the single view in slot 0 is the root itself, so no id map is
    // needed.
    sViewsWithIds = null;
  }

  public ItemHomeCoreBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemHomeCoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.ixlemex.ixlemex.ui.widget.NeoHomeVendorCardView) bindings[0]
      );
    this.vendorCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId , Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      // Only id 2 sets data; any other id returns false.
      setCoreData((com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCoreData(HomeProductAttrEntity CoreData) {
    this.data = CoreData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity coreData = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

      // The entity is passed whole, null included, so any null handling happens inside
      // HomeCoreBindingAdapters.a.
      HomeCoreBindingAdapters.a(this.vendorCardView, coreData);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
