/*
 * Binds the views of the hotel-detail activity layout to typed final fields, so callers reach each
 * child without repeated lookups or casts. Callers usually start with one of the inflate
 * overloads: they inflate R.layout.activity_travel_hotel_detail and pass the inflated root to
 * bind. bind can also be called directly on a view tree that already holds this layout. bind looks
 * up 53 child ids in a fixed order and casts the root to CoordinatorLayout, then builds the object
 * through the private constructor. If any id is absent it throws a NullPointerException naming
 * that id, so a binding exists only when every required view was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.AutoScrollViewPager;
import com.ixlemex.ixlemex.ui.widget.ViewPagerIndicator;

import org.osmdroid.views.MapView;

/**
 * Immutable holder: every field is final and is set once by the private constructor, so a binding
 * never changes which view instance it points at. To bind a different view tree, call bind or
 * inflate again and use the new object; this class sets no listeners, text or visibility on any
 * view.
 */
public final class ActivityTravelHotelDetailBinding {
  /**
   * The top-level view of the layout. bind fills it with the same CoordinatorLayout object that
   * also goes into the public coordinatorLayout field, so the two always refer to one view.
   * Because this field is private, callers reach the root through coordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final AppCompatImageButton btnBasket;

  /**
   * Bound as a Material Components button rather than an AppCompat one, so the layout must declare
   * a MaterialButton (or subclass) at btn_choose_room or the cast in bind fails.
   */
  public final MaterialButton btnChooseRoom;

  /**
   * Although the id starts with btn, this is bound as an AppCompatImageView, so click handling has
   * to be attached to an image view here, not to a button class.
   */
  public final AppCompatImageView btnEditSearch;

  public final FrameLayout container;

  public final FrameLayout containerBackground;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the same instance
   * as rootView.
   */
  public final CoordinatorLayout coordinatorLayout;

  /**
   * divider1 through divider8 are all bound as FrameLayout. If the layout turns any of them into
   * another view class, the cast in bind throws ClassCastException instead of reporting a missing
   * view.
   */
  public final FrameLayout divider1;

  public final FrameLayout divider2;

  public final FrameLayout divider3;

  public final FrameLayout divider4;

  public final FrameLayout divider5;

  public final FrameLayout divider6;

  public final FrameLayout divider7;

  public final FrameLayout divider8;

  public final AppCompatImageView icLocation;

  public final AppCompatImageView icShopping;

  /**
   * The six imgHotel...Show image views are only held here; this class gives them no listeners or
   * state, so whatever they toggle is decided by the caller.
   */
  public final AppCompatImageView imgHotelAmenitiesShow;

  public final AppCompatImageView imgHotelContactInfoShow;

  public final AppCompatImageView imgHotelDescShow;

  public final AppCompatImageView imgHotelFeaturesShow;

  public final AppCompatImageView imgHotelPolicyShow;

  public final AppCompatImageView imgHotelTermsShow;

  public final AppCompatImageView imgRatingStar;

  public final ConstraintLayout layoutParent;

  public final AppCompatTextView lblDate;

  /**
   * Bound as a RecyclerView, unlike the AppCompatTextView fields around it, so its content comes
   * through an adapter and layout manager rather than setText.
   */
  public final RecyclerView lblHotelAmenitiesContext;

  public final AppCompatTextView lblHotelAmenitiesTitle;

  public final AppCompatTextView lblHotelContactInfoContext;

  public final AppCompatTextView lblHotelContactInfoTitle;

  public final AppCompatTextView lblHotelDescContext;

  public final AppCompatTextView lblHotelDescTitle;

  public final AppCompatTextView lblHotelFeaturesContext;

  public final AppCompatTextView lblHotelFeaturesTitle;

  public final AppCompatTextView lblHotelName;

  public final AppCompatTextView lblHotelPolicyContext;

  public final AppCompatTextView lblHotelPolicyTitle;

