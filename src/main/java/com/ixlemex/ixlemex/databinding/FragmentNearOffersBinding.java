/*
 * View binding for the fragment_near_offers layout that holds its root RelativeLayout and twelve
 * required child views, with no data binding or observers involved. inflate builds the layout and
 * hands the root to bind. bind looks up each child by id in declaration order and constructs the
 * holder only when every lookup succeeds. If a view is absent, bind stops at the first missing one
 * and throws a NullPointerException that names that view's resource.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentNearOffersBinding {
  public final RecyclerView allRecyclerView;

  public final RelativeLayout contentLayout;

  public final RelativeLayout emptyLayout;

  public final AppCompatTextView emptyText;

  public final RelativeLayout idleLayout;

  public final BouncingLoadingView lazyLoadingLayout;

  public final RelativeLayout loadingLayout;

  public final BouncingLoadingView loadingSpinner;

  public final AppCompatTextView loadingStatusText;

  public final RelativeLayout lockedLayout;

  public final AppCompatTextView viewOnMapButton;

  public final RelativeLayout viewOnMapButtonLayout;

  /**
   * Returned by getRoot(); it is the same view that was passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  private FragmentNearOffersBinding(RelativeLayout rootView,
      RecyclerView allRecyclerView, RelativeLayout contentLayout,
      RelativeLayout emptyLayout, AppCompatTextView emptyText,
      RelativeLayout idleLayout, BouncingLoadingView lazyLoadingLayout,
      RelativeLayout loadingLayout, BouncingLoadingView loadingSpinner,
      AppCompatTextView loadingStatusText, RelativeLayout lockedLayout,
      AppCompatTextView viewOnMapButton,
      RelativeLayout viewOnMapButtonLayout) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
    this.idleLayout = idleLayout;
    this.lazyLoadingLayout = lazyLoadingLayout;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.loadingStatusText = loadingStatusText;
    this.lockedLayout = lockedLayout;
    this.viewOnMapButton = viewOnMapButton;
    this.viewOnMapButtonLayout = viewOnMapButtonLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentNearOffersBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static FragmentNearOffersBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root afterwards. A null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_near_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNearOffersBinding bind(View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the exception below; reaching the return
    // means all twelve views were found.
    missingId: {
      id = R.id.all_recycler_view;
      RecyclerView allRecyclerView = rootView.findViewById(id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      RelativeLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.idle_layout;
      RelativeLayout idleLayout = rootView.findViewById(id);
      if (idleLayout == null) {
        break missingId;
      }

      id = R.id.lazy_loading_layout;
      BouncingLoadingView lazyLoadingLayout = rootView.findViewById(id);
      if (lazyLoadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_spinner;
      BouncingLoadingView loadingSpinner = rootView.findViewById(id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loading_status_text;
      AppCompatTextView loadingStatusText = rootView.findViewById(id);
      if (loadingStatusText == null) {
        break missingId;
      }

      id = R.id.locked_layout;
      RelativeLayout lockedLayout = rootView.findViewById(id);
      if (lockedLayout == null) {
        break missingId;
      }

      id = R.id.view_on_map_button;
      AppCompatTextView viewOnMapButton = rootView.findViewById(id);
      if (viewOnMapButton == null) {
        break missingId;
      }

      id = R.id.view_on_map_button_layout;
      RelativeLayout viewOnMapButtonLayout = rootView.findViewById(id);
      if (viewOnMapButtonLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new FragmentNearOffersBinding((RelativeLayout) rootView, allRecyclerView,
          contentLayout, emptyLayout, emptyText, idleLayout, lazyLoadingLayout, loadingLayout,
          loadingSpinner, loadingStatusText, lockedLayout, viewOnMapButton, viewOnMapButtonLayout);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
