package com.microsoft.clarity.wr

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.ShortDeal

/**
 * The super home's product lines as a list (when the page has no top banner): each line's image and
 * title; a tap opens its link through the listener set by J().
 */
class SuperHomeProductLineAdapter(private val items: ArrayList<ApiV4Data<ShortDeal>>) : RecyclerView.Adapter<SuperHomeProductLineAdapter.Holder>() {
    private var listener: com.microsoft.clarity.vr.HomePageView? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_product_line)
        val title: TextView = view.findViewById(R.id.lbl_product_line)
    }

    fun J(listener: com.microsoft.clarity.vr.HomePageView) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_page_product_line, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val line = items[position].result
        holder.title.text = line?.title
        com.microsoft.clarity.vv.BindingAdapters.g(holder.image, line?.image_url, null, null, null, null)
        holder.itemView.setOnClickListener { listener?.I(it, line?.alt_text, line?.target_link) }
    }

    override fun getItemCount(): Int = items.size
}
