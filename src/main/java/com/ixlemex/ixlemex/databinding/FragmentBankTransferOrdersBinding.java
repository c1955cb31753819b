/*
 * Binds the fragment_bank_transfer_orders layout, a ConstraintLayout root, to two required
 * children: an AppCompatTextView bound from empty_layout and a RecyclerView bound from
 * orders_recycler_view. A missing child makes bind throw a NullPointerException naming its id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.ixlemex.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBankTransferOrdersBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The cast in bind fixes this as an AppCompatTextView, so a view of another type under
   * empty_layout throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView emptyLayout;

  @NonNull
  public final RecyclerView ordersRecyclerView;

  private FragmentBankTransferOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyLayout, @NonNull RecyclerView ordersRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ordersRecyclerView = ordersRecyclerView;
  }

  @NonNull
  public static FragmentBankTransferOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is attached afterwards through
    // addView, only when requested.
    View root = inflater.inflate(R.layout.fragment_bank_transfer_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransferOrdersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // empty_layout is checked before orders_recycler_view, so if both are missing the message
      // names empty_layout.
      id = R.id.empty_layout;
      AppCompatTextView emptyLayout = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.orders_recycler_view;
      RecyclerView ordersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ordersRecyclerView == null) {
        break missingId;
      }

      return new FragmentBankTransferOrdersBinding((ConstraintLayout) rootView, emptyLayout,
          ordersRecyclerView);
    }
    // Shares the name missingId with the block label; the two live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
