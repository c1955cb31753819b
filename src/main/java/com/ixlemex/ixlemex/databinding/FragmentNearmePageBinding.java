/*
 * Holds a typed reference to each view of the near-me page layout, so callers reach widgets
 * through fields instead of looking them up by id. A caller gets an instance in one of two ways:
 * inflate the layout, or wrap a view tree already inflated from it with bind. Both paths go
 * through the data binding library, which creates the concrete subclass and passes each view to
 * the protected constructor. All view fields are final and set once there. mViewModel stays null
 * until a subclass writes it.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlemex.ixlemex.ui.activity.home.nearme.NearMeViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import org.osmdroid.views.MapView;

public abstract class FragmentNearmePageBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final LinearLayoutCompat linearLayoutCompat;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatImageView btnCart;

  public final LinearLayout btnFilter;

  public final AppCompatImageView btnFindLocation;

  public final MaterialButton btnSearchThisArea;

  public final LinearLayout btnSwitchListMap;

  public final RelativeLayout cartButtonLayout;

  public final AppCompatTextView cartItemCount;

  /**
   * divider is held as the binding of an included layout rather than as a plain view, so its inner
   * views are reached through that binding's own fields. The subclass passes null here when the
   * divider slot of the mapped tree is empty, so callers should check before use.
   */
  public final LayoutDividerBinding divider;

  public final FloatingActionButton fabFindLocation;

  public final MaterialCardView fabLayoutFilterList;

  public final AppCompatImageView imgFilter;

  public final AppCompatImageView imgSwitchListMap;

  public final MaterialCardView mapCard;

  public final ConstraintLayout mapContainer;

  public final BouncingLoadingView lazyLoading;

  public final AppCompatTextView lblFilteredItemCount;

  public final AppCompatTextView lblSearch;

  public final AppCompatTextView lblSwitchListMap;

  public final AppCompatTextView lblUserLocationArea;

  public final BouncingLoadingView mapLoading;

  public final MapView mapView;

  public final RecyclerView rcNearmeVendors;

  public final RecyclerView rcvCategoryList;

  public final RecyclerView rcvCategoryMap;

  public final SwitchCompat swbtnSwitchToOfflineCashbackCategories;

  public final Toolbar toolbar;

  public final RelativeLayout transparentBg;

  /**
   * This class declares no setter and never writes this field. It keeps its default null until a
   * subclass stores a view model, as FragmentNearmePageBindingImpl.setViewModel does.
   */
  protected NearMeViewModel mViewModel;

  /**
   * Receives views the library has already found and stores each in the field of the same name.
   * Many neighbouring parameters share a type, such as AppCompatImageView, AppCompatTextView and
   * RecyclerView, so arguments passed out of order would still compile but bind the wrong widget.
   * _localFieldCount tells the base class how many observable sources it must track; the subclass
   * passes 1.
   */
  protected FragmentNearmePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, LinearLayoutCompat linearLayoutCompat,
      CoordinatorLayout coordinatorLayout, AppCompatImageView btnCart, LinearLayout btnFilter,
      AppCompatImageView btnFindLocation, MaterialButton btnSearchThisArea,
      LinearLayout btnSwitchListMap, RelativeLayout cartButtonLayout, AppCompatTextView cartItemCount,
      LayoutDividerBinding divider, FloatingActionButton fabFindLocation,
      MaterialCardView fabLayoutFilterList, AppCompatImageView imgFilter,
      AppCompatImageView imgSwitchListMap, MaterialCardView mapCard, ConstraintLayout mapContainer,
      BouncingLoadingView lazyLoading, AppCompatTextView lblFilteredItemCount,
      AppCompatTextView lblSearch, AppCompatTextView lblSwitchListMap,
      AppCompatTextView lblUserLocationArea, BouncingLoadingView mapLoading, MapView mapView,
      RecyclerView rcNearmeVendors, RecyclerView rcvCategoryList, RecyclerView rcvCategoryMap,
      SwitchCompat swbtnSwitchToOfflineCashbackCategories, Toolbar toolbar,
      RelativeLayout transparentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.coordinatorLayout = coordinatorLayout;
    this.btnCart = btnCart;
    this.btnFilter = btnFilter;
    this.btnFindLocation = btnFindLocation;
    this.btnSearchThisArea = btnSearchThisArea;
    this.btnSwitchListMap = btnSwitchListMap;
    this.cartButtonLayout = cartButtonLayout;
    this.cartItemCount = cartItemCount;
    this.divider = divider;
    this.fabFindLocation = fabFindLocation;
    this.fabLayoutFilterList = fabLayoutFilterList;
    this.imgFilter = imgFilter;
    this.imgSwitchListMap = imgSwitchListMap;
    this.mapCard = mapCard;
    this.mapContainer = mapContainer;
    this.lazyLoading = lazyLoading;
    this.lblFilteredItemCount = lblFilteredItemCount;
    this.lblSearch = lblSearch;
    this.lblSwitchListMap = lblSwitchListMap;
    this.lblUserLocationArea = lblUserLocationArea;
    this.mapLoading = mapLoading;
    this.mapView = mapView;
    this.rcNearmeVendors = rcNearmeVendors;
    this.rcvCategoryList = rcvCategoryList;
    this.rcvCategoryMap = rcvCategoryMap;
    this.swbtnSwitchToOfflineCashbackCategories = swbtnSwitchToOfflineCashbackCategories;
    this.toolbar = toolbar;
    this.transparentBg = transparentBg;
  }

  /**
   * Delegates to the component-taking overload, using the process-wide default component held by
   * DataBindingUtil.
   */
  public static FragmentNearmePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearmePageBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
    // container, and the caller must add it to one. The cast holds because the library builds the
    // binding class registered for fragment_nearme_page.
    return (FragmentNearmePageBinding) ViewDataBinding.inflateInternal(inflater,
        com.ixlemex.ixlemex.R.layout.fragment_nearme_page, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, again using the default component.
   */
  public static FragmentNearmePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNearmePageBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from fragment_nearme_page, because the
    // library picks the binding class by that layout id.
    return (FragmentNearmePageBinding)bind(component, view, com.ixlemex.ixlemex.R.layout.fragment_nearme_page);
  }
}
