/*
 * Binds the item_top_review layout. inflate builds the view tree and bind looks up seven required
 * child views by id, then wraps them with the root in an immutable holder whose public fields give
 * callers direct access to each view. bind fails fast with a NullPointerException naming the first
 * id it cannot find, so a layout that drops or renames one of these ids fails on first use rather
 * than leaving null fields.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.ixlemex.ixlemex.R;

public final class ItemTopReviewBinding {
  /**
   * Holds the bound root as a ConstraintLayout; bind casts the view it is given, so a root of any
   * other type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView customerImg;

  public final View devider;

  public final FrameLayout imageLayout;

  public final AppCompatTextView lblCreationDate;

  public final AppCompatTextView lblCustomerName;

  public final AppCompatTextView lblReview;

  public final RelativeLayout topLayout;

  private ItemTopReviewBinding(ConstraintLayout rootView, AppCompatImageView customerImg,
      View devider, FrameLayout imageLayout, AppCompatTextView lblCreationDate,
      AppCompatTextView lblCustomerName, AppCompatTextView lblReview, RelativeLayout topLayout) {
    this.rootView = rootView;
    this.customerImg = customerImg;
    this.devider = devider;
    this.imageLayout = imageLayout;
    this.lblCreationDate = lblCreationDate;
    this.lblCustomerName = lblCustomerName;
    this.lblReview = lblReview;
    this.topLayout = topLayout;
  }

  public static ItemTopReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTopReviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the new item root rather than
    // the parent, and bind needs that root; attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopReviewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so breaking out of this block
    // carries the first missing id, in this fixed order, to the error below.
    missingId: {
      id = R.id.customer_img;
      AppCompatImageView customerImg = ViewBindings.findChildViewById(rootView, id);
      if (customerImg == null) {
        break missingId;
      }

      id = R.id.devider;
      View devider = ViewBindings.findChildViewById(rootView, id);
      if (devider == null) {
        break missingId;
      }

      id = R.id.image_layout;
      FrameLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.lbl_creation_date;
      AppCompatTextView lblCreationDate = ViewBindings.findChildViewById(rootView, id);
      if (lblCreationDate == null) {
        break missingId;
      }

      id = R.id.lbl_customer_name;
      AppCompatTextView lblCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lblCustomerName == null) {
        break missingId;
      }

      id = R.id.lbl_review;
      AppCompatTextView lblReview = ViewBindings.findChildViewById(rootView, id);
      if (lblReview == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ItemTopReviewBinding((ConstraintLayout) rootView, customerImg, devider,
          imageLayout, lblCreationDate, lblCustomerName, lblReview, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
