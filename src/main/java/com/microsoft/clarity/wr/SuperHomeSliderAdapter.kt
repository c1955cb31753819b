/*
 * Feeds banners to an image slider, one page per banner. E replaces the whole list, and F sets the
 * listener that receives taps with the banner's alt text and target link. Until F is called, taps
 * do nothing.
 */
package com.microsoft.clarity.wr

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * The super home's main slider: one page per banner (E() sets them), a tap opens the banner's link
 * through the listener set by F().
 */
class SuperHomeSliderAdapter(private val context: Context) : SliderViewAdapter<SuperHomeSliderAdapter.Holder>() {
    private val items = ArrayList<ApiV4Data<ShortDeal>>()
    private var listener: com.microsoft.clarity.vr.HomePageView? = null

    class Holder(view: android.view.View) : SliderViewAdapter.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.img_slider)
    }

    /**
     * The banners are copied into the adapter's own list, so later changes to the caller's list do
     * not show; every page is redrawn.
     */
    fun E(banners: List<ApiV4Data<ShortDeal>>) {
        items.clear()
        items.addAll(banners)
        notifyDataSetChanged()
    }

    fun F(listener: com.microsoft.clarity.vr.HomePageView) {
        this.listener = listener
    }

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): Holder {
        return Holder(LayoutInflater.from(context).inflate(R.layout.item_slider_images, parent, false))
    }

    override fun onBindViewHolder(viewHolder: Holder, position: Int) {
        val banner = items[position].result
        com.microsoft.clarity.vv.BindingAdapters.g(viewHolder.image, banner?.image_url, null, null, null, null)
        // Set on each bind so a reused page reports the banner it shows now.
        viewHolder.itemView.setOnClickListener { listener?.I(it, banner?.alt_text, banner?.target_link) }
    }
}
