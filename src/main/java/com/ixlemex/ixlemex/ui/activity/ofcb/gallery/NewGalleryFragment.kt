package com.ixlemex.ixlemex.ui.activity.ofcb.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.adapter.GalleryPagerAdapter
import com.microsoft.clarity.args.NewGalleryFragmentArgs
import com.microsoft.clarity.my.n
import com.microsoft.clarity.ny.j
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.ixlemex.databinding.FragmentNewGalleryBinding
import kohii.v1.core.Manager

class NewGalleryFragment : Hilt_NewGalleryFragment() {

    private lateinit var pagerAdapter: GalleryPagerAdapter

    lateinit var binding: FragmentNewGalleryBinding

    private val viewModel: NewGalleryViewModel by viewModels()
    private val args: NewGalleryFragmentArgs by navArgs()

    private fun loadGalleries() {
        viewModel.setData(args.galleryData.galleries, args.galleryData.selectedGallery)
    }

    private fun observeViewModel() {
        viewModel.backEvent.observe(viewLifecycleOwner) {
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
     * The event payload is ignored; any emission goes to the activity's back dispatcher.
     */
    private fun onBackRequested(it: Any?) {
        activity?.onBackPressedDispatcher?.c()
    }

    private fun bindPagerAdapter(list: List<GalleryEntity>) {
        val kohii = j.c(this)
        val manager: Manager = kohii.f(
            this, n.LOW
        ).q(binding.viewPager)

        // A new adapter and manager are built on every galleries emission, replacing the previous
        // ones.
        pagerAdapter = GalleryPagerAdapter(kohii, manager, list)
        binding.viewPager.isUserInputEnabled = true
        binding.viewPager.adapter = pagerAdapter
    }

    /**
     * A failed scroll is swallowed and the pager keeps its current page.
     */
    private fun scrollToPage(it: Int) {
        try {
            binding.viewPager.setCurrentItem(it, false)
        } catch (e: Exception) {

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentNewGalleryBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NewGalleryFragment.viewModel
        }

        // The listener object lives in the view model and outlives this view, so G2 passes the
        // same instance back to the pager.
        binding.viewPager.g(
            viewModel.pageChangeListener
        )

        return binding.root
    }


    override fun G2() {
        super.G2()
        binding.viewPager.n(
            viewModel.pageChangeListener
        )
        // binding is lateinit; this check skips the call when onCreateView never assigned it.
        if (::binding.isInitialized) {
            binding.U()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        loadGalleries()
    }


}
