/*
 * Concrete binding for the gallery card. It shows the gallery's preview image in the image view
 * and turns card clicks into a call on the listener with the current gallery. The setters OR bit
 * 0x1 for the gallery and 0x2 for the listener, then request a rebind. executeBindings clears the
 * flags under the lock, passes the preview image to BindingAdapters.g when bit 0x1 or the
 * full-rebind bit 0x4 is set, and attaches the click handler only on a full rebind.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.domain.entity.general.GalleryEntity;

public class ItemVendorImageVideoGalleryBindingImpl extends ItemVendorImageVideoGalleryBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: gallery changed, 0x2: listener changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  // views
  private final MaterialCardView mboundView0;

  // listeners
  private final android.view.View.OnClickListener mCallback;

  public ItemVendorImageVideoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Index 0 is the MaterialCardView root, and index 1 is the image passed up as the image field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
        // One bit covers everything: both the 0x5 mask and the 0x4 click test in executeBindings
        // include it.
        mDirtyFlags = 4L;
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
          setGallery((GalleryEntity) variable);
      }
      else if (10 == variableId) {
          setListener((com.microsoft.clarity.xv.ItemClickListener) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setGallery(GalleryEntity gallery) {
    this.mGallery = gallery;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  public void setListener(com.microsoft.clarity.xv.ItemClickListener listener) {
    this.mListener = listener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    GalleryEntity gallery = mGallery;
    // Mask 0x5 leaves out the listener bit, because the listener is read when a click happens, not
    // here. Example: dirtyFlags 0x3 gives 0x1, so the preview is rewritten.
    long flagBits = dirtyFlags & 0x5L;
    String galleryPreviewImage = flagBits != 0 && gallery != null ? gallery.getPreviewImage() : null;
    if (flagBits != 0) {
      // Unlike the image item, no placeholder drawable or color is passed; all four trailing
      // arguments are null.
      com.microsoft.clarity.vv.BindingAdapters.g(this.image, galleryPreviewImage, null, null, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId, View view) {
    // localize variables for thread safety
    final GalleryEntity galleryArgument = mGallery;
    final com.microsoft.clarity.xv.ItemClickListener listenerArgument = mListener;
    boolean listenerArgumentIsNotNull = listenerArgument != null;
    if (listenerArgumentIsNotNull) {
      // Called only when a listener is set; the gallery read at click time may be null.
      listenerArgument.a(galleryArgument);
    }
  }

  private ItemVendorImageVideoGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]
      );
      image.setTag(null);
      mboundView0 = (MaterialCardView) bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      mCallback = new OnClickListener(this, 1);
      this.invalidateAll();
  }
}
