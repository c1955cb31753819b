package com.microsoft.clarity.yr

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.databinding.ItemNearMeVendorBinding
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.uv.TextFormatter

/**
 * The near-me vendor list over [vendors] (the caller's list, changed in place): each vendor's
 * name, place, distance, rate and cashback, with its first deals in a row (f); a tap on the
 * vendor or one of its deals goes to the listener set with P() as that vendor.
 */
class NearMeVendorAdapter(private val context: Context, private val vendors: List<Vendor>) :
    RecyclerView.Adapter<NearMeVendorAdapter.Holder>() {
    private var listener: NearMeVendorListener? = null

    fun P(listener: NearMeVendorListener) {
        this.listener = listener
    }

    fun setListener(listener: NearMeVendorListener) = P(listener)

    override fun getItemCount(): Int = vendors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_near_me_vendor, parent, false)
        return Holder(view, ItemNearMeVendorBinding.bind(view))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val vendor = vendors[position]
        val vendorId = vendor.id.orEmpty()
        with(holder.binding) {
            lblVendorTitle.text = vendor.name
            lblLocation.text = vendor.district ?: vendor.address
            lblDistance.text = TextFormatter.n(vendor.distance)
            lblVendorRate.text = TextFormatter.n(vendor.vendorRate)
            lblMaxCashbackPercent.text = TextFormatter.l(vendor.max_cashback_percent?.let { "%$it" })
            if (vendor.hasOfflineCashback) ViewVisibility.c(layoutCashback) else ViewVisibility.a(layoutCashback)
            val deals = vendor.activeProducts.orEmpty()
            if (deals.isEmpty()) ViewVisibility.a(layoutDeals) else {
                ViewVisibility.c(layoutDeals)
                rcvNearmeDeals.adapter = NearMeDealAdapter(deals, DEALS_SHOWN, vendorId).apply { listener?.let { L(it) } }
            }
            holder.itemView.setOnClickListener { listener?.R(vendorId, vendor) }
        }
    }

    class Holder(view: View, val binding: ItemNearMeVendorBinding) : RecyclerView.ViewHolder(view)

    private companion object {
        const val DEALS_SHOWN = 3
    }
}
