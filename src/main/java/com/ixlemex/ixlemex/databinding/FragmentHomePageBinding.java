/*
 * Finds the seven child views of the home page layout by id once and keeps them, with the
 * ConstraintLayout root, in final fields so callers reach them directly. inflate always inflates
 * without attaching, adds the root to parent itself when asked, and then calls bind. bind checks
 * the ids in a fixed order. It either builds the holder from all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentHomePageBinding {
  /**
   * bind casts the root to ConstraintLayout without checking, so a layout with another root type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView cartButton;

  @NonNull
  public final RelativeLayout cartButtonLayout;

  @NonNull
  public final AppCompatTextView cartItemCount;

  @NonNull
  public final RecyclerView homePageList;

  @NonNull
  public final NestedScrollView skeletonLayout;

  @NonNull
  public final AppCompatTextView searchLabel;

  /**
   * Private, so instances come only from bind after all seven lookups have succeeded.
   */
  private FragmentHomePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatImageView cartButton,
      @NonNull RelativeLayout cartButtonLayout, @NonNull AppCompatTextView cartItemCount,
      @NonNull RecyclerView homePageList, @NonNull NestedScrollView skeletonLayout,
      @NonNull AppCompatTextView searchLabel) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cartButton = cartButton;
    this.cartButtonLayout = cartButtonLayout;
    this.cartItemCount = cartItemCount;
    this.homePageList = homePageList;
    this.skeletonLayout = skeletonLayout;
    this.searchLabel = searchLabel;
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_home_page, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      // Field names differ from the layout ids (cartButton is btn_cart, searchLabel is
      // lbl_search), so match fields to ids by the lookups here.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_cart;
      AppCompatImageView cartButton = ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = R.id.cart_button_layout;
      RelativeLayout cartButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartButtonLayout == null) {
        break missingId;
      }

      id = R.id.cart_item_count;
      AppCompatTextView cartItemCount = ViewBindings.findChildViewById(rootView, id);
      if (cartItemCount == null) {
        break missingId;
      }

      id = R.id.home_page_list;
      RecyclerView homePageList = ViewBindings.findChildViewById(rootView, id);
      if (homePageList == null) {
        break missingId;
      }

      id = R.id.layout_skeleton;
      NestedScrollView skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
        break missingId;
      }

      id = R.id.lbl_search;
      AppCompatTextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view.
      return new FragmentHomePageBinding((ConstraintLayout) rootView, appBarLayout, cartButton,
          cartButtonLayout, cartItemCount, homePageList, skeletonLayout, searchLabel);
    }
    // Reached only through a break. For example, if btn_cart is absent, id still holds
    // R.id.btn_cart and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
