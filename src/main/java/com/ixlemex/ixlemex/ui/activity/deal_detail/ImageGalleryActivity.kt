/*
 * Shows a gallery of image URLs in two linked ViewPagers: a large background pager with a rotation
 * effect, and a thumbnail strip. Both pagers get a GalleryPagerAdapter over the same URL list,
 * each with a listener key. getListener turns that key into a PageSelectListener from the shared
 * map, building the map first if it is empty. The pagers mirror each other's selection with the
 * thumbnails one index lower. The background listener slides the thumbnail strip out of view or
 * back in.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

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
import com.ixlemex.ixlemex.ui.widget.PageSelectListener
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.onPageSelected

class ImageGalleryActivity : BaseActivity() {

    private val imageUrls = ArrayList<String>()
    private var defaultIndex = 0
    private lateinit var productTitle: String
    /**
     * Keyed by BACKGROUND_VIEW_PAGER_LISTENER and THUMBNAIL_VIEW_PAGER_LISTENER; setupListeners
     * fills it and getListener reads it.
     */
    private val listeners = HashMap<String, PageSelectListener>()

    private object RotationPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // A page one slot to the right (position 1) turns to -30 degrees and one slot to the
            // left to +30; the centred page is flat, and position 0.5 gives -15.
            page.rotationY = position * -30
        }
    }

    private fun readExtras() {
        // Cleared before filling so a repeated read replaces the list rather than appending a
        // second copy.
        imageUrls.clear()
        imageUrls.addAll(intent.getStringArrayListExtra(EXTRA_IMAGES) ?: ArrayList())
        defaultIndex = intent.getIntExtra(EXTRA_DEFAULT_INDEX, 0)
        // The title arrives under EXTRA_PRODUCT_ID. It must be assigned here before setPageTitle
        // reads it, since a lateinit read before assignment throws.
        productTitle = intent.getStringExtra(EXTRA_PRODUCT_ID)?:""
    }

    private fun setupListeners() {
        listeners.clear()
        listeners[BACKGROUND_VIEW_PAGER_LISTENER] = object : PageSelectListener {
            override fun onPageSelected(position: Int) {
                val viewPager = findViewById<ViewPager>(ViewIds.vp_thumbnails)
                val from: Float
                val to: Float
                val interpolator: android.view.animation.Interpolator
                val animationListener: Animation.AnimationListener

                // A visible strip slides down 500 px while speeding up, then turns GONE. A hidden
                // strip slides from 500 px back to 0 while slowing down, then turns VISIBLE.
                // Visibility changes only when an animation ends, so a call made mid-animation
                // still sees the old state.
                if (viewPager.visibility == View.VISIBLE) {
                    from = 0F
                    to = 500F
                    interpolator = AccelerateInterpolator(1F)
                    animationListener = object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            findViewById<ViewPager>(ViewIds.vp_thumbnails).visibility = View.GONE
                        }
                    }
                } else {
                    from = 500F
                    to = 0F
                    interpolator = DecelerateInterpolator(1F)
                    animationListener = object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationRepeat(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            findViewById<ViewPager>(ViewIds.vp_thumbnails).visibility = View.VISIBLE
                        }
                    }
                }

                // The arguments are fromX, toX, fromY, toY as pixel offsets, so only the vertical
                // position moves, over 300 ms.
                val anim = TranslateAnimation(0F, 0F, from, to).apply {
                    setInterpolator(interpolator)
                    setAnimationListener(animationListener)
                    duration = 300
                }
                findViewById<ViewPager>(ViewIds.vp_thumbnails).startAnimation(anim)
            }
        }

        listeners[THUMBNAIL_VIEW_PAGER_LISTENER] = object : PageSelectListener {
            override fun onPageSelected(position: Int) {
                // Selecting a thumbnail smooth-scrolls the background to that same position.
                findViewById<ViewPager>(ViewIds.vp_background).setCurrentItem(position, true)
            }
        }
    }

    private fun setupViewPagers() {
        findViewById<ViewPager>(ViewIds.vp_background).setPageTransformer(false, RotationPageTransformer)

        // Unit 1 is COMPLEX_UNIT_DIP, so 8 dp becomes pixels; at density 2.0 that is 16 px between
        // thumbnails.
        findViewById<ViewPager>(ViewIds.vp_thumbnails).pageMargin =
            TypedValue.applyDimension(1, 8F, resources.displayMetrics).toInt()
        // The thumbnail pager runs one page behind the background pager.
        findViewById<ViewPager>(ViewIds.vp_background).onPageSelected{
            // Background page 3 moves the thumbnails to 2. For background page 0 the target is -1,
            // which ViewPager clamps to 0.
            findViewById<ViewPager>(ViewIds.vp_thumbnails).setCurrentItem(it - 1, true)
        }
        findViewById<ViewPager>(ViewIds.vp_thumbnails).onPageSelected {
            // The mirror mapping means that after a move each pager already sits on the page the
            // other asks for.
            findViewById<ViewPager>(ViewIds.vp_background).setCurrentItem(it + 1, true)
        }

        // Both adapters share the fragment manager and URL list; only the int argument and the
        // listener key tell them apart.
        findViewById<ViewPager>(ViewIds.vp_background).adapter =
            GalleryPagerAdapter(
                supportFragmentManager,
                imageUrls,
                0,
                BACKGROUND_VIEW_PAGER_LISTENER
            )
        findViewById<ViewPager>(ViewIds.vp_thumbnails).adapter =
            GalleryPagerAdapter(
                supportFragmentManager,
                imageUrls,
                1,
                THUMBNAIL_VIEW_PAGER_LISTENER
            )

        // This runs after the adapters are attached, because ViewPager ignores setCurrentItem
        // while it has no adapter. Starting at index 4 puts the thumbnails on 3.
        findViewById<ViewPager>(ViewIds.vp_background).setCurrentItem(defaultIndex, false)
        findViewById<ViewPager>(ViewIds.vp_thumbnails).setCurrentItem(defaultIndex - 1, false)
    }

    private fun applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            with(window) {
                // The status-bar colour property exists only from Lollipop onward, hence the
                // version check.
                statusBarColor = resources.getColor(R.color.lollipop_status_bar)
            }
        }
    }

    /**
     * Listeners are built on demand, so a caller that arrives before onCreate's setup still gets
     * one. An unknown key returns null.
     */
    fun getListener(id: String): PageSelectListener? {
        if (listeners.isEmpty()) {
            setupListeners()
        }
        return if (listeners.containsKey(id)) {
            listeners[id]
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)
        // readExtras must run before setPageTitle, which reads productTitle, and before
        // setupViewPagers, which needs imageUrls and defaultIndex.
        readExtras()
        setPageTitle(productTitle)
        applyStatusBarColor()
        setupListeners()
        setupViewPagers()
    }

    override fun getScreenName(): String = "image gallery page"

    companion object {

        private const val EXTRA_IMAGES = "EXTRAKEY_IMAGESPATHS"
        private const val EXTRA_DEFAULT_INDEX = "default_index"
        private const val EXTRA_PRODUCT_ID = "EXTRAKEY_PRODUCTID"

        private const val BACKGROUND_VIEW_PAGER_LISTENER = "backgroundViewPager"
        const val THUMBNAIL_VIEW_PAGER_LISTENER = "thumbnailViewPager"

        /**
         * Carries the URL list, the starting index and the title to the new screen under the
         * private extra keys that readExtras reads.
         */
        fun start(context: Context, imageUrls: ArrayList<String>, defaultIndex: Int, productTitle: String) {
            Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(EXTRA_IMAGES, imageUrls)
                putExtra(EXTRA_DEFAULT_INDEX, defaultIndex)
                putExtra(EXTRA_PRODUCT_ID, productTitle)
                context.startActivity(this)
            }
        }
    }
}
