/*
 * Holds references to the views of the tour search layout: a search button, a text input layout
 * and its edit text, with the root linear layout also stored as layoutSearch. inflate builds the
 * layout from its resource and hands the root to bind, which can also be called on an existing
 * tree. bind looks up each child in turn and throws on the first one missing, naming its id, so
 * every field of a returned binding is set.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentTravelSearchTourBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTourSearch;

  /**
   * Same object as rootView, since bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextInputLayout tilTourSearch;

  @NonNull
  public final TextInputEditText txtTourSearch;

  private FragmentTravelSearchTourBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnTourSearch, @NonNull LinearLayout layoutSearch,
      @NonNull TextInputLayout tilTourSearch, @NonNull TextInputEditText txtTourSearch) {
    this.rootView = rootView;
    this.btnTourSearch = btnTourSearch;
    this.layoutSearch = layoutSearch;
    this.tilTourSearch = tilTourSearch;
    this.txtTourSearch = txtTourSearch;
  }

  @NonNull
  public static FragmentTravelSearchTourBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelSearchTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_travel_search_tour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelSearchTourBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break from this block leaves the missing view's id
    // in id.
    missingId: {
      id = R.id.btn_tour_search;
      MaterialButton btnTourSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnTourSearch == null) {
        break missingId;
      }

      // Uses the root directly instead of a lookup, so this step cannot fail with a missing id; a
      // root that is not a LinearLayout fails the cast instead.
      LinearLayout layoutSearch = (LinearLayout) rootView;

      id = R.id.til_tour_search;
      TextInputLayout tilTourSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilTourSearch == null) {
        break missingId;
      }

      id = R.id.txt_tour_search;
      TextInputEditText txtTourSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtTourSearch == null) {
        break missingId;
      }

      return new FragmentTravelSearchTourBinding((LinearLayout) rootView, btnTourSearch,
          layoutSearch, tilTourSearch, txtTourSearch);
    }
    // Reports the missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
