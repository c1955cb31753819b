/*
 * Fills each ItemFullDealBinding row from the HotelsItem at its position, inflating with the
 * Context passed in rather than the parent's. Prices go through TextFormatter.b, the sales count
 * through TextFormatter.n, and the image through BindingAdapters.g with only its url.
 */
package com.microsoft.clarity.av

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.model.HotelsItem
import com.ixlemex.ixlemex.databinding.ItemFullDealBinding
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.vv.BindingAdapters

/**
 * The rows of a hotel (or villa) result list: image, name, type, location, prices and sales; a
 * tap hands the hotel to [onClick].
 */
class HotelsAdapter(
    private val context: Context,
    private val hotels: List<HotelsItem>,
    private val onClick: (HotelsItem) -> Unit
) : RecyclerView.Adapter<HotelsAdapter.Holder>() {

    /**
     * cardView is both the row's root and its click target.
     */
    class Holder(val binding: ItemFullDealBinding) : RecyclerView.ViewHolder(binding.cardView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemFullDealBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val hotel = hotels[position]
        with(holder.binding) {
            lblDealName.text = hotel.title
            lblHotelType.text = hotel.type
            lblLocation.text = hotel.location
            lblPriceDeal.text = TextFormatter.b(hotel.price)
            lblPriceRegular.text = TextFormatter.b(hotel.oldPrice)
            lblQtySold.text = TextFormatter.n(hotel.countSales)
            BindingAdapters.g(dealImage, hotel.image, null, null, null, null)
            // The click listener is set again on every bind, so a recycled card reports the hotel
            // it now shows.
            cardView.setOnClickListener { onClick(hotel) }
        }
    }

    /**
     * Reads the list it was given; the adapter keeps no copy of its own.
     */
    override fun getItemCount(): Int = hotels.size
}
