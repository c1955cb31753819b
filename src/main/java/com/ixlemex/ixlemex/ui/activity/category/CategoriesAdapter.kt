/*
 * Open adapter that binds each Category's name into a plain platform list row. A
 * CategoriesAdapterListener set through setListener receives taps; taps before that are ignored.
 */
package com.ixlemex.ixlemex.ui.activity.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.model.entity.Category

/**
 * The categories as a list of their names; a tap hands the row and its position to the listener.
 */
open class CategoriesAdapter(private val categories: List<Category>) : RecyclerView.Adapter<CategoriesAdapter.Holder>() {
    interface CategoriesAdapterListener {
        fun onItemClick(v: View, position: Int)
    }

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    private var listener: CategoriesAdapterListener? = null

    fun setListener(listener: CategoriesAdapterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int = categories.size

    /**
     * The root of this platform layout is a TextView, so the cast holds and the holder's item view
     * is the label itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = categories[position].name
        // The position is read when the row is tapped, so it may be -1 if the row was removed in
        // between.
        holder.name.setOnClickListener { v -> listener?.onItemClick(v, holder.adapterPosition) }
    }
}
