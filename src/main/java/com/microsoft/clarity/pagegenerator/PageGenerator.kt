package com.microsoft.clarity.pagegenerator

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.home.attributes.HomeProductAttrEntity
import com.ixlemex.domain.entity.home.attributes.HomeRainManVendorAttrEntity
import com.ixlemex.domain.entity.home.chainstore.HomeChainStoreDataEntity
import com.ixlemex.domain.entity.home.collection.HomeCollectionDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeDataEntity
import com.ixlemex.domain.entity.home.generals.GeneralHomeEntity
import com.ixlemex.ixlemex.databinding.ItemHomeChainStoreBinding
import com.ixlemex.ixlemex.databinding.ItemHomeCollectionsBinding
import com.ixlemex.ixlemex.databinding.ItemHomeCoreBinding
import com.ixlemex.ixlemex.databinding.ItemHomeCoreContainerBinding
import com.ixlemex.ixlemex.databinding.ItemHomeOncbBinding
import com.microsoft.clarity.click.ClickListener
import com.microsoft.clarity.click.ClickType

/**
 * Builds a home page from the server's sections into [container]: one row per section in position
 * order, its title and "view all" (when it has a show-more link) over a list of its items. Items
 * whose kind has no card (banners, guides) are left out. Taps go to [listener].
 */
class PageGenerator(
    private var container: ViewGroup,
    private val activity: Activity,
    private val sections: ArrayList<GeneralHomeEntity>,
    private var listener: ClickListener?
) {

    /** Draws every section into the container, replacing what it held. */
    fun show() {
        container.removeAllViews()
        val inflater = LayoutInflater.from(activity)
        // The pages' containers are FrameLayouts: the rows go one below another in a column of their own.
        val column = android.widget.LinearLayout(activity).apply { orientation = android.widget.LinearLayout.VERTICAL }
        container.addView(column, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        sections.sortedBy { it.position }.forEach { section ->
            val row = ItemHomeCoreContainerBinding.inflate(inflater, column, true)
            row.tvTitle.text = section.title
            val hasMore = !section.showMoreLink.isNullOrEmpty() || !section.showMoreUrl.isNullOrEmpty()
            row.btnViewAll.visibility = if (hasMore) View.VISIBLE else View.GONE
            row.btnViewAll.setOnClickListener { listener?.onClick(ClickType.SHOW_MORE, section) }
            row.recyclerViewCore.layoutManager = LinearLayoutManager(
                activity,
                if (section.isVerticalScroll()) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                false
            )
            row.recyclerViewCore.adapter = ItemsAdapter(section.data.filter { kindOf(it) != null })
        }
    }

    fun itemCount(): Int = sections.size

    /** Moves the drawn page into a new container (the fragment's view was made again). */
    fun attach(newContainer: ViewGroup) {
        container.removeAllViews()
        container = newContainer
        show()
    }

    fun refresh(refresh: Boolean) {
        if (refresh) show()
    }

    /** Drops the drawn page and the listener, so the generator keeps no screen alive. */
    fun release() {
        container.removeAllViews()
        listener = null
    }

    /** Forgets the sections; the next data builds the page anew. */
    fun reset() {
        sections.clear()
        container.removeAllViews()
    }

    private fun kindOf(item: GeneralHomeDataEntity): ClickType? = when {
        item is HomeChainStoreDataEntity -> ClickType.CHAIN_STORE
        item is HomeCollectionDataEntity -> ClickType.COLLECTION
        item.attributes is HomeProductAttrEntity || item.attributes is HomeRainManVendorAttrEntity -> ClickType.VENDOR
        else -> null
    }

    private class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class ItemsAdapter(private val items: List<GeneralHomeDataEntity>) : RecyclerView.Adapter<Holder>() {

        override fun getItemViewType(position: Int): Int {
            val item = items[position]
            return if (item.attributes is HomeRainManVendorAttrEntity) -1 else kindOf(item)!!.ordinal
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val inflater = LayoutInflater.from(parent.context)
            return Holder(
                when (viewType) {
                    ClickType.CHAIN_STORE.ordinal -> ItemHomeChainStoreBinding.inflate(inflater, parent, false)
                    ClickType.COLLECTION.ordinal -> ItemHomeCollectionsBinding.inflate(inflater, parent, false)
                    -1 -> ItemHomeOncbBinding.inflate(inflater, parent, false)
                    else -> ItemHomeCoreBinding.inflate(inflater, parent, false)
                }
            )
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            val clicked: Any? = when (val binding = holder.binding) {
                is ItemHomeChainStoreBinding -> item.also { binding.setChainStoreData(it as HomeChainStoreDataEntity) }
                is ItemHomeCollectionsBinding -> item.also { binding.setCollectionData(it as HomeCollectionDataEntity) }
                is ItemHomeOncbBinding -> item.attributes.also { binding.setEntity(it as HomeRainManVendorAttrEntity) }
                is ItemHomeCoreBinding -> item.attributes.also { binding.setCoreData(it as HomeProductAttrEntity) }
                else -> null
            }
            holder.binding.executePendingBindings()
            val type = kindOf(item)!!
            holder.itemView.setOnClickListener { listener?.onClick(type, clicked) }
            // The vendor card's inner view takes the tap and hands it to the card's own listener.
            (holder.binding as? ItemHomeCoreBinding)?.vendorCardView?.setOnCardClickListener { listener?.onClick(type, clicked) }
        }

        override fun getItemCount(): Int = items.size
    }
}
