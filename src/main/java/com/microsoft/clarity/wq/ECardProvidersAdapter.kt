/*
 * Shows e-card providers from paged data and binds each one to a row whose tap sends the provider
 * to listener.W0. DiffUtil compares providers first by id and then by equality to decide which
 * rows changed.
 */
package com.microsoft.clarity.wq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.ecard.providers.ECardProvidersEntity
import com.ixlemex.ixlemex.databinding.ItemECardProviderBinding
import com.microsoft.clarity.yq.ECardProviderListener

/**
 * The e-card providers, page by page; a tap on a row goes to [listener].
 */
class ECardProvidersAdapter(private val listener: ECardProviderListener) : PagingDataAdapter<ECardProvidersEntity, ECardProvidersAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemECardProviderBinding.inflateWithParent(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem gives null for a placeholder that is not yet loaded, and such a row is left as
        // it was.
        val item = getItem(position) ?: return
        holder.binding.setProvider(item)
        // Reset on each bind so a recycled row reports the provider it shows now.
        holder.binding.root.setOnClickListener { listener.W0(item) }
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ItemECardProviderBinding) : RecyclerView.ViewHolder(binding.root)

    private object Diff : DiffUtil.ItemCallback<ECardProvidersEntity>() {
        /**
         * Same id means the same row, so a changed provider is updated in place instead of being
         * removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ECardProvidersEntity, newItem: ECardProvidersEntity) = oldItem.id == newItem.id

        /**
         * Uses equals; when it returns false for the same id, the row is bound again.
         */
        override fun areContentsTheSame(oldItem: ECardProvidersEntity, newItem: ECardProvidersEntity) = oldItem == newItem
    }
}
