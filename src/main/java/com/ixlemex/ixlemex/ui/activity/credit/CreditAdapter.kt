package com.ixlemex.ixlemex.ui.activity.credit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.microsoft.clarity.uv.TextFormatter

/**
 * The credit products to choose from, one checked row each (its name and price); the first is
 * chosen until a row is tapped, which tells [onClick] its position.
 */
class CreditAdapter(
    private val context: Context,
    private val deals: List<Deal>,
    private val onClick: (Int) -> Unit
) : BaseAdapter() {
    private var selected = 0

    /** The chosen product's id; "" while the list is empty. */
    fun selectedProductId(): String = deals.getOrNull(selected)?.productId.orEmpty()

    override fun getCount(): Int = deals.size

    override fun getItem(position: Int): Deal = deals[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = (convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)) as CheckedTextView
        val deal = deals[position]
        row.text = "${deal.dealName.orEmpty()}  ${TextFormatter.formatPrice(deal.priceDeal, context)}"
        row.isChecked = position == selected
        row.setOnClickListener {
            selected = position
            notifyDataSetChanged()
            onClick(position)
        }
        return row
    }
}
