/*
 * Shows a vendor's products in a pager whose adapter is rebuilt from each category the product
 * view model selects, and keeps basket data in the activity-wide VendorViewModel current.
 * onCreateView binds both view models to the layout, schedules the vendor load from the navigation
 * arguments for when the fragment starts, and calls initialize. onViewCreated then subscribes to
 * the view model's events. Between onStart and onStop, a broadcast receiver refreshes basket data
 * and item count on each basket-change broadcast.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.microsoft.clarity.ys.VendorProductFragmentArgs
import com.microsoft.clarity.ys.VendorProductFragmentDirections
import com.ixlemex.domain.entity.vendor.category.VendorCategoryChildrenEntity
import com.ixlemex.ixlemex.databinding.FragmentVendorProductBinding
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.VendorViewModel

class VendorProductFragment : Hilt_VendorProductFragment() {
    lateinit var binding: FragmentVendorProductBinding

    private val args by navArgs<VendorProductFragmentArgs>()
    private val productViewModel: VendorProductViewModel by viewModels()
    private val vendorViewModel: VendorViewModel by activityViewModels()
    /**
     * The intent's contents are ignored; any broadcast matching the filter triggers both refresh
     * calls on the shared view model.
     */
    private val basketChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            vendorViewModel.also {
                it.updateBasketDataForVendor()
                it.updateBasketItemCount()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val vendorProductBinding = FragmentVendorProductBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout be observed, scoped to the view's lifecycle.
        vendorProductBinding.lifecycleOwner = viewLifecycleOwner
        vendorProductBinding.setProductViewModel(productViewModel)
        vendorProductBinding.setViewModel(vendorViewModel)
        binding = vendorProductBinding

        // onCreateView runs before STARTED, so this block waits until the fragment starts and
        // loadVendor therefore runs after initialize below.
        lifecycleScope.launchWhenStarted {
            productViewModel.loadVendor(
                args.a().vendor,
                args.a().categoryIndex,
                args.a().subCategoryIndex
            )
        }
        productViewModel.initialize()

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is only assigned in onCreateView, so without this check a fragment whose view
        // was never created would throw on the lateinit access.
        if (this::binding.isInitialized) {
            binding.unbind()
        }
    }

    /**
     * Registration is paired with onStop, so basket updates arrive only while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        registerBasketReceiver()
    }

    override fun onStop() {
        super.onStop()
        unregisterBasketReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObservers()
    }

    /**
     * Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and are not
     * duplicated when onViewCreated runs again.
     */
    private fun bindObservers() {
        with(productViewModel) {
            q().observe(viewLifecycleOwner) {
                handleBack(it)
            }
            backPressedEvent.observe(viewLifecycleOwner) {
                navigateToMain(it)
            }

            selectedCategoryLiveData.observe(viewLifecycleOwner) {
                setupPager(it)
            }
        }
    }

    /**
     * Hands the back press to the activity's dispatcher, so registered callbacks or the default
     * back behaviour handle it.
     */
    private fun handleBack(it: Any?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The Unit payload carries nothing; each emitted event triggers one navigation.
     */
    private fun navigateToMain(unit: Unit) {
        val action = VendorProductFragmentDirections.a()
        com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), action)
    }

    private fun setupPager(entity: VendorCategoryChildrenEntity) {
        // The adapter needs the vendor id, so nothing is built until a vendor is set; loadVendor
        // sets the vendor before the category, so the check passes on that path.
        if (productViewModel.selectedVendorLiveData.value == null) {
            return
        }
        //set adapter
        binding.pager.adapter =
            com.microsoft.clarity.ws.VendorProductsPagerAdapter(
                this,
                entity,
                productViewModel.selectedVendorLiveData.value!!.vendorId,
                false
            )
        // This runs on every category change. With a categoryIndex of 2, the pager jumps to page 2
        // without animation; without an index, the current item is not set here.
        if (args.a().categoryIndex != null) {
            binding.pager.setCurrentItem(args.a().categoryIndex!!, false)
        }
    }

    private fun registerBasketReceiver() {
        // Registration failures are caught and printed, so the fragment keeps running without
        // basket updates.
        try {
            // From Tiramisu on, the receiver is registered as not exported, so broadcasts sent by other
            // apps do not reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context?.registerReceiver(
                    basketChangeReceiver,
                    IntentFilter("APP_BASKET_CHANGE_BROAD_CAST"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context?.registerReceiver(
                    basketChangeReceiver,
                    IntentFilter("APP_BASKET_CHANGE_BROAD_CAST")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unregisterBasketReceiver() {
        // Must use the same context the receiver was registered with, since unregisterReceiver
        // throws IllegalArgumentException for a receiver it does not hold.
        context?.unregisterReceiver(basketChangeReceiver)
    }
}
