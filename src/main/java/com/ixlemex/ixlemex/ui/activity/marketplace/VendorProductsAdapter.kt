/*
 * Binds each vendor product to a row of item_market_place_product, showing its name, deal price
 * and discount badge. A tap first calls analytics.B with "marketplace", "product" and a label made
 * of the view model's search query and the product id, then hands the product to onProductClick.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts.VendorProducts
import com.ixlemex.ixlemex.utils.HtmlUtils
import com.microsoft.clarity.dp.EventTracker

/**
 * A marketplace vendor's products: name, price and discount; a tap is tracked and hands the
 * product to [onProductClick] (its code dialog).
 */
class VendorProductsAdapter(
    recyclerView: RecyclerView,
    private val products: List<VendorProducts>,
    private val analytics: EventTracker,
    private val viewModel: MarketPlaceViewModel,
    private val onProductClick: (VendorProducts) -> Unit
) : RecyclerView.Adapter<VendorProductsAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.market_place_product_name)
        val price: TextView = view.findViewById(R.id.market_place_product_price)
        val discount: TextView = view.findViewById(R.id.market_place_product_discount)
    }

    override fun getItemCount(): Int = products.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_place_product, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val product = products[position]
        holder.name.text = product.name
        // Free products leave the price blank; the others show priceDeal through
        // HtmlUtils.formatPrice.
        holder.price.text = if (product.isFree) "" else HtmlUtils.formatPrice(product.priceDeal)
        // A missing discount counts as 0, which hides the badge on the next line.
        val discount = product.dealDiscount?.toInt() ?: 0
        holder.discount.visibility = if (discount > 0) View.VISIBLE else View.GONE
        holder.discount.text = "$discount%"
        holder.discount.setBackgroundResource(product.getIcon())
        holder.itemView.setOnClickListener {
            // The query is read when the row is tapped, not when it is bound: a row bound while
            // the query was "shoes" and tapped after it became "bags" sends "bags/<productId>".
            analytics.B("marketplace", "product", "${viewModel.searchQuery}/${product.productId}")
            onProductClick(product)
        }
    }
}
