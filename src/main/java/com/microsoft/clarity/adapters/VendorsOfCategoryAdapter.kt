/*
 * Holds its own vendor list: setItems replaces it and redraws all rows, while addItems appends a
 * page and announces only the new range. Each row's click looks the listener up when tapped, so a
 * listener set later still gets it, and a tap while none is set does nothing.
 */
package com.microsoft.clarity.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.ixlemex.databinding.ItemVendorBinding
import com.microsoft.clarity.listeners.VendorsOfCategoryListener

/**
 * The vendors of a category, page after page; a tap on a row goes to the listener.
 */
class VendorsOfCategoryAdapter : RecyclerView.Adapter<VendorsOfCategoryAdapter.Holder>() {
    private val items = ArrayList<VendorsOfCategoryEntity>()
    private var listener: VendorsOfCategoryListener? = null

    class Holder(val binding: ItemVendorBinding) : RecyclerView.ViewHolder(binding.root)

    fun setListener(listener: VendorsOfCategoryListener) {
        this.listener = listener
    }

    fun setItems(newItems: List<VendorsOfCategoryEntity>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addItems(newItems: List<VendorsOfCategoryEntity>) {
        val start = items.size
        items.addAll(newItems)
        // start is taken before adding, so 20 rows plus 10 new inserts positions 20 to 29.
        notifyItemRangeInserted(start, newItems.size)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemVendorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setEntity(item)
        // The lambda captures this row's item, so a rebound row reports its current vendor.
        holder.binding.setListener { listener?.onVendorClick(item) }
        holder.binding.executePendingBindings()
    }
}
