/*
 * Declares the data-binding holder for the item_third_layout_category layout, exposing its name
 * label and the entity and listener variables it binds. Inflation and binding go through
 * ViewDataBinding with the default component, which supplies the concrete subclass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.category.ChildrenEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemThirdLayoutCategoryBinding extends ViewDataBinding {
  public final AppCompatTextView nameLabel;

  /**
   * Protected, so the binding subclass writes it through its setter. It stays null until set.
   */
  protected ChildrenEntity mEntity;

  protected ItemClickListener mListener;

  protected ItemThirdLayoutCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView nameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameLabel = nameLabel;
  }

  public static ItemThirdLayoutCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdLayoutCategoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root gets no container layout params and must be attached by the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_third_layout_category, null, false, component);
  }

  public static ItemThirdLayoutCategoryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThirdLayoutCategoryBinding bind(View view, Object component) {
    return (ItemThirdLayoutCategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_third_layout_category);
  }
}
