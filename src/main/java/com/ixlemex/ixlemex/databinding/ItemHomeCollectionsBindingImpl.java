/*
 * Binds a HomeCollectionDataEntity to the collection tile. Only the title text is set, from the
 * entity's title after it passes through TextFormatter.l; the two images are found by id and never
 * written here. setCollectionData stores the entity, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings takes and clears the flags under the same lock, then
 * writes the title when either bit is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.microsoft.clarity.uv.TextFormatter;
import com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity;
import com.ixlemex.ixlemex.R;

public class ItemHomeCollectionsBindingImpl extends ItemHomeCollectionsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The images have no binding expressions, so they are located by id into slots 2 and 3 of the
    // bindings array.
    sViewsWithIds.put(R.id.imgBackground, 2);
    sViewsWithIds.put(R.id.imgIcon, 3);
  }
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * Slot 1 holds the title view. It stays private because only this class writes it.
   */
  private final android.widget.TextView titleText;

  public ItemHomeCollectionsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: 0 root layout, 1 title, 2 background image, 3 icon image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeCollectionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (android.widget.ImageView) bindings[3]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags on the root and the title frees them after mapBindings used them for
    // lookup; the id-found images are not touched.
    this.rootLayout.setTag(null);
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so the first pass sets the title even when no
    // collection has been given.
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
    // Id 2 is the only accepted variable, and other ids return false. A value that is not a
    // HomeCollectionDataEntity fails the cast.
    if (2 == variableId) {
      setCollectionData((com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCollectionData(HomeCollectionDataEntity CollectionData) {
    this.data = CollectionData;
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
      // Reading and zeroing under one lock means a concurrent setCollectionData either lands in
      // this pass or marks a new one.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity collectionData = this.data;
    java.lang.String collectionDataGetTitle = null;
    java.lang.String TextFormatterGetCollectionDataGetTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null collection leaves the title null. It still goes through TextFormatter.l and is written to
        // titleText.
        if (collectionData != null) {
          // read collectionData.getTitle()
          collectionDataGetTitle = collectionData.getTitle();
        }

        // format collectionData.getTitle()
        TextFormatterGetCollectionDataGetTitle = TextFormatter.l(collectionDataGetTitle);
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The title is written on every pass where bit 0x1 or 0x2 is set, even when the formatted
      // title has not changed.
      TextViewBindingAdapter.setText(this.titleText, TextFormatterGetCollectionDataGetTitle);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
