/*
 * Shows the activated wallets in one of two layouts, chosen once by large for every row. Each row
 * binds its wallet entity. Its action button sends that wallet to onWithdraw and its error button
 * sends it to onRetryFetchBalance on the listener. updateItem writes into the same ArrayList
 * passed to the constructor, so the caller's list changes too, and then refreshes only that row.
 */
package com.microsoft.clarity.walletadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.profile.paymentmethods.PaymentMethodWalletEntity
import com.ixlemex.ixlemex.databinding.ItemActivatedWalletLargeBinding
import com.ixlemex.ixlemex.databinding.ItemActivatedWalletsSmallBinding
import com.microsoft.clarity.walletlistener.WalletActionListener

/**
 * The activated wallets, as large rows ([large]) or small cards: a row's action button asks to
 * withdraw (turn the wallet off), its error button asks for the balance again.
 */
class WalletsAdapter(
    private val large: Boolean,
    private val items: ArrayList<PaymentMethodWalletEntity>,
    private val listener: WalletActionListener
) : RecyclerView.Adapter<WalletsAdapter.Holder>() {

    /**
     * Keeps both buttons apart from the binding, so binding can wire them without knowing which
     * layout was inflated.
     */
    class Holder(val binding: ViewDataBinding, val actionButton: View, val errorButton: View) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return if (large) {
            ItemActivatedWalletLargeBinding.inflate(inflater, parent, false).let { Holder(it, it.actionButton, it.errorButton) }
        } else {
            ItemActivatedWalletsSmallBinding.inflate(inflater, parent, false).let { Holder(it, it.actionButton, it.errorButton) }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val wallet = items[position]
        when (val binding = holder.binding) {
            is ItemActivatedWalletLargeBinding -> binding.setWalletEntity(wallet)
            is ItemActivatedWalletsSmallBinding -> binding.setWalletEntity(wallet)
        }
        // Listeners are set again on every bind, so a recycled row reports the wallet it shows
        // now, not an earlier one.
        holder.actionButton.setOnClickListener { listener.onWithdraw(wallet) }
        holder.errorButton.setOnClickListener { listener.onRetryFetchBalance(wallet) }
        // Applies the bound values now, so a recycled row does not show the old wallet until the
        // next frame.
        holder.binding.executePendingBindings()
    }

    /** Shows [wallet] at [index] in place of the row there. */
    fun updateItem(index: Int, wallet: PaymentMethodWalletEntity) {
        // An index outside 0 until size throws IndexOutOfBoundsException before any refresh
        // happens.
        items[index] = wallet
        notifyItemChanged(index)
    }
}
