/*
 * Exposes the views of the fragment_pager_crp_discount layout as public final fields and holds two
 * view models, a CRPCorePagerViewModel and a CategoryRootPageViewModel, whose data drives the
 * layout's bound expressions. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. Each factory passes either a supplied component or
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the located views to the
 * constructor and implements the two setters.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel;
import com.ixlemex.ixlemex.ui.activity.crp.tabs.core.CRPCorePagerViewModel;
import com.ixlemex.ixlemex.ui.widget.StickyScrollView;

public abstract class FragmentPagerCrpDiscountBinding extends ViewDataBinding {
  public final RecyclerView collectionsRecycler;

  public final ConstraintLayout contentLayout;

  public final RecyclerView hotOffersRecycler;

  public final ConstraintLayout loadingContainer;

  public final RecyclerView stickyRecycler;

  public final StickyScrollView stickyScrollView;

  public final TextView tvHotOffersIcon;

  public final TextView tvHotOffersTitle;

  public final TextView tvPopularCollectionIcon;

  public final TextView tvPopularCollectionTitle;

  public final RecyclerView vendorsRecycler;

  public final SliderView bannerSlider;

  /**
   * Stays null until a setter assigns it, so callers of the getter must handle null.
   */
  protected CRPCorePagerViewModel corePagerViewModel;

  @Nullable
  public CRPCorePagerViewModel getCorePagerViewModel() {
    return corePagerViewModel;
  }

  protected CategoryRootPageViewModel categoryRootPageViewModel;

  @Nullable
  public CategoryRootPageViewModel getCategoryRootPageViewModel() {
    return categoryRootPageViewModel;
  }

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored exactly as passed, so it must be the matching view from the inflated layout.
   */
  protected FragmentPagerCrpDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loadingContainer, ConstraintLayout contentLayout, StickyScrollView stickyScrollView,
      RecyclerView stickyRecycler, RecyclerView vendorsRecycler, RecyclerView collectionsRecycler,
      RecyclerView hotOffersRecycler, SliderView bannerSlider, TextView tvHotOffersIcon, TextView tvHotOffersTitle,
      TextView tvPopularCollectionIcon, TextView tvPopularCollectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.contentLayout = contentLayout;
    this.stickyScrollView = stickyScrollView;
    this.stickyRecycler = stickyRecycler;
    this.vendorsRecycler = vendorsRecycler;
    this.collectionsRecycler = collectionsRecycler;
    this.hotOffersRecycler = hotOffersRecycler;
    this.bannerSlider = bannerSlider;
    this.tvHotOffersIcon = tvHotOffersIcon;
    this.tvHotOffersTitle = tvHotOffersTitle;
    this.tvPopularCollectionIcon = tvPopularCollectionIcon;
    this.tvPopularCollectionTitle = tvPopularCollectionTitle;
  }

  /**
   * Passing null is allowed and clears the model. Views reflect the change only after the next
   * binding pass.
   */
  public abstract void setCorePagerViewModel(@Nullable CRPCorePagerViewModel corePagerViewModel);

  public abstract void setCategoryRootPageViewModel(@Nullable CategoryRootPageViewModel categoryRootPageViewModel);

  @NonNull
  public static FragmentPagerCrpDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPagerCrpDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast assumes the layout resolves to this binding type. If it resolves to another type, a
    // ClassCastException is thrown.
    return (FragmentPagerCrpDiscountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pager_crp_discount, null, false, component);
  }

  /**
   * A non-null parent lets the inflater build layout params from it. attachToParent true also adds
   * the root to that parent.
   */
  public static FragmentPagerCrpDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerCrpDiscountBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPagerCrpDiscountBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_pager_crp_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPagerCrpDiscountBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPagerCrpDiscountBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Same cast assumption as inflateInternal above: the view's layout must map to this binding
    // class.
    return (FragmentPagerCrpDiscountBinding) ViewDataBinding.bind(component, view,
        R.layout.fragment_pager_crp_discount);
  }
}
