package com.ixlemex.ixlemex.ui.activity.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.SearchResult
import com.ixlemex.ixlemex.databinding.AdapterSearchOffersRowBinding
import com.microsoft.clarity.uv.TextFormatter

/**
 * The search tabs' rows (adapter_search_offers_row): each deal's image, name, price and retail
 * price, and, where [showDistance], its distance; a tap hands on the row's position.
 */
class SearchResultsAdapter(
    private val context: Context,
    private val items: List<SearchResult.Item>,
    private val showDistance: Boolean,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<SearchResultsAdapter.Holder>() {

    class Holder(val binding: AdapterSearchOffersRowBinding) : RecyclerView.ViewHolder(binding.cardView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(AdapterSearchOffersRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            dealName.text = item.getShortTitle() ?: item.name
            dealPrice.text = TextFormatter.formatPrice(item.price, context)
            dealRegularPrice.text = TextFormatter.formatPrice(item.retailPrice, context)
            dealLocation.visibility = if (showDistance && item.distance_in_km != null) View.VISIBLE else View.GONE
            dealLocation.text = context.getString(R.string.search_distance_km, TextFormatter.localize(item.distance_in_km))
            Glide.with(context).load(item.image).placeholder(R.drawable.placeholder).into(dealImage)
            cardView.setOnClickListener { onItemClick(holder.bindingAdapterPosition) }
        }
    }
}
