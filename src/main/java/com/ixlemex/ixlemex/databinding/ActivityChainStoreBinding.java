/*
 * Binds the views of the activity_chain_store layout to public final fields, so callers reach each
 * one by name. inflate builds the tree from that layout and hands its root to bind. bind looks up
 * each required child in a fixed order, throws naming the first missing one, and otherwise passes
 * all of them to the private constructor. The root must be a CoordinatorLayout; it is kept in the
 * private rootView field and its type is checked only once every child has been found. Fields are
 * set once in the constructor and never reassigned, so a binding refers to one view tree for its
 * whole life.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * The class is final and its constructor private, so bind, called directly or through inflate, is
 * the only way to obtain an instance.
 */
public final class ActivityChainStoreBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  /**
   * Bound from R.id.btn_back. The layout must use MaterialMenuView at that ID, or the cast in bind
   * throws ClassCastException.
   */
  public final MaterialMenuView backButton;

  /**
   * An AppCompatImageView bound from R.id.btn_share, not a button class, so click handling for
   * sharing is attached to this image view.
   */
  public final AppCompatImageView shareButton;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final LinearLayoutCompat contentLayout;

  /**
   * A text view, although it is bound from R.id.divider. Changing that element to another class in
   * the layout breaks the cast in bind.
   */
  public final AppCompatTextView dividerLabel;

  public final AppCompatImageView locationIcon;

  public final AppCompatImageView bannerImage;

  /**
   * logoImage is a RoundedImageView at img_chain_store_logo, while largeLogoImage is a plain
   * AppCompatImageView at img_chain_store_logo_large. Each must keep its class in the layout for
   * bind's casts to succeed.
   */
  public final RoundedImageView logoImage;

  public final AppCompatImageView largeLogoImage;

  public final FrameLayout bannerCoverLayout;

  public final MaterialCardView citiesContainer;

  /**
   * A NestedScrollView bound from R.id.layout_skeleton. It must be present in the layout whatever
   * its visibility, since findViewById ignores visibility and a null result aborts bind.
   */
  public final NestedScrollView skeletonLayout;

  public final BouncingLoadingView lazyLoading;

  public final AppCompatTextView branchesCountLabel;

  public final AppCompatTextView branchesLabel;

  /**
   * Bound from lbl_chain_store_branches_count, a separate view from branchesCountLabel at
   * lbl_branches_count_amount. Text set on one does not appear on the other.
   */
  public final AppCompatTextView chainStoreBranchesCountLabel;

  public final AppCompatTextView cashbackPercentLabel;

  public final AppCompatTextView chainStoreNameLabel;

  /**
   * Bound from lbl_chain_store_name_toolbar, a second view apart from chainStoreNameLabel at
   * lbl_chain_store_name. Each must be updated on its own.
   */
  public final AppCompatTextView toolbarNameLabel;

  public final AppCompatTextView citiesCountLabel;

  public final AppCompatTextView citiesLabel;

  public final AppCompatTextView cityLabel;

  public final RecyclerView chainStoresList;

  public final Toolbar toolbar;

  private ActivityChainStoreBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView backButton,
      AppCompatImageView shareButton,
      CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayoutCompat contentLayout, AppCompatTextView dividerLabel,
      AppCompatImageView locationIcon, AppCompatImageView bannerImage,
      RoundedImageView logoImage, AppCompatImageView largeLogoImage,
      FrameLayout bannerCoverLayout, MaterialCardView citiesContainer,
      NestedScrollView skeletonLayout, BouncingLoadingView lazyLoading,
      AppCompatTextView branchesCountLabel, AppCompatTextView branchesLabel,
      AppCompatTextView chainStoreBranchesCountLabel,
      AppCompatTextView cashbackPercentLabel,
      AppCompatTextView chainStoreNameLabel,
      AppCompatTextView toolbarNameLabel, AppCompatTextView citiesCountLabel,
      AppCompatTextView citiesLabel, AppCompatTextView cityLabel,
      RecyclerView chainStoresList, Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.dividerLabel = dividerLabel;
    this.locationIcon = locationIcon;
    this.bannerImage = bannerImage;
    this.logoImage = logoImage;
    this.largeLogoImage = largeLogoImage;
    this.bannerCoverLayout = bannerCoverLayout;
    this.citiesContainer = citiesContainer;
    this.skeletonLayout = skeletonLayout;
    this.lazyLoading = lazyLoading;
    this.branchesCountLabel = branchesCountLabel;
    this.branchesLabel = branchesLabel;
    this.chainStoreBranchesCountLabel = chainStoreBranchesCountLabel;
    this.cashbackPercentLabel = cashbackPercentLabel;
    this.chainStoreNameLabel = chainStoreNameLabel;
    this.toolbarNameLabel = toolbarNameLabel;
    this.citiesCountLabel = citiesCountLabel;
    this.citiesLabel = citiesLabel;
    this.cityLabel = cityLabel;
    this.chainStoresList = chainStoresList;
    this.toolbar = toolbar;
  }

  /**
   * No parent is given, so the root is left detached and gets no layout params from a container.
   */
  public static ActivityChainStoreBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChainStoreBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs, instead of
    // parent; parent still supplies layout params when given. When attachToParent is true, parent
    // must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chain_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A child found under the right ID but of another class makes its cast throw ClassCastException
   * instead of the NullPointerException thrown at the end.
   */
  public static ActivityChainStoreBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each null result breaks out of this block with id still holding the ID that failed, skipping
    // the return. Example: if img_chain_store_banner is missing, the seven lookups before it
    // succeed, the exception names img_chain_store_banner, and the lookups after it never run.
    missingId: {
      id = R.id.appbar;
      // Lookups go through rootView's descendants only, so an ID placed on the root itself would
      // not satisfy any of them.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView backButton = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView shareButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayoutCompat contentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView dividerLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerLabel == null) {
        break missingId;
      }

      id = R.id.ic_location;
      AppCompatImageView locationIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.img_chain_store_banner;
      AppCompatImageView bannerImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.img_chain_store_logo;
      RoundedImageView logoImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.img_chain_store_logo_large;
      AppCompatImageView largeLogoImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (largeLogoImage == null) {
        break missingId;
      }

      id = R.id.layout_chain_store_banner_cover;
      FrameLayout bannerCoverLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerCoverLayout == null) {
        break missingId;
      }

      id = R.id.layout_cities_container;
      MaterialCardView citiesContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (citiesContainer == null) {
        break missingId;
      }

      id = R.id.layout_skeleton;
      NestedScrollView skeletonLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.lazy_loading;
      BouncingLoadingView lazyLoading = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (lazyLoading == null) {
        break missingId;
      }

      id = R.id.lbl_branches_count_amount;
      AppCompatTextView branchesCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (branchesCountLabel == null) {
        break missingId;
      }

      id = R.id.lbl_branches_label;
      AppCompatTextView branchesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (branchesLabel == null) {
        break missingId;
      }

      id = R.id.lbl_chain_store_branches_count;
      AppCompatTextView chainStoreBranchesCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chainStoreBranchesCountLabel == null) {
        break missingId;
      }

      id = R.id.lbl_chain_store_cashback_percent;
      AppCompatTextView cashbackPercentLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cashbackPercentLabel == null) {
        break missingId;
      }

      id = R.id.lbl_chain_store_name;
      AppCompatTextView chainStoreNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (chainStoreNameLabel == null) {
        break missingId;
      }

      id = R.id.lbl_chain_store_name_toolbar;
      AppCompatTextView toolbarNameLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarNameLabel == null) {
        break missingId;
      }

      id = R.id.lbl_cities_count_amount;
      AppCompatTextView citiesCountLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (citiesCountLabel == null) {
        break missingId;
      }

      id = R.id.lbl_cities_label;
      AppCompatTextView citiesLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (citiesLabel == null) {
        break missingId;
      }

      id = R.id.lbl_city;
      AppCompatTextView cityLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.rcv_chain_stores;
      RecyclerView chainStoresList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chainStoresList == null) {
        break missingId;
      }

      // R.id.toolbar is also used by the other layouts. Here it must resolve to an androidx
      // Toolbar for this cast to succeed.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException only when all children were
      // present.
      return new ActivityChainStoreBinding((CoordinatorLayout) rootView, appBarLayout, backButton,
          shareButton, collapsingToolbarLayout, contentLayout, dividerLabel, locationIcon,
          bannerImage, logoImage, largeLogoImage, bannerCoverLayout, citiesContainer, skeletonLayout,
          lazyLoading, branchesCountLabel, branchesLabel, chainStoreBranchesCountLabel,
          cashbackPercentLabel, chainStoreNameLabel, toolbarNameLabel, citiesCountLabel, citiesLabel,
          cityLabel, chainStoresList, toolbar);
    }
    // getResourceName maps the int ID back to its package:type/entry name, so the message shows a
    // name ending in, say, id/lbl_city rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
