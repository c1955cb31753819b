/*
 * Shows one gallery image filling its page, center-cropped, loaded by Picasso from the string in
 * its arguments, with the placeholder drawable until it arrives. The string only gets there
 * through newInstance, and requireArguments throws for an instance made any other way. A tap goes
 * to the host activity if it implements OnImageClickListener and is ignored otherwise.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ixlemex.ixlemex.R
import com.squareup.picasso.Picasso

/** One image of the deal page's gallery; a tap tells the page (its OnImageClickListener). */
class GalleryImageFragment : Fragment() {
    interface OnImageClickListener {
        fun onImageClick()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val image = ImageView(requireContext())
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        Picasso.with(requireContext()).load(requireArguments().getString(IMAGE)).placeholder(R.drawable.placeholder).into(image)
        // The host is looked up on each tap, so a fragment not yet attached or hosted elsewhere
        // simply does nothing.
        image.setOnClickListener { (activity as? OnImageClickListener)?.onImageClick() }
        return image
    }

    companion object {
        private const val IMAGE = "image"

        fun newInstance(image: String) = GalleryImageFragment().apply { arguments = Bundle().apply { putString(IMAGE, image) } }
    }
}
