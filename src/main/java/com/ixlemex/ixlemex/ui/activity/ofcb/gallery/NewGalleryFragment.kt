/*
 * Shows a swipeable ViewPager2 gallery of GalleryEntity items, with video playback handled through
 * Kohii. The item list and the chosen item come from the navigation args and go to
 * NewGalleryViewModel in onViewCreated, after the observers are attached. The view model then
 * emits galleries, which builds the pager adapter, and selectedIndex, which jumps to that page.
 * The binding is inflated in onCreateView and receives the view model for data binding. The view
 * model's page callback is registered there and unregistered in onDestroyView.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.adapter.GalleryPagerAdapter
import com.microsoft.clarity.args.NewGalleryFragmentArgs
import kohii.v1.core.MemoryMode
import kohii.v1.exoplayer.Kohii
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.ixlemex.databinding.FragmentNewGalleryBinding
import kohii.v1.core.Manager

class NewGalleryFragment : Hilt_NewGalleryFragment() {

    private lateinit var pagerAdapter: GalleryPagerAdapter

    lateinit var binding: FragmentNewGalleryBinding

    private val viewModel: NewGalleryViewModel by viewModels()
    private val args: NewGalleryFragmentArgs by navArgs()

    private fun loadGalleries() {
        // selectedItem may be null, in which case the view model keeps its current index.
        viewModel.setData(args.galleryData.items, args.galleryData.selectedItem)
    }

    private fun observeViewModel() {
        viewModel.systemBackLiveData.observe(viewLifecycleOwner) {
            onBackRequested(it)
        }
        viewModel.galleries.observe(viewLifecycleOwner) {
            bindPagerAdapter(it)
        }
        viewModel.selectedIndex.observe(viewLifecycleOwner) {
            scrollToPage(it)
        }
    }

    /**
     * The emitted value is ignored: each emission triggers one back press on the hosting activity.
     */
    private fun onBackRequested(it: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun bindPagerAdapter(list: List<GalleryEntity>) {
        // The fragment is registered as a Kohii host with MemoryMode.LOW, and the pager is added
        // as a bucket so Kohii can manage playback inside its pages.
        val kohii = Kohii[this]
        val manager: Manager = kohii.register(
            this, MemoryMode.LOW
        ).addBucket(binding.viewPager)

        // A new adapter is built on every galleries emission, replacing the previous one.
        pagerAdapter = GalleryPagerAdapter(kohii, manager, list)
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = pagerAdapter
    }

    private fun scrollToPage(it: Int) {
        try {
            // Passing false makes the pager jump straight to the page instead of animating through
            // the pages in between.
            binding.viewPager.setCurrentItem(it, false)
        } catch (e: Exception) {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewGalleryBinding.inflate(inflater, container, false).apply {
            // Tying the binding to the view lifecycle lets LiveData expressions in the layout
            // update only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@NewGalleryFragment.viewModel)
        }

        // The listener object lives in the view model and outlives this view, so onDestroyView passes the
        // same instance back to the pager.
        binding.viewPager.registerOnPageChangeCallback(
            viewModel.pageChangeListener
        )

        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding.viewPager.unregisterOnPageChangeCallback(
            viewModel.pageChangeListener
        )
        if (::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // Observers are attached first, so the values that setData emits reach bindPagerAdapter
        // and scrollToPage.
        loadGalleries()
    }


}
