/*
 * Shows a list of chain store branches that is fixed at construction, each wrapped in ApiV4Data. A
 * listener set later receives the taps. Each holder looks up its four text views once, and every
 * bind fills them from the entry's result.
 */
package com.microsoft.clarity.chainstore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.Vendor

/**
 * The branches of a chain store (item_chain_store_vendor): name, address, cashback and distance; a tap goes
 * to the listener.
 */
class ChainStoreVendorAdapter(private val vendors: List<ApiV4Data<Vendor>>) :
    RecyclerView.Adapter<ChainStoreVendorAdapter.Holder>() {
    /**
     * Stays null until setListener is called; taps before then do nothing.
     */
    private var listener: ChainStoreListener? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: AppCompatTextView = view.findViewById(R.id.lbl_vendor_name)
        val location: AppCompatTextView = view.findViewById(R.id.lbl_location)
        val cashback: AppCompatTextView = view.findViewById(R.id.lbl_max_cashback_percent)
        val distance: AppCompatTextView = view.findViewById(R.id.lbl_distance)
    }

    fun setListener(listener: ChainStoreListener) {
        this.listener = listener
    }

    /**
     * Does the same as setListener.
     */
    fun setVendorClickListener(listener: ChainStoreListener) = setListener(listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_chain_store_vendor, parent, false))

    override fun getItemCount(): Int = vendors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The result can be null; then the texts are set to null and the formatters are given null
        // values.
        val vendor = vendors[position].result
        holder.name.text = vendor?.name
        holder.location.text = vendor?.address
        holder.cashback.text = com.microsoft.clarity.uv.TextFormatter.l(vendor?.max_cashback_percent?.toString())
        // The distance is formatted by TextFormatter.n and placed into the kilometer_distance
        // string resource.
        holder.distance.text = holder.itemView.context.getString(R.string.kilometer_distance, com.microsoft.clarity.uv.TextFormatter.n(vendor?.distance))
        holder.itemView.setOnClickListener {
            // Passes the id of the ApiV4Data entry rather than of its result, and uses empty
            // strings when the id or the name is missing.
            listener?.openChainStoreDetail(it, vendors[position].id.orEmpty(), vendor?.name.orEmpty())
        }
    }
}
