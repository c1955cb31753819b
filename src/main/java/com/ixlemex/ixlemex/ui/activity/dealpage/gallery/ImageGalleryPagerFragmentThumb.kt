/*
 * Shows one page of the thumbnail strip: it loads one image into a plain ImageView and reports
 * clicks anywhere on the page. As with the large pages, create stores index, URL and callback key
 * in the arguments. onAttach fetches the PageCallback from ImageGalleryActivity by that key, and
 * onDetach clears it. A click calls onSelected with the page's index; with no callback bound, the
 * click does nothing.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.gallery

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import hj.PageCallback
import com.microsoft.clarity.uv.Logger as AppLogger
import kj.toResizedUrl

class ImageGalleryPagerFragmentThumb : Fragment() {

    val viewCache: MutableMap<Int, View> = mutableMapOf()

    // ==================================================
    // CREATE BUNDLE
    // ==================================================

    companion object Factory {
        // id must be non-null, because bindCallback reads it with requireArguments and !!.
        fun create(index: Int, imageUrl: String?, id: String?): ImageGalleryPagerFragmentThumb {
            return ImageGalleryPagerFragmentThumb().apply {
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
    private var callback: PageCallback? = null

    override fun onDetach() {
        super.onDetach()
        this.callback = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to any host other than ImageGalleryActivity throws on the cast in
        // bindCallback.
        bindCallback(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedInstanceState)
        this.imageIndex = arguments?.getInt("EXTRAKEY_IMAGEINDEX") ?: 0
        this.imageUrl = arguments?.getString("EXTRAKEY_IMAGEURL")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppLogger.trace()
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_image_gallery_pager_thumb, container, false)

        val imageView = rootView.findViewById<ImageView>(R.id.fragmentImageGalleryPagerTwo_NIV_backImage)

        // Same 500x400 resized request, placeholder and fit/centerCrop scaling as the large pages.
        Picasso.with(context)
            .load(imageUrl.toResizedUrl(500, 400))
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .fit()
            .centerCrop()
            .into(imageView)

        // The listener sits on the root view, so a click anywhere on the page counts, not just on
        // the image.
        rootView.setOnClickListener { onThumbnailClicked(it) }

        return rootView
    }

    private fun bindCallback(activity: Activity) {
        val galleryActivity = activity as ImageGalleryActivity
        // requireArguments throws IllegalStateException if the fragment was built without create's
        // bundle.
        val frag = galleryActivity.findPagerCallback(requireArguments().getString("FRAG_ID")!!)
        this.callback = frag
    }

    private fun onThumbnailClicked(v: View) {
        // After detach, or for a key with no entry, callback is null and the click is dropped.
        callback?.onSelected(imageIndex)
    }

    fun clearCachedViews() {
        this.viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCachedViews()
    }
}
