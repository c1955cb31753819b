/*
 * Declares the data-binding base for the profile layout. Fourteen views are handed in by a
 * subclass through the constructor and exposed as public final fields. Two view models, profile
 * and home, are stored through abstract setters that the subclass implements. Every inflate and
 * bind method delegates to ViewDataBinding with R.layout.fragment_profile and casts the result to
 * this type; the overloads without a component use DataBindingUtil's default component.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.activity.home.HomeViewModel;
import com.ixlemex.ixlemex.ui.activity.home.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgAction;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final ImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgProfilePicture;

  @NonNull
  public final AppCompatImageView imgCredit;

  @NonNull
  public final AppCompatImageView imgWalletIcon;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvWalletTitle;

  /**
   * Protected storage for the view models; this class never writes them and leaves that to the
   * subclass setters.
   */
  protected ProfileViewModel mProfileViewModel;

  protected HomeViewModel mHomeViewModel;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrow, AppCompatImageView imgAction, AppCompatImageView imgBackground,
      ImageView imgBadge, AppCompatImageView imgProfilePicture, AppCompatImageView imgCredit,
      AppCompatImageView imgWalletIcon, RecyclerView rvItems,
      ShimmerFrameLayout shimmerLayout, TextView tvCredit, TextView tvMobile,
      TextView tvFullName, AppCompatTextView tvAction, TextView tvWalletTitle) {
    // _localFieldCount tells the base class how many observable sources the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgAction = imgAction;
    this.imgBackground = imgBackground;
    this.imgBadge = imgBadge;
    this.imgProfilePicture = imgProfilePicture;
    this.imgCredit = imgCredit;
    this.imgWalletIcon = imgWalletIcon;
    this.rvItems = rvItems;
    this.shimmerLayout = shimmerLayout;
    this.tvCredit = tvCredit;
    this.tvMobile = tvMobile;
    this.tvFullName = tvFullName;
    this.tvAction = tvAction;
    this.tvWalletTitle = tvWalletTitle;
  }

  public abstract void setProfileViewModel(@Nullable ProfileViewModel profileViewModel);

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both non-deprecated inflate forms route to the component-taking ones with the default
    // component, so all four inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_profile into root, attaching when attachToRoot is
    // true, and returns the binding created for that layout; the cast assumes that layout maps to
    // this type.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, the same as inflate(inflater) but with a component the caller
    // chooses.
    return (FragmentProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the view is expected to come
    // from fragment_profile.
    return (FragmentProfileBinding) ViewDataBinding.bind(component, view, R.layout.fragment_profile);
  }
}
