/*
 * Declares the typed data-binding surface for the fragment_old_nearme_page layout: one public
 * final field per bound view, a nested LayoutDividerBinding for the divider, and a protected
 * OldNearMeViewModel slot that subclasses bind against. The static bind and inflate entry points
 * delegate to ViewDataBinding with the default DataBindingComponent, and ViewDataBinding resolves
 * the layout id to the concrete binding that fills these fields. Being abstract with a protected
 * constructor, instances come from those factories or a subclass, not from direct construction.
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
import com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import org.osmdroid.views.MapView;

/**
 * Abstract base; FragmentOldNearmePageBindingImpl supplies onFieldChange, setVariable and
 * executeBindings and passes the views found in the inflated tree into the protected constructor.
 */
public abstract class FragmentOldNearmePageBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final LinearLayoutCompat contentLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatImageView cartButton;

  public final LinearLayout filterButton;

  public final AppCompatImageView findLocationButton;

  public final MaterialButton searchThisAreaButton;

  public final LinearLayout switchListMapButton;

  public final RelativeLayout cartButtonLayout;

  public final AppCompatTextView cartItemCount;

  /**
   * A nested binding for the divider layout rather than a raw View; it is null when the divider
   * view is absent from the tree.
   */
  public final LayoutDividerBinding divider;

  public final FloatingActionButton findLocationFab;

  public final MaterialCardView filterListLayout;

  public final AppCompatImageView filterImage;

  public final AppCompatImageView switchListMapImage;

  public final MaterialCardView mapCard;

  public final ConstraintLayout nearMeContainer;

  public final BouncingLoadingView lazyLoading;

  public final AppCompatTextView filteredItemCount;

  public final AppCompatTextView searchLabel;

  public final AppCompatTextView switchListMapLabel;

  public final AppCompatTextView userLocationAreaLabel;

  public final BouncingLoadingView mapLoading;

  public final MapView mapView;

  public final RecyclerView nearMeVendorsList;

  public final RecyclerView categoryList;

  public final RecyclerView categoryMapList;

  public final SwitchCompat offlineCashbackSwitch;

  public final Toolbar toolbar;

  public final RelativeLayout transparentBg;

  /**
   * Read by executeBindings in the implementation and written there by setViewModel, which also
   * marks the binding dirty so the next pass picks up the new model.
   */
  protected OldNearMeViewModel viewModel;

  /**
   * Parameters arrive in the exact positional order the implementation passes them, each cast from
   * its slot in the mapped bindings array; reordering here without reordering that call either
   * fails to compile or, between parameters of one type such as the three RecyclerViews, silently
   * swaps the views. _localFieldCount is the number of observable fields the subclass tracks and
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentOldNearmePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayoutCompat contentLayout,
      CoordinatorLayout coordinatorLayout, AppCompatImageView cartButton, LinearLayout filterButton,
      AppCompatImageView findLocationButton, MaterialButton searchThisAreaButton,
      LinearLayout switchListMapButton, RelativeLayout cartButtonLayout, AppCompatTextView cartItemCount,
      LayoutDividerBinding divider, FloatingActionButton findLocationFab,
      MaterialCardView filterListLayout, AppCompatImageView filterImage,
      AppCompatImageView switchListMapImage, MaterialCardView mapCard, ConstraintLayout nearMeContainer,
      BouncingLoadingView lazyLoading, AppCompatTextView filteredItemCount,
      AppCompatTextView searchLabel, AppCompatTextView switchListMapLabel,
      AppCompatTextView userLocationAreaLabel, BouncingLoadingView mapLoading, MapView mapView,
      RecyclerView nearMeVendorsList, RecyclerView categoryList, RecyclerView categoryMapList,
      SwitchCompat offlineCashbackSwitch, Toolbar toolbar, RelativeLayout transparentBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.cartButton = cartButton;
    this.filterButton = filterButton;
    this.findLocationButton = findLocationButton;
    this.searchThisAreaButton = searchThisAreaButton;
    this.switchListMapButton = switchListMapButton;
    this.cartButtonLayout = cartButtonLayout;
    this.cartItemCount = cartItemCount;
    this.divider = divider;
    this.findLocationFab = findLocationFab;
    this.filterListLayout = filterListLayout;
    this.filterImage = filterImage;
    this.switchListMapImage = switchListMapImage;
    this.mapCard = mapCard;
    this.nearMeContainer = nearMeContainer;
    this.lazyLoading = lazyLoading;
    this.filteredItemCount = filteredItemCount;
    this.searchLabel = searchLabel;
    this.switchListMapLabel = switchListMapLabel;
    this.userLocationAreaLabel = userLocationAreaLabel;
    this.mapLoading = mapLoading;
    this.mapView = mapView;
    this.nearMeVendorsList = nearMeVendorsList;
    this.categoryList = categoryList;
    this.categoryMapList = categoryMapList;
    this.offlineCashbackSwitch = offlineCashbackSwitch;
    this.toolbar = toolbar;
    this.transparentBg = transparentBg;
  }

  @Deprecated
  public static FragmentOldNearmePageBinding bindWithComponent(View view,
      Object component) {
    // The cast relies on ViewDataBinding.bind returning the binding class registered for
    // fragment_old_nearme_page.
    return (FragmentOldNearmePageBinding) ViewDataBinding.bind(component, view,
        com.ixlemex.ixlemex.R.layout.fragment_old_nearme_page);
  }

  @Deprecated
  public static FragmentOldNearmePageBinding inflateWithComponent(
      LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToParent false, so the root gets no layout params from
    // a container and callers must add the returned root view themselves.
    return (FragmentOldNearmePageBinding) ViewDataBinding.inflateInternal(inflater,
        com.ixlemex.ixlemex.R.layout.fragment_old_nearme_page, null, false, component);
  }

  public static FragmentOldNearmePageBinding bind(View view) {
    // Passes DataBindingUtil.getDefaultComponent(), so adapters see the process-wide default
    // component instead of one supplied by the caller.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOldNearmePageBinding inflate(LayoutInflater inflater) {
    // Same as bind but inflates a fresh tree first, with the default component and the
    // detached-root behaviour of inflateWithComponent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
