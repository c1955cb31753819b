/*
 * Shows the gallery as a ViewPager2 of videos and images. newInstance stores both lists and the
 * selected URL as arguments. onViewCreated first attaches observers, then passes those arguments
 * to GalleryViewModel.setData, which publishes a selected position and then both lists. The
 * galleryData observer builds a GalleryPagerAdapter with Kohii playback, and the selectedIndex
 * observer jumps the pager. Page changes flow back to the view model through pageChangeListener,
 * which is registered in onCreateView and unregistered in onDestroy.
 */
package com.ixlemex.ixlemex.ui.activity.offcb.vendor.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.ixlemex.ixlemex.data.model.entity.ImageGalleryItem
import com.ixlemex.ixlemex.data.model.entity.VideoGalleryItem
import com.ixlemex.ixlemex.databinding.FragmentGalleryBinding
import com.microsoft.clarity.adapter.GalleryPagerAdapter
import com.ixlemex.ixlemex.ui.base.NBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import kohii.v1.core.MemoryMode
import kohii.v1.exoplayer.Kohii

class GalleryFragment : Hilt_GalleryFragment() {
    companion object {

        /**
         * The keys are the ones loadGalleryData reads back. Passing data through arguments lets
         * the fragment recreate it after a restart.
         */
        fun newInstance(videos: ArrayList<VideoGalleryItem>, images: ArrayList<ImageGalleryItem>, selectedUrl: String?): NBaseFragment {
            val galleryFragment = GalleryFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList("extra_video", videos)
            bundle.putParcelableArrayList("extra_images", images)
            bundle.putString("extra_selected_url", selectedUrl)
            galleryFragment.arguments = bundle
            return galleryFragment
        }
    }
    /**
     * The owner is the fragment itself, so each GalleryFragment instance gets its own
     * GalleryViewModel. A null factoryProducer leaves the default factory in use.
     */
    private val viewModel: GalleryViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = null
    )
    lateinit var binding: FragmentGalleryBinding
    private lateinit var pagerAdapter: GalleryPagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGalleryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@GalleryFragment.viewModel
        }
        // The same listener object is registered on each created view, and removal happens only in
        // onDestroy.
        binding.viewPager.registerOnPageChangeCallback(viewModel.pageChangeListener)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard covers a fragment destroyed before onCreateView assigned binding. The
        // callback is removed before unbind while the pager is still reachable.
        if (::binding.isInitialized) {
            binding.viewPager.unregisterOnPageChangeCallback(viewModel.pageChangeListener)
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers go on first, and LiveData then hands each one its latest value once the view
        // lifecycle is started. So values set by setData reach the pager even if they were posted
        // earlier.
        observeViewModel()
        loadGalleryData()
    }

    private fun loadGalleryData() {
        viewModel.setData(arguments?.getParcelableArrayList("extra_video") ?: ArrayList(),
            arguments?.getParcelableArrayList("extra_images") ?: ArrayList(),
            arguments?.getString("extra_selected_url")
        )
    }

    private fun observeViewModel() {
        viewModel.closeEvent.observe(
            viewLifecycleOwner,
            Observer {
                activity?.onBackPressed()
            }
        )

        viewModel.galleryData.observe(viewLifecycleOwner, Observer {

            // Each galleryData emission registers the fragment with Kohii in low memory mode and
            // adds the pager as a bucket. The returned manager is what the new adapter plays
            // videos through.
            val lManager = Kohii[this].register(this, MemoryMode.LOW)
            val playerManager = lManager.addBucket(binding.viewPager)

            pagerAdapter = GalleryPagerAdapter(Kohii[this],
                playerManager,
                it.first,
                it.second
            )
            // Replacing the adapter resets the pager content to the current video and image lists,
            // videos first.
            binding.viewPager.isUserInputEnabled = true
            binding.viewPager.adapter = pagerAdapter

        })

        viewModel.selectedIndex.observe(viewLifecycleOwner, Observer {
            try {
                // The jump is made without animation. Any exception from setCurrentItem is caught
                // and dropped, leaving the current page as it was.
                binding.viewPager.setCurrentItem(it, false)
            }
            catch (e: Exception)
            {

            }
        })
    }
}
