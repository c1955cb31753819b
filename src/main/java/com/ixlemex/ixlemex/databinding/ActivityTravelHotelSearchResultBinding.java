/*
 * Wraps the hotel search result screen, a CoordinatorLayout root holding a toolbar, a map, an item
 * list and filter controls, in an object whose final fields point straight at those child views.
 * Callers either inflate the layout through inflate or inflateWithParent, which both end in bind,
 * or call bind on a view tree they already hold. bind looks up each required id once, in a fixed
 * order, and either returns a fully populated instance or throws naming the first id it could not
 * find, so a returned binding never has a null field.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

import org.osmdroid.views.MapView;

/**
 * Instances come only from bind, because the constructor is private, and every field is final and
 * set once, so the references stay tied to the one view tree passed to bind. Holding a binding
 * keeps all of those views reachable for as long as the binding itself is reachable.
 */
public final class ActivityTravelHotelSearchResultBinding {
   /**
    * Holds the same CoordinatorLayout object as the public coordinatorLayout field, because bind
    * passes the root view into both constructor parameters.
    */
   private final CoordinatorLayout rootView;

   public final AppBarLayout appBarLayout;

   public final LinearLayout bottomsheetHotelItems;

   public final AppCompatImageButton btnBasket;

   public final RelativeLayout btnEditSearch;

   public final LinearLayout btnFilter;

   public final LinearLayout btnSwitchListMap;

   public final FrameLayout container;

   public final FrameLayout containerBackground;

   public final MaterialCardView fabLayoutFilterList;

   public final AppCompatImageView imgEditSearch;

   public final AppCompatImageView imgFilter;

   public final AppCompatImageView imgSwitchListMap;

   public final MaterialCardView layoutHotelFastDetail;

   /**
    * Not found by id: bind fills it by casting the root view itself, so it is the outer view of
    * the layout rather than a child.
    */
   public final CoordinatorLayout coordinatorLayout;

   public final AppCompatTextView lblDate;

   public final AppCompatTextView lblFilteredItemCount;

   public final AppCompatTextView lblSwitchListMap;

   public final AppCompatTextView lblTitle;

   /**
    * An osmdroid MapView that bind only locates; no map configuration happens in this class.
    */
   public final MapView mapView;

   public final RecyclerView rcTourItems;

   public final Toolbar toolbar;

   public final RelativeLayout topLayout;

