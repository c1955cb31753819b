/*
 * Shows the vendors of one category tab, loaded by an activity-scoped pager view model that is
 * started with the canonical and slug from the fragment arguments. The view model's vendor list
 * updates reach the adapter, which either replaces or extends its items, and its filter reset
 * event opens the add-bank-card screen. Adapter clicks either write the vendor id into the shared
 * category root view model or open a map app at the vendor's coordinates.
 */
package com.ixlemex.ixlemex.ui.activity.crp.tabs.offcb

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.microsoft.clarity.adapters.VendorsOfCategoryAdapter
import com.microsoft.clarity.listeners.VendorsOfCategoryListener
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.databinding.FragmentPagerCrpOffcbBinding
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.crp.root.CategoryRootPageViewModel

class CRPOffcbPagerFragment : Hilt_CRPOffcbPagerFragment(), VendorsOfCategoryListener {

    /**
     * Scoped to the host activity, so sibling fragments of that activity get this same instance
     * and its state.
     */
    private val pagerViewModel by activityViewModels<CRPOffcbPagerViewModel>()
    /**
     * Non-null only between onCreateView and onDestroyView; the forced unwraps below rely on being
     * called inside that window.
     */
    private var binding: FragmentPagerCrpOffcbBinding? = null

    private val categoryRootViewModel: CategoryRootPageViewModel by activityViewModels()

    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its items.
     */
    private val adapter = VendorsOfCategoryAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPagerCrpOffcbBinding.inflate(inflater, container, false)
        binding!!.offcbPagerViewModel = pagerViewModel
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The block waits until the lifecycle reaches STARTED; since onViewCreated runs for each
        // new view, start can be called again after the view is recreated.
        lifecycleScope.launchWhenStarted {
            val slug = arguments?.getString(ARGS_SLUG)
            val canonical = arguments?.getString(ARGS_CANONICAL)
            // Both values must be non-empty, for example an empty slug fails the check, and then
            // only a log line is written and no loading starts.
            if (isValidSlugAndCanonical(slug, canonical)) {
                pagerViewModel.start(canonical!!, slug!!)
            } else {
                AppLogger.log(TAG, ERROR_IN_GETTING_SLUG_AND_CANONICAL)
            }
        }
        observeViewModel()
        setupRecyclerView()
    }

    private fun isValidSlugAndCanonical(slug: String?, canonical: String?): Boolean {
        return !slug.isNullOrEmpty() && !canonical.isNullOrEmpty()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed.
        pagerViewModel.filterResetEvent
            .observe(viewLifecycleOwner, ::openAddBankCard)

        pagerViewModel.vendorsOfCategory.observe(viewLifecycleOwner, ::updateVendorList)
    }

    private fun openAddBankCard(event: Unit) {
        activity?.let { AddBankCardActivity.start(it) }
    }

    // The flag in the pair tells whether the list replaces the items or is appended to them
    @Suppress("UNCHECKED_CAST")
    private fun updateVendorList(vendorListLoadState: Pair<*, *>) {
        // For example (listOf(a, b), true) leaves exactly a and b, (null, true) clears the list,
        // and (emptyList, false) changes nothing.
        if (vendorListLoadState.second as Boolean) {
            adapter.setItems(vendorListLoadState.first as List<VendorsOfCategoryEntity>? ?: emptyList())
        } else if (!(vendorListLoadState.first as Collection<*>?).isNullOrEmpty()) {
            adapter.addItems(vendorListLoadState.first as List<VendorsOfCategoryEntity>)
        }
    }

    private fun setupRecyclerView() {
        adapter.setListener(this)
        binding!!.offcbRecyclerThree.setAdapter(adapter)
    }

    override fun onVendorClick(vendor: VendorsOfCategoryEntity) {
        // Sibling screens observing the root view model react to this id.
        categoryRootViewModel.selectedId.setValue(vendor.vendorId)
    }

    override fun onLocationClick(longitude: String?, latitude: String?) {
        // Both coordinates are required; if either is missing, the not-found message string is
        // handed to the view model instead.
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty()) {
            openMapApp(longitude!!, latitude!!)
        } else {
            pagerViewModel.v(getString(R.string.cannot_find_location))
        }
    }

    private fun openMapApp(longitude: String, latitude: String) {
        try {
            // Latitude comes first: latitude "35.7" and longitude "51.4" give
            // geo:35.7,51.4?q=<35.7>,<51.4>.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("geo:$latitude,$longitude?q=<$latitude>,<$longitude>")
            )
            // Throws when no installed app handles the geo intent, which the catch turns into a
            // log line and a short toast.
            startActivity(intent)
        } catch (exception: java.lang.Exception) {
            AppLogger.log(TAG,NO_MAP_APP_FOUND)
            Toast.makeText(requireContext(), getString(R.string.couldnt_find_nav_app), Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private val TAG = CRPOffcbPagerFragment::class.java.simpleName


        const val ARGS_CANONICAL = "args_canonical"
        const val ARGS_SLUG = "args_slug"
        private const val ERROR_IN_GETTING_SLUG_AND_CANONICAL = "CRP-OFFCB: error in getting slug and canonical"
        private const val NO_MAP_APP_FOUND = "Couldn't find any navigation app"


        /**
         * Keeping both values in the arguments bundle lets them survive fragment recreation, where
         * onViewCreated reads them again.
         */
        fun newInstance(canonical: String, slug: String) = CRPOffcbPagerFragment().apply {
            arguments = bundleOf(ARGS_CANONICAL to canonical, ARGS_SLUG to slug)
        }
    }
}
