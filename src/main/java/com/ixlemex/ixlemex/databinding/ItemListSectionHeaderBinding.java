/*
 * Binds the list section header layout, whose LinearLayout root holds one header label, and offers
 * inflation that always finishes in bind.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemListSectionHeaderBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView lblHeader;

  private ItemListSectionHeaderBinding(LinearLayout rootView, AppCompatTextView lblHeader) {
    this.rootView = rootView;
    this.lblHeader = lblHeader;
  }

  /**
   * Without a parent, the inflated root stays detached and its layout attributes are not turned
   * into parent-specific layout parameters.
   */
  public static ItemListSectionHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemListSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the header label is looked up. When it is absent, its id is turned into a resource name
   * for the NullPointerException message instead of a partial binding being returned.
   */
  public static ItemListSectionHeaderBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.lbl_header;
      AppCompatTextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      return new ItemListSectionHeaderBinding((LinearLayout) rootView, lblHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
