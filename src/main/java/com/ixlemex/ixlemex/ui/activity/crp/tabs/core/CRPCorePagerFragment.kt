/*
 * Shows a category page's banner slider and a paged list of listings, fed by two view models
 * shared with the host activity. Once the view exists, the fragment asks the pager view model to
 * load the category from its slug and canonical arguments. It then observes the root page for the
 * banner and the vendor stream for list changes, and builds the list adapter. Scrolling to the
 * bottom of the scroll view requests the next page. Each non-null vendor update is applied to the
 * adapter and then cleared in the view model.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.banner.BannerSliderAdapter
import com.microsoft.clarity.hotoffers.HotOffersAdapter
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.slider.SliderEvent
import com.microsoft.clarity.slider.SliderListener
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.ixlemex.domain.entity.crp.CategoryRootPageEntity
import com.ixlemex.domain.entity.crp.base.CRPListingBaseEntity
import com.ixlemex.ixlemex.databinding.FragmentPagerCrpDiscountBinding
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel
import kotlinx.coroutines.launch

class CRPCorePagerFragment : Hilt_CRPCorePagerFragment() {
    private val categoryRootViewModel: CategoryRootPageViewModel by activityViewModels()
    private val pagerViewModel: CRPCorePagerViewModel by activityViewModels()
    lateinit var binding: FragmentPagerCrpDiscountBinding

    /**
     * Null until setupViews runs, and every use goes through a safe call, so list updates that
     * arrive before then are ignored.
     */
    private var adapter: HotOffersAdapter? = null

    private fun observeViewModels() {
        categoryRootViewModel.rootPage.observe(viewLifecycleOwner) {
            onCategoryRootPageLoaded(it)
        }

        pagerViewModel.coreVendors.observe(viewLifecycleOwner) {
            onListingsUpdated(it)
        }
    }

    private fun onCategoryRootPageLoaded(categoryRootPageEntity: CategoryRootPageEntity?) {
        lifecycleScope.launch {
            // Runs on every root page emission, including a null page, so the list gets its
            // adapter even when there is no banner.
            binding.hotOffersRecycler.adapter = adapter

            // A null page, a null banner list or an empty one leaves the slider unconfigured.
            if (categoryRootPageEntity?.bannerSlider?.isNotEmpty() == true) {
                val bannerAdapter = BannerSliderAdapter(
                    categoryRootPageEntity.bannerSlider!!,
                    object : SliderListener {
                        // Slider events are ignored.
                        override fun onEvent(type: SliderEvent, data: Any?) {
                        }
                    })
                binding.bannerSlider.setSliderAdapter(bannerAdapter)
                binding.bannerSlider.setIndicatorEnabled(true)
                binding.bannerSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
                binding.bannerSlider.startAutoCycle()
            }


        }
    }

    /**
     * The pair holds the listings first and the replace flag second. With replace set, a null list
     * clears the adapter; when appending, a null or empty list adds nothing.
     */
    private fun onListingsUpdated(coreVendors: Pair<List<CRPListingBaseEntity>?, Boolean>?) {
        coreVendors?.let {
            lifecycleScope.launch {
                // second == true means the list replaces the current items instead of being appended
                if (coreVendors.second) {
                    adapter?.replaceItems(coreVendors.first ?: emptyList())
                } else {
                    if (coreVendors.first?.isNotEmpty() == true) adapter?.addItems(
                        coreVendors.first!!
                    )
                }

                // Runs after either branch, so it is called once for each non-null pair handled.
                pagerViewModel.clearCoreVendors()
            }
        }

    }

    private fun setupViews() {
        adapter = HotOffersAdapter().apply { bindViewModel(pagerViewModel) }

        binding.stickyScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
    }

    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The bottom is reached when scrollY equals the child's height minus the viewport's, for
        // example 2400 - 800 = 1600; the test is exact equality, so it fires only on that pixel.
        lifecycleScope.launch {
            // Load the next page once the scroll view reaches its bottom
            if (scrollY == (v.getChildAt(0).measuredHeight - v.measuredHeight)) {
                // An empty list does not trigger paging, so the first page must arrive by another
                // route.
                if ((adapter?.itemCount ?: 0) > 0) {
                    pagerViewModel.loadCoreVendors()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding the view lifecycle owner lets LiveData-backed layout expressions follow the
        // view's lifecycle, not the fragment's.
        binding = FragmentPagerCrpDiscountBinding.inflate(inflater, container, false).apply {
            this.corePagerViewModel = pagerViewModel
            this.categoryRootPageViewModel = categoryRootViewModel
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard is needed because binding is lateinit and stays unset if onCreateView never
        // ran.
        if (this::binding.isInitialized) binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments must be non-null and non-empty, otherwise nothing is loaded and only a
        // log line is written.
        lifecycleScope.launchWhenStarted {
            val slug = arguments?.getString("args_slug")
            val canonical = arguments?.getString("args_canonical")
            if (!slug.isNullOrEmpty() && !canonical.isNullOrEmpty()) {
                pagerViewModel.loadCategory(slug, canonical)
            } else {
                AppLogger.log(TAG, "CRP-Core: error in getting slug and canonical")
            }
        }
        // Observers registered with the view lifecycle owner do not fire until it is started, and
        // by then setupViews below has created the adapter.
        observeViewModels()
        setupViews()
    }

    companion object {
        private val TAG = CRPCorePagerFragment::class.java.simpleName

        /**
         * Stores the values under the same keys onViewCreated reads; note the parameter order is
         * canonical, then slug.
         */
        fun newInstance(canonical: String, slug: String): CRPCorePagerFragment {
            val fragment = CRPCorePagerFragment()
            val args = Bundle()
            args.putString("args_canonical", canonical)
            args.putString("args_slug", slug)
            fragment.arguments = args
            return fragment
        }
    }
}
