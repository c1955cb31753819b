package com.ixlemex.ixlemex.ui.activity.offcb.vendor.detail.gallery.listener

/**
 * A tap on a picture or video of a vendor's gallery: its URL.
 */
interface GalleryItemListener {
    fun onGalleryItemClick(url: String?)
}
