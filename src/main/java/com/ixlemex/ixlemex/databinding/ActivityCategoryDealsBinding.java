/*
 * Holds typed references to the views of the activity_category_deals layout, so callers need not
 * look each one up by ID. Either inflate overload builds the view tree from that layout and passes
 * its root to bind. bind finds each required child, stops at the first one that is absent, and
 * otherwise hands them all to the private constructor. Each field is assigned once there and never
 * changes, so an instance stays tied to the one tree it was built from. The root must be a
 * CoordinatorLayout, and both rootView and coordinatorLayout end up holding that same root object.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import org.osmdroid.views.MapView;

/**
 * The class is final and its constructor private, so instances come only from bind, either
 * directly or through inflate.
 */
public final class ActivityCategoryDealsBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Bound from R.id.bottomsheet_category_deals_item. Field names here do not always match the XML
   * IDs, so renaming an ID in the layout means changing its lookup in bind as well.
   */
  public final LinearLayout bottomSheetItemLayout;

  public final AppCompatImageButton basketButton;

  public final LinearLayout filterButton;

  public final LinearLayout switchListMapButton;

  public final FloatingActionButton findLocationFab;

  public final MaterialCardView filterListCard;

  public final AppCompatImageView filterImage;

  public final AppCompatImageView switchListMapImage;

  public final MaterialCardView fastDetailCard;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final BouncingLoadingView lazyLoading;

  public final AppCompatTextView filteredItemCountLabel;

  public final AppCompatTextView switchListMapLabel;

  public final AppCompatTextView titleLabel;

  public final BouncingLoadingView mapLoading;

  /**
   * An osmdroid map bound from R.id.map_view. The layout must declare that class at that ID, or
   * the cast in bind throws ClassCastException.
   */
  public final MapView mapView;

  public final RecyclerView dealsList;

  public final Toolbar toolbar;

  public final RelativeLayout topLayout;

  private ActivityCategoryDealsBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, LinearLayout bottomSheetItemLayout,
      AppCompatImageButton basketButton, LinearLayout filterButton,
      LinearLayout switchListMapButton, FloatingActionButton findLocationFab,
      MaterialCardView filterListCard, AppCompatImageView filterImage,
      AppCompatImageView switchListMapImage, MaterialCardView fastDetailCard,
      CoordinatorLayout coordinatorLayout, BouncingLoadingView lazyLoading,
      AppCompatTextView filteredItemCountLabel,
      AppCompatTextView switchListMapLabel, AppCompatTextView titleLabel,
      BouncingLoadingView mapLoading, MapView mapView,
      RecyclerView dealsList, Toolbar toolbar,
      RelativeLayout topLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheetItemLayout = bottomSheetItemLayout;
    this.basketButton = basketButton;
    this.filterButton = filterButton;
    this.switchListMapButton = switchListMapButton;
    this.findLocationFab = findLocationFab;
    this.filterListCard = filterListCard;
    this.filterImage = filterImage;
    this.switchListMapImage = switchListMapImage;
    this.fastDetailCard = fastDetailCard;
    this.coordinatorLayout = coordinatorLayout;
    this.lazyLoading = lazyLoading;
    this.filteredItemCountLabel = filteredItemCountLabel;
    this.switchListMapLabel = switchListMapLabel;
    this.titleLabel = titleLabel;
    this.mapLoading = mapLoading;
    this.mapView = mapView;
    this.dealsList = dealsList;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  public static ActivityCategoryDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCategoryDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root rather than
    // parent, which is the view bind expects. parent still supplies layout params when given. If
    // attachToParent is true, parent must be non-null, because addView is called on it below.
    View root = inflater.inflate(R.layout.activity_category_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under the right ID but of another class makes its cast throw ClassCastException
   * rather than the NullPointerException below.
   */
  public static ActivityCategoryDealsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, skipping the return. Example: if btn_basket is missing, app_bar_layout and
    // bottomsheet_category_deals_item have already been found, id equals R.id.btn_basket at the
    // break, and no later lookups run.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the descendants of rootView, so the root itself is never
      // matched by these lookups.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomsheet_category_deals_item;
      LinearLayout bottomSheetItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetItemLayout == null) {
        break missingId;
      }

      id = R.id.btn_basket;
      AppCompatImageButton basketButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (basketButton == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout filterButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.btn_switch_list_map;
      LinearLayout switchListMapButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (switchListMapButton == null) {
        break missingId;
      }

      id = R.id.fab_find_location;
      FloatingActionButton findLocationFab = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (findLocationFab == null) {
        break missingId;
      }

      id = R.id.fab_layout_filter_list;
      MaterialCardView filterListCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (filterListCard == null) {
        break missingId;
      }

      id = R.id.img_filter;
      AppCompatImageView filterImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = R.id.img_switch_list_map;
      AppCompatImageView switchListMapImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (switchListMapImage == null) {
        break missingId;
      }

      id = R.id.layout_category_deals_fast_detail;
      MaterialCardView fastDetailCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (fastDetailCard == null) {
        break missingId;
      }

      // The root cast sits between lookups. A tree whose root is not a CoordinatorLayout and which
      // lacks one of the first ten children reports that missing ID. A tree that has all ten fails
      // here with ClassCastException, before lazy_loading is checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.lazy_loading;
      BouncingLoadingView lazyLoading = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (lazyLoading == null) {
        break missingId;
      }

      id = R.id.lbl_filtered_item_count;
      AppCompatTextView filteredItemCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (filteredItemCountLabel == null) {
        break missingId;
      }

      id = R.id.lbl_switch_list_map;
      AppCompatTextView switchListMapLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (switchListMapLabel == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      AppCompatTextView titleLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.map_loading;
      BouncingLoadingView mapLoading = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (mapLoading == null) {
        break missingId;
      }

      id = R.id.map_view;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rc_category_deals;
      RecyclerView dealsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dealsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no field of the new binding is null.
      return new ActivityCategoryDealsBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheetItemLayout, basketButton, filterButton, switchListMapButton, findLocationFab,
          filterListCard, filterImage, switchListMapImage, fastDetailCard, coordinatorLayout,
          lazyLoading, filteredItemCountLabel, switchListMapLabel, titleLabel, mapLoading, mapView,
          dealsList, toolbar, topLayout);
    }
    // getResourceName turns the int ID back into its package:type/entry name, for example one
    // ending in id/btn_basket, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout that disagrees with this class fails here with
    // the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
