/*
 * Shows each filter group as a row with a title, a toggle arrow and a nested list of check boxes.
 * The expanded state and check state live on the filter and option entities themselves, so taps
 * write straight into the list the caller passed in. Every rebind reads that state back. A title
 * tap flips isExpanded and rebinds that row, which shows or hides the nested list and turns the
 * arrow.
 */
package com.microsoft.clarity.up

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersEntity
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryFiltersOptionEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.ItemCategoryExtraFilterBinding

/**
 * The extra filter groups of a category: each group's title opens or closes its options, and
 * each option is a check box.
 */
class CategoryExtraFilterAdapter(private val context: Context, private val filters: List<VendorsOfCategoryFiltersEntity>) :
    RecyclerView.Adapter<com.microsoft.clarity.up.CategoryExtraFilterAdapter.Holder>() {

    /**
     * The binding defaults to one bound from the view, so only the view needs to be passed.
     */
    class Holder(view: View, val binding: ItemCategoryExtraFilterBinding = ItemCategoryExtraFilterBinding.bind(view)) :
        RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_category_extra_filter, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val filter = filters[position]
        with(holder.binding) {
            lblTitle.text = filter.label
            // Each bind gives the nested list a new layout manager and a new options adapter, so a
            // recycled row never shows another group's options.
            categoryExtraFilterList.layoutManager = LinearLayoutManager(context)
            categoryExtraFilterList.adapter = Options(filter.options.orEmpty())
            // A collapsed group's list is GONE, so it takes no space.
            categoryExtraFilterList.visibility = if (filter.isExpanded) View.VISIBLE else View.GONE
            // The arrow turns half a circle while the group is expanded.
            imgSlideToggle.rotation = if (filter.isExpanded) 180f else 0f
            layoutCategory.setOnClickListener {
                // Changes the filter entity itself, so the state outlives row recycling.
                filter.isExpanded = !filter.isExpanded
                // bindingAdapterPosition is read at tap time, so the row rebinds at its current
                // position even if items moved after it was bound.
                notifyItemChanged(holder.bindingAdapterPosition)
            }
        }
    }

    /** The options of one group. */
    private class Options(private val options: List<VendorsOfCategoryFiltersOptionEntity>) :
        RecyclerView.Adapter<Options.OptionHolder>() {

        class OptionHolder(val checkBox: AppCompatCheckBox) : RecyclerView.ViewHolder(checkBox)

        override fun getItemCount(): Int = options.size

        /**
         * Check boxes are made in code instead of inflated, and each box is the whole row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionHolder =
            OptionHolder(AppCompatCheckBox(parent.context))

        override fun onBindViewHolder(holder: OptionHolder, position: Int) {
            val option = options[position]
            // Clears the old listener first. Otherwise setting isChecked on a recycled box would
            // write this option's state into the option the box showed before.
            holder.checkBox.setOnCheckedChangeListener(null)
            holder.checkBox.text = option.value
            holder.checkBox.isChecked = option.isChecked
            // Each change is stored on the option, where the caller reads the choice.
            holder.checkBox.setOnCheckedChangeListener { _, checked -> option.isChecked = checked }
        }
    }
}
