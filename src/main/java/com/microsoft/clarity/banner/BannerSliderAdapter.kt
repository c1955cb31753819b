/*
 * Backs the slider with a list of CRPBannerEntity: getCount sizes it, and each page loads the
 * banner's imageUrl through BindingAdapters.g and reports a tap as SliderEvent.Click with that
 * banner.
 */
package com.microsoft.clarity.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixlemex.domain.entity.crp.banner.CRPBannerEntity
import com.ixlemex.ixlemex.databinding.ItemCrpSliderLayoutBinding
import com.microsoft.clarity.slider.SliderEvent
import com.microsoft.clarity.slider.SliderListener
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * The banners of a category root page's slider; a tap on one is told to the listener.
 */
class BannerSliderAdapter(
    private val items: List<CRPBannerEntity>,
    private val listener: SliderListener
) : SliderViewAdapter<BannerSliderAdapter.Holder>() {

    /**
     * The holder's root is the binding's layout, which is the itemView that takes the click.
     */
    class Holder(val binding: ItemCrpSliderLayoutBinding) : SliderViewAdapter.ViewHolder(binding.layout)

    override fun getCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup): Holder =
        Holder(ItemCrpSliderLayoutBinding.inflateAndAttach(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(viewHolder: Holder, position: Int) {
        val item = items[position]
        com.microsoft.clarity.vv.BindingAdapters.g(viewHolder.binding.imgBanner, item.imageUrl, null, null, null, null)
        // The click listener is reset on every bind, so a reused page reports the banner it now
        // shows.
        viewHolder.itemView.setOnClickListener { listener.onEvent(SliderEvent.Click, item) }
    }
}
