/*
 * Binds a wallet cashout transaction row: five text views under a constraint-layout root. The
 * inflate() overloads inflate the row, optionally add it to a parent and then call bind(). bind()
 * resolves each label in turn and throws with the name of the first id that is not found.
 */
package com.ixlemex.ixlemex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.ixlemex.ixlemex.R;

public final class ItemWalletCashoutTransactionBinding {
  /**
   * Unlike the labels, the root is not exposed as a public field.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView lblToman;

  public final AppCompatTextView lblTransactionAmount;

  public final AppCompatTextView lblTransactionDate;

  public final AppCompatTextView lblTransactionDesc;

  public final AppCompatTextView lblTransactionState;

  private ItemWalletCashoutTransactionBinding(ConstraintLayout rootView,
      AppCompatTextView lblToman, AppCompatTextView lblTransactionAmount,
      AppCompatTextView lblTransactionDate, AppCompatTextView lblTransactionDesc,
      AppCompatTextView lblTransactionState) {
    this.rootView = rootView;
    this.lblToman = lblToman;
    this.lblTransactionAmount = lblTransactionAmount;
    this.lblTransactionDate = lblTransactionDate;
    this.lblTransactionDesc = lblTransactionDesc;
    this.lblTransactionState = lblTransactionState;
  }

  public static ItemWalletCashoutTransactionBinding inflate(LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  public static ItemWalletCashoutTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_cashout_transaction, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemWalletCashoutTransactionBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order fixes which id the error names: if both lbl_toman and
      // lbl_transaction_state are missing, the message names lbl_toman.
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

      id = R.id.lbl_transaction_state;
      AppCompatTextView lblTransactionState = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lblTransactionState == null) {
        break missingId;
      }

      // The root cast happens only after all five labels are found, so a wrong root type surfaces
      // only once the lookups succeed.
      return new ItemWalletCashoutTransactionBinding((ConstraintLayout) rootView, lblToman,
          lblTransactionAmount, lblTransactionDate, lblTransactionDesc, lblTransactionState);
    }
    // Reached only through a break; getResourceName fails with Resources.NotFoundException if the
    // id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
