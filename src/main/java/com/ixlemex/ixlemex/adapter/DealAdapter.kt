/*
 * Feeds a ListView with the basket's deals, building or reusing one item_basket_deal row per
 * position. Taps on a row's count or its delete icon go back to the BasketActivity, which decides
 * what changes.
 */
package com.ixlemex.ixlemex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.activity.BasketActivity
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.TextFormatter as NumberParser

/** The older basket's rows: each deal with its price and count, the count to change and the deal to take out. */
class DealAdapter(private val deals: List<Deal>, private val activity: BasketActivity) : BaseAdapter() {

    override fun getCount() = deals.size

    override fun getItem(position: Int) = deals[position]

    /**
     * Row ids are just positions, so they do not follow a deal when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is a recycled row, so every text and listener below is set again to replace
        // the previous deal's.
        val view = convertView ?: LayoutInflater.from(parent.context).inflate(R.layout.item_basket_deal, parent, false)
        val deal = deals[position]
        // The name field is the fallback when dealName is null.
        view.findViewById<TextView>(R.id.basket_deal_name).text = deal.dealName ?: deal.name
        view.findViewById<TextView>(R.id.basket_deal_price).text = NumberParser.formatPrice(deal.priceDeal, activity)
        view.findViewById<TextView>(R.id.basket_deal_count).apply {
            // A null quantity is shown as 1.
            text = activity.getString(R.string.basket_deal_count, deal.quantity ?: 1)
            setOnClickListener { activity.onDealCountClicked(deal) }
        }
        view.findViewById<View>(R.id.basket_deal_delete).setOnClickListener { activity.onDealDeleteImageClicked(deal) }
        return view
    }
}
