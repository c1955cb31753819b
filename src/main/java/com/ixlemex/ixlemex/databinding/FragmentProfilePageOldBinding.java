/*
 * Exposes the views of the old profile page layout as typed public fields. It takes two view
 * models through abstract setters that a concrete subclass must implement: a page-level
 * OldProfilePageViewModel and a HomeViewModel. Instances come from inflate, with or without a
 * parent ViewGroup, or from bind on a tree inflated from fragment_profile_page_old. Each path goes
 * through the data binding library, which creates the subclass and hands each view to the
 * protected constructor. View fields are final and fixed at construction, while both view-model
 * fields start null and this class never writes them.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel;
import com.ixlemex.ixlemex.ui.activity.home.profile.old.OldProfilePageViewModel;

public abstract class FragmentProfilePageOldBinding extends ViewDataBinding {
  public final AppCompatImageView avatarImage;

  public final AppCompatImageView editImage;

  public final AppCompatImageView settingsImage;

  public final RelativeLayout headerLayout;

  public final MaterialButton logoutButton;

  public final RelativeLayout contentLayout;

  public final CardView walletCard;

  public final ConstraintLayout userInfoLayout;

  public final AppCompatImageView iconWallet;

  public final AppCompatImageView iconOrders;

  public final AppCompatImageView iconFavorites;

  public final AppCompatImageView iconNotification;

  public final AppCompatImageView iconSupport;

  public final AppCompatImageView iconRules;

  public final AppCompatImageView iconTerms;

  public final AppCompatImageView iconAbout;

  public final AppCompatImageView iconShare;

  public final AppCompatImageView iconLogout;

  public final AppCompatImageView iconArrow;

  public final AppCompatImageView iconBadge;

  public final AppCompatTextView labelName;

  public final AppCompatTextView labelPhone;

  public final AppCompatTextView labelEmail;

  public final AppCompatTextView labelBalance;

  public final AppCompatTextView labelCashback;

  public final AppCompatTextView labelPoints;

  public final AppCompatTextView labelOrders;

  public final AppCompatTextView labelFavorites;

  public final AppCompatTextView labelSupport;

  public final AppCompatTextView labelRules;

  public final AppCompatTextView labelTerms;

  public final AppCompatTextView labelAbout;

  public final AppCompatTextView labelShare;

  public final AppCompatTextView labelLogout;

  public final AppCompatTextView labelBadge;

  public final AppCompatTextView labelVersion;

  public final ConstraintLayout topSectionLayout;

  public final ConstraintLayout bottomSectionLayout;

  public final RelativeLayout walletLayout;

  public final RelativeLayout ordersLayout;

  /**
   * Held as the Shimmer library's frame layout type, so its shimmer controls can be called without
   * a cast.
   */
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Typed as plain View, like dividerBottom, so only View methods are available without a cast.
   */
  public final View dividerTop;

  public final View dividerBottom;

  public final RelativeLayout supportLayout;

  public final LinearLayout menuLayout;

  public final RelativeLayout footerLayout;

  /**
   * Default null. Only a subclass writes it, through its implementation of setViewModel.
   */
  protected OldProfilePageViewModel mViewModel;

  /**
   * Separate from mViewModel, so the page can read state from a HomeViewModel as well as its own
   * model. Also null until a subclass setter stores one.
   */
  protected HomeViewModel mHomeViewModel;

  /**
   * Views arrive in the same order as the fields are declared. Neighbouring arguments often share
   * a type, such as the long runs of AppCompatImageView and AppCompatTextView, so swapping two
   * still compiles but wires the wrong widget. _localFieldCount goes to the base class, which uses
   * it to size its observer slots.
   */
  protected FragmentProfilePageOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView avatarImage, AppCompatImageView editImage,
      AppCompatImageView settingsImage, RelativeLayout headerLayout, MaterialButton logoutButton,
      RelativeLayout contentLayout, CardView walletCard, ConstraintLayout userInfoLayout,
      AppCompatImageView iconWallet, AppCompatImageView iconOrders,
      AppCompatImageView iconFavorites, AppCompatImageView iconNotification,
      AppCompatImageView iconSupport, AppCompatImageView iconRules, AppCompatImageView iconTerms,
      AppCompatImageView iconAbout, AppCompatImageView iconShare, AppCompatImageView iconLogout,
      AppCompatImageView iconArrow, AppCompatImageView iconBadge, AppCompatTextView labelName,
      AppCompatTextView labelPhone, AppCompatTextView labelEmail, AppCompatTextView labelBalance,
      AppCompatTextView labelCashback, AppCompatTextView labelPoints, AppCompatTextView labelOrders,
      AppCompatTextView labelFavorites, AppCompatTextView labelSupport, AppCompatTextView labelRules,
      AppCompatTextView labelTerms, AppCompatTextView labelAbout, AppCompatTextView labelShare,
      AppCompatTextView labelLogout, AppCompatTextView labelBadge, AppCompatTextView labelVersion,
      ConstraintLayout topSectionLayout, ConstraintLayout bottomSectionLayout,
      RelativeLayout walletLayout, RelativeLayout ordersLayout, ShimmerFrameLayout shimmerLayout,
      View dividerTop, View dividerBottom, RelativeLayout supportLayout, LinearLayout menuLayout,
      RelativeLayout footerLayout) {
    // The super call must come first, so the base class holds the root and observer slots before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.editImage = editImage;
    this.settingsImage = settingsImage;
    this.headerLayout = headerLayout;
    this.logoutButton = logoutButton;
    this.contentLayout = contentLayout;
    this.walletCard = walletCard;
    this.userInfoLayout = userInfoLayout;
    this.iconWallet = iconWallet;
    this.iconOrders = iconOrders;
    this.iconFavorites = iconFavorites;
    this.iconNotification = iconNotification;
    this.iconSupport = iconSupport;
    this.iconRules = iconRules;
    this.iconTerms = iconTerms;
    this.iconAbout = iconAbout;
    this.iconShare = iconShare;
    this.iconLogout = iconLogout;
    this.iconArrow = iconArrow;
    this.iconBadge = iconBadge;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelEmail = labelEmail;
    this.labelBalance = labelBalance;
    this.labelCashback = labelCashback;
    this.labelPoints = labelPoints;
    this.labelOrders = labelOrders;
    this.labelFavorites = labelFavorites;
    this.labelSupport = labelSupport;
    this.labelRules = labelRules;
    this.labelTerms = labelTerms;
    this.labelAbout = labelAbout;
    this.labelShare = labelShare;
    this.labelLogout = labelLogout;
    this.labelBadge = labelBadge;
    this.labelVersion = labelVersion;
    this.topSectionLayout = topSectionLayout;
    this.bottomSectionLayout = bottomSectionLayout;
    this.walletLayout = walletLayout;
    this.ordersLayout = ordersLayout;
    this.shimmerLayout = shimmerLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.supportLayout = supportLayout;
    this.menuLayout = menuLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * Declared abstract so callers can pass the page model through this base type without knowing
   * which subclass the library created.
   */
  public abstract void setViewModel(OldProfilePageViewModel viewModel);

  /**
   * Abstract for the same reason; each model has its own setter, so either can be replaced without
   * touching the other.
   */
  public abstract void setHomeViewModel(HomeViewModel homeViewModel);

  /**
   * Uses the process-wide default component from DataBindingUtil and no parent container.
   */
  public static FragmentProfilePageOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePageOldBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root gets no layout params from a container,
    // and the caller must add it somewhere. The cast holds because the library builds the binding
    // registered for this layout id.
    return (FragmentProfilePageOldBinding) ViewDataBinding.inflateInternal(inflater,
        com.ixlemex.ixlemex.R.layout.fragment_profile_page_old, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static FragmentProfilePageOldBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePageOldBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from fragment_profile_page_old, because the
    // library chooses the binding class by that layout id.
    return (FragmentProfilePageOldBinding)bind(component, view, com.ixlemex.ixlemex.R.layout.fragment_profile_page_old);
  }

  /**
   * Unlike the single-argument inflate, this one takes a parent, so the root's layout params can
   * come from it. With attachToRoot true the view is also added to that parent.
   */
  public static FragmentProfilePageOldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePageOldBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Same as the shorter overload, except that root and attachToRoot are passed through to the
    // library instead of null and false.
    return (FragmentProfilePageOldBinding) ViewDataBinding.inflateInternal(inflater,
        com.ixlemex.ixlemex.R.layout.fragment_profile_page_old, root, attachToRoot, component);
  }
}
