/*
 * Shows the intent's image paths in a large background pager and a thumbnail pager, each fed by
 * its own GalleryPagerAdapter over the same list. Page clicks reach the activity through string
 * ids: each adapter gets an id, and getPageListener returns the matching listener. The two pagers
 * follow each other one index apart. Views are fetched through findViewCached, which remembers
 * every lookup.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail.gallery

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.viewpager.widget.ViewPager
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.widget.OnPageClickListener
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.onPageChanged

class ImageGalleryActivity : BaseActivity() {
    private val pageListeners = HashMap<String, OnPageClickListener>()
    private val imagePaths = ArrayList<String>()
    private var defaultIndex = 0
    private lateinit var productTitle: String

    private var viewCache: HashMap<Int, View>? = null

    /**
     * Missing extras fall back to an empty path list, index 0 and an empty title, and the title is
     * read from the EXTRAKEY_PRODUCTID key.
     */
    private fun loadIntentExtras() {
        imagePaths.clear()
        imagePaths.addAll(intent.getStringArrayListExtra(EXTRAKEY_IMAGESPATHS) ?: arrayListOf())

        defaultIndex = intent.getIntExtra(EXTRAKEY_DEFAULTINDEX, 0)

        productTitle = intent.getStringExtra(EXTRAKEY_PRODUCTID) ?: ""
    }

    private fun registerPageListeners() {
        pageListeners.clear()
        // A click on a background page toggles the thumbnail strip, and its current visibility
        // picks the direction.
        pageListeners[BG_PAGE_LISTENER_ID] = object : OnPageClickListener {
            override fun onPageClick(i: Int) {
                // Slides the thumbnail strip out when it is shown, and back in when it is hidden
                val expandAnimation = if (findViewCached<ViewPager>(ViewIds.vpThumbnails).visibility == View.VISIBLE) {
                    // Slides the strip 500 pixels down with acceleration; it stays VISIBLE while
                    // it moves and becomes GONE only when the animation ends.
                    TranslateAnimation(0f, 0f, 0f, 500f).apply {
                        interpolator = AccelerateInterpolator(1f)
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}

                            override fun onAnimationEnd(animation: Animation) {
                                findViewCached<ViewPager>(ViewIds.vpThumbnails).visibility = View.GONE
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }
                } else {
                    // Mirror case: starts 500 pixels down and decelerates back into place, and is
                    // marked VISIBLE when the animation ends.
                    TranslateAnimation(0f, 0f, 500f, 0f).apply {
                        interpolator = DecelerateInterpolator(1f)
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {}

                            override fun onAnimationEnd(animation: Animation) {
                                findViewCached<ViewPager>(ViewIds.vpThumbnails).visibility = View.VISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation) {}
                        })
                    }
                }
                expandAnimation.duration = 300
                findViewCached<ViewPager>(ViewIds.vpThumbnails).startAnimation(expandAnimation)
            }
        }

        pageListeners[THUMBNAIL_PAGE_LISTENER_ID] = object : OnPageClickListener {
            override fun onPageClick(i: Int) {
                // Jumps the background pager to the clicked thumbnail's index i with a smooth
                // scroll.
                findViewCached<ViewPager>(ViewIds.vpBackground).setCurrentItem(i, true)
            }
        }
    }

    fun getPageListener(id: String): OnPageClickListener? {
        // Builds the map on demand if it is empty; an id other than the two companion constants
        // yields null.
        if (pageListeners.isEmpty()) {
            registerPageListeners()
        }
        if (pageListeners.containsKey(id)) {
            return pageListeners[id]
        }
        return null
    }

    private fun applyStatusBarColor() {
        // statusBarColor exists only from API 21 (Lollipop), so older devices keep the theme
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = resources.getColor(R.color.lollipop_status_bar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViewPagers looks views up, and extras must be loaded
        // before the title is set and the adapters receive imagePaths.
        setContentView(R.layout.activity_image_gallery)

        loadIntentExtras()
        super.setToolbarTitle(productTitle)
        applyStatusBarColor()
        registerPageListeners()
        setupViewPagers()
    }

    private fun setupViewPagers() {
        findViewCached<ViewPager>(ViewIds.vpBackground).setPageTransformer(
            false,
            RotationPageTransformer
        )

        val thumbnailViewPager = findViewCached<ViewPager>(ViewIds.vpThumbnails)
        // Converts 8 dp to pixels for the current screen, so at density 2.0 the thumbnails sit 16
        // px apart.
        thumbnailViewPager.pageMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            8f,
            resources.displayMetrics
        ).toInt()

        val bgViewPager = findViewCached<ViewPager>(ViewIds.vpBackground)
        // Keeps the pagers in step one index apart: background page 3 moves the thumbnails to 2,
        // and thumbnail 2 moves the background back to 3.
        onPageChanged(bgViewPager) { position ->
            findViewCached<ViewPager>(ViewIds.vpThumbnails).setCurrentItem(
                position - 1,
                true
            )
        }
        onPageChanged(thumbnailViewPager) { position ->
            findViewCached<ViewPager>(ViewIds.vpBackground).setCurrentItem(
                position + 1,
                true
            )
        }

        // Both adapters share the same imagePaths list and differ only in fragmentIndex and in the
        // listener id they are given.
        bgViewPager.adapter = GalleryPagerAdapter(
            supportFragmentManager,
            imagePaths,
            fragmentIndex = 0,
            listenerId = BG_PAGE_LISTENER_ID
        )
        thumbnailViewPager.adapter = GalleryPagerAdapter(
            supportFragmentManager,
            imagePaths,
            fragmentIndex = 1,
            listenerId = THUMBNAIL_PAGE_LISTENER_ID
        )

        bgViewPager.setCurrentItem(defaultIndex, false)
        // Uses the same offset as the page listeners, so defaultIndex 4 opens the background at 4
        // and the thumbnails at 3.
        thumbnailViewPager.setCurrentItem(defaultIndex - 1, false)
    }

    companion object {
        const val EXTRAKEY_IMAGESPATHS = "EXTRAKEY_IMAGESPATHS"
        const val EXTRAKEY_DEFAULTINDEX = "default_index"
        const val EXTRAKEY_PRODUCTID = "EXTRAKEY_PRODUCTID"

        const val BG_PAGE_LISTENER_ID = "backgroundViewPager"
        const val THUMBNAIL_PAGE_LISTENER_ID = "thumbnailViewPager"

        fun start(context: Context, imageUrls: ArrayList<String>, defaultIndex: Int, productTitle: String) {
            val starter = Intent(context, ImageGalleryActivity::class.java)
            starter.putExtra(EXTRAKEY_IMAGESPATHS, imageUrls)
            starter.putExtra(EXTRAKEY_DEFAULTINDEX, defaultIndex)
            starter.putExtra(EXTRAKEY_PRODUCTID, productTitle)
            context.startActivity(starter)
        }
    }

    override fun getScreenName(): String {
        return "image gallery page"
    }

    // Caches view lookups by id
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findViewCached(resId: Int): T {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // getOrPut calls findViewById only when the id has no stored view, and the unchecked cast
        // means a wrong T shows up as a ClassCastException where the result is used.
        return viewCache!!.getOrPut(resId) { findViewById(resId) } as T
    }

    private object RotationPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Turns each page about its vertical axis by its offset from the centre: the centred
            // page (0) stays flat, the page to the right (1) turns -30 degrees and the one to the
            // left (-1) turns 30.
            page.rotationY = position * -30
        }
    }
}
