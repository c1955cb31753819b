/*
 * Binds the layout_vendor_detail view tree, rooted at a ConstraintLayout, to an object with direct
 * references to its address and business day and hour rows, several image and text views, a map
 * container, its cover and an osmdroid MapView, plus two nested LayoutDividerBinding objects. Both
 * inflate overloads inflate the layout and pass the root to bind, which resolves seventeen ids in
 * a fixed order and is the only route to the private constructor. The first id with no matching
 * child stops bind with a NullPointerException naming it. The two divider views are wrapped
 * through LayoutDividerBinding.bind before construction.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

import org.osmdroid.views.MapView;

public final class LayoutVendorDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final AppCompatTextView businessDay;

  @NonNull
  public final AppCompatImageView businessDayIc;

  @NonNull
  public final LinearLayoutCompat businessDayLayout;

  @NonNull
  public final AppCompatTextView businessHour;

  @NonNull
  public final AppCompatImageView businessHourIc;

  @NonNull
  public final RelativeLayout businessHourLayout;

  @NonNull
  public final AppCompatImageView dealDirection;

  @NonNull
  public final AppCompatImageView icLocation;

  @NonNull
  public final FrameLayout layoutMapContainer;

  @NonNull
  public final RelativeLayout layoutMapCover;

  /**
   * The osmdroid map widget, found like any other child; this binding only stores the reference.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatImageView phoneNumber;

  @NonNull
  public final AppCompatTextView vendorAddress;

  @NonNull
  public final AppCompatTextView vendorName;

  /**
   * Unlike the view fields, this holds the result of LayoutDividerBinding.bind on the child whose
   * id is view, not on an id named after this field.
   */
  @NonNull
  public final LayoutDividerBinding firstDivider;

  /**
   * Built the same way, from the child whose id is view1.
   */
  @NonNull
  public final LayoutDividerBinding secondDivider;

  /**
   * Private and reached only from bind. Parameter order must match the call in bind, because many
   * neighbouring parameters share a type, such as the five AppCompatImageViews.
   */
  private LayoutVendorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout addressLayout, @NonNull AppCompatTextView businessDay,
      @NonNull AppCompatImageView businessDayIc, @NonNull LinearLayoutCompat businessDayLayout,
      @NonNull AppCompatTextView businessHour, @NonNull AppCompatImageView businessHourIc,
      @NonNull RelativeLayout businessHourLayout, @NonNull AppCompatImageView dealDirection,
      @NonNull AppCompatImageView icLocation, @NonNull FrameLayout layoutMapContainer,
      @NonNull RelativeLayout layoutMapCover, @NonNull MapView mapView,
      @NonNull AppCompatImageView phoneNumber, @NonNull AppCompatTextView vendorAddress,
      @NonNull AppCompatTextView vendorName, @NonNull LayoutDividerBinding firstDivider,
      @NonNull LayoutDividerBinding secondDivider) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.businessDay = businessDay;
    this.businessDayIc = businessDayIc;
    this.businessDayLayout = businessDayLayout;
    this.businessHour = businessHour;
    this.businessHourIc = businessHourIc;
    this.businessHourLayout = businessHourLayout;
    this.dealDirection = dealDirection;
    this.icLocation = icLocation;
    this.layoutMapContainer = layoutMapContainer;
    this.layoutMapCover = layoutMapCover;
    this.mapView = mapView;
    this.phoneNumber = phoneNumber;
    this.vendorAddress = vendorAddress;
    this.vendorName = vendorName;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
  }

  @NonNull
  public static LayoutVendorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent lends layout params to inflate without attaching the view. addView attaches it
   * afterwards only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutVendorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vendor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so break missingId leaves id naming the view that
    // failed. With layout_map_cover present but map_view absent, the block exits while id equals
    // R.id.map_view, and no later id is checked.
    missingId: {
      id = R.id.address_layout;
      RelativeLayout addressLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.business_day;
      AppCompatTextView businessDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (businessDay == null) {
        break missingId;
      }

      id = R.id.business_day_ic;
      AppCompatImageView businessDayIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessDayIc == null) {
        break missingId;
      }

      id = R.id.business_day_layout;
      LinearLayoutCompat businessDayLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (businessDayLayout == null) {
        break missingId;
      }

      id = R.id.business_hour;
      AppCompatTextView businessHour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (businessHour == null) {
        break missingId;
      }

      id = R.id.business_hour_ic;
      AppCompatImageView businessHourIc = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (businessHourIc == null) {
        break missingId;
      }

      id = R.id.business_hour_layout;
      RelativeLayout businessHourLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (businessHourLayout == null) {
        break missingId;
      }

      id = R.id.deal_direction;
      AppCompatImageView dealDirection = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (dealDirection == null) {
        break missingId;
      }

      id = R.id.ic_location;
      AppCompatImageView icLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLocation == null) {
        break missingId;
      }

      id = R.id.layout_map_container;
      FrameLayout layoutMapContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMapContainer == null) {
        break missingId;
      }

      id = R.id.layout_map_cover;
      RelativeLayout layoutMapCover = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMapCover == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A child with this id that is not a MapView fails here with ClassCastException, not with
      // the missing-view exception.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.phone_number;
      AppCompatImageView phoneNumber = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.vendor_address;
      AppCompatTextView vendorAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vendorAddress == null) {
        break missingId;
      }

      id = R.id.vendor_name;
      AppCompatTextView vendorName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The field is called firstDivider, but the id looked up is view; renaming either side means
      // updating this lookup.
      id = R.id.view;
      View firstDividerView = ViewBindings.findChildViewById(rootView, id);
      if (firstDividerView == null) {
        break missingId;
      }
      // The nested binding is created only after the child is known to exist, so null is never
      // passed to LayoutDividerBinding.bind.
      LayoutDividerBinding firstDivider = LayoutDividerBinding.bind(firstDividerView);

      id = R.id.view1;
      View secondDividerView = ViewBindings.findChildViewById(rootView, id);
      if (secondDividerView == null) {
        break missingId;
      }
      // Same pattern for the second divider, looked up under view1.
      LayoutDividerBinding secondDivider = LayoutDividerBinding.bind(secondDividerView);

      // The root cast requires the top-level view of layout_vendor_detail to be a
      // ConstraintLayout.
      return new LayoutVendorDetailBinding((ConstraintLayout) rootView, addressLayout, businessDay,
          businessDayIc, businessDayLayout, businessHour, businessHourIc, businessHourLayout,
          dealDirection, icLocation, layoutMapContainer, layoutMapCover, mapView, phoneNumber,
          vendorAddress, vendorName, firstDivider, secondDivider);
    }
    // Only reached through a break; getResourceName expands the int id to package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
