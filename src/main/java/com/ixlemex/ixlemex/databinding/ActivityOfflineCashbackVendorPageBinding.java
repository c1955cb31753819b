/*
 * Holds a typed, final reference to each view of the activity_offline_cashback_vendor_page layout,
 * plus a slot for an OfflineCashbackVendorPageViewModel, on top of ViewDataBinding. Callers get an
 * instance from one of the static factories. The inflate overloads build a fresh view tree from
 * the layout, and the bind overloads wrap a tree that already exists. The overloads without a
 * component argument forward to the deprecated ones, passing DataBindingUtil's default component.
 * The constructor fixes every view reference once. The view model is the only state that changes
 * later, and it enters only through the abstract setViewModel.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageViewModel;

import org.osmdroid.views.MapView;

/**
 * Silences unchecked and deprecation warnings for the whole class; the deprecation ones come from
 * the non-deprecated inflate and bind overloads below, which call their deprecated siblings.
 */
@SuppressWarnings({
    "unchecked",
    "deprecation"
})
public abstract class ActivityOfflineCashbackVendorPageBinding extends ViewDataBinding {
  // Null until setViewModel is called, and null again if setViewModel is passed null; subclasses
  // read it when they push data into the views.
  protected OfflineCashbackVendorPageViewModel viewModel;

  // Every view field is marked NonNull, but the constructor copies its arguments without checking,
  // so that promise holds only if whoever builds the binding passes a real view for each one.
  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final RoundedImageView vendorImage;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final RelativeLayout bannerContainer;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialMenuView menuButton;

  @NonNull
  public final AppCompatTextView balanceText;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout infoContainer;

  @NonNull
  public final LinearLayoutCompat actionRow;

  @NonNull
  public final AppCompatTextView cashbackText;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayoutCompat footerRow;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  // Like contentList and tagList, this RecyclerView is only held here; it shows no rows until an
  // adapter and a layout manager are attached to it elsewhere.
  @NonNull
  public final RecyclerView branchList;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final FrameLayout loadingFrame;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final ConstraintLayout contactLayout;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout detailContainer;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatImageView instagramIcon;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView mapIcon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final AppCompatImageView cashbackIcon;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final AppCompatImageView sortIcon;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView telegramIcon;

  @NonNull
  public final AppCompatImageView tagIcon;

  @NonNull
  public final RoundedImageView bannerImage;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final RelativeLayout offlineContainer;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RelativeLayout ratingContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final AppCompatTextView discountText;

  @NonNull
  public final AppCompatTextView expiryText;

  @NonNull
  public final AppCompatTextView hoursText;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView percentText;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView reviewCountText;

  @NonNull
  public final AppCompatTextView termsTitleText;

  @NonNull
  public final AppCompatTextView termsBodyText;

  @NonNull
  public final AppCompatTextView stepOneText;

  @NonNull
  public final AppCompatTextView stepTwoText;

  @NonNull
  public final AppCompatTextView stepThreeText;

  @NonNull
  public final AppCompatTextView toolbarActionText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView toolbarTitleText;

  @NonNull
  public final AppCompatTextView toolbarSubtitleText;

  @NonNull
  public final View branchDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ConstraintLayout mapContainer;

  @NonNull
  public final NestedScrollView detailScroll;

  @NonNull
  public final RelativeLayout selectedContainer;

  // An osmdroid MapView; that library expects the hosting screen to forward onResume and onPause
  // to the map, and holding the reference here does not do that.
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout mapLayout;

  @NonNull
  public final HorizontalScrollView tagScroll;

  @NonNull
  public final AppCompatImageView websiteIcon;

  @NonNull
  public final LinearLayoutCompat tagRow;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView websiteText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final ConstraintLayout branchLayout;

  @NonNull
  public final View topDivider;

