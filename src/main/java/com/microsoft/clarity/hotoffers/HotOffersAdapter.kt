/*
 * Shows a mixed list of banner and vendor entries in a RecyclerView. Each entry's layout is chosen
 * from its type ordinal and bound through data binding. The adapter owns the single item list:
 * replaceItems swaps the whole list, and addItems appends a page with a ranged insert
 * notification. The listener set by bindViewModel is read only when a tap happens, so it may be
 * set after binding, and taps made while it is null do nothing.
 */
package com.microsoft.clarity.hotoffers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity
import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.domain.entity.crp.base.CRPListingBaseType
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.ixlemex.databinding.ItemCrpBannerBinding
import com.ixlemex.ixlemex.databinding.ItemVendorBinding
import com.microsoft.clarity.iq.CRPListener

/**
 * The listing of a category root page: vendors with banners between them. Taps go to the bound
 * listener.
 */
class HotOffersAdapter : RecyclerView.Adapter<HotOffersAdapter.Holder>() {
    private val items = ArrayList<CRPListingBaseEntity>()
    private var listener: CRPListener? = null

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun bindViewModel(listener: CRPListener) {
        this.listener = listener
    }

    fun replaceItems(newItems: List<CRPListingBaseEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Only the appended range is announced, so rows already shown keep their state; for example,
     * 10 items plus 5 new ones notify positions 10 to 14.
     */
    fun addItems(newItems: List<CRPListingBaseEntity>) {
        val start = items.size
        items.addAll(newItems)
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the ordinal of the entry's type enum. onCreateViewHolder compares against
     * the same ordinal, so the two stay consistent even if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    /**
     * Only Banner gets the banner layout; every other type ordinal inflates the vendor layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            if (viewType == CRPListingBaseType.Banner.ordinal) ItemCrpBannerBinding.inflate(inflater, parent, false)
            else ItemVendorBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * Each entry's class must agree with its type. The layout was picked by type, but the binding
     * cast here is picked by class. Entries of any other class bind nothing but still run
     * executePendingBindings.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is CRPBannerEntity -> (holder.binding as ItemCrpBannerBinding).apply {
                setEntity(item)
                setListener { listener?.onBannerClick(item) }
            }
            is VendorsOfCategoryEntity -> (holder.binding as ItemVendorBinding).apply {
                setEntity(item)
                setListener { listener?.onVendorClick(item) }
            }
        }
        // Flushes the pending bindings at once, so the row shows its data in this layout pass
        // rather than on a later frame.
        holder.binding.executePendingBindings()
    }
}
