package com.microsoft.clarity.yr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.databinding.ItemNearMeDealBinding
import com.microsoft.clarity.uv.l
import com.microsoft.clarity.uv.w

/**
 * The first [count] deals of the vendor [vendorId], one card each; a tap on a card goes to the
 * listener set with L() as that vendor.
 */
class f(
    private val deals: List<ApiV4Data<ShortDeal>>,
    private val count: Int,
    private val vendorId: String
) : RecyclerView.Adapter<f.Holder>() {
    private var listener: g? = null

    fun L(listener: g) {
        this.listener = listener
    }

    override fun getItemCount(): Int = minOf(count, deals.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_near_me_deal, parent, false)
        return Holder(view, ItemNearMeDealBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val deal = deals[position].result
        with(holder.binding) {
            lblDealName.text = deal?.short_title ?: deal?.name
            lblPrice.text = w.b(deal?.price_deal)
            lblRegularPrice.text = w.b(deal?.price_regular)
            lblDiscountPercent.text = w.l(deal?.deal_discount?.let { "%$it" })
            val sold = deal?.deal_qty_sold ?: 0
            lblQtySold.text = w.n(sold)
            if (sold > 0) l.c(lblSold) else l.a(lblSold)
            com.microsoft.clarity.vv.a_2.g(imgDeal, deal?.image ?: deal?.image_url, null, null, null, null)
            holder.itemView.setOnClickListener { listener?.R(vendorId, null) }
        }
    }

    class Holder(view: View, val binding: ItemNearMeDealBinding) : RecyclerView.ViewHolder(view)
}
