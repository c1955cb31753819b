/*
 * Shows the checkout's deals read-only: each row gets the name, the basket quantity and both
 * prices multiplied by that quantity, with no tap handling. A null list counts as empty.
 */
package com.ixlemex.ixlemex.ui.activity.basket.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.basket.checkout.BaseView
import com.microsoft.clarity.uv.TextFormatter as FormatUtils

/**
 * The checkout's order list (item_order): each deal with its count and its prices for that count.
 */
class DealAdapter(private val deals: List<Deal>?) : RecyclerView.Adapter<DealAdapter.ViewHolder>() {

    private var listener: BaseView? = null

    fun setListener(listener: BaseView) {
        this.listener = listener
    }

    /**
     * Views are looked up once per holder and reused when rows are recycled.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.lbl_order_deal_name)
        val count: TextView = view.findViewById(R.id.deal_order_qty)
        val price: TextView = view.findViewById(R.id.lbl_deal_order_total_price)
        val regularPrice: TextView = view.findViewById(R.id.lbl_deal_order_total_regular_price)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false))

    /**
     * A null list gives zero rows, so the !! in onBindViewHolder is never reached with null.
     */
    override fun getItemCount() = deals?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deal = deals!![position]
        // Quantity defaults to 1 and a missing price to 0. For example, a regular price of 40000
        // with a quantity of 2 shows 80000.
        val quantity = deal.basketQuantity ?: 1
        holder.name.text = deal.dealName
        holder.count.text = FormatUtils.formatCount(quantity)
        holder.price.text = FormatUtils.formatPrice((deal.priceDeal ?: 0) * quantity, holder.itemView.context)
        holder.regularPrice.text = FormatUtils.formatPrice((deal.priceRegular ?: 0) * quantity, holder.itemView.context)
    }
}
