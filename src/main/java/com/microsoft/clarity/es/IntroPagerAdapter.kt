package com.microsoft.clarity.es

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixlemex.ixlemex.ui.activity.intro.IntroActivity
import com.ixlemex.ixlemex.ui.activity.intro.IntroCitySelectFragment
import com.ixlemex.ixlemex.ui.activity.intro.IntroLocationAccessFragment
import com.ixlemex.ixlemex.ui.activity.intro.IntroVideoFragment

/**
 * The intro pages, last first: the pager opens on the video page (the last index) and each page's
 * button moves it toward index 0: video (Start), city choice (Continue), location access (Accept or
 * Later, which leave the intro).
 */
class IntroPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = arrayOfNulls<Fragment>(PAGE_COUNT)

    override fun getCount(): Int = PAGE_COUNT

    override fun getItem(position: Int): Fragment = when (position) {
        LOCATION_PAGE -> IntroLocationAccessFragment.newInstance()
        CITY_PAGE -> IntroCitySelectFragment.newInstance()
        else -> IntroVideoFragment.newInstance()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { pages[position] = it as Fragment }

    override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
        pages[position] = null
        super.destroyItem(container, position, page)
    }

    /** The city page, when it is built. */
    fun w(): IntroCitySelectFragment? = pages[CITY_PAGE] as? IntroCitySelectFragment

    /**
     * The page at [position] is shown again: the city page takes the cities loaded so far.
     */
    fun x(position: Int) {
        if (position != CITY_PAGE) return
        val page = w() ?: return
        (page.getActivity() as? IntroActivity)?.cities?.let { page.onCitiesLoaded(it) }
    }

    companion object {
        private const val PAGE_COUNT = 3
        private const val LOCATION_PAGE = 0
        private const val CITY_PAGE = 1
    }
}