  public final AppCompatTextView lblHotelStar;

  public final AppCompatTextView lblHotelTermsContext;

  public final AppCompatTextView lblHotelTermsTitle;

  public final AppCompatTextView lblHotelVote;

  public final AppCompatTextView lblLocation;

  public final AppCompatTextView lblQtySold;

  public final AppCompatTextView lblRate;

  public final AppCompatTextView lblTitle;

  /**
   * Typed as the app's own ViewPagerIndicator widget, so the layout must declare that class (or a
   * subclass) at ll_indicators for the cast in bind to succeed.
   */
  public final ViewPagerIndicator llIndicators;

  public final LinearLayout locationLayout;

  /**
   * Typed as the osmdroid MapView, so the view at map_view must be that library's class or a
   * subclass of it.
   */
  public final MapView mapView;

  public final LinearLayout ratingLayout;

  public final RecyclerView rvFeatures;

  /**
   * Required like every other field: removing textView3 from the layout makes bind throw with that
   * id in the message.
   */
  public final AppCompatTextView textView3;

  public final Toolbar toolbar;

  public final RelativeLayout topLayout;

  /**
   * Typed as the app's own AutoScrollViewPager, so vp_gallery must be declared as that class or a
   * subclass.
   */
  public final AutoScrollViewPager vpGallery;

