/*
 * Binds each Deal of a list held by reference to an item_cart row, multiplying both prices by the
 * basket quantity. Taps on the count, the bin and the row go to the CartItemListView set through
 * setClickListener; until one is set, taps do nothing. Changes to the list show only after the
 * list's owner notifies the adapter.
 */
package com.ixlemex.ixlemex.ui.activity.basket.cartitemlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.basket.cartitemlist.CartItemListView
import com.microsoft.clarity.uv.TextFormatter as FormatUtils

/**
 * The cart's rows (item_cart): name, count, discount and the prices for that count. A tap on the
 * count opens the count picker, on the bin the removal; each is reported with the row's position.
 */
class CartItemAdapter(private val deals: ArrayList<Deal>) : RecyclerView.Adapter<CartItemAdapter.ViewHolder>() {

    private var listener: CartItemListView? = null

    fun setClickListener(listener: CartItemListView) {
        this.listener = listener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.lbl_deal_name)
        val count: TextView = view.findViewById(R.id.deal_number)
        val discount: TextView = view.findViewById(R.id.deal_discount_percentage)
        val price: TextView = view.findViewById(R.id.lbl_deal_total_price)
        val regularPrice: TextView = view.findViewById(R.id.lbl_deal_total_regular_price)
        val trash: ImageView = view.findViewById(R.id.ic_trash)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_cart, parent, false))

    override fun getItemCount() = deals.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val deal = deals[position]
        // A missing basket quantity counts as one. With a deal price of 25000 and a quantity of 3
        // the row shows 75000, and a missing price shows 0.
        val quantity = deal.basketQuantity ?: 1
        holder.name.text = deal.dealName
        holder.count.text = FormatUtils.formatCount(quantity)
        holder.discount.text = FormatUtils.formatCount(deal.dealDiscount?.toInt())
        holder.price.text = FormatUtils.formatPrice((deal.priceDeal ?: 0) * quantity, holder.itemView.context)
        holder.regularPrice.text = FormatUtils.formatPrice((deal.priceRegular ?: 0) * quantity, holder.itemView.context)
        // Each bind replaces a recycled holder's listeners. The position is read at tap time, so
        // it is the row's current one, or NO_POSITION (-1) if the row has just been removed.
        holder.count.setOnClickListener { listener?.showCountPicker(it, holder.bindingAdapterPosition) }
        holder.trash.setOnClickListener { listener?.onDeleteClick(it, holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { listener?.onItemClick(it, holder.bindingAdapterPosition) }
    }
}
