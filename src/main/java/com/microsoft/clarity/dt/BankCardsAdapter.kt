/*
 * Binds one item_bank_card row per BankCard in items. The holder binds its layout once,
 * onBindViewHolder fills it by position, and J() swaps in a new list and redraws every row.
 */
package com.microsoft.clarity.dt

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.BankCard
import com.ixlemex.ixlemex.databinding.ItemBankCardBinding

/**
 * The customer's bank cards (item_bank_card): bank logo and title, masked card number.
 * J() shows a new list.
 */
class BankCardsAdapter(private val context: Context, private var items: ArrayList<BankCard>) :
    RecyclerView.Adapter<BankCardsAdapter.a>() {

    /**
     * Keeps the view binding, so each bind reuses it instead of looking the views up again.
     */
    class a(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemBankCardBinding = ItemBankCardBinding.bind(itemView)
    }

    /**
     * Keeps the given list itself, not a copy. Without notifyDataSetChanged the RecyclerView would
     * go on showing the old rows.
     */
    fun J(cards: ArrayList<BankCard>) {
        items = cards
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a =
        a(LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        val card = items[position]
        holder.binding.lblBankTitle.text = card.bankTitle
        holder.binding.lblBankCardNumber.text = card.cardNoMask
        // Glide loads the logo asynchronously into this row's image view, so a recycled row gets a
        // request for the new card's logo.
        Glide.with(context).load(card.bankLogo).into(holder.binding.imgBankLogo)
    }

    /**
     * An empty list gives zero rows.
     */
    override fun getItemCount(): Int = items.size
}
