/*
 * Binds each vendor to a row of item_market_place_vendor and reports taps through the
 * VendorClickListener. Each report carries the tapped view, the row's current position and the
 * vendor id as text. The vendor list is only read here, by position.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorList
import com.squareup.picasso.Picasso

/** A marketplace category's vendors: logo, name and description; a tap hands the vendor's id to the listener. */
class VendorsAdapter(private val vendors: List<VendorList>, private val listener: VendorClickListener) :
    RecyclerView.Adapter<VendorsAdapter.Holder>() {
    interface VendorClickListener {
        fun onVendorClick(v: View, position: Int, vendorId: String)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.market_place_vendor_image)
        val name: TextView = view.findViewById(R.id.market_place_vendor_name)
        val description: TextView = view.findViewById(R.id.market_place_vendor_description)
    }

    override fun getItemCount(): Int = vendors.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_place_vendor, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val vendor = vendors[position]
        holder.name.text = vendor.name
        holder.description.text = vendor.description
        // Picasso shows the placeholder drawable in the recycled ImageView until vendor.image has
        // loaded.
        Picasso.with(holder.image.context).load(vendor.image).placeholder(R.drawable.placeholder).into(holder.image)
        // adapterPosition is read at tap time, so it follows later moves; it is
        // RecyclerView.NO_POSITION (-1) if the row is tapped while it is being removed.
        holder.itemView.setOnClickListener { v -> listener.onVendorClick(v, holder.adapterPosition, vendor.vendorId.toString()) }
    }
}
