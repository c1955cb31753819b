/*
 * Full-screen image gallery that shows one URL list in two linked ViewPagers: a large background
 * pager with a rotation effect and a thumbnail strip. Callers launch it through start, which packs
 * the URLs, the starting index and the title into the intent. onCreate unpacks them before the
 * toolbar and the pagers are built. A page change in either pager moves the other, with background
 * page i paired with thumbnail i - 1. Image-select listeners sit in a map keyed by pager id and
 * are handed out through getGalleryImageSelectListener.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.adapter.ImagePagerAdapter
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.util.setOnPageSelected
import com.ixlemex.ixlemex.widget.ImageSelectListener
import kotlinx.android.synthetic.main.activity_image_gallery.*
import java.util.ArrayList
import java.util.HashMap

class ImageGalleryActivity : BaseActivity() {
    private val urlList: ArrayList<String> = ArrayList()
    /**
     * Keyed by VP_BG_ID or VP_TN_ID; filled by prepareGalleryImageChangeListeners and rebuilt on
     * demand if found empty.
     */
    private val imageSelectListeners: HashMap<String, ImageSelectListener> = HashMap()
    private var defaultIndex: Int = 0
    /**
     * lateinit, so getIntentExtras must set it before setupToolbar reads it; an absent extra
     * becomes an empty string.
     */
    private lateinit var productTitle: String
    companion object {
        private const val EXTRAKEY_IMAGESPATHS = "EXTRAKEY_IMAGESPATHS"
        private const val EXTRAKEY_INITINDEX = "default_index"
        private const val EXTRAKEY_PRODUCT_TITLE = "EXTRAKEY_PRODUCTID"
        private const val VP_BG_ID = "backgroundViewPager"
        private const val VP_TN_ID = "thumbnailViewPager"

        /**
         * Builds the explicit intent; index is the background page to open on, and the thumbnail
         * strip opens one page before it.
         */
        fun start(context: Context, imageUrls: ArrayList<String>, index: Int, productTitle: String) {
            val intent = Intent(context, ImageGalleryActivity::class.java).apply {
                putExtra(EXTRAKEY_IMAGESPATHS, imageUrls)
                putExtra(EXTRAKEY_INITINDEX, index)
                putExtra(EXTRAKEY_PRODUCT_TITLE, productTitle)
            }
            context.startActivity(intent)
        }
    }

    override fun getAnalyticsScreenName(): String =
        "image gallery page"

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_gallery)
        // Extras must be read first: the toolbar needs productTitle, and the adapters need urlList
        // and defaultIndex.
        getIntentExtras()
        setupToolbar(productTitle)
        setStatusBarColorOnLollipop()
        // Built before prepareViews attaches the adapters; getGalleryImageSelectListener also
        // rebuilds them if the map is empty.
        prepareGalleryImageChangeListeners()
        prepareViews()
    }

    private fun getIntentExtras() {
        urlList.clear()
        // Clearing first keeps the list from doubling if this runs again; a missing extra gives an
        // empty gallery.
        urlList.addAll(intent.getStringArrayListExtra(EXTRAKEY_IMAGESPATHS) ?: arrayListOf<String>())
        defaultIndex = intent.getIntExtra(EXTRAKEY_INITINDEX, 0)
        productTitle = intent.getStringExtra(EXTRAKEY_PRODUCT_TITLE)?:""
    }

    private fun setStatusBarColorOnLollipop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Partially transparent black; statusBarColor exists only from Lollipop on, hence the
            // version check.
            window.statusBarColor = Color.parseColor("#AA000000")
        }
    }

    private fun prepareViews() {
        vp_background.setPageTransformer(false, RotationPageTransformer)

        with(vp_thumbnails) {
            // 8dp converted to pixels for the current screen, e.g. 16 px at density 2.0, then
            // truncated to Int.
            pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, this@ImageGalleryActivity.resources.displayMetrics).toInt()
        }


        // The pagers are offset by one: background page 3 selects thumbnail 2, and thumbnail 2
        // then asks for background 3. That page is already current, so the exchange stops there.
        vp_background.setOnPageSelected {
            vp_thumbnails.setCurrentItem(it - 1, true)
        }

        vp_thumbnails.setOnPageSelected {
            vp_background.setCurrentItem(it + 1, true)
        }

        vp_background.adapter = ImagePagerAdapter(supportFragmentManager, urlList, 0, VP_BG_ID)
        vp_thumbnails.adapter = ImagePagerAdapter(supportFragmentManager, urlList, 1, VP_TN_ID)
        // With defaultIndex 0 the thumbnail target is -1, which ViewPager clamps to 0.
        vp_background.setCurrentItem(defaultIndex, false)
        vp_thumbnails.setCurrentItem(defaultIndex - 1, false)
    }

    private fun prepareGalleryImageChangeListeners() {
        imageSelectListeners.clear()
        imageSelectListeners.put(VP_BG_ID, object : ImageSelectListener {
            override fun onImageSelected(index: Int) {
                val animation: Animation
                // Toggles the thumbnail strip. If it is shown, it slides 500 px down and becomes
                // GONE when the slide ends; otherwise it slides up from 500 px below and becomes
                // VISIBLE at the end.
                if (vp_thumbnails.visibility == View.VISIBLE) {
                    animation = TranslateAnimation(0f, 0f, 0f, 500f )
                    animation.interpolator = AccelerateInterpolator(1f)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            vp_thumbnails.visibility = View.GONE
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }

                    })
                } else {
                    animation = TranslateAnimation(0f, 0f, 500f, 0f )
                    animation.interpolator = DecelerateInterpolator(1f)
                    animation.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            vp_thumbnails.visibility = View.VISIBLE
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }

                    })
                }

                // Both directions last 300 ms; visibility changes only in onAnimationEnd, so a tap
                // during the slide still sees the old state.
                animation.duration = 300
                vp_thumbnails.startAnimation(animation)
            }
        })
        // Moves the background pager to the given index unchanged, without the one-page offset
        // used by the page-selected handlers.
        imageSelectListeners.put(VP_TN_ID, object : ImageSelectListener {
            override fun onImageSelected(index: Int) {
                vp_background.setCurrentItem(index, true)
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // The toolbar's up arrow closes the gallery, and the event is still passed on to the
            // superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Returns the listener for VP_BG_ID or VP_TN_ID, rebuilding the map first if it is empty; any
     * other id gives null.
     */
    fun getGalleryImageSelectListener(id: String): ImageSelectListener? {
        if (imageSelectListeners.isEmpty()) {
            prepareGalleryImageChangeListeners()
        }
        if (imageSelectListeners.containsKey(id)) {
            return imageSelectListeners[id]
        }
        return null
    }
}
