/*
 * Binds the activity_search_old layout, whose root is a CoordinatorLayout, to ten typed fields.
 * inflate delegates to bind, which checks nine ids in sequence and throws a NullPointerException
 * naming the first one that is absent. The tenth field, coordinatorLayout, is the root itself and
 * needs no lookup.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchOldBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatEditText actionSearchTxt;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnCart;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final RelativeLayout cartButtonLayout;

  @NonNull
  public final AppCompatTextView cartItemCount;

  /**
   * Same object as rootView. bind assigns it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySearchOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatEditText actionSearchTxt, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatImageView btnCart, @NonNull AppCompatImageView btnClear,
      @NonNull RelativeLayout cartButtonLayout, @NonNull AppCompatTextView cartItemCount,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionSearchTxt = actionSearchTxt;
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.btnClear = btnClear;
    this.cartButtonLayout = cartButtonLayout;
    this.cartItemCount = cartItemCount;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySearchOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added with addView only when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchOldBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first. The first null result breaks out with that id, so when
    // several views are missing only the earliest in this order is reported.
    missingId: {
      id = R.id.action_search_txt;
      AppCompatEditText actionSearchTxt =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (actionSearchTxt == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      AppCompatImageView btnCart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatImageView btnClear = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cart_button_layout;
      RelativeLayout cartButtonLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartButtonLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_count;
      AppCompatTextView cartItemCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      // No id is set here because the root cannot be missing. A root that is not a
      // CoordinatorLayout throws ClassCastException at this cast, after the six lookups above have
      // already passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The R.id names are used exactly as declared: tabLayout in camelCase and viewpager in lower
      // case, while the field below is named viewPager.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and coordinatorLayout point to
      // the same CoordinatorLayout.
      return new ActivitySearchOldBinding((CoordinatorLayout) rootView, actionSearchTxt, btnBack,
          btnCart, btnClear, cartButtonLayout, cartItemCount, coordinatorLayout, tabLayout, toolbar,
          viewPager);
    }
    // Reached only through a break. The resource name of the failed id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
