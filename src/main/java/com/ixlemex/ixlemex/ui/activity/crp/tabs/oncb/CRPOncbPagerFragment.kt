/*
 * Shows a paged list of online cashback vendors for one category, identified by the canonical and
 * slug arguments. The canonical and slug passed to newInstance come back out in onViewCreated and
 * are handed to the fragment-scoped pager view model. The adapter is attached to the RecyclerView
 * before the view model's vendor LiveData is observed, and each PagingData it emits is submitted
 * to the adapter. Adapter load states are reported back to the pager view model, and item taps go
 * to the activity-scoped root view model.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.oncb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.microsoft.clarity.iq.CRPOncbVendorListener
import com.microsoft.clarity.kq.CRPOncbVendorsAdapter
import com.microsoft.clarity.uv.Logger
import com.ixlemex.domain.entity.crp.vendor.OnlineCashbackVendorEntity
import com.ixlemex.ixlemex.databinding.FragmentPagerCrpOncbBinding
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel
import kotlinx.coroutines.launch

class CRPOncbPagerFragment: Hilt_CRPOncbPagerFragment(), CRPOncbVendorListener {

    companion object {
        private const val ARGS_CANONICAL = "args_canonical"
        private const val ARGS_SLUG = "args_slug"
        private val TAG = CRPOncbPagerFragment::class.java.simpleName
        /**
         * Both values must be non-empty when read back, or no category load happens.
         */
        fun newInstance(canonical: String, slug: String): CRPOncbPagerFragment {
            return CRPOncbPagerFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGS_CANONICAL, canonical)
                    putString(ARGS_SLUG, slug)
                }
            }
        }
    }

    lateinit var binding: FragmentPagerCrpOncbBinding
    private val pagerViewModel: CRPOncbPagerViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with the host and any other fragments it holds.
     */
    private val rootViewModel: CategoryRootPageViewModel by activityViewModels()
    private val adapter = CRPOncbVendorsAdapter()
    /**
     * The adapter lives as long as the fragment instance, not its view, so without this flag a
     * recreated view would add a second load state listener.
     */
    private var loadStateListenerAdded = false

    private fun initObservers() {
        // Re-registered on every view creation because the observer is removed when
        // viewLifecycleOwner is destroyed.
        pagerViewModel.getVendors().observe(viewLifecycleOwner, ::onPagingData)
        if (loadStateListenerAdded) return
        loadStateListenerAdded = true
        adapter.addLoadStateListener { loadState ->
            when {
                loadState.refresh is LoadState.Loading -> {
                    pagerViewModel.x(true)
                }

                loadState.prepend is LoadState.Loading -> {
                    pagerViewModel.w(true)
                }

                else -> {
                    pagerViewModel.w(false)
                    pagerViewModel.x(false)

                    // The first failed load state, if any
                    val error = when {
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        adapter.S(this)

    }

    private fun onPagingData(it: PagingData<OnlineCashbackVendorEntity>) {
        // Uses the fragment's scope, not the view's, so submission is cancelled only when the
        // fragment is destroyed.
        lifecycleScope.launch {
            adapter.submitData(it)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPagerCrpOncbBinding.inflate(inflater, container, false)
        binding.viewModel = pagerViewModel
        // Lets data-bound LiveData in the layout stop updating when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is only assigned in onCreateView, so a fragment destroyed without a view
        // would otherwise throw on access.
        if(this::binding.isInitialized) {
            binding.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launchWhenCreated {
            val slug = arguments?.getString(ARGS_SLUG)
            val canonical = arguments?.getString(ARGS_CANONICAL)
            // A missing or empty argument only logs and leaves the list unloaded.
            if (!slug.isNullOrEmpty() && !canonical.isNullOrEmpty()) {
                pagerViewModel.loadCategory(canonical, slug)
            } else {
                Logger.a(TAG,"CRP-OFFCB: error in getting slug and canonical")
            }
        }
        // The adapter is attached before observers start, so the first PagingData has somewhere to
        // go.
        setupRecyclerView()
        initObservers()
    }

    override fun n0(item: OnlineCashbackVendorEntity) {
        // The vendor's slug is appended to a fixed link, which is published through the shared
        // view model.
        rootViewModel.messageEvent.value = "https://vendor-offers.example/offers/vendors/${item.slug}"
    }

}