  /**
   * Private, so instances come only from bind, which passes views it has already found non-null.
   * Many neighbouring parameters share a type, such as eight FrameLayout dividers in a row and
   * twenty AppCompatTextViews spread through the list, so the compiler cannot catch a swapped
   * argument. The order in bind's constructor call must match this list exactly; otherwise, for
   * example, divider3 would silently hold the view meant for divider4.
   */
  private ActivityTravelHotelDetailBinding(CoordinatorLayout rootView, AppBarLayout appBarLayout, AppCompatImageButton btnBasket, MaterialButton btnChooseRoom,
      AppCompatImageView btnEditSearch, FrameLayout container, FrameLayout containerBackground,
      CoordinatorLayout coordinatorLayout, FrameLayout divider1, FrameLayout divider2, FrameLayout divider3,
      FrameLayout divider4, FrameLayout divider5, FrameLayout divider6, FrameLayout divider7,
      FrameLayout divider8, AppCompatImageView icLocation, AppCompatImageView icShopping,
      AppCompatImageView imgHotelAmenitiesShow, AppCompatImageView imgHotelContactInfoShow, AppCompatImageView imgHotelDescShow,
      AppCompatImageView imgHotelFeaturesShow, AppCompatImageView imgHotelPolicyShow, AppCompatImageView imgHotelTermsShow,
      AppCompatImageView imgRatingStar, ConstraintLayout layoutParent, AppCompatTextView lblDate,
      RecyclerView lblHotelAmenitiesContext, AppCompatTextView lblHotelAmenitiesTitle, AppCompatTextView lblHotelContactInfoContext,
      AppCompatTextView lblHotelContactInfoTitle, AppCompatTextView lblHotelDescContext, AppCompatTextView lblHotelDescTitle,
      AppCompatTextView lblHotelFeaturesContext, AppCompatTextView lblHotelFeaturesTitle, AppCompatTextView lblHotelName,
      AppCompatTextView lblHotelPolicyContext, AppCompatTextView lblHotelPolicyTitle, AppCompatTextView lblHotelStar,
      AppCompatTextView lblHotelTermsContext, AppCompatTextView lblHotelTermsTitle, AppCompatTextView lblHotelVote,
      AppCompatTextView lblLocation, AppCompatTextView lblQtySold, AppCompatTextView lblRate,
      AppCompatTextView lblTitle, ViewPagerIndicator llIndicators, LinearLayout locationLayout, MapView mapView,
      LinearLayout ratingLayout, RecyclerView rvFeatures, AppCompatTextView textView3,
      Toolbar toolbar, RelativeLayout topLayout, AutoScrollViewPager vpGallery) {
    // Plain reference assignments in parameter order; nothing is checked here because bind has
    // already rejected every null.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBasket = btnBasket;
    this.btnChooseRoom = btnChooseRoom;
    this.btnEditSearch = btnEditSearch;
    this.container = container;
    this.containerBackground = containerBackground;
    // Receives the same object as rootView, because bind passes its cast root in both positions.
    this.coordinatorLayout = coordinatorLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.divider7 = divider7;
    this.divider8 = divider8;
    this.icLocation = icLocation;
    this.icShopping = icShopping;
    this.imgHotelAmenitiesShow = imgHotelAmenitiesShow;
    this.imgHotelContactInfoShow = imgHotelContactInfoShow;
    this.imgHotelDescShow = imgHotelDescShow;
    this.imgHotelFeaturesShow = imgHotelFeaturesShow;
    this.imgHotelPolicyShow = imgHotelPolicyShow;
    this.imgHotelTermsShow = imgHotelTermsShow;
    this.imgRatingStar = imgRatingStar;
    this.layoutParent = layoutParent;
    this.lblDate = lblDate;
    this.lblHotelAmenitiesContext = lblHotelAmenitiesContext;
    this.lblHotelAmenitiesTitle = lblHotelAmenitiesTitle;
    this.lblHotelContactInfoContext = lblHotelContactInfoContext;
    this.lblHotelContactInfoTitle = lblHotelContactInfoTitle;
    this.lblHotelDescContext = lblHotelDescContext;
    this.lblHotelDescTitle = lblHotelDescTitle;
    this.lblHotelFeaturesContext = lblHotelFeaturesContext;
    this.lblHotelFeaturesTitle = lblHotelFeaturesTitle;
    this.lblHotelName = lblHotelName;
    this.lblHotelPolicyContext = lblHotelPolicyContext;
    this.lblHotelPolicyTitle = lblHotelPolicyTitle;
    this.lblHotelStar = lblHotelStar;
    this.lblHotelTermsContext = lblHotelTermsContext;
    this.lblHotelTermsTitle = lblHotelTermsTitle;
    this.lblHotelVote = lblHotelVote;
    this.lblLocation = lblLocation;
    this.lblQtySold = lblQtySold;
    this.lblRate = lblRate;
    this.lblTitle = lblTitle;
    this.llIndicators = llIndicators;
    this.locationLayout = locationLayout;
    this.mapView = mapView;
    this.ratingLayout = ratingLayout;
    this.rvFeatures = rvFeatures;
    this.textView3 = textView3;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.vpGallery = vpGallery;
  }

