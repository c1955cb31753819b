/*
 * Binds the cashout transactions screen, whose views cover an app bar with back button and title,
 * a cashout button, a transaction list, an empty state with image and label, and a loading overlay
 * with a bouncing indicator. inflate creates the layout and passes the root to bind. bind resolves
 * all ten children in a fixed order before building the binding, and it throws on the first one
 * absent, so callers can use every public field without null checks. The root must be a
 * ConstraintLayout.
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
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView;

public final class FragmentCashoutTransactionsBinding {
  /**
   * Top view of the inflated layout; bind casts to ConstraintLayout, so a different root type
   * fails there.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final MaterialMenuView btnBack;

  public final MaterialButton btnCashout;

  public final AppCompatImageView imgTransactionsEmpty;

  public final ConstraintLayout layoutIsEmpty;

  public final AppCompatTextView lblCashoutTransactionsEmpty;

  public final RelativeLayout loading;

  public final BouncingLoadingView loadingBounce;

  public final RecyclerView rcvTransactions;

  public final AppCompatTextView tvTitle;

  private FragmentCashoutTransactionsBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, MaterialMenuView btnBack,
      MaterialButton btnCashout, AppCompatImageView imgTransactionsEmpty,
      ConstraintLayout layoutIsEmpty,
      AppCompatTextView lblCashoutTransactionsEmpty, RelativeLayout loading,
      BouncingLoadingView loadingBounce, RecyclerView rcvTransactions,
      AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnCashout = btnCashout;
    this.imgTransactionsEmpty = imgTransactionsEmpty;
    this.layoutIsEmpty = layoutIsEmpty;
    this.lblCashoutTransactionsEmpty = lblCashoutTransactionsEmpty;
    this.loading = loading;
    this.loadingBounce = loadingBounce;
    this.rcvTransactions = rcvTransactions;
    this.tvTitle = tvTitle;
  }

  public static FragmentCashoutTransactionsBinding inflate(LayoutInflater inflater) {
    // Parentless inflation; the caller is left to add the returned root to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentCashoutTransactionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the same root can go to bind in either case; with attachToParent true
    // the parent must not be null, as addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cashout_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCashoutTransactionsBinding bind(View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // The ten lookups run in this order and stop at the first null, so only that id is reported
    // even when several views are missing; a lookup that finds a view of another type fails with
    // ClassCastException rather than reaching the throw below.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnBack;
      MaterialMenuView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cashout;
      MaterialButton btnCashout = ViewBindings.findChildViewById(rootView, id);
      if (btnCashout == null) {
        break missingId;
      }

      id = R.id.img_transactions_empty;
      AppCompatImageView imgTransactionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionsEmpty == null) {
        break missingId;
      }

      id = R.id.layout_is_empty;
      ConstraintLayout layoutIsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsEmpty == null) {
        break missingId;
      }

      id = R.id.lbl_cashout_transactions_empty;
      AppCompatTextView lblCashoutTransactionsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblCashoutTransactionsEmpty == null) {
        break missingId;
      }

      // The loading overlay container and the indicator inside it are bound as separate fields,
      // and both must exist.
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_bounce;
      BouncingLoadingView loadingBounce = ViewBindings.findChildViewById(rootView, id);
      if (loadingBounce == null) {
        break missingId;
      }

      id = R.id.rcv_transactions;
      RecyclerView rcvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rcvTransactions == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new FragmentCashoutTransactionsBinding((ConstraintLayout) rootView, appBarLayout,
          btnBack, btnCashout, imgTransactionsEmpty, layoutIsEmpty, lblCashoutTransactionsEmpty,
          loading, loadingBounce, rcvTransactions, tvTitle);
    }
    // id holds the view that broke the block; its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
