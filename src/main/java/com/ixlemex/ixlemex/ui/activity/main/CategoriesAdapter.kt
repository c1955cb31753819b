package com.ixlemex.ixlemex.ui.activity.main

import android.view.View
import com.ixlemex.ixlemex.data.model.entity.Category

/**
 * The drawer's category grid: the categories list by name, a tap handing the cell and its position
 * to the click listener.
 */
class CategoriesAdapter(categories: List<Category>) :
    com.ixlemex.ixlemex.ui.activity.category.CategoriesAdapter(categories) {
    interface CategoryClickListener {
        fun onCategoryClick(v: View, position: Int)
    }

    fun setClickListener(listener: CategoryClickListener) = setListener(object : CategoriesAdapterListener {
        override fun onItemClick(v: View, position: Int) = listener.onCategoryClick(v, position)
    })

    /** The old package's home's form of the listener. */
    interface CategoryItemClickListener {
        fun onCategoryBarItemClick(view: View, position: Int)
    }

    var itemClickListener: CategoryItemClickListener? = null
        set(value) {
            field = value
            setListener(object : CategoriesAdapterListener {
                override fun onItemClick(v: View, position: Int) {
                    value?.onCategoryBarItemClick(v, position)
                }
            })
        }

    /** Shows the list again after it changed. */
    fun refresh() = notifyDataSetChanged()
}
