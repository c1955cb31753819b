/*
 * Shows a vendor's videos and pictures as one list of URL and video-flag pairs. Each row's binding
 * gets that URL, that flag and the shared listener.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.data.model.entity.ImageGalleryItem
import com.ixlemex.ixlemex.data.model.entity.VideoGalleryItem
import com.ixlemex.ixlemex.databinding.ItemVendorGalleryBinding
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.views.adapters.listeners.GalleryItemListener

/**
 * The vendor page's gallery strip (item_vendor_gallery): the videos by their thumbnails, then the
 * pictures, in the order given; a tap hands the item's URL to the listener.
 */
class GalleryAdapter(
    videos: List<VideoGalleryItem>,
    images: List<ImageGalleryItem>,
    private val listener: GalleryItemListener
) : RecyclerView.Adapter<GalleryAdapter.Holder>() {
    /**
     * Videos come first: two videos and three pictures give positions 0-1 as thumbnails flagged
     * true and 2-4 as picture URLs flagged false. map builds new lists, so later changes to the
     * passed lists do not show.
     */
    private val items: List<Pair<String?, Boolean>> = videos.map { it.thumbnail to true } + images.map { it.url to false }

    class Holder(val binding: ItemVendorGalleryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemVendorGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val (url, isVideo) = items[position]
        holder.binding.setImageUrl(url)
        holder.binding.setVideo(isVideo)
        holder.binding.setOnGalleryClickListener(listener)
        // Applies the new values at once, so a recycled row does not draw its previous item for a
        // frame.
        holder.binding.executePendingBindings()
    }
}
