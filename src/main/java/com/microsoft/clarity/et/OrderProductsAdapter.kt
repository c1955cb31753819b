/*
 * A ListView adapter: getView reuses convertView when one is given and otherwise inflates
 * android.R.layout.simple_list_item_2. It then puts the product's name in text1 and its codes in
 * text2.
 */
package com.microsoft.clarity.et

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ixlemex.ixlemex.data.model.entity.OrderProduct

/**
 * The products of the order just placed (order success page): one row a product, its name over its
 * voucher codes.
 */
class OrderProductsAdapter(private val context: Context, private val products: List<OrderProduct>) : BaseAdapter() {

    override fun getCount(): Int = products.size

    override fun getItem(position: Int): OrderProduct = products[position]

    /**
     * Row ids are just the positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reusing convertView saves inflating a row on every scroll. With attachToRoot false, the
        // ListView itself adds the view.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val product = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text = product.name
        // Codes go one per line: ["A1", "B2"] shows as two lines, and an empty list leaves the
        // text empty.
        view.findViewById<TextView>(android.R.id.text2).text = product.codes.joinToString("\n")
        return view
    }
}
