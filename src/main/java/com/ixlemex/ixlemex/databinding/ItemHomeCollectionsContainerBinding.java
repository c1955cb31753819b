/*
 * View binding for the collections container row, whose ConstraintLayout root holds a single
 * RecyclerView. inflate builds the view and bind then looks the list up by id, failing fast if it
 * is absent. A returned binding therefore always has a non-null recyclerViewCollections.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomeCollectionsContainerBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView recyclerViewCollections;

  private ItemHomeCollectionsContainerBinding(ConstraintLayout rootView,
      RecyclerView recyclerViewCollections) {
    this.rootView = rootView;
    this.recyclerViewCollections = recyclerViewCollections;
  }

  public static ItemHomeCollectionsContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCollectionsContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the row itself rather than parent, so
    // bind always gets this layout's root. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_home_collections_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeCollectionsContainerBinding bind(View rootView) {
    RecyclerView recyclerViewCollections = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewCollections);
    // A layout that lacks this id throws NullPointerException naming the resource, instead of
    // returning a half-filled binding.
    if (recyclerViewCollections == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.recyclerViewCollections);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemHomeCollectionsContainerBinding((ConstraintLayout) rootView,
        recyclerViewCollections);
  }
}
