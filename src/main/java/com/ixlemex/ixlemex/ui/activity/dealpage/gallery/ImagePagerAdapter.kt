package com.ixlemex.ixlemex.ui.activity.dealpage.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * The gallery's pages, one per image: [type] 0 the full-size pages, 1 the thumbnails. [id] is the
 * key of the gallery's callback the pages report taps to.
 */
class ImagePagerAdapter(
    fm: FragmentManager,
    private val imagePaths: List<String>,
    private val type: Int,
    private val id: String
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = imagePaths.size

    override fun getItem(position: Int): Fragment =
        if (type == 1) ImageGalleryPagerFragmentThumb.create(position, imagePaths[position], id)
        else ImageGalleryPagerFragment.create(position, imagePaths[position], id)
}
