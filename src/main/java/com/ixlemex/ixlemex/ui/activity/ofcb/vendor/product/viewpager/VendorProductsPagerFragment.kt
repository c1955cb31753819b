/*
 * Shows one page of a vendor's product list as a vertical RecyclerView bound to
 * VendorProductsPagerViewModel. The category id, vendor id and limited-list flag arrive in the
 * arguments bundle built by newInstance. onCreate reads those arguments. onCreateView sets up the
 * list and endless scrolling, copies the vendor from the activity-wide VendorViewModel and resets
 * the offset, then launches the first fetch once the fragment is resumed. onViewCreated subscribes
 * to product clicks, which open a detail bottom sheet, and to refresh events, which send a delayed
 * basket-change broadcast.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.viewpager

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.databinding.FragmentPagerVendorProductsBinding
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.dialogs.ProductMoreInfoBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@Suppress("TooManyFunctions")
class VendorProductsPagerFragment : Hilt_VendorProductsPagerFragment() {

    /**
     * Filled only in onCreate; it stays null when the fragment has no arguments bundle.
     */
    private var _vendorProductCategoryId: Long? = null
    val vendorProductCategoryId: Long? get() = _vendorProductCategoryId

    private var _vendorId: Long? = null
    val vendorId: Long? get() = _vendorId

    private var _showLimitedProducts: Boolean? = null
    val showLimitedProducts: Boolean? get() = _showLimitedProducts

    lateinit var binding: FragmentPagerVendorProductsBinding

    private val productsViewModel: VendorProductsPagerViewModel by viewModels()

    private val vendorViewModel: VendorViewModel by activityViewModels()

    private lateinit var endlessScrollHandler: EndlessScrollHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong yields 0 for a missing key, so null here means there are no arguments at all,
        // not a missing entry.
        _vendorProductCategoryId = arguments?.getLong(VENDOR_PRODUCT_CATEGORY_ID)
        _vendorId = arguments?.getLong(VENDOR_ID)
        _showLimitedProducts = arguments?.getBoolean(SHOW_LIMITED_PRODUCTS)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentPagerVendorProductsBinding.inflate(
            inflater,
            container,
            false
        )
        binding.setViewModel(productsViewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()

        // Reads the current value once; later changes to vendorLiveData are not copied into the
        // page view model.
        productsViewModel.vendor = vendorViewModel.vendorLiveData.value
        // Each newly created view starts paging from offset zero, even when the view model has
        // outlived the previous view.
        productsViewModel.offset = 0

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.setNestedScrollingEnabled(false)
        // Runs once the fragment reaches the resumed state. With no arguments it falls back to
        // vendor id -1, a null category and first-page mode.
        lifecycleScope.launchWhenResumed {
            productsViewModel.fetchCategoryProducts(
                vendorId = vendorId ?: -1,
                subCategoryId = vendorProductCategoryId,
                isFirstPage = showLimitedProducts ?: true
            )
            // Called only after fetchCategoryProducts returns, inside the same coroutine.
            productsViewModel.observeBasketChanges()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerView.setLayoutManager(layoutManager)
        // Created after the layout manager is attached, and given the same layout manager and view
        // model the list uses.
        endlessScrollHandler = EndlessScrollHandler(binding.recyclerView, layoutManager, productsViewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // registered again for each new one.
        observeViewModel()
    }

    @Suppress("LongMethod", "LongParameterList")
    private fun observeViewModel() {
        productsViewModel.productClickEvents.observe(viewLifecycleOwner) { vendor ->
            val navDir: DialogFragment? = vendor?.let {
                ProductMoreInfoBottomSheet.newInstance(it)
            }
            // The !! is reached only when vendor is non-null, because navDir is null otherwise and
            // the safe call skips show. The tag includes the product id, so each product gets its
            // own tag.
            navDir?.show(parentFragmentManager, "vendor_info_btm_sheet_${vendor!!.vendorProductId}")
        }

        productsViewModel.refreshEvents.observe(viewLifecycleOwner) {
            // Posted on the main looper to run after 675 ms. The context is read when the task
            // runs, so nothing is sent if the fragment has been detached by then.
            Handler(Looper.getMainLooper()).postDelayed(
                { this.context?.sendBroadcast(Intent("APP_BASKET_CHANGE_BROAD_CAST")) },
                675L
            )
        }
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    companion object {
        private const val VENDOR_PRODUCT_CATEGORY_ID = "vendor_product_category_id"
        private const val VENDOR_ID = "vendor_id"
        private const val SHOW_LIMITED_PRODUCTS = "show_limited_products"
        /**
         * Puts the three values into the arguments bundle so onCreate can read them back,
         * including when the system recreates the fragment.
         */
        fun newInstance(
            vendorProductCategoryId: Long,
            vendorId: Long,
            showLimitedProducts: Boolean,
        ): Fragment {
            val fragment = VendorProductsPagerFragment()
            val args = Bundle()
            args.putLong(VENDOR_PRODUCT_CATEGORY_ID, vendorProductCategoryId)
            args.putLong(VENDOR_ID, vendorId)
            args.putBoolean(SHOW_LIMITED_PRODUCTS, showLimitedProducts)
            fragment.arguments = args
            return fragment
        }
    }
}
