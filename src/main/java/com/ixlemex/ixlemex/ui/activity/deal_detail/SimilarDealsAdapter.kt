/*
 * Binds each deal of a fixed list to an item_similar_deal row and, on a tap, opens DealActivity
 * with the deal's product id and the whole deal as Gson JSON.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.utils.HtmlUtils
import com.squareup.picasso.Picasso

/** The deal page's row of similar deals: image, title and price; a tap opens that deal's page. */
class SimilarDealsAdapter(private val deals: List<Deal>) : RecyclerView.Adapter<SimilarDealsAdapter.Holder>() {
    /**
     * Looks the three views up once per inflated row, not on each bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.similar_deal_image)
        val title: TextView = view.findViewById(R.id.similar_deal_title)
        val price: TextView = view.findViewById(R.id.similar_deal_price)
    }

    override fun getItemCount(): Int = deals.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_similar_deal, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val deal = deals[position]
        holder.title.text = deal.name
        holder.price.text = HtmlUtils.formatPrice(deal.priceDeal)
        // Only the first image id is loaded, with the placeholder shown until it arrives; a deal
        // with no images skips loading.
        deal.imageIds.firstOrNull()?.let { Picasso.with(holder.image.context).load(it).placeholder(R.drawable.placeholder).into(holder.image) }
        // A null product id is passed as an empty string.
        holder.itemView.setOnClickListener { DealActivity.launch(it.context, deal.productId.orEmpty(), Gson().toJson(deal)) }
    }
}
