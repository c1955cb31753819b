/*
 * Feeds a paged, mixed list into one RecyclerView. getItemViewType() picks a row kind from the
 * item's class, onCreateViewHolder() inflates the matching binding, and onBindViewHolder() fills
 * it. Vendor cards and the chain store row each get their own inner horizontal list. Vendor and
 * chain store taps pass through two ItemClickListener objects, which check the item's type before
 * calling the listener; the add-card button calls the listener directly.
 */
package com.microsoft.clarity.ms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.crp.chainstore.ChainStoreEntity
import com.ixlemex.domain.entity.nearme.listing.addcard.NearMeAddCardEntity
import com.ixlemex.domain.entity.nearme.listing.base.NearMeListingBaseEntity
import com.ixlemex.domain.entity.nearme.listing.chainstore.NearMeChainStoreEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorProductEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.ItemNearMeAddCardBinding
import com.ixlemex.ixlemex.databinding.ItemNearMePopularChainStoreBinding
import com.ixlemex.ixlemex.databinding.ItemNearMeVendorCardBinding
import com.microsoft.clarity.os.NearMeListingListener
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import me.tatarka.bindingcollectionadapter2.ItemBinding

/**
 * The near-me listing, page by page: vendor cards with their deals, the row of popular chain
 * stores and the add-card banner. Taps go to [listener].
 */
class NearMeListingAdapter(private val listener: NearMeListingListener) : PagingDataAdapter<NearMeListingBaseEntity, NearMeListingAdapter.Holder>(DIFF) {

    // binding variable ids: 2 for the item, 10 for the click listener
    private val vendorClick = object : com.microsoft.clarity.xv.ItemClickListener {
        // Receives the tapped item untyped and ignores anything that is not a NearMeVendorEntity.
        override fun a(item: Any?) {
            if (item is NearMeVendorEntity) listener.E(item)
        }
    }

    /**
     * Shared by every chain store cell through chainStoreBinding; items that are not
     * ChainStoreEntity are ignored.
     */
    private val chainStoreClick = object : com.microsoft.clarity.xv.ItemClickListener {
        override fun a(item: Any?) {
            if (item is ChainStoreEntity) listener.B0(item)
        }
    }

    /**
     * Built once and reused by every vendor card's inner list. It has no click extra, so deal
     * cells get no listener here.
     */
    private val productBinding = ItemBinding.of<NearMeVendorProductEntity>(2, R.layout.item_near_me_product_inner_card)

    private val chainStoreBinding = ItemBinding.of<ChainStoreEntity>(2, R.layout.item_popular_chain_store)
        .bindExtra(10, chainStoreClick)

    /**
     * peek() reads the item without marking it as accessed, so picking a type doesn't make paging
     * load more. A null placeholder falls to TYPE_VENDOR.
     */
    override fun getItemViewType(position: Int): Int = when (peek(position)) {
        is NearMeChainStoreEntity -> TYPE_CHAIN_STORES
        is NearMeAddCardEntity -> TYPE_ADD_CARD
        else -> TYPE_VENDOR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                TYPE_CHAIN_STORES -> ItemNearMePopularChainStoreBinding.inflate(inflater, parent, false)
                TYPE_ADD_CARD -> ItemNearMeAddCardBinding.inflate(inflater, parent, false)
                else -> ItemNearMeVendorCardBinding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Unlike peek(), getItem() marks the position as accessed, which lets paging load the next
        // page. It may return null for a placeholder, and each branch then binds empty content.
        val item = getItem(position)
        when (val binding = holder.binding) {
            is ItemNearMeVendorCardBinding -> {
                // as? yields null for a placeholder or an item of another class, which binds an
                // empty card with no deals.
                val vendor = item as? NearMeVendorEntity
                binding.setEntity(vendor)
                binding.setClickListener(vendorClick)
                // A new inner adapter on each bind replaces whatever deals a recycled row showed
                // before.
                binding.dealsRecycler.showList(productBinding, vendor?.activeProducts.orEmpty(), RecyclerView.HORIZONTAL)
            }

            is ItemNearMePopularChainStoreBinding -> binding.recyclerPopularChainStores.showList(
                chainStoreBinding, (item as? NearMeChainStoreEntity)?.popularChainStores.orEmpty(), RecyclerView.HORIZONTAL
            )

            is ItemNearMeAddCardBinding -> binding.addCardButton.setOnClickListener { listener.S0() }
        }
        // Pushes the bound values to the views now, so a recycled row doesn't show stale data for
        // a frame.
        holder.binding.executePendingBindings()
    }

    /**
     * Used by both inner lists. It sets a layout manager only when the RecyclerView has none, so
     * orientation takes effect only the first time, while the adapter is replaced on every call.
     */
    private fun <T> RecyclerView.showList(itemBinding: ItemBinding<T>, items: List<T>, orientation: Int) {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context, orientation, false)
        adapter = BindingRecyclerViewAdapter<T>().apply {
            setItemBinding(itemBinding)
            setItems(items)
        }
    }

    /**
     * One holder class serves every row kind; onBindViewHolder() tells the kinds apart by the
     * binding's class.
     */
    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * The three values must stay distinct, since getItemViewType() and onCreateViewHolder()
         * map between them and the bindings.
         */
        const val TYPE_VENDOR = 0
        const val TYPE_CHAIN_STORES = 1
        const val TYPE_ADD_CARD = 2

        private val DIFF = object : DiffUtil.ItemCallback<NearMeListingBaseEntity>() {
            // Vendors match by vendorId, and any two other items match when they share a class.
            // For example, any two NearMeAddCardEntity items count as the same row.
            override fun areItemsTheSame(oldItem: NearMeListingBaseEntity, newItem: NearMeListingBaseEntity): Boolean =
                if (oldItem is NearMeVendorEntity && newItem is NearMeVendorEntity) oldItem.vendorId == newItem.vendorId
                else oldItem.javaClass == newItem.javaClass

            // Uses the entities' equals() to decide whether a matched row is rebound.
            override fun areContentsTheSame(oldItem: NearMeListingBaseEntity, newItem: NearMeListingBaseEntity): Boolean =
                oldItem == newItem
        }
    }
}
