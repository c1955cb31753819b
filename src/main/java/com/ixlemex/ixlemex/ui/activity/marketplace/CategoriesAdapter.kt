/*
 * Binds a list of Child items to single-TextView rows inflated from item_market_place_category.
 * The list and the listener are set at construction, and the adapter never replaces them.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.marketplace.categories.Child

/** The marketplace's categories by name; a tap hands the category's id to the listener. */
class CategoriesAdapter(private val categories: List<Child>, private val listener: CategoryClickListener) :
    RecyclerView.Adapter<CategoriesAdapter.Holder>() {
    interface CategoryClickListener {
        fun onCategoryClick(v: View, position: Int, categoryId: String)
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun getItemCount(): Int = categories.size

    /**
     * The inflated root must itself be a TextView, or this cast throws a ClassCastException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_market_place_category, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = categories[position]
        // A category with no attributes or no name shows empty text.
        holder.name.text = category.attributes?.name
        // The position is read from the holder at tap time, not captured at bind, so it follows
        // later moves. It can be RecyclerView.NO_POSITION (-1) once the row is removed. A null id
        // is passed on as an empty string.
        holder.name.setOnClickListener { v -> listener.onCategoryClick(v, holder.adapterPosition, category.id.orEmpty()) }
    }
}