  /**
   * With a null parent, the inflated root gets no parent-derived layout params and is attached
   * nowhere, so the caller must place the returned root itself.
   */
  public static ActivityTravelHotelDetailBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. parent may be null only when attachToParent is false. If attachToParent
   * is true and parent is null, parent.addView throws NullPointerException after the layout has
   * already been inflated.
   */
  public static ActivityTravelHotelDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller wants the view attached. Passing
    // parent still lets LayoutInflater build layout params suited to that parent. With false,
    // inflate returns the inflated root rather than parent, and bind needs that root: with true it
    // would receive parent, search the wrong tree and cast parent to CoordinatorLayout.
    View v = inflater.inflate(R.layout.activity_travel_hotel_detail, parent, false);
    // parent is dereferenced only inside this branch, so a null parent is harmless whenever
    // attachToParent is false.
    if (attachToParent) {
      // The view is attached by hand after inflation and joins parent as its last child. This
      // happens before bind, so if bind then throws for a missing view, the view stays added to
      // parent.
      parent.addView(v);
    }
    // Any exception from bind, missing view or wrong type, reaches the caller unchanged.
    return bind(v);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all 53 required ids, whether
   * that tree came from inflate or was set up elsewhere. Each lookup goes through
   * ViewBindings.findChildViewById on rootView, in a fixed order. The first absent id ends the
   * chain, so later ids are never looked up and the exception names only that first one. Each
   * result is cast to its field type, so a view with the right id but an incompatible class raises
   * ClassCastException, not the missing-view error.
   */
  public static ActivityTravelHotelDetailBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name
    int id = R.id.app_bar_layout;
    // Every step follows one pattern: store the id in id, look it up, and go one level deeper only
    // if the view was found. A null at any depth skips past all the remaining closing braces
    // straight to the throw at the end.
    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar_layout);
    if (appBarLayout != null) {
      id = R.id.btn_basket;
      AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.btn_basket);
      if (appCompatImageButton != null) {
        id = R.id.btn_choose_room;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_choose_room);
        if (materialButton != null) {
          id = R.id.btn_edit_search;
          // Cast to AppCompatImageView although the id begins with btn, matching the field type; a
          // layout declaring a button class here would fail this cast.
          AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_edit_search);
          if (appCompatImageView != null) {
            id = R.id.container;
            // container and container_background are both FrameLayouts and sit next to each other
            // in the constructor's argument list, so they are easy to swap by mistake without any
            // compile error.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container);
            if (frameLayout != null) {
              id = R.id.container_background;
              FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.container_background);
              if (frameLayout2 != null) {
                // The root is cast rather than looked up, and id is not updated for it. If the
                // root is not a CoordinatorLayout this throws ClassCastException. Because the cast
                // runs only after container_background is found, a tree that is also missing an
                // earlier id reports that id instead.
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                id = R.id.divider1;
                // divider1 to divider8 are looked up in numeric order. For example, if divider5 is
                // absent, id holds R.id.divider5 when the chain falls through, and divider6 to
                // divider8 are never checked.
                FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider1);
                if (frameLayout3 != null) {
                  id = R.id.divider2;
                  FrameLayout frameLayout4 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider2);
                  if (frameLayout4 != null) {
                    id = R.id.divider3;
                    FrameLayout frameLayout5 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider3);
                    if (frameLayout5 != null) {
                      id = R.id.divider4;
                      FrameLayout frameLayout6 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider4);
                      if (frameLayout6 != null) {
                        id = R.id.divider5;
                        FrameLayout frameLayout7 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider5);
                        if (frameLayout7 != null) {
                          id = R.id.divider6;
                          FrameLayout frameLayout8 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider6);
                          if (frameLayout8 != null) {
                            id = R.id.divider7;
                            FrameLayout frameLayout9 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider7);
                            if (frameLayout9 != null) {
                              id = R.id.divider8;
                              FrameLayout frameLayout10 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.divider8);
                              if (frameLayout10 != null) {
                                id = R.id.ic_location;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_location);
                                if (appCompatImageView2 != null) {
                                  id = R.id.ic_shopping;
                                  AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ic_shopping);
                                  if (appCompatImageView3 != null) {
                                    id = R.id.img_hotel_amenities_show;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hotel_amenities_show);
                                    if (appCompatImageView4 != null) {
                                      id = R.id.img_hotel_contact_info_show;
                                      AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hotel_contact_info_show);
                                      if (appCompatImageView5 != null) {
                                        id = R.id.img_hotel_desc_show;
                                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hotel_desc_show);
                                        if (appCompatImageView6 != null) {
                                          id = R.id.img_hotel_features_show;
                                          AppCompatImageView appCompatImageView7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hotel_features_show);
                                          if (appCompatImageView7 != null) {
                                            id = R.id.img_hotel_policy_show;
                                            AppCompatImageView appCompatImageView8 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hotel_policy_show);
                                            if (appCompatImageView8 != null) {
                                              id = R.id.img_hotel_terms_show;
                                              AppCompatImageView appCompatImageView9 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hotel_terms_show);
                                              if (appCompatImageView9 != null) {
                                                id = R.id.img_rating_star;
                                                AppCompatImageView appCompatImageView10 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_rating_star);
                                                if (appCompatImageView10 != null) {
                                                  id = R.id.layout_parent;
                                                  // layout_parent must be a ConstraintLayout; another
                                                  // layout class at this id gives a ClassCastException
                                                  // even though the view exists.
                                                  ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_parent);
                                                  if (constraintLayout != null) {
                                                    id = R.id.lbl_date;
                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_date);
                                                    if (appCompatTextView != null) {
                                                      id = R.id.lbl_hotel_amenities_context;
                                                      // Cast to RecyclerView to match its field. If the
                                                      // layout made this id a text view, the failure would
                                                      // come from this cast, not from the null check
                                                      // below.
                                                      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_amenities_context);
                                                      if (recyclerView != null) {
                                                        id = R.id.lbl_hotel_amenities_title;
                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_amenities_title);
                                                        if (appCompatTextView2 != null) {
                                                          id = R.id.lbl_hotel_contact_info_context;
                                                          AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_contact_info_context);
                                                          if (appCompatTextView3 != null) {
                                                            id = R.id.lbl_hotel_contact_info_title;
                                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_contact_info_title);
                                                            if (appCompatTextView4 != null) {
                                                              id = R.id.lbl_hotel_desc_context;
                                                              AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_desc_context);
                                                              if (appCompatTextView5 != null) {
                                                                id = R.id.lbl_hotel_desc_title;
                                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_desc_title);
                                                                if (appCompatTextView6 != null) {
                                                                  id = R.id.lbl_hotel_features_context;
                                                                  AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_features_context);
                                                                  if (appCompatTextView7 != null) {
                                                                    id = R.id.lbl_hotel_features_title;
                                                                    AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_features_title);
                                                                    if (appCompatTextView8 != null) {
                                                                      id = R.id.lbl_hotel_name;
                                                                      AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_name);
                                                                      if (appCompatTextView9 != null) {
                                                                        id = R.id.lbl_hotel_policy_context;
                                                                        AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_policy_context);
                                                                        if (appCompatTextView10 != null) {
                                                                          id = R.id.lbl_hotel_policy_title;
                                                                          AppCompatTextView appCompatTextView11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_policy_title);
                                                                          if (appCompatTextView11 != null) {
                                                                            id = R.id.lbl_hotel_star;
                                                                            AppCompatTextView appCompatTextView12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_star);
                                                                            if (appCompatTextView12 != null) {
                                                                              id = R.id.lbl_hotel_terms_context;
                                                                              AppCompatTextView appCompatTextView13 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_terms_context);
                                                                              if (appCompatTextView13 != null) {
                                                                                id = R.id.lbl_hotel_terms_title;
                                                                                AppCompatTextView appCompatTextView14 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_terms_title);
                                                                                if (appCompatTextView14 != null) {
                                                                                  id = R.id.lbl_hotel_vote;
                                                                                  AppCompatTextView appCompatTextView15 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_hotel_vote);
                                                                                  if (appCompatTextView15 != null) {
                                                                                    id = R.id.lbl_location;
                                                                                    AppCompatTextView appCompatTextView16 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_location);
                                                                                    if (appCompatTextView16 != null) {
                                                                                      id = R.id.lbl_qty_sold;
                                                                                      AppCompatTextView appCompatTextView17 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_qty_sold);
                                                                                      if (appCompatTextView17 != null) {
                                                                                        id = R.id.lbl_rate;
                                                                                        AppCompatTextView appCompatTextView18 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_rate);
                                                                                        if (appCompatTextView18 != null) {
                                                                                          id = R.id.lbl_title;
                                                                                          AppCompatTextView appCompatTextView19 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.lbl_title);
                                                                                          if (appCompatTextView19 != null) {
                                                                                            id = R.id.ll_indicators;
                                                                                            // Cast to the app's own ViewPagerIndicator; the
                                                                                            // layout's declared class at ll_indicators must be
                                                                                            // that class or a subclass.
                                                                                            ViewPagerIndicator viewPagerIndicator = (ViewPagerIndicator) ViewBindings.findChildViewById(rootView, R.id.ll_indicators);
                                                                                            if (viewPagerIndicator != null) {
                                                                                              id = R.id.location_layout;
                                                                                              LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.location_layout);
                                                                                              if (linearLayout != null) {
                                                                                                id = R.id.map_view;
                                                                                                // Cast to the osmdroid MapView; this lookup only
                                                                                                // finds the view and does not start or configure the
                                                                                                // map.
                                                                                                MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, R.id.map_view);
                                                                                                if (mapView != null) {
                                                                                                  id = R.id.rating_layout;
                                                                                                  LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rating_layout);
                                                                                                  if (linearLayout2 != null) {
                                                                                                    id = R.id.rv_features;
                                                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_features);
                                                                                                    if (recyclerView2 != null) {
                                                                                                      id = R.id.textView3;
                                                                                                      // textView3 is looked up like every other required
                                                                                                      // id; it is the last text view found and becomes
                                                                                                      // appCompatTextView20.
                                                                                                      AppCompatTextView appCompatTextView20 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.textView3);
                                                                                                      if (appCompatTextView20 != null) {
                                                                                                        id = R.id.toolbar;
                                                                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                                        if (toolbar != null) {
                                                                                                          id = R.id.top_layout;
                                                                                                          RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.top_layout);
                                                                                                          if (relativeLayout != null) {
                                                                                                            id = R.id.vp_gallery;
                                                                                                            // Last lookup in the chain, so a missing vp_gallery
                                                                                                            // is reported only when all 52 earlier ids were
                                                                                                            // present.
                                                                                                            AutoScrollViewPager autoScrollViewPager = (AutoScrollViewPager) ViewBindings.findChildViewById(rootView, R.id.vp_gallery);
                                                                                                            if (autoScrollViewPager != null) {
                                                                                                              // Reached only when all 53 lookups succeeded.
                                                                                                              // coordinatorLayout is passed twice: first for
                                                                                                              // rootView and again in eighth place for the public
                                                                                                              // field. The other arguments follow the
                                                                                                              // constructor's parameter order. frameLayout3 to
                                                                                                              // frameLayout10 map to divider1 to divider8, and
                                                                                                              // appCompatTextView to appCompatTextView20 fill the
                                                                                                              // AppCompatTextView parameters in the order they
                                                                                                              // were looked up.
                                                                                                              return new ActivityTravelHotelDetailBinding(coordinatorLayout, appBarLayout, appCompatImageButton, materialButton, appCompatImageView, frameLayout, frameLayout2, coordinatorLayout, frameLayout3, frameLayout4, frameLayout5, frameLayout6, frameLayout7, frameLayout8, frameLayout9, frameLayout10, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, appCompatImageView7, appCompatImageView8, appCompatImageView9, appCompatImageView10, constraintLayout, appCompatTextView, recyclerView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10, appCompatTextView11, appCompatTextView12, appCompatTextView13, appCompatTextView14, appCompatTextView15, appCompatTextView16, appCompatTextView17, appCompatTextView18, appCompatTextView19, viewPagerIndicator, linearLayout, mapView, linearLayout2, recyclerView2, appCompatTextView20, toolbar, relativeLayout, autoScrollViewPager);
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
    // Reached only when a lookup returned null; id then holds the resource id of that first
    // missing view. getResourceName turns it into the full package:type/entry name, so a missing
    // lbl_rate gives a name ending in id/lbl_rate.
    String s = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate overloads need no throws clause.
    // The message is the fixed prefix followed by the resource name, which makes the missing id
    // readable in a crash log.
    throw new NullPointerException("Missing required view with ID: ".concat(s));
  }
}
