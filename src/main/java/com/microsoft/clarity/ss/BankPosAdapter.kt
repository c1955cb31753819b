/*
 * Lists the given payment types as bank rows. Each holder binds its item_bank_pos view once, when
 * it is created, and each bind sets the title and loads the logo.
 */
package com.microsoft.clarity.ss

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem
import com.ixlemex.ixlemex.databinding.ItemBankPosBinding

/**
 * The banks whose POS the vendor has (item_bank_pos): bank logo and title.
 */
class BankPosAdapter(private val context: Context, private val items: List<PaymentTypesItem>) :
    RecyclerView.Adapter<BankPosAdapter.a>() {

    class a(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so later binds don't look the views up again.
         */
        val binding: ItemBankPosBinding = ItemBankPosBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): a =
        a(LayoutInflater.from(context).inflate(R.layout.item_bank_pos, parent, false))

    override fun onBindViewHolder(holder: a, position: Int) {
        val pos = items[position]
        holder.binding.lblBankTitle.text = pos.bankTitle
        // Glide.with(context) ties the load to that context, and a reused holder's image view gets
        // the new load.
        Glide.with(context).load(pos.bankLogo).into(holder.binding.imgBankLogo)
    }

    /**
     * The list is fixed at construction, and the adapter has no way to replace it.
     */
    override fun getItemCount(): Int = items.size
}
