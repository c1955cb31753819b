/*
 * Shows each filter option as one checkbox row and writes every toggle straight back into that
 * option's isChecked, so the caller reads the choices from the same list it passed in.
 */
package com.microsoft.clarity.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.SingleFilterItem
import com.ixlemex.ixlemex.databinding.ItemSingleCheckboxBinding

/** A list of filter options, one checkbox each; checking one sets the item's isChecked. */
class FilterItemAdapter(private val context: Context, private val items: List<SingleFilterItem>) :
    RecyclerView.Adapter<FilterItemAdapter.Holder>() {

    class Holder(val binding: ItemSingleCheckboxBinding) : RecyclerView.ViewHolder(binding.checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemSingleCheckboxBinding.bind(LayoutInflater.from(context).inflate(R.layout.item_single_checkbox, parent, false))
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        /**
         * The old listener is removed first; otherwise setting isChecked on a recycled row would
         * write this item's state into the item the row showed before.
         */
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.text = item.name
        holder.binding.checkBox.isChecked = item.isChecked
        /**
         * The new listener captures this position's item, so later taps change only it.
         */
        holder.binding.checkBox.setOnCheckedChangeListener { _, checked -> item.isChecked = checked }
    }

    override fun getItemCount(): Int = items.size
}
