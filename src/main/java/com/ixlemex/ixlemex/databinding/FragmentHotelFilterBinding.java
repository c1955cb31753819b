/*
 * Finds the eighteen child views of the hotel filter layout by id once and stores them, with the
 * RelativeLayout root, in final fields for direct access. inflate inflates fragment_hotel_filter
 * without attaching, adds the result to parent when asked, and passes it to bind. bind checks the
 * ids in a fixed order. It either builds the holder from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.PriceRangeBar;

public final class FragmentHotelFilterBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names differ from the layout ids (this one is btn_facilities_show_all), so find a
   * field's id in the matching lookup in bind.
   */
  @NonNull
  public final AppCompatButton facilitiesShowAllButton;

  @NonNull
  public final MaterialButton filterButton;

  @NonNull
  public final AppCompatButton typesShowAllButton;

  /**
   * Six LinearLayout sections, found under the layout_hotel_* ids in bind.
   */
  @NonNull
  public final LinearLayout hotelFacilitiesLayout;

  @NonNull
  public final LinearLayout hotelNameLayout;

  @NonNull
  public final LinearLayout hotelPriceRangeLayout;

  @NonNull
  public final LinearLayout hotelSortLayout;

  @NonNull
  public final LinearLayout hotelStarsLayout;

  @NonNull
  public final LinearLayout hotelTypeLayout;

  /**
   * A separate RelativeLayout found under layout_sort, apart from hotelSortLayout
   * (layout_hotel_sort).
   */
  @NonNull
  public final RelativeLayout sortLayout;

  /**
   * Three RecyclerViews, found under rcv_hotel_facilities, rcv_hotel_star and rcv_hotel_type.
   */
  @NonNull
  public final RecyclerView facilitiesRecyclerView;

  @NonNull
  public final RecyclerView starRecyclerView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Found under the id rv_filter.
   */
  @NonNull
  public final MaterialCardView filterCard;

  /**
   * Typed as the app's PriceRangeBar, so the view at sb_range_hotel_price must be that class or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final PriceRangeBar priceRangeBar;

  @NonNull
  public final AppCompatSpinner sortSpinner;

  @NonNull
  public final TextInputLayout hotelNameSearchLayout;

  /**
   * Found under txt_hotel_name, separately from hotelNameSearchLayout (til_hotel_name_search).
   */
  @NonNull
  public final AppCompatEditText hotelNameInput;

  /**
   * Private, so instances come only from bind after all eighteen lookups have succeeded.
   */
  private FragmentHotelFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton facilitiesShowAllButton, @NonNull MaterialButton filterButton,
      @NonNull AppCompatButton typesShowAllButton, @NonNull LinearLayout hotelFacilitiesLayout,
      @NonNull LinearLayout hotelNameLayout, @NonNull LinearLayout hotelPriceRangeLayout,
      @NonNull LinearLayout hotelSortLayout, @NonNull LinearLayout hotelStarsLayout,
      @NonNull LinearLayout hotelTypeLayout, @NonNull RelativeLayout sortLayout,
      @NonNull RecyclerView facilitiesRecyclerView, @NonNull RecyclerView starRecyclerView,
      @NonNull RecyclerView typeRecyclerView, @NonNull MaterialCardView filterCard,
      @NonNull PriceRangeBar priceRangeBar, @NonNull AppCompatSpinner sortSpinner,
      @NonNull TextInputLayout hotelNameSearchLayout, @NonNull AppCompatEditText hotelNameInput) {
    this.rootView = rootView;
    this.facilitiesShowAllButton = facilitiesShowAllButton;
    this.filterButton = filterButton;
    this.typesShowAllButton = typesShowAllButton;
    this.hotelFacilitiesLayout = hotelFacilitiesLayout;
    this.hotelNameLayout = hotelNameLayout;
    this.hotelPriceRangeLayout = hotelPriceRangeLayout;
    this.hotelSortLayout = hotelSortLayout;
    this.hotelStarsLayout = hotelStarsLayout;
    this.hotelTypeLayout = hotelTypeLayout;
    this.sortLayout = sortLayout;
    this.facilitiesRecyclerView = facilitiesRecyclerView;
    this.starRecyclerView = starRecyclerView;
    this.typeRecyclerView = typeRecyclerView;
    this.filterCard = filterCard;
    this.priceRangeBar = priceRangeBar;
    this.sortSpinner = sortSpinner;
    this.hotelNameSearchLayout = hotelNameSearchLayout;
    this.hotelNameInput = hotelNameInput;
  }

  @NonNull
  public static FragmentHotelFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_hotel_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names only the
      // earliest of them in this sequence.
      id = R.id.btn_facilities_show_all;
      AppCompatButton facilitiesShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesShowAllButton == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      MaterialButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.btn_types_show_all;
      AppCompatButton typesShowAllButton = ViewBindings.findChildViewById(rootView, id);
      if (typesShowAllButton == null) {
        break missingId;
      }

      id = R.id.layout_hotel_facilities;
      LinearLayout hotelFacilitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelFacilitiesLayout == null) {
        break missingId;
      }

      id = R.id.layout_hotel_name;
      LinearLayout hotelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_hotel_price_range;
      LinearLayout hotelPriceRangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelPriceRangeLayout == null) {
        break missingId;
      }

      id = R.id.layout_hotel_sort;
      LinearLayout hotelSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelSortLayout == null) {
        break missingId;
      }

      id = R.id.layout_hotel_stars;
      LinearLayout hotelStarsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelStarsLayout == null) {
        break missingId;
      }

      id = R.id.layout_hotel_type;
      LinearLayout hotelTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeLayout == null) {
        break missingId;
      }

      id = R.id.layout_sort;
      RelativeLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.rcv_hotel_facilities;
      RecyclerView facilitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (facilitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.rcv_hotel_star;
      RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (starRecyclerView == null) {
        break missingId;
      }

      id = R.id.rcv_hotel_type;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      id = R.id.rv_filter;
      MaterialCardView filterCard = ViewBindings.findChildViewById(rootView, id);
      if (filterCard == null) {
        break missingId;
      }

      id = R.id.sb_range_hotel_price;
      // The view found here is assigned as a PriceRangeBar; a view of another class at this id
      // throws ClassCastException rather than reaching the missing-id path.
      PriceRangeBar priceRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (priceRangeBar == null) {
        break missingId;
      }

      id = R.id.spinner_sort;
      AppCompatSpinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      id = R.id.til_hotel_name_search;
      TextInputLayout hotelNameSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameSearchLayout == null) {
        break missingId;
      }

      id = R.id.txt_hotel_name;
      AppCompatEditText hotelNameInput = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameInput == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned a view; the constructor arguments
      // follow the field order.
      return new FragmentHotelFilterBinding((RelativeLayout) rootView, facilitiesShowAllButton,
          filterButton, typesShowAllButton, hotelFacilitiesLayout, hotelNameLayout,
          hotelPriceRangeLayout, hotelSortLayout, hotelStarsLayout, hotelTypeLayout, sortLayout,
          facilitiesRecyclerView, starRecyclerView, typeRecyclerView, filterCard, priceRangeBar,
          sortSpinner, hotelNameSearchLayout, hotelNameInput);
    }
    // Reached only through a break; id holds the failing lookup's id. For example, a missing
    // spinner_sort ends the message with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
