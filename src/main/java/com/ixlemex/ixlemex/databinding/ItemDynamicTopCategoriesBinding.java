/*
 * Inflates a category card and binds its image and name label, found by the ids imageCategory and
 * tvCategoryName. bind returns only when both are found beneath the CardView root.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicTopCategoriesBinding {
  private final CardView rootView;

  public final AppCompatImageView categoryImage;

  public final AppCompatTextView categoryName;

  private ItemDynamicTopCategoriesBinding(CardView rootView,
      AppCompatImageView categoryImage, AppCompatTextView categoryName) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
  }

  public static ItemDynamicTopCategoriesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it is passed to the inflater for layout
   * parameters and used for addView only when attaching.
   */
  public static ItemDynamicTopCategoriesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_top_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicTopCategoriesBinding bind(View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it pointing at the one that failed: a
      // layout lacking both views reports imageCategory.
      id = R.id.imageCategory;
      AppCompatImageView categoryImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      AppCompatTextView categoryName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root cast comes last, so a non-CardView root with both children present throws
      // ClassCastException here.
      return new ItemDynamicTopCategoriesBinding((CardView) rootView, categoryImage, categoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
