/*
 * Shows paged OnlineCashbackVendorEntity items in data-bound rows and forwards a row's tap to the
 * listener set through S(). DIFF lets paging rebind only the rows whose vendor changed.
 */
package com.microsoft.clarity.kq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity
import com.ixlemex.ixlemex.databinding.ItemCrpOncbBinding

/**
 * The online cashback vendors of a category root page, page by page; S() sets who hears a tap.
 */
class CRPOncbVendorsAdapter : PagingDataAdapter<OnlineCashbackVendorEntity, CRPOncbVendorsAdapter.Holder>(DIFF) {
    /**
     * Stays null until S() is called, and taps before then do nothing.
     */
    private var listener: com.microsoft.clarity.iq.CRPOncbVendorListener? = null

    class Holder(val binding: ItemCrpOncbBinding) : RecyclerView.ViewHolder(binding.root)

    fun S(listener: com.microsoft.clarity.iq.CRPOncbVendorListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemCrpOncbBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem() returns null for a placeholder that is not loaded yet, and that row is left
        // unbound.
        val item = getItem(position) ?: return
        holder.binding.setEntity(item)
        holder.binding.setClickListener { listener?.n0(item) }
        // Applies the bindings now instead of on the next frame, so a recycled row doesn't briefly
        // show the previous vendor.
        holder.binding.executePendingBindings()
    }

    companion object {
        /**
         * The same id means the same row; areContentsTheSame then uses equals() to decide whether
         * that row is rebound.
         */
        private val DIFF = object : DiffUtil.ItemCallback<OnlineCashbackVendorEntity>() {
            override fun areItemsTheSame(oldItem: OnlineCashbackVendorEntity, newItem: OnlineCashbackVendorEntity) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: OnlineCashbackVendorEntity, newItem: OnlineCashbackVendorEntity) =
                oldItem == newItem
        }
    }
}
