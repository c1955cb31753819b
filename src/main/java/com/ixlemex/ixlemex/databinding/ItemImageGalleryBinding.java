/*
 * Binds the image-gallery item layout, exposing the root ConstraintLayout twice (once privately
 * and once as containerLayout) together with the image child. Inflation always routes through
 * bind, which performs the only lookup.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemImageGalleryBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout containerLayout;

  public final AppCompatImageView imgContainer;

  private ItemImageGalleryBinding(ConstraintLayout rootView, ConstraintLayout containerLayout,
      AppCompatImageView imgContainer) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imgContainer = imgContainer;
  }

  public static ItemImageGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImageGalleryBinding bind(View rootView) {
    int id;
    missingId: {
      // The container layout is the root itself, so it needs no lookup and can never be reported
      // missing. Only the image below is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The image is found under the id named container, not an id named after the image, so the
      // layout must give the image view exactly this id.
      id = R.id.container;
      AppCompatImageView imgContainer = ViewBindings.findChildViewById(rootView, id);
      if (imgContainer == null) {
        break missingId;
      }

      return new ItemImageGalleryBinding((ConstraintLayout) rootView, containerLayout, imgContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
