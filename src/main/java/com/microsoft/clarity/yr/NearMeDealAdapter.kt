/*
 * Caps the list at count and binds each card from a deal's result, which may be null, so every
 * field falls back to null or zero. A tap reports only the vendor id, with no vendor, to the
 * listener. The listener is read when the tap happens.
 */
package com.microsoft.clarity.yr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.databinding.ItemNearMeDealBinding
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.TextFormatter

/**
 * The first [count] deals of the vendor [vendorId], one card each; a tap on a card goes to the
 * listener set with L() as that vendor.
 */
class NearMeDealAdapter(
    private val deals: List<ApiV4Data<ShortDeal>>,
    private val count: Int,
    private val vendorId: String
) : RecyclerView.Adapter<NearMeDealAdapter.Holder>() {
    private var listener: NearMeVendorListener? = null

    fun L(listener: NearMeVendorListener) {
        this.listener = listener
    }

    /**
     * With count 3 and 5 deals, 3 cards show; with 2 deals, 2 show.
     */
    override fun getItemCount(): Int = minOf(count, deals.size)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_near_me_deal, parent, false)
        return Holder(view, ItemNearMeDealBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val deal = deals[position].result
        with(holder.binding) {
            // The short title is preferred, and the full name fills in when it is missing.
            lblDealName.text = deal?.short_title ?: deal?.name
            lblPrice.text = TextFormatter.b(deal?.price_deal)
            lblRegularPrice.text = TextFormatter.b(deal?.price_regular)
            // The discount gets a leading percent sign before formatting; a missing discount
            // passes null.
            lblDiscountPercent.text = TextFormatter.l(deal?.deal_discount?.let { "%$it" })
            val sold = deal?.deal_qty_sold ?: 0
            lblQtySold.text = TextFormatter.n(sold)
            // The sold label's visibility depends on whether any unit was sold.
            if (sold > 0) ViewVisibility.c(lblSold) else ViewVisibility.a(lblSold)
            // image is preferred over image_url.
            com.microsoft.clarity.vv.BindingAdapters.g(imgDeal, deal?.image ?: deal?.image_url, null, null, null, null)
            holder.itemView.setOnClickListener { listener?.R(vendorId, null) }
        }
    }

    class Holder(view: View, val binding: ItemNearMeDealBinding) : RecyclerView.ViewHolder(view)
}
