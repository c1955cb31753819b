/*
 * Shows a product's images in two linked ViewPagers, a large background pager and a thumbnail
 * strip. launch packs the URLs, start index and title into the Intent, and onCreate reads them
 * back before wiring both pagers. Page fragments fetch a PageCallback from here by string key
 * through findPagerCallback. The "thumbnailViewPager" callback moves the background pager, and the
 * "backgroundViewPager" callback slides the strip out or in. View lookups go through
 * findCachedView, which keeps findViewById results in viewCache.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.gallery

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.viewpager.widget.ViewPager
import com.ixlemex.ixlemex.R
import hj.PageCallback
import com.microsoft.clarity.uv.Logger as AppLogger
import kj.addOnPageSelected

class ImageGalleryActivity : BaseActivity() {

    /**
     * Views found by findCachedView, keyed by id; filled lazily and never cleared in this class.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    companion object Launcher {
        const val EXTRAKEY_IMAGESPATHS = "EXTRAKEY_IMAGESPATHS"
        const val EXTRAKEY_DEFAULT_INDEX = "default_index"
        const val EXTRAKEY_PRODUCTID = "EXTRAKEY_PRODUCTID"

        // The title travels under EXTRAKEY_PRODUCTID, and readIntentExtras reads it back from
        // there as the toolbar title.
        fun launch(context: Context, imageUrls: ArrayList<String>, defaultIndex: Int, productTitle: String) {
            val intent = Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(EXTRAKEY_IMAGESPATHS, imageUrls)
                putExtra(EXTRAKEY_DEFAULT_INDEX, defaultIndex)
                putExtra(EXTRAKEY_PRODUCTID, productTitle)
            }
            context.startActivity(intent)
        }
    }

    private val imagePaths = ArrayList<String>()

    private var defaultIndex = 0
    private lateinit var productTitle: String

    private val pagerCallbacks = HashMap<String, PageCallback>()

    /**
     * Refills imagePaths in place because it is a val. A missing list gives an empty gallery, a
     * missing index gives 0 and a missing title gives "", so the lateinit productTitle is always
     * set.
     */
    private fun readIntentExtras() {
        with(imagePaths) {
            clear()
            addAll(intent.getStringArrayListExtra(EXTRAKEY_IMAGESPATHS) ?: arrayListOf())
        }

        defaultIndex = intent.getIntExtra(EXTRAKEY_DEFAULT_INDEX, 0)
        productTitle = intent.getStringExtra(EXTRAKEY_PRODUCTID) ?: ""
    }

    /**
     * Clearing first means repeated calls, including the lazy one in findPagerCallback, leave
     * exactly these two entries.
     */
    private fun buildPagerCallbacks() {
        with(pagerCallbacks) {
            clear()

            // Toggles the thumbnail strip and ignores position. A visible strip slides 500px down,
            // accelerating, and is made GONE only in onAnimationEnd. Otherwise the strip slides up
            // from 500px below, decelerating, and becomes VISIBLE at the end. Until a 300 ms slide
            // ends, a repeat tap still sees the old visibility.
            put("backgroundViewPager", PageCallback { position ->
                val currentBackgroundPagerVisibility = (findCachedView(R.id.vp_thumbnails) as ViewPager).visibility
                val yAnim: TranslateAnimation

                if (currentBackgroundPagerVisibility == View.VISIBLE) {
                    // start animation down
                    yAnim = TranslateAnimation(0f, 0f, 0f, 500f)
                    yAnim.interpolator = AccelerateInterpolator(1f)
                    yAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            (findCachedView(R.id.vp_thumbnails) as ViewPager).visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                } else {
                    // start animation up
                    yAnim = TranslateAnimation(0f, 0f, 500f, 0f)
                    yAnim.interpolator = DecelerateInterpolator(1f)
                    yAnim.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}

                        override fun onAnimationEnd(animation: Animation) {
                            (findCachedView(R.id.vp_thumbnails) as ViewPager).visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    })
                }

                yAnim.duration = 300
                (findCachedView(R.id.vp_thumbnails) as ViewPager).startAnimation(yAnim)
            })

            // Smooth-scrolls the background pager to the given position. The background pager's
            // listener then moves the strip to position-1, e.g. 4 gives background 4 and
            // thumbnails 3.
            put("thumbnailViewPager", PageCallback { position ->
                // thumbnail image clicked
                (findCachedView(R.id.vp_background) as ViewPager).setCurrentItem(position, true)
            })
        }
    }

    /**
     * Must run after setContentView, since every pager is found through findCachedView. The
     * transformer sets rotationY to position × -30, so a page half off to the right (0.5) turns
     * -15°. The 8dp margin is converted by display density, e.g. 16px at density 2. The pagers
     * stay one page apart: background p selects thumbnail p-1, and thumbnail p selects background
     * p+1. So defaultIndex 3 starts them at 3 and 2, and for index 0 ViewPager clamps the
     * thumbnail request of -1 to 0.
     */
    private fun setupPagers() {
        (findCachedView(R.id.vp_background) as ViewPager).setPageTransformer(false) { page, position ->
            page.rotationY = position * -30
        }
        (findCachedView(R.id.vp_thumbnails) as ViewPager).setPageMargin(
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
        )

        (findCachedView(R.id.vp_background) as ViewPager).addOnPageSelected { position ->
            (findCachedView(R.id.vp_thumbnails) as ViewPager).setCurrentItem(position - 1, true)
        }

        (findCachedView(R.id.vp_thumbnails) as ViewPager).addOnPageSelected { position ->
            (findCachedView(R.id.vp_background) as ViewPager).setCurrentItem(position + 1, true)
        }

        (findCachedView(R.id.vp_background) as ViewPager).adapter =
            ImagePagerAdapter(supportFragmentManager, imagePaths, 0, "backgroundViewPager")

        (findCachedView(R.id.vp_thumbnails) as ViewPager).adapter =
            ImagePagerAdapter(supportFragmentManager, imagePaths, 1, "thumbnailViewPager")

        (findCachedView(R.id.vp_background) as ViewPager).setCurrentItem(defaultIndex, false)
        (findCachedView(R.id.vp_thumbnails) as ViewPager).setCurrentItem(defaultIndex - 1, false)
    }


    /**
     * Order matters: the layout must exist before any lookup, and readIntentExtras must fill
     * productTitle and imagePaths before setToolbarTitle and setupPagers use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)

        readIntentExtras()
        setToolbarTitle(productTitle)
        applyStatusBarColor()
        buildPagerCallbacks()
        setupPagers()
    }

    /**
     * Returns null for an unknown key. The map is rebuilt when empty, so a fragment attaching
     * before onCreate reaches buildPagerCallbacks still gets its callback.
     */
    fun findPagerCallback(id: String): PageCallback? {
        if (pagerCallbacks.isEmpty()) {
            buildPagerCallbacks()
        }

        if (pagerCallbacks.containsKey(id))
            return pagerCallbacks[id]

        return null
    }

    /**
     * The single-argument Resources.getColor is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun applyStatusBarColor() {
        window.statusBarColor = resources.getColor(R.color.lollipop_status_bar)
    }

    /**
     * Method which utilizes a cache for view lookup
     *
     * @return View
     */
    fun findCachedView(id: Int): View? {
        // Only a non-null result is cached, so an id missing from the layout is searched again on
        // every call and yields null.
        var view = viewCache[id]

        if (view == null) {
            view = this.findViewById(id)

            if (view != null) {
                viewCache[id] = view
            }
        }

        return view
    }

    override fun getScreenName(): String {
        return "image gallery page"
    }
}
