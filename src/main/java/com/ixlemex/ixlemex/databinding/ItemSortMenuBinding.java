/*
 * Wraps the views of the item_sort_menu layout, a RelativeLayout root holding a title TextView,
 * and binds them by id. Inflation always goes through bind, which throws a NullPointerException
 * naming the id when the title is absent.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemSortMenuBinding {
  private final RelativeLayout rootView;

  public final TextView lblTitle;

  private ItemSortMenuBinding(RelativeLayout rootView, TextView lblTitle) {
    this.rootView = rootView;
    this.lblTitle = lblTitle;
  }

  public static ItemSortMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSortMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent, and
    // bind receives that root. Attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_sort_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSortMenuBinding bind(View rootView) {
    // A missing required child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.lbl_title;
      TextView lblTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemSortMenuBinding((RelativeLayout) rootView, lblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
