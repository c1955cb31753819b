/*
 * Declares the data-binding base for the item_category layout. It holds three preview images, a
 * title and a deals-count text, along with the CategoryEntity and ItemClickListener variables that
 * a generated subclass binds into them. The static methods inflate or attach the binding through
 * ViewDataBinding using this layout id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.microsoft.clarity.xv.ItemClickListener;
import com.ixlemex.domain.entity.category.CategoryEntity;
import com.ixlemex.ixlemex.R;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final TextView txtCategoryTitle;

  @NonNull
  public final TextView txtDealsCount;

  /**
   * The category shown by this row; the subclass reads it to fill the title, count and images.
   */
  protected CategoryEntity mCategory;

  /**
   * The handler that the subclass calls when the row is clicked.
   */
  protected ItemClickListener mClickListener;

  /**
   * The five views arrive already cast from the subclass's bindings array.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, AppCompatImageView thirdImage,
      TextView txtCategoryTitle, TextView txtDealsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.txtCategoryTitle = txtCategoryTitle;
    this.txtDealsCount = txtDealsCount;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object factoryComponent) {
    // Inflated with no parent and unattached; the caller adds the root view where needed.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, factoryComponent);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for an existing item_category view.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
