/*
 * Pages through gallery items in a RecyclerView, picking an image row or a video row by each
 * item's isVideo. Images load with Picasso from the item's url; videos are set up by kohii from
 * their url and bound into the row's container, and a video with no url binds nothing. The
 * secondary constructor gives each older item the Cover type, an empty alt when it has none and
 * sort 0 when none is set.
 */
package com.microsoft.clarity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.ixlemex.databinding.ItemImageGalleryBinding
import com.ixlemex.ixlemex.databinding.ItemVideoGalleryBinding
import com.squareup.picasso.Picasso
import kohii.v1.core.Manager
import kohii.v1.exoplayer.Kohii

/**
 * The pages of a vendor's gallery: an image, or a video that [kohii] plays in the pager's bucket
 * of [manager].
 */
class GalleryPagerAdapter(
    private val kohii: Kohii,
    private val manager: Manager,
    private val items: List<GalleryEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The older vendor page's gallery: its videos first, then its pictures. */
    constructor(kohii: Kohii, manager: Manager, videos: List<com.ixlemex.ixlemex.data.model.entity.VideoGalleryItem>,
                images: List<com.ixlemex.ixlemex.data.model.entity.ImageGalleryItem>) : this(kohii, manager,
        videos.map { GalleryEntity(it.alt.orEmpty(), it.thumbnail, it.sort ?: 0, com.ixlemex.domain.entity.enums.VendorGalleryTypeEnum.Cover, it.url, true) } +
            images.map { GalleryEntity(it.alt.orEmpty(), it.url, it.sort ?: 0, com.ixlemex.domain.entity.enums.VendorGalleryTypeEnum.Cover, it.url, false) })

    private class ImageHolder(val binding: ItemImageGalleryBinding) : RecyclerView.ViewHolder(binding.containerLayout)

    private class VideoHolder(val binding: ItemVideoGalleryBinding) : RecyclerView.ViewHolder(binding.rootLayout)

    override fun getItemCount(): Int = items.size

    /**
     * IMAGE and VIDEO tie this type to the holder built in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (items[position].isVideo) VIDEO else IMAGE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than VIDEO gets an image row.
        return if (viewType == VIDEO) VideoHolder(ItemVideoGalleryBinding.inflate(inflater, parent, false))
        else ImageHolder(ItemImageGalleryBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only these two holder classes are created here, so one branch always matches.
        when (holder) {
            is VideoHolder -> item.url?.let { kohii.setUp(it).bind(holder.binding.container) }
            is ImageHolder -> Picasso.with(holder.itemView.context).load(item.url).into(holder.binding.imgContainer)
        }
    }

    /**
     * These are private, so only this adapter's view types use them.
     */
    companion object {
        private const val IMAGE = 0
        private const val VIDEO = 1
    }
}