   /**
    * Only stores references and does no null checks itself, relying on bind to pass non-null
    * views. The argument order in bind must match this parameter list exactly, because many
    * parameters share a type, such as the four AppCompatTextView labels, and a swapped pair would
    * still compile.
    */
   private ActivityTravelHotelSearchResultBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, LinearLayout bottomsheetHotelItems, AppCompatImageButton btnBasket, RelativeLayout btnEditSearch, LinearLayout btnFilter, LinearLayout btnSwitchListMap, FrameLayout
      container, FrameLayout containerBackground, MaterialCardView fabLayoutFilterList, AppCompatImageView imgEditSearch, AppCompatImageView imgFilter, AppCompatImageView imgSwitchListMap, MaterialCardView layoutHotelFastDetail, CoordinatorLayout coordinatorLayout, AppCompatTextView lblDate, AppCompatTextView lblFilteredItemCount, AppCompatTextView lblSwitchListMap, AppCompatTextView lblTitle, MapView mapView, RecyclerView rcTourItems, Toolbar toolbar, RelativeLayout topLayout) {
      this.rootView = rootView;
      this.appBarLayout = appBarLayout;
      this.bottomsheetHotelItems = bottomsheetHotelItems;
      this.btnBasket = btnBasket;
      this.btnEditSearch = btnEditSearch;
      this.btnFilter = btnFilter;
      this.btnSwitchListMap = btnSwitchListMap;
      this.container = container;
      this.containerBackground = containerBackground;
      this.fabLayoutFilterList = fabLayoutFilterList;
      this.imgEditSearch = imgEditSearch;
      this.imgFilter = imgFilter;
      this.imgSwitchListMap = imgSwitchListMap;
      this.layoutHotelFastDetail = layoutHotelFastDetail;
      this.coordinatorLayout = coordinatorLayout;
      this.lblDate = lblDate;
      this.lblFilteredItemCount = lblFilteredItemCount;
      this.lblSwitchListMap = lblSwitchListMap;
      this.lblTitle = lblTitle;
      this.mapView = mapView;
      this.rcTourItems = rcTourItems;
      this.toolbar = toolbar;
      this.topLayout = topLayout;
   }

   /**
    * Resolves every required child by id inside nested null checks. Before each lookup missingId
    * is set to the id about to be searched, so when a lookup returns null, control skips all
    * remaining blocks and reaches the throw with missingId naming that view. For example, if
    * btn_filter is absent, app_bar_layout through btn_edit_search are found, missingId holds
    * R.id.btn_filter, and the message ends in id/btn_filter. A view that exists but has a
    * different class fails its cast with ClassCastException instead.
    */
   public static ActivityTravelHotelSearchResultBinding bind(View view) {
      // Set before the first lookup so the throw below has a valid id to report even when the very
      // first search fails.
      int missingId = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches below the given view rather than matching the view
      // itself, which is why the root is obtained by a cast instead of a lookup.
      AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(view, R.id.app_bar_layout);
      if (appBarLayout != null) {
         missingId = R.id.bottomsheet_hotel_items;
         LinearLayout bottomsheetHotelItems = (LinearLayout)ViewBindings.findChildViewById(view, R.id.bottomsheet_hotel_items);
         if (bottomsheetHotelItems != null) {
            missingId = R.id.btn_basket;
            AppCompatImageButton btnBasket = (AppCompatImageButton)ViewBindings.findChildViewById(view, R.id.btn_basket);
            if (btnBasket != null) {
               missingId = R.id.btn_edit_search;
               RelativeLayout btnEditSearch = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.btn_edit_search);
               if (btnEditSearch != null) {
                  missingId = R.id.btn_filter;
                  LinearLayout btnFilter = (LinearLayout)ViewBindings.findChildViewById(view, R.id.btn_filter);
                  if (btnFilter != null) {
                     missingId = R.id.btn_switch_list_map;
                     LinearLayout btnSwitchListMap = (LinearLayout)ViewBindings.findChildViewById(view, R.id.btn_switch_list_map);
                     if (btnSwitchListMap != null) {
                        missingId = R.id.container;
                        FrameLayout container = (FrameLayout)ViewBindings.findChildViewById(view, R.id.container);
                        if (container != null) {
                           missingId = R.id.container_background;
                           FrameLayout containerBackground = (FrameLayout)ViewBindings.findChildViewById(view, R.id.container_background);
                           if (containerBackground != null) {
                              missingId = R.id.fab_layout_filter_list;
                              MaterialCardView fabLayoutFilterList = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.fab_layout_filter_list);
                              if (fabLayoutFilterList != null) {
                                 missingId = R.id.img_edit_search;
                                 AppCompatImageView imgEditSearch = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_edit_search);
                                 if (imgEditSearch != null) {
                                    missingId = R.id.img_filter;
                                    AppCompatImageView imgFilter = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_filter);
                                    if (imgFilter != null) {
                                       missingId = R.id.img_switch_list_map;
                                       AppCompatImageView imgSwitchListMap = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.img_switch_list_map);
                                       if (imgSwitchListMap != null) {
                                          missingId = R.id.layout_hotel_fast_detail;
                                          MaterialCardView layoutHotelFastDetail = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.layout_hotel_fast_detail);
                                          if (layoutHotelFastDetail != null) {
                                             // The root is cast here, between lookups, so a root
                                             // that is not a CoordinatorLayout raises
                                             // ClassCastException only after every earlier child
                                             // was found; the throw at the end of the method is
                                             // not reached in that case.
                                             CoordinatorLayout coordinatorLayout = (CoordinatorLayout)view;
                                             missingId = R.id.lbl_date;
                                             AppCompatTextView lblDate = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.lbl_date);
                                             if (lblDate != null) {
                                                missingId = R.id.lbl_filtered_item_count;
                                                AppCompatTextView lblFilteredItemCount = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.lbl_filtered_item_count);
                                                if (lblFilteredItemCount != null) {
                                                   missingId = R.id.lbl_switch_list_map;
                                                   AppCompatTextView lblSwitchListMap = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.lbl_switch_list_map);
                                                   if (lblSwitchListMap != null) {
                                                      missingId = R.id.lbl_title;
                                                      AppCompatTextView lblTitle = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.lbl_title);
                                                      if (lblTitle != null) {
                                                         missingId = R.id.map_view;
                                                         MapView mapView = (MapView)ViewBindings.findChildViewById(view, R.id.map_view);
                                                         if (mapView != null) {
                                                            missingId = R.id.rc_tour_items;
                                                            RecyclerView rcTourItems = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rc_tour_items);
                                                            if (rcTourItems != null) {
                                                               missingId = R.id.toolbar;
                                                               Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
                                                               if (toolbar != null) {
                                                                  missingId = R.id.top_layout;
                                                                  RelativeLayout topLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.top_layout);
                                                                  if (topLayout != null) {
                                                                     // Reached only when every lookup returned non-null;
                                                                     // the arguments follow the constructor parameter
                                                                     // list one for one.
                                                                     return new ActivityTravelHotelSearchResultBinding(coordinatorLayout, appBarLayout, bottomsheetHotelItems, btnBasket, btnEditSearch, btnFilter, btnSwitchListMap, container, containerBackground, fabLayoutFilterList, imgEditSearch, imgFilter, imgSwitchListMap, layoutHotelFastDetail, coordinatorLayout, lblDate, lblFilteredItemCount, lblSwitchListMap, lblTitle, mapView, rcTourItems, toolbar, topLayout);
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName turns the numeric id into its full resource name so the message identifies
      // the view by name; it throws Resources.NotFoundException if the id is unknown to these
      // resources.
      String resourceName = view.getResources().getResourceName(missingId);
      // Throwing instead of returning null means callers never receive a partially bound object.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent, so the root is not attached anywhere and its layout_ attributes are
    * not turned into LayoutParams.
    */
   public static ActivityTravelHotelSearchResultBinding inflate(LayoutInflater inflater) {
      return inflateWithParent(inflater, null, false);
   }

   /**
    * Inflates with attachment fixed to false and then adds the view by hand, so the parent is used
    * during inflation only to build the root's LayoutParams. When attachToParent is true, parent
    * must be non-null or addView throws NullPointerException.
    */
   public static ActivityTravelHotelSearchResultBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate return the layout's own root rather than parent, which bind
      // needs because it casts that root to CoordinatorLayout.
      View view = inflater.inflate(R.layout.activity_travel_hotel_search_result, parent, false);
      if (attachToParent) {
         // The view is added before bind runs, so a missing-id failure still leaves the new view
         // inside parent.
         parent.addView(view);
      }

      return bind(view);
   }
}
