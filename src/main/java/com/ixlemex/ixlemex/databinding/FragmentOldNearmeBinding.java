/*
 * Data-binding class for the fragment_old_nearme layout. It holds a final reference to each view
 * in that layout, plus one nested binding, and all of them are passed in once through the
 * constructor. It also has a protected slot for the view model, which only the subclass fills
 * through the abstract setter. The static inflate and bind factories pass the layout id to the
 * ViewDataBinding helpers and use DataBindingUtil's default component when the caller gives none.
 * Callers get an instance from one of these factories first and call setViewModel afterwards.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.nearme.OldNearMeViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

import org.osmdroid.views.MapView;

/**
 * The class is abstract, so instances come only from the factories below, which cast the result of
 * the ViewDataBinding helpers to this type.
 */
public abstract class FragmentOldNearmeBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final AppCompatImageView imageViewFirst;

  public final AppCompatImageView imageViewSecond;

  public final AppCompatImageView imageViewThird;

  public final AppCompatImageView imageViewFourth;

  public final LinearLayout linearLayout;

  public final MaterialButton materialButton;

  public final AppCompatTextView textViewFirst;

  /**
   * This field is a binding object of its own rather than a view, so the views it holds are
   * reached through it, for example layoutDivider.getRoot().
   */
  public final LayoutDividerBinding layoutDivider;

  public final FloatingActionButton floatingActionButton;

  public final AppCompatImageView imageViewFifth;

  public final MaterialCardView cardViewFirst;

  public final FrameLayout frameLayout;

  public final MaterialCardView cardViewSecond;

  public final CoordinatorLayout coordinatorLayout;

  public final BouncingLoadingView loadingViewFirst;

  public final BouncingLoadingView loadingViewSecond;

  public final MapView mapView;

  public final RecyclerView recyclerViewFirst;

  public final RecyclerView recyclerViewSecond;

  public final RecyclerView recyclerViewThird;

  public final SwitchCompat switchCompat;

  public final Toolbar toolbar;

  public final AppCompatTextView textViewSecond;

  public final AppCompatTextView textViewThird;

  public final AppCompatTextView textViewFourth;

  /**
   * This field is null until setViewModel is called, because neither the constructor nor the
   * factories assign it.
   */
  protected OldNearMeViewModel mViewModel;

  protected FragmentOldNearmeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView imageViewFirst,
      AppCompatImageView imageViewSecond, AppCompatImageView imageViewThird,
      AppCompatImageView imageViewFourth, LinearLayout linearLayout, MaterialButton materialButton,
      AppCompatTextView textViewFirst, LayoutDividerBinding layoutDivider,
      FloatingActionButton floatingActionButton, AppCompatImageView imageViewFifth,
      MaterialCardView cardViewFirst, FrameLayout frameLayout, MaterialCardView cardViewSecond,
      CoordinatorLayout coordinatorLayout, BouncingLoadingView loadingViewFirst,
      BouncingLoadingView loadingViewSecond, MapView mapView, RecyclerView recyclerViewFirst,
      RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird, SwitchCompat switchCompat,
      Toolbar toolbar, AppCompatTextView textViewSecond, AppCompatTextView textViewThird,
      AppCompatTextView textViewFourth) {
    // The super call records the binding component, the root view and the count of local
    // observable fields the subclass tracks, before any of the view references below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.imageViewFourth = imageViewFourth;
    this.linearLayout = linearLayout;
    this.materialButton = materialButton;
    this.textViewFirst = textViewFirst;
    this.layoutDivider = layoutDivider;
    this.floatingActionButton = floatingActionButton;
    this.imageViewFifth = imageViewFifth;
    this.cardViewFirst = cardViewFirst;
    this.frameLayout = frameLayout;
    this.cardViewSecond = cardViewSecond;
    this.coordinatorLayout = coordinatorLayout;
    this.loadingViewFirst = loadingViewFirst;
    this.loadingViewSecond = loadingViewSecond;
    this.mapView = mapView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.recyclerViewThird = recyclerViewThird;
    this.switchCompat = switchCompat;
    this.toolbar = toolbar;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  /**
   * The subclass implements this method, so the way the model is stored and when the views update
   * depend on that class.
   */
  public abstract void setViewModel(OldNearMeViewModel viewModel);

  public static FragmentOldNearmeBinding inflate(LayoutInflater inflater) {
    // The call passes the default component to the deprecated overload. That overload inflates
    // with a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldNearmeBinding inflate(LayoutInflater inflater, Object component) {
    // The cast holds because the result is created from this layout id, and the binding for that
    // id extends this class.
    return (FragmentOldNearmeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_old_nearme, null, false, component);
  }

  public static FragmentOldNearmeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Like the single-argument form, this adds only the default component and then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldNearmeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, LayoutInflater needs a non-null root. The returned binding's root
    // is still the inflated layout, not the parent passed in.
    return (FragmentOldNearmeBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_old_nearme, root, attachToRoot, component);
  }

  public static FragmentOldNearmeBinding bind(View view) {
    // This method does not inflate anything; it wraps a view that already exists. That view should
    // be the root of a fragment_old_nearme layout inflated earlier.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOldNearmeBinding bind(View view, Object component) {
    // The layout id tells the helper which binding class to create for the given view.
    return (FragmentOldNearmeBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_old_nearme);
  }
}
