/*
 * Holds references to the views of the hotel search layout: a search button, two text input
 * layouts with their edit texts, and the root linear layout. inflate builds the layout from its
 * resource and passes the root to bind, which can also be called on an existing tree. bind looks
 * up children in a fixed order and throws on the first missing one with the id's resource name, so
 * a returned binding has every field set. The root doubles as layoutSearch, so these two fields
 * refer to the same view.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentTravelSearchHotelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnHotelSearch;

  /**
   * Same object as rootView: bind stores the root itself here rather than looking up a child.
   */
  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextInputLayout tilCheckInOut;

  @NonNull
  public final TextInputLayout tilHotelSearch;

  @NonNull
  public final TextInputEditText txtDateCheckInOut;

  @NonNull
  public final AppCompatEditText txtHotelDestination;

  private FragmentTravelSearchHotelBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnHotelSearch, @NonNull LinearLayout layoutSearch,
      @NonNull TextInputLayout tilCheckInOut, @NonNull TextInputLayout tilHotelSearch,
      @NonNull TextInputEditText txtDateCheckInOut,
      @NonNull AppCompatEditText txtHotelDestination) {
    this.rootView = rootView;
    this.btnHotelSearch = btnHotelSearch;
    this.layoutSearch = layoutSearch;
    this.tilCheckInOut = tilCheckInOut;
    this.tilHotelSearch = tilHotelSearch;
    this.txtDateCheckInOut = txtDateCheckInOut;
    this.txtHotelDestination = txtHotelDestination;
  }

  @NonNull
  public static FragmentTravelSearchHotelBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelSearchHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root, not the parent; attaching happens
    // afterwards when asked for.
    View root = inflater.inflate(R.layout.fragment_travel_search_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelSearchHotelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break from this block leaves the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.btn_hotel_search;
      MaterialButton btnHotelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnHotelSearch == null) {
        break missingId;
      }

      // The root itself fills this field, so no lookup or null check is needed; the cast throws if
      // the root is not a LinearLayout.
      LinearLayout layoutSearch = (LinearLayout) rootView;

      id = R.id.til_check_in_out;
      TextInputLayout tilCheckInOut = ViewBindings.findChildViewById(rootView, id);
      if (tilCheckInOut == null) {
        break missingId;
      }

      id = R.id.til_hotel_search;
      TextInputLayout tilHotelSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilHotelSearch == null) {
        break missingId;
      }

      id = R.id.txt_date_check_in_out;
      TextInputEditText txtDateCheckInOut = ViewBindings.findChildViewById(rootView, id);
      if (txtDateCheckInOut == null) {
        break missingId;
      }

      id = R.id.txt_hotel_destination;
      AppCompatEditText txtHotelDestination = ViewBindings.findChildViewById(rootView, id);
      if (txtHotelDestination == null) {
        break missingId;
      }

      return new FragmentTravelSearchHotelBinding((LinearLayout) rootView, btnHotelSearch,
          layoutSearch, tilCheckInOut, tilHotelSearch, txtDateCheckInOut, txtHotelDestination);
    }
    // Builds the message from the resource name of the last id tried, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
