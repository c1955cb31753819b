/*
 * View binding for the core items container: a ConstraintLayout root holding a title TextView, a
 * view-all Button and a RecyclerView. inflate creates the view detached, optionally adds it to the
 * parent, and then bind resolves the three children by id. bind uses a labeled block so the first
 * missing child stops the lookup and throws one NullPointerException naming that resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemHomeCoreContainerBinding {
  private final ConstraintLayout rootView;

  public final Button btnViewAll;

  public final RecyclerView recyclerViewCore;

  public final TextView tvTitle;

  private ItemHomeCoreContainerBinding(ConstraintLayout rootView,
      Button btnViewAll, RecyclerView recyclerViewCore,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnViewAll = btnViewAll;
    this.recyclerViewCore = recyclerViewCore;
    this.tvTitle = tvTitle;
  }

  public static ItemHomeCoreContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeCoreContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the container itself and bind never
    // receives parent instead.
    View root = inflater.inflate(R.layout.item_home_core_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeCoreContainerBinding bind(View rootView) {
    // on the first missing child view, id holds its resource id
    int id;
    // Children are checked in the order btnViewAll, recyclerViewCore, tvTitle. If both the button
    // and the title are absent, the error names btnViewAll only.
    missingId: {
      Button btnViewAll = (Button) ViewBindings.findChildViewById(rootView, R.id.btnViewAll);
      if (btnViewAll == null) {
        id = R.id.btnViewAll;
        break missingId;
      }
      RecyclerView recyclerViewCore = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewCore);
      if (recyclerViewCore == null) {
        id = R.id.recyclerViewCore;
        break missingId;
      }
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      // Reached only when all three lookups succeed. The root cast assumes the layout's root is a
      // ConstraintLayout.
      return new ItemHomeCoreContainerBinding((ConstraintLayout) rootView, btnViewAll,
          recyclerViewCore, tvTitle);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
