/*
 * Binds the fragment_nearme_page_vendor_all_deals layout to typed view fields without data
 * binding. inflate() builds the view tree and hands it to bind(), which looks up the app bar, back
 * button, title and deals list by id and wraps them together with the root. The holder keeps no
 * state beyond these references. bind() stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a layout edit that drops or renames one of these ids fails at
 * the first inflate.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialmenu.MaterialMenuView;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class FragmentNearmePageVendorAllDealsBinding {
  /**
   * Held privately; only the four child views are exposed as public fields.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final AppCompatTextView lblTitle;

  public final RecyclerView rcvNearmeDeals;

  private FragmentNearmePageVendorAllDealsBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView btnBack,
      AppCompatTextView lblTitle, RecyclerView rcvNearmeDeals) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.lblTitle = lblTitle;
    this.rcvNearmeDeals = rcvNearmeDeals;
  }

  /**
   * With no parent, the root's own layout_ attributes have nothing to resolve against, and the
   * view is left unattached.
   */
  public static FragmentNearmePageVendorAllDealsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentNearmePageVendorAllDealsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then attaches by hand, so bind() always receives the
    // layout's own root rather than parent. Passing attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_nearme_page_vendor_all_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentNearmePageVendorAllDealsBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the constructor call and falls through to the error path, with id still
    // holding the lookup that failed.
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

      id = R.id.lbl_title;
      AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.rcv_nearme_deals;
      RecyclerView rcvNearmeDeals = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvNearmeDeals == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNearmePageVendorAllDealsBinding((CoordinatorLayout) rootView, appBarLayout,
          btnBack, lblTitle, rcvNearmeDeals);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
