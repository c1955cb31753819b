/*
 * Declares the view fields of the fragment_my_ixlemex_detail layout and the static factories that
 * inflate or bind it. The constructor only stores the views it is handed, and setViewModel is
 * abstract, so a subclass supplies the view lookup and the binding logic. Every inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.fragment_my_ixlemex_detail; the overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.mytakhfifan.detail.MyIxlemexDetailViewModel;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

/**
 * Holds the views of fragment_my_ixlemex_detail. A subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class FragmentMyIxlemexDetailBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialMenuView menuView;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final AppCompatImageView brandLogo;

  public final RelativeLayout contentContainer;

  public final BouncingLoadingView loadingView;

  public final BouncingLoadingView secondLoadingView;

  public final AppCompatImageView downIcon;

  public final RecyclerView recyclerView;

  public final NestedScrollView detailsContent;

  public final View dividerBottom;

  public final View dividerTop;

  public final AppCompatImageView imageView;

  public final Toolbar toolbar;

  public final AppCompatTextView brandText;

  public final MaterialCardView couponCard;

  public final AppCompatTextView couponCode;

  public final AppCompatTextView couponCodeLabel;

  public final AppCompatTextView couponCodeText;

  public final AppCompatTextView couponStatus;

  public final AppCompatTextView couponTitle;

  public final AppCompatTextView discountPercent;

  public final AppCompatTextView offPriceText;

  public final AppCompatTextView originalPrice;

  /**
   * Set by the subclass's setViewModel; protected so its binding code can read it.
   */
  protected MyIxlemexDetailViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; each view argument
   * is stored in the field of the same name.
   */
  protected FragmentMyIxlemexDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, MaterialMenuView menuView,
      CollapsingToolbarLayout collapsingToolbar, AppCompatImageView brandLogo,
      RelativeLayout contentContainer, BouncingLoadingView loadingView,
      BouncingLoadingView secondLoadingView, AppCompatImageView downIcon,
      RecyclerView recyclerView, NestedScrollView detailsContent, View dividerBottom,
      View dividerTop, AppCompatImageView imageView, Toolbar toolbar,
      AppCompatTextView brandText, MaterialCardView couponCard, AppCompatTextView couponCode,
      AppCompatTextView couponCodeLabel, AppCompatTextView couponCodeText,
      AppCompatTextView couponStatus, AppCompatTextView couponTitle,
      AppCompatTextView discountPercent, AppCompatTextView offPriceText,
      AppCompatTextView originalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.menuView = menuView;
    this.collapsingToolbar = collapsingToolbar;
    this.brandLogo = brandLogo;
    this.contentContainer = contentContainer;
    this.loadingView = loadingView;
    this.secondLoadingView = secondLoadingView;
    this.downIcon = downIcon;
    this.recyclerView = recyclerView;
    this.detailsContent = detailsContent;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imageView = imageView;
    this.toolbar = toolbar;
    this.brandText = brandText;
    this.couponCard = couponCard;
    this.couponCode = couponCode;
    this.couponCodeLabel = couponCodeLabel;
    this.couponCodeText = couponCodeText;
    this.couponStatus = couponStatus;
    this.couponTitle = couponTitle;
    this.discountPercent = discountPercent;
    this.offPriceText = offPriceText;
    this.originalPrice = originalPrice;
  }

  /**
   * The subclass stores the view model in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(MyIxlemexDetailViewModel viewModel);

  /**
   * Goes through inflateDetached, so the returned root has no parent and the caller must add it.
   */
  public static FragmentMyIxlemexDetailBinding inflate(LayoutInflater inflater) {
    return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and attachToRoot decides whether the inflated view is also
   * added to it.
   */
  public static FragmentMyIxlemexDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyIxlemexDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      Object component) {
    // inflateInternal inflates the fixed layout id through DataBindingUtil with the given
    // component and returns its binding typed by the type parameter.
    return ViewDataBinding.<FragmentMyIxlemexDetailBinding>inflateInternal(inflater, R.layout.fragment_my_ixlemex_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentMyIxlemexDetailBinding inflateDetached(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the view is inflated without layout parameters from a
    // container and attached nowhere.
    return ViewDataBinding.<FragmentMyIxlemexDetailBinding>inflateInternal(inflater, R.layout.fragment_my_ixlemex_detail, null, false, component);
  }

  public static FragmentMyIxlemexDetailBinding bind(View view) {
    // The view must be the root of fragment_my_ixlemex_detail, because ViewDataBinding.bind is
    // given that layout id.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyIxlemexDetailBinding bindWithComponent(View view,
      Object component) {
    // ViewDataBinding.bind is checked against this layout id, and the result is cast to this type.
    return (FragmentMyIxlemexDetailBinding) ViewDataBinding.bind(component, view, R.layout.fragment_my_ixlemex_detail);
  }
}
