/*
 * Abstract data-binding base for the item_new_side_bar_category layout. It keeps the
 * CategoryEntity and the click callback as protected fields that the subclass reads, holds the
 * thumbnail and name views, and provides bind and inflate helpers that use the default
 * DataBindingComponent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemNewSideBarCategoryBinding extends ViewDataBinding {
  /**
   * Set by the subclass's setItem and read both while binding and when the row is clicked.
   */
  protected CategoryEntity mItem;

  protected com.microsoft.clarity.xv.ItemClickListener mClickListener;

  public final AppCompatImageView imgThumbnail;

  public final AppCompatTextView lblName;

  protected ItemNewSideBarCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgThumbnail, AppCompatTextView lblName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgThumbnail = imgThumbnail;
    this.lblName = lblName;
  }

  @Deprecated
  public static ItemNewSideBarCategoryBinding bindWithComponent(View view,
      Object component) {
    // A view inflated from a different layout yields another binding class and fails this cast.
    return (ItemNewSideBarCategoryBinding)ViewDataBinding.bind(component, view, R.layout.item_new_side_bar_category);
  }

  @Deprecated
  public static ItemNewSideBarCategoryBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    return (ItemNewSideBarCategoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_new_side_bar_category, null, false, component);
  }

  public static ItemNewSideBarCategoryBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewSideBarCategoryBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
