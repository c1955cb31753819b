/*
 * Fills one item_wallet_transaction row per transaction, and J() refills the list in place and
 * redraws. The order id, date and amount pass through TextFormatter.l before display, while the
 * description is shown as it is.
 */
package com.microsoft.clarity.ev

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Transaction
import com.ixlemex.ixlemex.databinding.ItemWalletTransactionBinding
import com.microsoft.clarity.uv.TextFormatter

/**
 * The wallet transactions list: each row the order, description, date and amount of one
 * transaction; J(list) replaces the rows.
 */
class WalletTransactionsAdapter(private val transactions: ArrayList<Transaction>) : RecyclerView.Adapter<WalletTransactionsAdapter.Holder>() {

    /**
     * The binding defaults to binding the given view, so onCreateViewHolder passes only the
     * inflated view.
     */
    class Holder(view: View, val binding: ItemWalletTransactionBinding = ItemWalletTransactionBinding.bind(view)) :
        RecyclerView.ViewHolder(view)

    /**
     * Clears and refills the list given to the constructor rather than replacing it, so that list
     * object changes too. notifyDataSetChanged then rebinds every row.
     */
    fun J(items: ArrayList<Transaction>) {
        transactions.clear()
        transactions.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = transactions.size

    /**
     * Inflates from the parent's context, since the adapter holds no context of its own.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_wallet_transaction, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val transaction = transactions[position]
        holder.binding.lblTransactionTitle.text = TextFormatter.l(transaction.orderId)
        holder.binding.lblTransactionDesc.text = transaction.description
        holder.binding.lblTransactionDate.text = TextFormatter.l(transaction.transactionDate)
        holder.binding.lblTransactionAmount.text = TextFormatter.l(transaction.amountCredit)
    }
}
