/*
 * Wraps the views of the fragment_default_home_page layout as typed final fields so callers avoid
 * repeated lookups. The inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id, casts it and passes it to the private constructor, and throws
 * an exception naming the first id it cannot find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentDefaultHomePageBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout root of any other type fails
   * with a ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final AppCompatImageView btnCart;

  public final RelativeLayout cartButtonLayout;

  public final AppCompatTextView cartItemCount;

  public final RecyclerView dealList;

  public final BouncingLoadingView lazyLoading;

  public final AppCompatTextView lblSearch;

  private FragmentDefaultHomePageBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView btnBack,
      AppCompatImageView btnCart, RelativeLayout cartButtonLayout,
      AppCompatTextView cartItemCount, RecyclerView dealList,
      BouncingLoadingView lazyLoading, AppCompatTextView lblSearch) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnCart = btnCart;
    this.cartButtonLayout = cartButtonLayout;
    this.cartItemCount = cartItemCount;
    this.dealList = dealList;
    this.lazyLoading = lazyLoading;
    this.lblSearch = lblSearch;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout params are not applied.
   */
  public static FragmentDefaultHomePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDefaultHomePageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root afterwards, so bind receives the layout root
    // rather than the parent that inflating with attach true would return. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_default_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentDefaultHomePageBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching. When a view is missing, the break leaves id
    // holding exactly the failing id and skips the remaining lookups.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      AppCompatImageView btnCart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCart == null) {
        break missingId;
      }

      id = R.id.cart_button_layout;
      RelativeLayout cartButtonLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cartButtonLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_count;
      AppCompatTextView cartItemCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.deal_list;
      RecyclerView dealList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dealList == null) {
        break missingId;
      }

      id = R.id.lazy_loading;
      BouncingLoadingView lazyLoading = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (lazyLoading == null) {
        break missingId;
      }

      id = R.id.lbl_search;
      AppCompatTextView lblSearch = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblSearch == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the arguments follow the
      // constructor's parameter order.
      return new FragmentDefaultHomePageBinding((ConstraintLayout) rootView, appBarLayout, btnBack,
          btnCart, cartButtonLayout, cartItemCount, dealList, lazyLoading, lblSearch);
    }
    // getResourceName returns the full name in the form package:id/entry, so a missing btn_cart
    // gives a message ending in :id/btn_cart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
