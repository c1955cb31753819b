/*
 * Each row shows its constant's value and reuses a recycled view when one is given. The mark is
 * held as a position, not a constant, so it follows the enum's order.
 */
package com.microsoft.clarity.up

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.ItemSortMenuBinding

/**
 * The sort choices of the category filters (VendorsOfCategorySortTypeEnum, in its order) for a
 * spinner; a() marks the picked one.
 */
class CategorySortAdapter(private val context: Context) : BaseAdapter() {
    /**
     * 0 by default, so the first sort type is marked until a() is called.
     */
    private var selectedPosition = 0

    /**
     * There is no range check, so a position beyond the list marks no row.
     */
    fun a(position: Int) {
        selectedPosition = position
        // Redraws every row, so the old mark clears.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = VendorsOfCategorySortTypeEnum.values().size

    /**
     * Positions follow enum order; a position past the end throws.
     */
    override fun getItem(position: Int): VendorsOfCategorySortTypeEnum = VendorsOfCategorySortTypeEnum.values()[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_sort_menu, parent, false)
        val binding = ItemSortMenuBinding.bind(view)
        binding.lblTitle.text = getItem(position).value
        // Set on every bind, so a recycled row loses a stale mark.
        binding.lblTitle.isSelected = position == selectedPosition
        return view
    }
}
