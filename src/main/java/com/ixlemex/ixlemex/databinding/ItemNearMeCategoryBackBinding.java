/*
 * Plain view binding for item_near_me_category_back, whose root is itself the category image view.
 * It inflates the layout or wraps an existing view without any of the ViewDataBinding machinery,
 * so it has no variables or binding passes.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixlemex.ixlemex.R;

public final class ItemNearMeCategoryBackBinding {
  private final AppCompatImageView rootView;

  public final AppCompatImageView categoryImage;

  private ItemNearMeCategoryBackBinding(AppCompatImageView rootView,
      AppCompatImageView categoryImage) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
  }

  public static ItemNearMeCategoryBackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNearMeCategoryBackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. Passing attachToParent
    // as true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_near_me_category_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNearMeCategoryBackBinding bind(View rootView) {
    // A null view fails here with the message "rootView", and a root of any other view type fails
    // at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // the root view is itself the image view
    AppCompatImageView categoryImage = (AppCompatImageView) rootView;

    return new ItemNearMeCategoryBackBinding((AppCompatImageView) rootView, categoryImage);
  }
}
