/*
 * Binds sub_product_info, a FrameLayout root with two ImageViews and two AppCompatTextViews.
 * inflate builds the tree and passes the root to bind. bind looks up each child by id, casts it to
 * its field's type, and either builds the binding with all four or throws with the name of the
 * first missing id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class SubProductInfoBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields are in alphabetical order, not in the order of the layout; bind looks them
   * up in that same order.
   */
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final AppCompatTextView productDistance;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final AppCompatTextView productTitle;

  private SubProductInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageClose,
      @NonNull AppCompatTextView productDistance, @NonNull ImageView productImage,
      @NonNull AppCompatTextView productTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.productDistance = productDistance;
    this.productImage = productImage;
    this.productTitle = productTitle;
  }

  @NonNull
  public static SubProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root itself is returned and given to bind;
    // attachment happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubProductInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields take the camelCase form of the snake_case ids, e.g. image_close maps to imageClose.
      id = R.id.image_close;
      // The cast runs before the null check, so a view of the wrong type under this id throws
      // ClassCastException rather than the missing-view error.
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.product_distance;
      AppCompatTextView productDistance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (productDistance == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_title;
      AppCompatTextView productTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is made only after all four lookups succeed, so a root of another
      // type is reported last.
      return new SubProductInfoBinding((FrameLayout) rootView, imageClose, productDistance,
          productImage, productTitle);
    }
    // If both product_image and product_title are missing, only product_image is named, because id
    // holds the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
