/*
 * Binds each Deal of a fixed list to an inflated ItemFullDealBinding card. The listener set with J
 * is read when a tap happens, so it can be set or cleared with null after the rows are bound.
 */
package com.microsoft.clarity.yu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.databinding.ItemFullDealBinding
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.vv.BindingAdapters

/**
 * The rows of a travel deals list (tours): image, name, prices, discount and sales; a tap goes to
 * the listener set with [J].
 */
class TravelDealsAdapter(private val deals: List<Deal>) : RecyclerView.Adapter<TravelDealsAdapter.Holder>() {
    private var listener: TravelDealClickListener? = null

    /**
     * The holder's item view is the binding's cardView, which is also the view given the click
     * listener.
     */
    class Holder(val binding: ItemFullDealBinding) : RecyclerView.ViewHolder(binding.cardView)

    fun J(listener: TravelDealClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFullDealBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val deal = deals[position]
        with(holder.binding) {
            lblDealName.text = deal.dealName
            lblPriceDeal.text = TextFormatter.b(deal.priceDeal)
            lblPriceRegular.text = TextFormatter.b(deal.priceRegular)
            // The discount label is hidden when there is no discount; its text is still set, from
            // null.
            lblDiscountPercent.visibility = if (deal.dealDiscount == null) View.GONE else View.VISIBLE
            // The discount is converted with toInt, which drops any fraction.
            lblDiscountPercent.text = TextFormatter.n(deal.dealDiscount?.toInt())
            lblQtySold.text = TextFormatter.n(deal.dealQtySold)
            BindingAdapters.g(dealImage, deal.dealImage, null, null, null, null)
            // adapterPosition is read when the tap happens, so it follows rows that have moved. It
            // can be RecyclerView.NO_POSITION (-1) while the row is being removed.
            cardView.setOnClickListener { listener?.k1(it, holder.adapterPosition) }
        }
    }

    override fun getItemCount(): Int = deals.size
}
