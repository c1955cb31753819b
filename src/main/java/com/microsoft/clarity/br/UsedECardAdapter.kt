/*
 * Binds each paged e-card row through data binding, and the rows are diffed by id so that page
 * updates only redraw what changed.
 */
package com.microsoft.clarity.br

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.ecard.used.UsedECardEntity
import com.ixlemex.ixlemex.databinding.ItemUsedECardBinding
import com.microsoft.clarity.dr.UsedECardClickListener

/**
 * The customer's bought e-cards, page by page; a tap on a row goes to [listener].
 */
class UsedECardAdapter(private val listener: UsedECardClickListener) : PagingDataAdapter<UsedECardEntity, UsedECardAdapter.Holder>(Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemUsedECardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item, such as a placeholder that is not loaded yet, leaves the row unbound.
        val item = getItem(position) ?: return
        holder.binding.setEntity(item)
        // The click handler is set again on every bind, so a recycled row always passes its
        // current item to listener.h1.
        holder.binding.root.setOnClickListener { listener.h1(item) }
        // Applies the binding at once, so the row shows this item before it is measured.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ItemUsedECardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rows count as the same e-card when their ids match, and their contents are compared with ==,
     * so a changed field redraws the row instead of treating it as a new one.
     */
    private object Diff : DiffUtil.ItemCallback<UsedECardEntity>() {
        override fun areItemsTheSame(oldItem: UsedECardEntity, newItem: UsedECardEntity) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: UsedECardEntity, newItem: UsedECardEntity) = oldItem == newItem
    }
}
