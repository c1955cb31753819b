/*
 * Wraps the item_nearme_category layout, whose whole content is one AppCompatTextView acting as
 * both root and categoryLabel. Inflation follows the usual path, but bind does no child lookup: it
 * only checks for null and casts the root.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixlemex.ixlemex.R;

public final class ItemNearmeCategoryBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView, because the label is the layout's root.
   */
  @NonNull
  public final AppCompatTextView categoryLabel;

  private ItemNearmeCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView categoryLabel) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
  }

  @NonNull
  public static ItemNearmeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearmeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the inflated label, not the parent, is returned; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearme_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearmeCategoryBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView throws ClassCastException.
    AppCompatTextView categoryLabel = (AppCompatTextView) rootView;

    return new ItemNearmeCategoryBinding((AppCompatTextView) rootView, categoryLabel);
  }
}
