/*
 * Concrete binding for the vendor image item. setGallery and setListener each OR their own bit
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock,
 * attaches the root click handler only on a full rebind, and calls BindingAdapters.g with the URL
 * and a placeholder drawable when the gallery or full-rebind bit is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.generated.callback.OnClickListener;
import com.ixlemex.domain.entity.general.GalleryEntity;
import com.ixlemex.ixlemex.R;

/**
 * Binds a gallery URL into an image and forwards root clicks to mListener through _internalCallbackOnClick(int, View).
 */
public class ItemVendorImageBindingImpl extends ItemVendorImageBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: gallery changed, 0x2: listener changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  // views
  private final FrameLayout mboundView0;

  private final AppCompatImageView mboundView1;

  // listeners
  private final android.view.View.OnClickListener mCallback;

  public ItemVendorImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Two views are mapped: index 0 is the root FrameLayout and index 1 is the image.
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
        // Setting 0x4 alone is enough: the 0x5 mask and the 0x4 test in executeBindings both
        // include it, so the image and the click handler are both written.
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
      // Variable id 2 goes to setGallery and 10 goes to setListener. Any other id returns false,
      // and a value of the wrong type fails the cast.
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
    // Mask 0x5 means gallery (0x1) or full rebind (0x4) reloads the image. A listener change (0x2)
    // alone does not, because _internalCallbackOnClick(int, View) reads mListener at click time.
    long flagBits = dirtyFlags & 0x5L;
    // Example: after setGallery only, dirtyFlags is 0x1 and flagBits is 0x1, so the URL is read.
    // With a null gallery, null is passed instead.
    String galleryUrl = flagBits != 0 && gallery != null ? gallery.getUrl() : null;
    // mCallback is the same object on every full rebind, so a repeat attachment replaces the
    // handler with itself.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback);
    }
    if (flagBits != 0) {
      AppCompatImageView imageView = this.mboundView1;
      com.microsoft.clarity.vv.BindingAdapters.g(imageView, galleryUrl,
          androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView.getContext(), R.drawable.placeholder), null, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int callbackId, View view) {
    // localize variables for thread safety
    final GalleryEntity galleryArgument = mGallery;
    final com.microsoft.clarity.xv.ItemClickListener listenerArgument = mListener;
    boolean listenerArgumentIsNotNull = listenerArgument != null;
    if (listenerArgumentIsNotNull) {
      // Runs only when a listener is set; the gallery passed may be null if none was bound.
      listenerArgument.a(galleryArgument);
    }
  }

  private ItemVendorImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      super(bindingComponent, root, 0);
      mboundView0 = (FrameLayout) bindings[0];
      this.mboundView0.setTag(null);
      mboundView1 = (AppCompatImageView) bindings[1];
      this.mboundView1.setTag(null);
      this.setRootTag(root);
      // Assigned before invalidateAll requests the first rebind, which attaches it to the root.
      mCallback = new OnClickListener(this, 1);
      this.invalidateAll();
  }
}
