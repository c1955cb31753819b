/*
 * Shows cashout requests as RecyclerView rows from the list it is built with, which it keeps and
 * changes in place rather than copying; updateItems refills that list and redraws every row.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CashOutTransaction
import com.ixlemex.ixlemex.databinding.ItemWalletCashoutTransactionBinding
import com.microsoft.clarity.uv.TextFormatter

/**
 * The cashout requests list: each row the amount, sheba, date and state of one request;
 * updateItems(list) replaces the rows.
 */
class CashoutRequestsListAdapter(private val transactions: ArrayList<CashOutTransaction>) :
    RecyclerView.Adapter<CashoutRequestsListAdapter.Holder>() {

    class Holder(view: View, val binding: ItemWalletCashoutTransactionBinding = ItemWalletCashoutTransactionBinding.bind(view)) :
        RecyclerView.ViewHolder(view)

    /**
     * This clears before adding, so items must be a different list from the one the adapter holds,
     * or nothing is left; the constructor's list changes too.
     */
    fun updateItems(items: ArrayList<CashOutTransaction>) {
        transactions.clear()
        transactions.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = transactions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_cashout_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val transaction = transactions[position]
        holder.binding.lblTransactionAmount.text = TextFormatter.b(transaction.amount)
        // A cancel message, when present, takes the place of the sheba in the description.
        holder.binding.lblTransactionDesc.text = transaction.cancel_message ?: TextFormatter.l(transaction.sheba)
        holder.binding.lblTransactionDate.text = TextFormatter.l(transaction.created_at)
        // The status text is shown as received, without formatting.
        holder.binding.lblTransactionState.text = transaction.status
    }
}
