package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.ixlemex.databinding.ItemProviderDetailECardBinding
import com.microsoft.clarity.sq.ECardItemListener

/**
 * A provider's e-cards: a tap picks the card (one at a time) and tells [listener] b(); a tap on
 * its extra title asks e() for the card's description.
 */
class ECardAdapter(private val items: List<ECardEntity>, private val listener: ECardItemListener) :
    RecyclerView.Adapter<ECardAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemProviderDetailECardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.setEntity(item)
        holder.binding.radioSelect.isChecked = item.isSelected
        holder.binding.cardRoot.setOnClickListener {
            items.forEach { it.isSelected = it === item }
            notifyDataSetChanged()
            listener.b(item)
        }
        holder.binding.tvExtraTitle.setOnClickListener { listener.e(item) }
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ItemProviderDetailECardBinding) : RecyclerView.ViewHolder(binding.root)
}
