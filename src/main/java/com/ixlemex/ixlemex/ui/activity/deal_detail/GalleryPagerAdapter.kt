package com.ixlemex.ixlemex.ui.activity.deal_detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/** The deal page's gallery: a page for each of its [images]. */
class GalleryPagerAdapter(fragmentManager: FragmentManager, private val images: List<String>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = images.size

    override fun getItem(position: Int): Fragment = GalleryImageFragment.newInstance(images[position])
}
