package com.ixlemex.ixlemex.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Tabs of fragments: each page is a fragment of the class added, under the title given.
 */
class TabPagerAdapter(private val fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentClasses = ArrayList<String>()
    private val titles = ArrayList<String>()
    private val pageArguments = ArrayList<Bundle?>()

    /** Adds a page of [fragmentClass] under [title], the fragment given [args]. */
    fun addFragment(fragmentClass: String, title: String, args: Bundle? = null) {
        fragmentClasses.add(fragmentClass)
        titles.add(title)
        pageArguments.add(args)
    }

    override fun getCount(): Int = fragmentClasses.size

    override fun getItem(position: Int): Fragment =
        fragmentManager.fragmentFactory.instantiate(context.classLoader, fragmentClasses[position]).apply { arguments = pageArguments[position] }

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