  // Parameters are positional and most of them share a type, such as AppCompatTextView, View or
  // AppCompatImageView. Swapping two arguments of the same type would still compile but would wire
  // the wrong view to a field. The first three arguments belong to ViewDataBinding.
  // _localFieldCount is the number of observable fields the base class reserves tracking slots
  // for.
  protected ActivityOfflineCashbackVendorPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionText, RoundedImageView vendorImage,
      AppCompatTextView addressText, RelativeLayout bannerContainer, AppBarLayout appBar,
      MaterialMenuView menuButton, AppCompatTextView balanceText, AppCompatImageView callIcon,
      RelativeLayout bottomBar, RelativeLayout infoContainer, LinearLayoutCompat actionRow,
      AppCompatTextView cashbackText, RelativeLayout contentContainer,
      LinearLayoutCompat footerRow, CoordinatorLayout rootCoordinator, RecyclerView branchList,
      RelativeLayout headerContainer, FrameLayout loadingFrame, View bottomDivider, View divider,
      FrameLayout overlayFrame, ConstraintLayout contactLayout, RecyclerView contentList,
      View footerDivider, ConstraintLayout detailContainer, AppCompatImageView favoriteIcon,
      AppCompatImageView instagramIcon, AppCompatImageView logoImage, AppCompatImageView mapIcon,
      AppCompatImageView badgeIcon, AppCompatImageView cashbackIcon, AppCompatImageView shareIcon,
      AppCompatImageView sortIcon, AppCompatImageView backIcon, AppCompatImageView telegramIcon,
      AppCompatImageView tagIcon, RoundedImageView bannerImage, AppCompatImageView searchIcon,
      RelativeLayout offlineContainer, ConstraintLayout footerLayout, ConstraintLayout mainLayout,
      FrameLayout contentFrame, RelativeLayout ratingContainer, NestedScrollView contentScroll,
      AppCompatTextView discountText, AppCompatTextView expiryText, AppCompatTextView hoursText,
      AppCompatTextView priceText, AppCompatTextView percentText, AppCompatTextView phoneText,
      AppCompatTextView ratingText, AppCompatTextView reviewCountText,
      AppCompatTextView termsTitleText, AppCompatTextView termsBodyText,
      AppCompatTextView stepOneText, AppCompatTextView stepTwoText,
      AppCompatTextView stepThreeText, AppCompatTextView toolbarActionText,
      AppCompatTextView titleText, AppCompatTextView toolbarTitleText,
      AppCompatTextView toolbarSubtitleText, View branchDivider, View secondDivider,
      ConstraintLayout mapContainer, NestedScrollView detailScroll,
      RelativeLayout selectedContainer, MapView mapView, ConstraintLayout mapLayout,
      HorizontalScrollView tagScroll, AppCompatImageView websiteIcon, LinearLayoutCompat tagRow,
      RecyclerView tagList, Toolbar toolbar, AppCompatTextView subtitleText,
      AppCompatTextView websiteText, AppCompatTextView descriptionText, View toolbarDivider,
      ConstraintLayout branchLayout, View topDivider) {
    // Java requires the super call first; it hands the component, the root view and the
    // observable-field count to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.vendorImage = vendorImage;
    this.addressText = addressText;
    this.bannerContainer = bannerContainer;
    this.appBar = appBar;
    this.menuButton = menuButton;
    this.balanceText = balanceText;
    this.callIcon = callIcon;
    this.bottomBar = bottomBar;
    this.infoContainer = infoContainer;
    this.actionRow = actionRow;
    this.cashbackText = cashbackText;
    this.contentContainer = contentContainer;
    this.footerRow = footerRow;
    this.rootCoordinator = rootCoordinator;
    this.branchList = branchList;
    this.headerContainer = headerContainer;
    this.loadingFrame = loadingFrame;
    this.bottomDivider = bottomDivider;
    this.divider = divider;
    this.overlayFrame = overlayFrame;
    this.contactLayout = contactLayout;
    this.contentList = contentList;
    this.footerDivider = footerDivider;
    this.detailContainer = detailContainer;
    this.favoriteIcon = favoriteIcon;
    this.instagramIcon = instagramIcon;
    this.logoImage = logoImage;
    this.mapIcon = mapIcon;
    this.badgeIcon = badgeIcon;
    this.cashbackIcon = cashbackIcon;
    this.shareIcon = shareIcon;
    this.sortIcon = sortIcon;
    this.backIcon = backIcon;
    this.telegramIcon = telegramIcon;
    this.tagIcon = tagIcon;
    this.bannerImage = bannerImage;
    this.searchIcon = searchIcon;
    this.offlineContainer = offlineContainer;
    this.footerLayout = footerLayout;
    this.mainLayout = mainLayout;
    this.contentFrame = contentFrame;
    this.ratingContainer = ratingContainer;
    this.contentScroll = contentScroll;
    this.discountText = discountText;
    this.expiryText = expiryText;
    this.hoursText = hoursText;
    this.priceText = priceText;
    this.percentText = percentText;
    this.phoneText = phoneText;
    this.ratingText = ratingText;
    this.reviewCountText = reviewCountText;
    this.termsTitleText = termsTitleText;
    this.termsBodyText = termsBodyText;
    this.stepOneText = stepOneText;
    this.stepTwoText = stepTwoText;
    this.stepThreeText = stepThreeText;
    this.toolbarActionText = toolbarActionText;
    this.titleText = titleText;
    this.toolbarTitleText = toolbarTitleText;
    this.toolbarSubtitleText = toolbarSubtitleText;
    this.branchDivider = branchDivider;
    this.secondDivider = secondDivider;
    this.mapContainer = mapContainer;
    this.detailScroll = detailScroll;
    this.selectedContainer = selectedContainer;
    this.mapView = mapView;
    this.mapLayout = mapLayout;
    this.tagScroll = tagScroll;
    this.websiteIcon = websiteIcon;
    this.tagRow = tagRow;
    this.tagList = tagList;
    this.toolbar = toolbar;
    this.subtitleText = subtitleText;
    this.websiteText = websiteText;
    this.descriptionText = descriptionText;
    this.toolbarDivider = toolbarDivider;
    this.branchLayout = branchLayout;
    this.topDivider = topDivider;
  }

  // Accepts null, which detaches the current view model; how a new value reaches the views is left
  // to the concrete binding that implements this.
  public abstract void setViewModel(
      @Nullable OfflineCashbackVendorPageViewModel viewModel);

  // Kept for callers that pass an explicit binding component; newer code should use the
  // one-argument overload, which supplies the default component.
  @NonNull
  @Deprecated
  public static ActivityOfflineCashbackVendorPageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToParent false, so the returned root has no parent
    // layout params and is not yet in any hierarchy; the caller must attach it, for example with
    // setContentView(binding.getRoot()). The cast to this type throws ClassCastException if the
    // layout resource maps to a different binding class.
    return (ActivityOfflineCashbackVendorPageBinding) ViewDataBinding.inflateInternal(inflater, com.ixlemex.ixlemex.R.layout.activity_offline_cashback_vendor_page, null, false, component);
  }

  // Wraps a view tree that was already inflated, instead of creating a new one; the view passed in
  // should be the root of activity_offline_cashback_vendor_page so the layout id lookup below
  // finds this binding.
  @NonNull
  @Deprecated
  public static ActivityOfflineCashbackVendorPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The argument order differs from inflateInternal: component first, then the view, then the
    // layout id. The result is cast in the same way, so a layout mapped to another binding class
    // fails here with ClassCastException.
    return (ActivityOfflineCashbackVendorPageBinding) ViewDataBinding.bind(component, view, com.ixlemex.ixlemex.R.layout.activity_offline_cashback_vendor_page);
  }

  // The usual entry point for an activity. It uses whatever component was registered through
  // DataBindingUtil.setDefaultComponent, which is null when none was set. The call then goes
  // through the deprecated two-argument inflate, so the result is detached from any parent in the
  // same way.
  @NonNull
  public static ActivityOfflineCashbackVendorPageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegating instead of calling inflateInternal directly keeps one inflation path, so any
    // change to the parent or attach arguments only has to be made once.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Counterpart of the one-argument inflate for views that already exist, such as a root the
  // activity inflated itself; it passes the same default component.
  @NonNull
  public static ActivityOfflineCashbackVendorPageBinding bind(@NonNull View view) {
    // Forwards to the deprecated bind with the default component, so both bind overloads end in
    // the same ViewDataBinding.bind call and return the same binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
