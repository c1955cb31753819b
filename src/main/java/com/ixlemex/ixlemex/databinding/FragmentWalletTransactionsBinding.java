/*
 * Binds the wallet transactions layout to typed fields. inflate parses
 * R.layout.fragment_wallet_transactions, optionally attaches it, and passes the root to bind. bind
 * checks eight child IDs in order and either builds the object or throws a NullPointerException
 * naming the first one missing. The class does not implement ViewBinding and keeps its
 * ConstraintLayout root only in a private field.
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

public final class FragmentWalletTransactionsBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final AppCompatImageView imgTransactionsEmpty;

  public final ConstraintLayout layoutIsEmpty;

  public final RelativeLayout loadingContainer;

  public final BouncingLoadingView loadingBounce;

  public final RecyclerView rcvTransactions;

  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, with every view field set.
   */
  private FragmentWalletTransactionsBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView btnBack,
      AppCompatImageView imgTransactionsEmpty,
      ConstraintLayout layoutIsEmpty, RelativeLayout loadingContainer,
      BouncingLoadingView loadingBounce, RecyclerView rcvTransactions,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.imgTransactionsEmpty = imgTransactionsEmpty;
    this.layoutIsEmpty = layoutIsEmpty;
    this.loadingContainer = loadingContainer;
    this.loadingBounce = loadingBounce;
    this.rcvTransactions = rcvTransactions;
    this.tvTitle = tvTitle;
  }

  public static FragmentWalletTransactionsBinding inflate(LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentWalletTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches below, so during inflation parent is used only
    // to build layout params.
    View root = inflater.inflate(R.layout.fragment_wallet_transactions, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletTransactionsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup, so breaking out leaves the missing view's ID for the error
    // below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialMenuView btnBack = (MaterialMenuView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.img_transactions_empty;
      AppCompatImageView imgTransactionsEmpty = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionsEmpty == null) {
        break missingId;
      }

      id = R.id.layout_is_empty;
      ConstraintLayout layoutIsEmpty = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIsEmpty == null) {
        break missingId;
      }

      // The loadingContainer field is filled from the ID loading and must be a RelativeLayout, or
      // the cast throws ClassCastException.
      id = R.id.loading;
      RelativeLayout loadingContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = (BouncingLoadingView) ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.rcv_transactions;
      RecyclerView rcvTransactions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvTransactions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another class fails here after all
      // children have been found.
      return new FragmentWalletTransactionsBinding((ConstraintLayout) rootView, appBarLayout,
          btnBack, imgTransactionsEmpty, layoutIsEmpty, loadingContainer, loadingBounce,
          rcvTransactions, tvTitle);
    }
    // Reached only through a break; the full resource name of the missing ID goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
