/*
 * Declares the view fields and the view model slot of the data-bound activity_search layout.
 * Unlike the other binding classes shown, it extends ViewDataBinding and is abstract, so a
 * concrete subclass passes in the views through the protected constructor and implements
 * setViewModel. The static inflate and bind methods do no id lookups here; they hand the layout id
 * to ViewDataBinding, which returns the matching binding, and the result is cast to this type. The
 * view model is held in mViewModel and read back through getViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.search.SearchViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Abstract, so callers use the instance returned by inflate or bind; it cannot be built with new.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier firstBarrier;

  @NonNull
  public final Barrier secondBarrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final MaterialButton searchButton;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final BouncingLoadingView loadingView;

  @NonNull
  public final AppCompatTextView badgeText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final AppCompatEditText queryEditText;

  @NonNull
  public final FrameLayout overlayLayout;

  @NonNull
  public final SwitchCompat filterSwitch;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Shared with the concrete subclass, which sets it in setViewModel; it stays null until a view
   * model is set.
   */
  protected SearchViewModel mViewModel;

  /**
   * Returns whatever was last stored, so it returns null before any view model is set.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view arguments come in a different order from the field declarations, so a subclass must
   * match this parameter list and not the field order. The first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView topImage, Barrier firstBarrier, Barrier secondBarrier, TextView titleText,
      AppCompatImageView searchIcon, MaterialButton searchButton, BouncingLoadingView loadingView,
      NestedScrollView scrollView, RecyclerView resultsList, RecyclerView suggestionsList,
      AppCompatEditText queryEditText, ConstraintLayout contentLayout, FrameLayout overlayLayout,
      SwitchCompat filterSwitch, TextView emptyText, Toolbar toolbar, AppCompatTextView badgeText,
      TextView hintText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topImage = topImage;
    this.firstBarrier = firstBarrier;
    this.secondBarrier = secondBarrier;
    this.titleText = titleText;
    this.searchIcon = searchIcon;
    this.searchButton = searchButton;
    this.loadingView = loadingView;
    this.scrollView = scrollView;
    this.resultsList = resultsList;
    this.suggestionsList = suggestionsList;
    this.queryEditText = queryEditText;
    this.contentLayout = contentLayout;
    this.overlayLayout = overlayLayout;
    this.filterSwitch = filterSwitch;
    this.emptyText = emptyText;
    this.toolbar = toolbar;
    this.badgeText = badgeText;
    this.hintText = hintText;
    this.footerText = footerText;
  }

  /**
   * Each concrete binding decides how storing the view model updates the views.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Uses the default binding component set through DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so this binding's root is never added to a
    // container here.
    return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Reuses the default binding component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding works out the binding for R.layout.activity_search from the view; the cast
    // assumes the view was inflated from that layout.
    return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
  }
}
