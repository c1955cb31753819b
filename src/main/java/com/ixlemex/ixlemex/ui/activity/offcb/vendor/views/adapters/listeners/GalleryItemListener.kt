package com.ixlemex.ixlemex.ui.activity.offcb.vendor.views.adapters.listeners

/**
 * A tap on a picture or video of the vendor page's gallery, by its URL (a video by its
 * thumbnail's); a tap on an item with no URL is dropped.
 */
interface GalleryItemListener : com.ixlemex.ixlemex.ui.activity.offcb.vendor.detail.gallery.listener.GalleryItemListener {
    fun onItemClick(url: String)

    override fun onGalleryItemClick(url: String?) {
        url?.let { onItemClick(it) }
    }
}
