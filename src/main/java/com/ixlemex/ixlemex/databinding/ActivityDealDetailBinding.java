/*
 * Declares the typed handle for the deal detail screen's data-bound layout. Each public final
 * field holds either one view from that layout or the binding of an included layout, and the only
 * bindable variable is a DealDetailsViewModel. Callers get an instance through inflate or bind,
 * which go through the data binding library using its default binding component, and then supply
 * the view model with setViewModel. The abstract setter is implemented by a subclass that turns
 * the assignment into a scheduled rebind. getViewModel only reads back the field that this setter
 * writes.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract because setViewModel, and with it all the rebind logic, lives in a subclass; this class
 * only stores references and offers the factory methods.
 */
public abstract class ActivityDealDetailBinding extends ViewDataBinding {
    public final AppCompatTextView actionBarDealName;
    /**
     * Included layouts appear as their own binding objects rather than raw views, so their
     * children are reached through these nested fields; the shown subclass passes null when the
     * include is absent from the inflated hierarchy.
     */
    public final SubBuyBinding addToCartBinding;
    public final AppBarLayout appBarLayout;
    public final MaterialMenuView backButton;
    public final AppCompatImageView bookmarkButton;
    public final AppCompatImageView btnCart;
    public final RelativeLayout cartButtonLayout;
    public final AppCompatTextView cartItemCount;
    public final NestedScrollView contentLayout;
    public final AppCompatTextView dealDescriptionName;
    public final AppCompatTextView dealDiscountPercentage;
    public final AppCompatTextView dealQtySold;
    public final AppCompatTextView dealRate;
    public final AppCompatTextView dealRateCount;
    /**
     * Holds the value last passed to setViewModel; it is protected and non-final so the subclass
     * can assign it, and it is null until the first call.
     */
    protected DealDetailsViewModel viewModel;
    public final LinearLayoutCompat discountLayout;
    public final AppCompatTextView discountTitle;
    public final LayoutDividerBinding dividerBinding;
    public final AppCompatImageView icShopping;
    public final LayoutDealFacilitiesBinding dealFacilitiesBinding;
    public final CircleIndicator indicator;
    public final FrameLayout facilitiesFrame;
    public final AppCompatTextView lblDealName;
    public final AppCompatTextView lblSold;
    public final AppCompatImageView ratingIc;
    public final LinearLayoutCompat ratingLayout;
    public final AppCompatImageView shareButton;
    public final RelativeLayout soldNumberLayout;
    public final AppCompatImageView ixlemex100;
    public final Toolbar toolbar;
    public final AppCompatTextView vendorDistrict;
    public final ViewPager viewPager;

    /**
     * Each argument goes to the field of the same name without the trailing 2, so argument order
     * must match the subclass call exactly; many neighbours share the type AppCompatTextView, so
     * swapping two of them would compile and silently wire the wrong widget.
     */
    protected ActivityDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView actionBarDealName2, SubBuyBinding addToCartBinding2, AppBarLayout appBarLayout2, MaterialMenuView backButton2, AppCompatImageView bookmarkButton2, AppCompatImageView btnCart2, RelativeLayout cartButtonLayout2, AppCompatTextView cartItemCount2, NestedScrollView contentLayout2, AppCompatTextView dealDescriptionName2, AppCompatTextView dealDiscountPercentage2, AppCompatTextView dealQtySold2, AppCompatTextView dealRate2, AppCompatTextView dealRateCount2, LinearLayoutCompat discountLayout2, AppCompatTextView discountTitle2, LayoutDividerBinding dividerBinding2, AppCompatImageView icShopping2, LayoutDealFacilitiesBinding dealFacilitiesBinding2, CircleIndicator indicator2, FrameLayout facilitiesFrame2, AppCompatTextView lblDealName2, AppCompatTextView lblSold2, AppCompatImageView ratingIc2, LinearLayoutCompat ratingLayout2, AppCompatImageView shareButton2, RelativeLayout soldNumberLayout2, AppCompatImageView ixlemex1002, Toolbar toolbar2, AppCompatTextView vendorDistrict2, ViewPager viewPager2) {
        // _localFieldCount is the number of observable objects the base class tracks for this
        // binding; the shown subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarDealName = actionBarDealName2;
        this.addToCartBinding = addToCartBinding2;
        this.appBarLayout = appBarLayout2;
        this.backButton = backButton2;
        this.bookmarkButton = bookmarkButton2;
        this.btnCart = btnCart2;
        this.cartButtonLayout = cartButtonLayout2;
        this.cartItemCount = cartItemCount2;
        this.contentLayout = contentLayout2;
        this.dealDescriptionName = dealDescriptionName2;
        this.dealDiscountPercentage = dealDiscountPercentage2;
        this.dealQtySold = dealQtySold2;
        this.dealRate = dealRate2;
        this.dealRateCount = dealRateCount2;
        this.discountLayout = discountLayout2;
        this.discountTitle = discountTitle2;
        this.dividerBinding = dividerBinding2;
        this.icShopping = icShopping2;
        this.dealFacilitiesBinding = dealFacilitiesBinding2;
        this.indicator = indicator2;
        this.facilitiesFrame = facilitiesFrame2;
        this.lblDealName = lblDealName2;
        this.lblSold = lblSold2;
        this.ratingIc = ratingIc2;
        this.ratingLayout = ratingLayout2;
        this.shareButton = shareButton2;
        this.soldNumberLayout = soldNumberLayout2;
        this.ixlemex100 = ixlemex1002;
        this.toolbar = toolbar2;
        this.vendorDistrict = vendorDistrict2;
        this.viewPager = viewPager2;
    }

    /**
     * Uses whatever component was set globally through DataBindingUtil, so the result matches
     * inflateDeprecated called with that component.
     */
    public static ActivityDealDetailBinding inflate(LayoutInflater inflater) {
        return inflateDeprecated(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDealDetailBinding inflateDeprecated(LayoutInflater inflater, Object component) {
        // Inflates with a null parent and attachToRoot false, so the root gets no layout params
        // from a parent and the caller must attach the returned root itself, for example with
        // setContentView.
        return (ActivityDealDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_deal_detail, (ViewGroup) null, false, component);
    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityDealDetailBinding bind(View view) {
        return bindDeprecated(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDealDetailBinding bindDeprecated(View view, Object component) {
        // The layout id tells the library which binding to build for the view; the result is then
        // cast to this type.
        return (ActivityDealDetailBinding) ViewDataBinding.bind(component, view, R.layout.activity_deal_detail);
    }

    /**
     * Returns null until setViewModel has been called.
     */
    public DealDetailsViewModel getViewModel() {
        return viewModel;
    }

    /**
     * The shown implementation stores the value, marks it dirty and requests a rebind, so the
     * views update on the next binding pass rather than inside this call.
     */
    public abstract void setViewModel(DealDetailsViewModel dealDetailsViewModel);
}
