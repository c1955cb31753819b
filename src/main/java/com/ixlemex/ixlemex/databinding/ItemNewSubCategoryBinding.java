/*
 * Abstract data-binding base for item_new_sub_category. It holds three views plus two protected
 * variable fields, a CategoryEntity and an ItemClickListener, that a concrete binding can read.
 * Its static inflate and bind methods use the default binding component and let ViewDataBinding
 * create the concrete binding for that layout id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;
import com.microsoft.clarity.xv.ItemClickListener;

public abstract class ItemNewSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCategory;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final AppCompatTextView lblName;

  protected CategoryEntity category;

  protected ItemClickListener clickHandler;

  protected ItemNewSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCategory, CardView cardRoot, AppCompatTextView lblName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.cardRoot = cardRoot;
    this.lblName = lblName;
  }

  @NonNull
  public static ItemNewSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and without attaching. The cast holds because the
    // library creates the binding class mapped to this layout.
    return (ItemNewSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_new_sub_category, null, false, component);
  }

  @NonNull
  public static ItemNewSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from item_new_sub_category; component may be null.
    return (ItemNewSubCategoryBinding) ViewDataBinding.bind(component, view, R.layout.item_new_sub_category);
  }
}
