/*
 * Lists a category's vendors in a vertical RecyclerView whose layout binds straight to the view
 * model, and hands the list, its layout manager and the view model to EndlessScrollHandler. On the
 * first view over a fresh view model, the navigation arguments are bound and the first fetch runs.
 * A recreated view over a view model that already holds vendors skips both. The view model's
 * events drive navigation: a vendor id opens the vendor page, q() navigates up, and categoryClick
 * opens the filter activity, whose returned filters replace the view model's before resetAndFetch
 * restarts the list.
 */
package com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.FragmentVendorsOfCategoryBinding
import com.ixlemex.ixlemex.ui.activity.category.filter.CategoryFilterActivity
import com.microsoft.clarity.rp.CategoriesListFragmentDirections.Directions

/**
 * The vendors of a category page by page, with its sub-categories to narrow it and the filters
 * screen; a vendor opens its page.
 */
class VendorsOfCategoryFragment : Hilt_VendorsOfCategoryFragment() {
    private val viewModel: VendorsOfCategoryViewModel by viewModels()
    private val args: com.microsoft.clarity.vp.VendorsOfCategoryFragmentArgs by navArgs()
    lateinit var binding: FragmentVendorsOfCategoryBinding

    /**
     * Registered as a field initializer, so it is in place before the fragment is created, which
     * the result API requires. Only result code 20002 with a CategoryFilters extra under
     * "categoryFilteredModel" changes anything. Any other code or a missing extra leaves the
     * filters and the list as they were.
     */
    private val filterLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 20002) {
            @Suppress("DEPRECATION")
            result.data?.getParcelableExtra<CategoryFilters>("categoryFilteredModel")?.let {
                viewModel.filters = it
                viewModel.resetAndFetch()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVendorsOfCategoryBinding.inflateWithParent(inflater, container, false)
        binding.viewModel = viewModel
        // The view's lifecycle, not the fragment's, so bound LiveData stops updating a layout that
        // was destroyed while the fragment sat on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.vendorsRecyclerView.layoutManager = layoutManager
        EndlessScrollHandler(binding.vendorsRecyclerView, layoutManager, viewModel)
        // Observers are tied to the view lifecycle, so each new view gets its own set and the old
        // ones are removed with the old view.
        viewModel.vendorIdClick.observe(viewLifecycleOwner) { openVendor(it) }
        viewModel.q().observe(viewLifecycleOwner) { findNavController().navigateUp() }
        viewModel.categoryClick.observe(viewLifecycleOwner) { openFilters() }
        // A null vendors value means this view model has not been filled yet. After a
        // configuration change or a return from the back stack it keeps its list, so the arguments
        // are not rebound and nothing is fetched again.
        if (viewModel.vendors.value == null) {
            viewModel.bindArgs(args)
            viewModel.fetchVendors()
        }
    }

    /**
     * The vendor page receives the id in its bundle under VENDOR_ID.
     */
    private fun openVendor(vendorId: Long) {
        com.microsoft.clarity.wv.NavigationHelper.c(
            findNavController(),
            Directions(R.id.action_vendorsOfCategoryFragment_to_vendorFragment, Bundle().apply { putLong(VENDOR_ID, vendorId) })
        )
    }

    private fun openFilters() {
        // When the view model holds no filters, the tap opens nothing.
        val filters = viewModel.filters ?: return
        filterLauncher.launch(Intent(requireContext(), CategoryFilterActivity::class.java).putExtra("filterModel", filters))
    }

    companion object {
        const val VENDOR_ID = "vendorId"
    }
}
