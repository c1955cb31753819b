/*
 * Shows one page of the large image pager: it loads one image into a TouchImageView and reports
 * taps. create stores the index, URL and callback key in the arguments. onAttach uses that key to
 * fetch a PageCallback from the host ImageGalleryActivity, and onDetach drops it again. A single
 * or double tap calls onSelected with this page's index.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.gallery

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.widget.TouchImageView
import hj.PageCallback
import com.microsoft.clarity.uv.Logger as AppLogger
import kj.toResizedUrl

class ImageGalleryPagerFragment : Fragment() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    // ==================================================
    // CREATE BUNDLE
    // ==================================================

    companion object Factory {
        // id is the key later given to findPagerCallback and must be non-null, because
        // bindCallback unwraps it with !!.
        fun create(index: Int, imageUrl: String?, id: String?): ImageGalleryPagerFragment {
            return ImageGalleryPagerFragment().apply {
                val bundle = Bundle()
                bundle.putInt("EXTRAKEY_IMAGEINDEX", index)
                bundle.putString("EXTRAKEY_IMAGEURL", imageUrl)
                bundle.putString("FRAG_ID", id)
                arguments = bundle
            }
        }
    }

    // ==================================================
    // BASE LIFECYCLE
    // ==================================================

    private var imageIndex: Int = 0
    private var imageUrl: String? = null
    /**
     * Bound only while attached; null after onDetach or when the key had no entry, and then taps
     * are reported unhandled.
     */
    private var callback: PageCallback? = null

    override fun onDetach() {
        super.onDetach()
        this.callback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an ImageGalleryActivity, or the cast in bindCallback throws
        // ClassCastException.
        bindCallback(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedInstanceState)
        // getInt already gives 0 for a missing key; the elvis covers absent arguments.
        this.imageIndex = arguments?.getInt("EXTRAKEY_IMAGEINDEX") ?: 0
        this.imageUrl = arguments?.getString("EXTRAKEY_IMAGEURL")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.trace()
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_image_gallery_pager, container, false)
        val imageView = rootView.findViewById<TouchImageView>(R.id.fragmentImageGalleryPager_NIV_backImage)

        // Loads a 500x400 resized URL and shows the placeholder while loading and on error. fit
        // with centerCrop waits until the view is measured, then fills it.
        Picasso.with(context)
            .load(imageUrl.toResizedUrl(500, 400))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .fit()
            .centerCrop()
            .into(imageView)

        imageView.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                // Without a callback the elvis returns false, leaving the tap unhandled; otherwise
                // the index is reported and the tap consumed.
                callback?.onSelected(imageIndex) ?: return false
                return true
            }

            // A double tap has exactly the same effect as a single tap.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                callback?.onSelected(imageIndex) ?: return false
                return true
            }

            // Intermediate double-tap events are never consumed.
            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })

        return rootView
    }

    fun clearCachedViews() {
        this.viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }

    private fun bindCallback(activity: Activity) {
        // Looks up the callback stored under this fragment's FRAG_ID; an unknown key gives null.
        val c = (activity as ImageGalleryActivity).findPagerCallback(arguments!!.getString("FRAG_ID")!!)
        this.callback = c
    }
}
