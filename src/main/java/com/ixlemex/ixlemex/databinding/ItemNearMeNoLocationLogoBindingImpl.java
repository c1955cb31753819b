/*
 * Applies a NearMeOnboardingEntity's image URL to the logo image. setEntity stores the entity,
 * sets dirty bit 0 and requests a rebind. executeBindings later copies and clears the dirty flags
 * under the object's lock, reads the URL and passes it to BindingAdapters.g. The constructor calls
 * invalidateAll, so the first pass always runs, with a null URL if no entity has been set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import com.ixlemex.domain.entity.nearme.onboarding.NearMeOnboardingEntity;

public class ItemNearMeNoLocationLogoBindingImpl extends ItemNearMeNoLocationLogoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout mboundView0;

  // Bit 0: entity changed, bit 1: everything invalidated.
  private long mDirtyFlags = -1L;

  public ItemNearMeNoLocationLogoBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a two-slot array: index 0 holds the ConstraintLayout root and index 1 the
    // image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemNearMeNoLocationLogoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
    this.image.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 2 is the variable id for entity; any other id is left unhandled and reported with false.
    if (2 == variableId) {
      setEntity((NearMeOnboardingEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEntity(NearMeOnboardingEntity Entity) {
    this.mEntity = Entity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entityImageURL = null;
    com.ixlemex.domain.entity.nearme.onboarding.NearMeOnboardingEntity entity = mEntity;

    // Mask 0x3 covers both the entity bit and the invalidate-all bit, so either a new entity or
    // invalidateAll refreshes the image.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null entity leaves the URL null, and that null is still passed on below.
        if (entity != null) {
          // read entity.imageURL
          entityImageURL = entity.getImageURL();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      com.microsoft.clarity.vv.BindingAdapters.g(this.image, entityImageURL, null, null, null, null);
    }
  }
}
