/*
 * Hosts the gallery screen. onCreate inflates activity_gallery, reads the video list, image list
 * and selected URL from the intent extras, and adds a GalleryFragment built from them to
 * fragmentContainer. A missing list becomes an empty list, so the fragment always gets non-null
 * lists, while the selected URL may stay null.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.ImageGalleryItem
import com.ixlemex.ixlemex.data.model.entity.VideoGalleryItem
import com.ixlemex.ixlemex.databinding.ActivityGalleryBinding
import com.ixlemex.ixlemex.core.base.BaseActivity
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class GalleryActivity : Hilt_GalleryActivity() {
    lateinit var binding: ActivityGalleryBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery)

        // These keys are the same strings GalleryFragment.newInstance uses for its arguments.
        val videos = intent.extras?.getParcelableArrayList<VideoGalleryItem>("extra_video")
        val images = intent.extras?.getParcelableArrayList<ImageGalleryItem>("extra_images")
        val selectedUrl = intent.extras?.getString("extra_selected_url")
        supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, GalleryFragment.newInstance(videos?: ArrayList(), images?: ArrayList(), selectedUrl))
            .commit()
    }
    override fun getScreenName(): String = "GalleryActivity"
    override fun onDestroy() {
        super.onDestroy()
        // This guard skips unbind when onCreate never reached setContentView, because reading an
        // unassigned lateinit would throw.
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    companion object
}
