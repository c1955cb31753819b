/*
 * Abstract data binding for the item_vendor_reviews layout that holds the review entity and the
 * three public TextViews a subclass passes to its constructor; its static inflate and bind methods
 * create or attach a binding through ViewDataBinding.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.review.ReviewItemEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemVendorReviewsBinding extends ViewDataBinding {
  /**
   * Assigned by ItemVendorReviewsBindingImpl.setEntity, and null until that runs.
   */
  protected ReviewItemEntity entity;

  public final TextView boader;

  public final TextView capBoaderTextView;

  public final TextView capTextView;

  protected ItemVendorReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView boader, TextView capBoaderTextView, TextView capTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boader = boader;
    this.capBoaderTextView = capBoaderTextView;
    this.capTextView = capTextView;
  }

  public static ItemVendorReviewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorReviewsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a parent itself.
    return (ItemVendorReviewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_vendor_reviews, null, false, bindingComponent);
  }

  public static ItemVendorReviewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVendorReviewsBinding bind(View view, Object bindingComponent) {
    // Casts whatever binding ViewDataBinding returns for view under the item_vendor_reviews layout
    // id.
    return (ItemVendorReviewsBinding)bind(bindingComponent, view, R.layout.item_vendor_reviews);
  }
}
