/*
 * Lists the home page's sections, each drawn as a title, a "more" button and an inner list built
 * fresh on every bind. The inner ItemsAdapter reads the section's data through
 * HomeSectionDataParser.a as ShortDeal items and applies the width set by b0 to items of
 * horizontal lists. A tap on an item is routed by the section's type to one of the listener's
 * methods. a0 must be called to fill the adapter, and c0 before taps or empty rows reach anyone.
 */
package com.microsoft.clarity.wr

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.data.model.entity.Vendor
import java.util.Locale

/**
 * The home page's sections (a0() sets them, R() reads them): one row per section with its title,
 * "more" when it has a show-more link, and a list of its items, each [b0] wide. What a tap on an
 * item does follows the section's type: a category, a chain store, a vendor, an online cashback
 * page, or else the item's link; each goes to the listener set by c0().
 */
class HomePageAdapter(private val activity: Activity, private val context: Context) : RecyclerView.Adapter<HomePageAdapter.Holder>() {
    /**
     * Owned by the adapter; a0 replaces its content.
     */
    private val sections = ArrayList<HomePageResponse>()
    private var listener: com.microsoft.clarity.vr.HomePageView? = null
    /**
     * 0 means item widths are left as the layout gives them.
     */
    private var itemWidth = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.lbl_hot_deals_title)
        val more: View = view.findViewById(R.id.hot_deals_show_more_btn_layout)
        val list: RecyclerView = view.findViewById(R.id.hot_deals_list)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun R(): List<HomePageResponse> = sections

    fun a0(pages: List<HomePageResponse>) {
        sections.clear()
        sections.addAll(pages)
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    fun b0(width: Int) {
        itemWidth = width
    }

    fun c0(listener: com.microsoft.clarity.vr.HomePageView) {
        this.listener = listener
    }

    /** Whether the user is signed in; no row of this adapter draws anything that depends on it. */
    fun d0(loggedIn: Boolean) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_home_page_general_deal_container, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val section = sections[position]
        // Null data gives an empty list.
        val items = section.data?.let { com.microsoft.clarity.xo.HomeSectionDataParser.a(it, ShortDeal::class.java) }.orEmpty()
        // Set on every bind, because recycled holders keep the visibility of their last section.
        holder.itemView.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        // j1 is called each time an empty section is bound, so scrolling can call it more than
        // once.
        if (items.isEmpty()) listener?.j1()
        holder.title.text = section.title
        // Shown only for a non-empty show_more_link, though the click handler is set either way.
        holder.more.visibility = if (section.show_more_link.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.more.setOnClickListener { listener?.A0(section) }
        // Vertical only when is_vscroll is true; false or null gives a horizontal list.
        holder.list.layoutManager = LinearLayoutManager(
            activity, if (section.is_vscroll == true) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false
        )
        // A new inner adapter on every bind, so the list always draws this section's items.
        holder.list.adapter = ItemsAdapter(section, items)
    }

    override fun getItemCount(): Int = sections.size

    private inner class ItemsAdapter(
        private val section: HomePageResponse,
        private val items: List<ApiV4Data<ShortDeal>>
    ) : RecyclerView.Adapter<ItemsAdapter.ItemHolder>() {

        inner class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
            val image: ImageView = view.findViewById(R.id.img_product_line)
            val name: TextView = view.findViewById(R.id.lbl_product_line)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_home_page_product_line, parent, false)
            // Applies only to horizontal lists with a width set: after b0(300) each item is 300
            // wide, while vertical lists keep the layout's width.
            if (itemWidth > 0 && section.is_vscroll != true) view.layoutParams.width = itemWidth
            return ItemHolder(view)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            val attributes = item.result
            // The first non-null of title, name, local_name and short_title is shown and also
            // passed on taps. The image tries image_url, then image, then logo.
            val name = attributes?.title ?: attributes?.name ?: attributes?.local_name ?: attributes?.short_title
            holder.name.text = name
            com.microsoft.clarity.vv.BindingAdapters.g(
                holder.image, attributes?.image_url ?: attributes?.image ?: attributes?.logo, null, null, null, null
            )
            holder.itemView.setOnClickListener { onItemClick(it, item, name) }
        }

        private fun onItemClick(view: View, item: ApiV4Data<ShortDeal>, name: String?) {
            val attributes = item.result
            when (HomePageType.fromType(section.type?.lowercase(Locale.getDefault()).orEmpty())) {
                HomePageType.CATEGORY, HomePageType.TOP_CATEGORY, HomePageType.FEATURED_CATEGORY ->
                    listener?.C0(item.id.orEmpty(), name.orEmpty(), attributes?.target_link)

                HomePageType.CHAIN_STORE -> listener?.g0(view, item.id.orEmpty(), name.orEmpty())

                // When the item has no vendors, a Vendor is built from the item's id and the shown
                // name.
                HomePageType.DYNAMIC, HomePageType.CORE, HomePageType.HOT_DEALS, HomePageType.DAILY_DEALS ->
                    listener?.O(view, attributes?.vendors ?: Vendor().also {
                        it.id = item.id
                        it.name = name
                    })

                // Always passes false as the last argument.
                HomePageType.CASHBACK, HomePageType.ONLINE_CASHBACK_DISCOUNT_CODE ->
                    listener?.l0(view, name, attributes?.slug, false)

                HomePageType.OFFCB_VENDOR -> listener?.r0(item.id.orEmpty(), name.orEmpty())

                else -> listener?.I(view, attributes?.alt_text ?: name, attributes?.target_link)
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
