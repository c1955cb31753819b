package com.microsoft.clarity.search

import android.content.Context
import android.widget.ArrayAdapter
import com.ixlemex.ixlemex.data.model.TravelTourSearchSortType

/** The rows of the tour sort list: one per TravelTourSearchSortType, in its order. */
class SortAdapter(context: Context) : ArrayAdapter<String>(
    context,
    android.R.layout.simple_list_item_1,
    TravelTourSearchSortType.values().map { it.value }
)
