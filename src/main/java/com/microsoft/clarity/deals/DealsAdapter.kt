package com.microsoft.clarity.deals

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.databinding.ItemFullDealBinding
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.vv.BindingAdapters

/**
 * The rows of a deals list with a bookmark toggle: image, name, prices, sales and whether the deal
 * is bookmarked; a tap on the bookmark goes to the listener, a tap on the row opens the deal's page.
 */
class DealsAdapter(private val context: Context, private val deals: List<Deal>) :
    RecyclerView.Adapter<DealsAdapter.Holder>() {
    private var listener: DealActionListener? = null

    class Holder(val binding: ItemFullDealBinding) : RecyclerView.ViewHolder(binding.cardView)

    fun setDealActionListener(listener: DealActionListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFullDealBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val deal = deals[position]
        with(holder.binding) {
            lblDealName.text = deal.dealName
            lblPriceDeal.text = TextFormatter.b(deal.priceDeal)
            lblPriceRegular.text = TextFormatter.b(deal.priceRegular)
            lblQtySold.text = TextFormatter.n(deal.dealQtySold)
            icBookmark.isSelected = deal.isBookMarked
            BindingAdapters.g(dealImage, deal.dealImage, null, null, null, null)
            bookmarkLayout.setOnClickListener { listener?.onBookmarkClick(deal, holder.adapterPosition) }
            cardView.setOnClickListener { deal.productId?.let { DealDetailActivity.start(context, it) } }
        }
    }

    override fun getItemCount(): Int = deals.size
}
