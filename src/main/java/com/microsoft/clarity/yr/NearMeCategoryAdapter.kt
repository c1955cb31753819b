package com.microsoft.clarity.yr

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.Category
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.ItemNearmeCategoryBinding

/**
 * The near-me category row over [categories] (the caller's list, changed in place): a category
 * shows its name, marked when selected, and a tap goes to the listener set with N() as h0; the
 * empty item that heads a row of subcategories is the way back (I0).
 */
class NearMeCategoryAdapter(private val context: Context, private val categories: List<ApiV4Data<Category>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: NearMeCategoryListener? = null

    fun N(listener: NearMeCategoryListener) {
        this.listener = listener
    }

    fun setListener(listener: NearMeCategoryListener) = N(listener)

    override fun getItemCount(): Int = categories.size

    override fun getItemViewType(position: Int): Int = if (categories[position].result == null) BACK else CATEGORY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == BACK) R.layout.item_near_me_category_back else R.layout.item_nearme_category
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = categories[position]
        val category = item.result
        if (category == null) {
            holder.itemView.setOnClickListener { listener?.I0() }
            return
        }
        with(ItemNearmeCategoryBinding.bind(holder.itemView).categoryLabel) {
            text = category.name
            isSelected = category.selected
        }
        holder.itemView.setOnClickListener {
            categories.forEach { it.result?.selected = false }
            listener?.h0(item)
            notifyDataSetChanged()
        }
    }

    private companion object {
        const val BACK = 0
        const val CATEGORY = 1
    }
}
