/*
 * Declares the data-binding holder for layout_deal_facilities. It exposes the layout's views as
 * public final fields, a nested top-reviews binding, and the DealDetailsViewModel variable that a
 * generated subclass observes. The static inflate and bind methods go through ViewDataBinding with
 * the default binding component, which resolves the concrete implementation registered for this
 * layout. setViewModel is left to that subclass.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel;
import com.ixlemex.ixlemex.ui.widget.TitleExpandableLayout;

public abstract class LayoutDealFacilitiesBinding extends ViewDataBinding {
  public final AppCompatTextView description;

  public final AppCompatTextView dealFinePrint;

  public final AppCompatTextView dealHighlights;

  public final AppCompatButton externalMediaBtn;

  public final TitleExpandableLayout featuresLayout;

  public final TitleExpandableLayout aboutLayout;

  public final TitleExpandableLayout newFacilitiesLayout;

  public final TitleExpandableLayout finePrintLayout;

  public final TitleExpandableLayout whyLayout;

  public final LinearLayoutCompat linearLayout;

  public final LayoutTopReviewsBinding topReviews;

  /**
   * Set only through setViewModel; it stays null until then, and the implementation then renders
   * every section with no deal data.
   */
  protected DealDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; the implementation
   * passes 1, for the deal LiveData.
   */
  protected LayoutDealFacilitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView description, AppCompatTextView dealFinePrint,
      AppCompatTextView dealHighlights, AppCompatButton externalMediaBtn,
      TitleExpandableLayout featuresLayout, TitleExpandableLayout aboutLayout,
      TitleExpandableLayout newFacilitiesLayout, TitleExpandableLayout finePrintLayout,
      TitleExpandableLayout whyLayout, LinearLayoutCompat linearLayout,
      LayoutTopReviewsBinding topReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.dealFinePrint = dealFinePrint;
    this.dealHighlights = dealHighlights;
    this.externalMediaBtn = externalMediaBtn;
    this.featuresLayout = featuresLayout;
    this.aboutLayout = aboutLayout;
    this.newFacilitiesLayout = newFacilitiesLayout;
    this.finePrintLayout = finePrintLayout;
    this.whyLayout = whyLayout;
    this.linearLayout = linearLayout;
    this.topReviews = topReviews;
  }

  public abstract void setViewModel(DealDetailsViewModel viewModel);

  public static LayoutDealFacilitiesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDealFacilitiesBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflated with no parent and not attached, so the caller must add the returned root to a
    // container itself.
    return (LayoutDealFacilitiesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_deal_facilities, null, false, component);
  }

  public static LayoutDealFacilitiesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDealFacilitiesBinding bind(View view, Object component) {
    // Resolves the implementation registered for this layout id and builds it over the given
    // existing view.
    return (LayoutDealFacilitiesBinding)ViewDataBinding.bind(component, view, R.layout.layout_deal_facilities);
  }
}
