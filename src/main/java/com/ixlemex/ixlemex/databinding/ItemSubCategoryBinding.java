/*
 * Declares the data-binding holder for the item_sub_category layout. It exposes public references
 * to the icon, card and name views, plus the entity and click-listener variables that the layout
 * binds. The static inflate and bind methods go through ViewDataBinding with the default binding
 * component. That component supplies the concrete subclass, which fills these fields and applies
 * the values.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.category.ChildrenEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  public final AppCompatImageView iconImage;

  public final CardView cardView;

  public final AppCompatTextView nameLabel;

  /**
   * Written by the subclass's setters; both variables stay null until a caller binds values.
   */
  protected ChildrenEntity mEntity;

  protected ItemClickListener mListener;

  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, CardView cardView, AppCompatTextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.nameLabel = nameLabel;
  }

  public static ItemSubCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  public static ItemSubCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryBinding bind(View view, Object component) {
    // The cast expects the view to have been inflated from item_sub_category, so that the binding
    // returned for it is this type.
    return (ItemSubCategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_sub_category);
  }
}
