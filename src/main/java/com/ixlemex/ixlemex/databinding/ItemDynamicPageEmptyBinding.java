/*
 * Inflates a layout whose root is a ConstraintLayout and binds nothing below it, so the binding
 * holds only the private root.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

public final class ItemDynamicPageEmptyBinding {
  private final ConstraintLayout rootView;

  private ItemDynamicPageEmptyBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public static ItemDynamicPageEmptyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDynamicPageEmptyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_page_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicPageEmptyBinding bind(View rootView) {
    // With no child lookups, nothing else would fail on a null view, and casting null succeeds in
    // Java, so this check alone stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDynamicPageEmptyBinding((ConstraintLayout) rootView);
  }
}
