/*
 * Binds a wallet transaction row of five text views, including a title label, under a
 * constraint-layout root. inflate() creates the row, optionally attaches it to a parent and passes
 * it to bind(). bind() looks up every label and refuses to build the object when one is missing,
 * naming the first absent id.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemWalletTransactionBinding {
  /**
   * Kept private; callers reach the labels only through the public fields.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView lblToman;

  public final AppCompatTextView lblTransactionAmount;

  public final AppCompatTextView lblTransactionDate;

  public final AppCompatTextView lblTransactionDesc;

  public final AppCompatTextView lblTransactionTitle;

  private ItemWalletTransactionBinding(ConstraintLayout rootView,
      AppCompatTextView lblToman, AppCompatTextView lblTransactionAmount,
      AppCompatTextView lblTransactionDate, AppCompatTextView lblTransactionDesc,
      AppCompatTextView lblTransactionTitle) {
    this.rootView = rootView;
    this.lblToman = lblToman;
    this.lblTransactionAmount = lblTransactionAmount;
    this.lblTransactionDate = lblTransactionDate;
    this.lblTransactionDesc = lblTransactionDesc;
    this.lblTransactionTitle = lblTransactionTitle;
  }

  public static ItemWalletTransactionBinding inflate(LayoutInflater inflater) {
    // With a null parent, the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  public static ItemWalletTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_transaction, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by inflate(), so bind() runs on a view that is already
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletTransactionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so at a break it names exactly the view that was
      // not found.
      id = R.id.lbl_toman;
      AppCompatTextView lblToman = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblToman == null) {
        break missingId;
      }

      id = R.id.lbl_transaction_amount;
      AppCompatTextView lblTransactionAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTransactionAmount == null) {
        break missingId;
      }

      id = R.id.lbl_transaction_date;
      AppCompatTextView lblTransactionDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTransactionDate == null) {
        break missingId;
      }

      id = R.id.lbl_transaction_desc;
      AppCompatTextView lblTransactionDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTransactionDesc == null) {
        break missingId;
      }

      // With lbl_transaction_title absent and all others present, the exception names
      // lbl_transaction_title.
      id = R.id.lbl_transaction_title;
      AppCompatTextView lblTransactionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTransactionTitle == null) {
        break missingId;
      }

      // ConstraintLayout is cast only after all labels are found.
      return new ItemWalletTransactionBinding((ConstraintLayout) rootView, lblToman,
          lblTransactionAmount, lblTransactionDate, lblTransactionDesc, lblTransactionTitle);
    }
    // Any missing label fails the whole bind with NullPointerException, never a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
