/*
 * Abstract binding for the vendor image and video gallery item. It exposes the image view as a
 * public final field and holds the GalleryEntity and click listener variables. Its static bind and
 * inflate methods hand off to the data binding library with
 * R.layout.item_vendor_image_video_gallery.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.general.GalleryEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorImageVideoGalleryBinding extends ViewDataBinding {
  protected GalleryEntity mGallery;

  /**
   * Receives mGallery from the subclass when the card root is clicked.
   */
  protected com.microsoft.clarity.xv.ItemClickListener mListener;

  public final AppCompatImageView image;

  protected ItemVendorImageVideoGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @Deprecated
  public static ItemVendorImageVideoGalleryBinding bind(View view, Object component) {
    return (ItemVendorImageVideoGalleryBinding) ViewDataBinding.bind(component, view, R.layout.item_vendor_image_video_gallery);
  }

  @Deprecated
  public static ItemVendorImageVideoGalleryBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemVendorImageVideoGalleryBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_vendor_image_video_gallery, null, false, component);
  }

  /**
   * Both one-argument forms pass DataBindingUtil's default component to the deprecated overloads.
   */
  public static ItemVendorImageVideoGalleryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVendorImageVideoGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
