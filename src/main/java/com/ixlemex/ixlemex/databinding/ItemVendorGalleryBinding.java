/*
 * Base binding for the vendor gallery item layout, holding the image URL, video flag and gallery
 * click listener that a subclass binds. It exposes the single image view and offers static inflate
 * and bind factories. The overloads without a component pass DataBindingUtil's default component
 * to the component-taking ones, which cast the result to this type.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.detail.gallery.listener.GalleryItemListener;

public abstract class ItemVendorGalleryBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can read these values when it binds and handles clicks.
   */
  protected String mImageUrl;

  protected Boolean mIsVideo;

  protected GalleryItemListener mClickHandler;

  /**
   * Supplied by the subclass constructor from the views it mapped.
   */
  public final AppCompatImageView imageView;

  protected ItemVendorGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setVideo(Boolean isVideo);

  public abstract void setOnGalleryClickListener(GalleryItemListener onGalleryClickListener);

  public abstract void setImageUrl(String imageUrl);

  @Deprecated
  public static ItemVendorGalleryBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from item_vendor_gallery.
    return (ItemVendorGalleryBinding)bind(component, view, R.layout.item_vendor_gallery);
  }

  @Deprecated
  public static ItemVendorGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ItemVendorGalleryBinding)inflateInternal(inflater, R.layout.item_vendor_gallery, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemVendorGalleryBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent and attachToRoot false, the root comes back detached from any view group.
    return (ItemVendorGalleryBinding)inflateInternal(inflater, R.layout.item_vendor_gallery, null, false, component);
  }

  public static ItemVendorGalleryBinding bind(View view) {
    // Uses the default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVendorGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVendorGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
