/*
 * Holds typed references to the image and label inside the product-line item layout. It gets them
 * either by inflating that layout or by looking them up in a view that is already inflated. Both
 * inflate overloads end in bind, which checks each required child in turn and builds the holder
 * only when all of them are present.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomePageProductLineBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView imgProductLine;

  public final AppCompatTextView lblProductLine;

  private ItemHomePageProductLineBinding(ConstraintLayout rootView,
      AppCompatImageView imgProductLine, AppCompatTextView lblProductLine) {
    this.rootView = rootView;
    this.imgProductLine = imgProductLine;
    this.lblProductLine = lblProductLine;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and the view is left detached.
   */
  public static ItemHomePageProductLineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomePageProductLineBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout parameters. Attaching is
    // done below with addView, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_home_page_product_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomePageProductLineBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_product_line;
      AppCompatImageView imgProductLine = ViewBindings.findChildViewById(rootView, id);
      if (imgProductLine == null) {
        break missingId;
      }

      id = R.id.lbl_product_line;
      AppCompatTextView lblProductLine = ViewBindings.findChildViewById(rootView, id);
      if (lblProductLine == null) {
        break missingId;
      }

      return new ItemHomePageProductLineBinding((ConstraintLayout) rootView, imgProductLine,
          lblProductLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
