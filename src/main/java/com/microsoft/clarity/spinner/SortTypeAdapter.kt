/*
 * Serves every TravelSearchSortType constant as an item_sort_menu row, reusing recycled rows, and
 * marks the row at selectedPosition; the caller moves the mark with setSelectedPosition.
 */
package com.microsoft.clarity.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.TravelSearchSortType
import com.ixlemex.ixlemex.databinding.ItemSortMenuBinding

/** The hotel sort choices (TravelSearchSortType, in its order) of a spinner; the picked one is marked. */
class SortTypeAdapter(private val context: Context) : BaseAdapter() {
    /**
     * Starts at 0, so the first sort type is marked until the caller picks another.
     */
    private var selectedPosition = 0

    /**
     * There is no range check, so a position outside the list leaves no row marked.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws the rows so the mark moves from the old row to the new one.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = TravelSearchSortType.values().size

    /**
     * Positions follow enum order, so position 2 is the third constant; a position past the end
     * throws.
     */
    override fun getItem(position: Int): TravelSearchSortType = TravelSearchSortType.values()[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is rebound instead of inflated again.
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_sort_menu, parent, false)
        val binding = ItemSortMenuBinding.bind(view)
        binding.lblTitle.text = getItem(position).value
        // Set on every bind, so a recycled row drops a stale mark.
        binding.lblTitle.isSelected = position == selectedPosition
        return view
    }
}
