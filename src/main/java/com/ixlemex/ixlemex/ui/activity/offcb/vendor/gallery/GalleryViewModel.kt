/*
 * Holds gallery state for GalleryFragment. setData stores both lists, publishes the total count,
 * turns the selected URL into a pager position and publishes the lists last. Positions count
 * videos first, then images. pageChangeListener turns each selected position into 1-based page
 * text, and both texts pass through formatNumber.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.ixlemex.ixlemex.data.model.entity.ImageGalleryItem
import com.ixlemex.ixlemex.data.model.entity.VideoGalleryItem
import com.microsoft.clarity.iv.BaseCoroutineViewModel as BaseListViewModel
import com.microsoft.clarity.uv.n as formatNumber
import kotlinx.coroutines.launch

class GalleryViewModel : BaseListViewModel() {
    /**
     * This shows "1" before the pager reports any page. Selecting position 0 also gives "1".
     */
    val pageIndicatorText = MutableLiveData<String>("1")
    val itemCountText = MutableLiveData<String>("1")

    val galleryData = MutableLiveData<Pair<List<VideoGalleryItem>, List<ImageGalleryItem>>>()
    private var videos = ArrayList<VideoGalleryItem>()
    private var images = ArrayList<ImageGalleryItem>()

    /**
     * This stays 0 when no URL is given or none matches, so the pager opens on the first item.
     */
    val selectedIndex = MutableLiveData<Int>(0)

    val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            pageIndicatorText.value = (position + 1).toString().formatNumber()
        }
    }

    fun reset() {
        q().q()
    }

    /** The close event reset() fires (the base's back event). */
    val closeEvent get() = q()

    /**
     * Videos are matched by thumbnail and images by url, with videos searched first. Example: 2
     * videos, 3 images and a selectedUrl equal to the third image's url give no video match and
     * image index 2. That makes selectedIndex 2 + 2 = 4, with item count "5".
     */
    fun setData(argumentVideos: ArrayList<VideoGalleryItem>, argumentImages: ArrayList<ImageGalleryItem>, selectedUrl: String?) {
        viewModelScope.launch {
            videos = argumentVideos
            images = argumentImages
            itemCountText.value = (argumentVideos.size + argumentImages.size).toString().formatNumber()
            var index = -1

            if (selectedUrl != null) {
                index = argumentVideos.indexOfFirst { video -> video.thumbnail == selectedUrl }

                if (index != -1) {
                    selectedIndex.value = index
                } else {
                        index = argumentImages.indexOfFirst { image -> image.url == selectedUrl }
                        if (index != -1) {
                            selectedIndex.value = argumentVideos.size + index
                        }
                }
            }

            // galleryData is set after selectedIndex. Its observer replaces the adapter, so the
            // position to show is already known when the pages appear.
            galleryData.value = Pair(argumentVideos, argumentImages)
        }

    }

}
