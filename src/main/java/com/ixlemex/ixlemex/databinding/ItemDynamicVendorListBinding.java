/*
 * Inflates a vendor section with a ConstraintLayout root, a title row, a show-more button with its
 * label, and a RecyclerView of vendors, and binds all five views. Its snake_case ids map to
 * differently named fields, such as lbl_section_title to sectionTitle and lbl_show_more to
 * showMoreLabel. bind returns only after every lookup succeeds; otherwise it throws, naming the
 * first id not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemDynamicVendorListBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout btnShowMore;

  public final AppCompatTextView sectionTitle;

  public final AppCompatTextView showMoreLabel;

  public final RelativeLayout titleContainer;

  public final RecyclerView vendorList;

  private ItemDynamicVendorListBinding(ConstraintLayout rootView,
      RelativeLayout btnShowMore, AppCompatTextView sectionTitle,
      AppCompatTextView showMoreLabel, RelativeLayout titleContainer,
      RecyclerView vendorList) {
    this.rootView = rootView;
    this.btnShowMore = btnShowMore;
    this.sectionTitle = sectionTitle;
    this.showMoreLabel = showMoreLabel;
    this.titleContainer = titleContainer;
    this.vendorList = vendorList;
  }

  public static ItemDynamicVendorListBinding inflate(LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the returned root is detached and a caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemDynamicVendorListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Asking the inflater to attach would make it return parent instead of this layout's root, and
    // bind would then search the wrong view; attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.item_dynamic_vendor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDynamicVendorListBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookup order is button, section title, show-more label, title container, list; if the
      // label and list are both missing, id is left at lbl_show_more and that is the name
      // reported.
      id = R.id.btn_show_more;
      RelativeLayout btnShowMore = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.lbl_section_title;
      AppCompatTextView sectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = R.id.lbl_show_more;
      AppCompatTextView showMoreLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (showMoreLabel == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vendor_list;
      RecyclerView vendorList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vendorList == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ItemDynamicVendorListBinding((ConstraintLayout) rootView, btnShowMore,
          sectionTitle, showMoreLabel, titleContainer, vendorList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
