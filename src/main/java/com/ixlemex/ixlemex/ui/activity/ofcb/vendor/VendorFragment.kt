/*
 * Shows one vendor's page: the vendor id from the navigation arguments loads data into an
 * activity-scoped VendorViewModel, and the layout binds to that model directly. The view model
 * drives most behaviour through observed events, which this fragment turns into navigation
 * actions, activity launches, dialer and map intents, and bottom sheets. Lifecycle callbacks pair
 * up registrations: broadcast receivers, the app-bar offset listener and the page callback are
 * added in onStart and removed in onStop, while the pager indicator observer follows onResume and
 * onPause. A basket-change broadcast refreshes basket data, and a login broadcast reloads the
 * vendor.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor

import com.ixlemex.ixlemex.ui.core.BaseFragment
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.microsoft.clarity.cashback.CashbackInfoDialog
import androidx.recyclerview.widget.DividerItemDecoration as ItemDividerDecoration
import com.microsoft.clarity.xh.Base64Codec as Base64Util
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.navigation.VendorFragmentArgs
import com.microsoft.clarity.navigation.VendorFragmentDirections
import com.microsoft.clarity.ws.VendorProductsPagerAdapter as ServicePagerAdapter
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.AppConfig as MapTileConfig
import com.ixlemex.domain.entity.general.GalleryEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.databinding.DlgVendorAddressBinding
import com.ixlemex.ixlemex.databinding.DlgVendorBankCardsBinding
import com.ixlemex.ixlemex.databinding.FragmentVendorBinding
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.mybankcards.CustomerBankCardsActivity
import com.ixlemex.ixlemex.ui.activity.ofcb.gallery.args.NewGalleryInputArgument
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.dialogs.VendorTimingBottomSheet
import com.ixlemex.ixlemex.ui.activity.ofcb.vendor.product.VendorProductArgs
import com.ixlemex.ixlemex.ui.activity.offcbuyingguide.CashbackPosBuyingGuideActivity
import com.ixlemex.ixlemex.ui.activity.review.get.GetReviewActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class VendorFragment : Hilt_VendorFragment() {

    companion object {
        /**
         * Log tag used when no dialer or map app can handle an intent.
         */
        private val TAG = VendorFragment::class.java.simpleName
    }

    /**
     * Set in onCreateView and unbound in onDestroy; the other accesses use !!, so touching it
     * before the view is created throws.
     */
    private var binding: FragmentVendorBinding? = null
    /**
     * Scoped to the host activity, so the address and bank-card sheets bind to this same instance
     * and share its state.
     */
    private val viewModel: VendorViewModel by activityViewModels()
    private val args: VendorFragmentArgs by navArgs()

    /**
     * Forwards each newly selected page position to setItemCount; registered in onStart and
     * removed in onStop.
     */
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            viewModel.setItemCount(position)
        }
    }

    /**
     * On a basket-change broadcast, reloads this vendor's basket data and then the basket item
     * count.
     */
    private val basketChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel.updateBasketDataForVendor()
            viewModel.updateBasketItemCount()
        }
    }

    /**
     * Reloads the vendor after a login broadcast; the coroutine runs in the fragment's
     * lifecycleScope, not the view's, so it is tied to the fragment's lifetime.
     */
    private val loginChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            lifecycleScope.launch {
                viewModel.refreshVendorData(args.vendorId)
            }
        }
    }

    /**
     * Switches the toolbar look from the app bar's offset, which is 0 when fully expanded and
     * -totalScrollRange when fully collapsed. For example, with totalScrollRange 300, offset -300
     * selects the first branch, 0 the second and -120 the third.
     */
    private val offsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout, offset ->
        when {
            // Checked first, so when totalScrollRange is 0, an offset of 0 counts as collapsed,
            // not expanded.
            abs(offset) == layout.totalScrollRange -> {
                binding!!.menuButton.setColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding!!.relativeLayout.visibility = View.GONE
                binding!!.titleText2.visibility = View.VISIBLE
            }

            offset == 0 -> {
                binding!!.titleText2.visibility = View.GONE
                binding!!.menuButton.setColor(ContextCompat.getColor(requireContext(), R.color.white))
                // The header block stays hidden while expanded until vendor data has loaded.
                binding!!.relativeLayout.visibility = if (viewModel.vendorLiveData.value != null) View.VISIBLE else View.GONE
            }

            else -> {
                binding!!.titleText2.visibility = View.GONE
                binding!!.relativeLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Setting lifecycleOwner to the view lifecycle lets LiveData expressions in the layout
        // update while the view is alive.
        binding = FragmentVendorBinding.inflate(inflater, container, false).apply {
            setViewModel(this@VendorFragment.viewModel)
            lifecycleOwner = viewLifecycleOwner
        }

        // Called on every view creation, before the vendor load below is started.
        viewModel.initialize()

        // launchWhenCreated starts the load only once the fragment is at least CREATED and
        // suspends it while the lifecycle is below that state.
        lifecycleScope.launchWhenCreated {
            viewModel.refreshVendorData(args.vendorId)
        }

        return binding!!.root
    }

    /**
     * Releases the data-binding links to the view model when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume; if the pager has no adapter, both calls do nothing.
        binding!!.pager.adapter?.unregisterAdapterDataObserver(binding!!.indicator.adapterDataObserver)
    }

    override fun onResume() {
        super.onResume()
        // Lets the indicator follow adapter changes while the fragment is resumed.
        binding!!.pager.adapter?.registerAdapterDataObserver(binding!!.indicator.adapterDataObserver)
    }

    /**
     * Each registration here is undone in onStop, so receivers and listeners are active only while
     * the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        registerReceivers()
        binding!!.appBar.addOnOffsetChangedListener(offsetChangedListener)
        binding!!.pager.registerOnPageChangeCallback(pageChangeListener)
    }

    override fun onStop() {
        super.onStop()
        unregisterReceivers()
        binding!!.appBar.removeOnOffsetChangedListener(offsetChangedListener)
        binding!!.pager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreateView, so the binding is already set.
        setupRecyclerViews()

        observeViewModel()
    }

    private fun setupRecyclerViews() {
        // Only recyclerView4 gets a divider; setHasFixedSize tells each list that its own size
        // does not change with its contents, letting RecyclerView skip relayout on item updates.
        binding!!.recyclerView4.addItemDecoration(ItemDividerDecoration(activity, LinearLayoutManager.HORIZONTAL))
        binding!!.recyclerView2.setHasFixedSize(true)
        binding!!.recyclerView3.setHasFixedSize(true)
        binding!!.recyclerView4.setHasFixedSize(true)
        binding!!.recyclerView5.setHasFixedSize(true)
    }

    /**
     * Both receivers listen for in-app action strings; with no context nothing is registered, and
     * any exception is printed and swallowed.
     */
    private fun registerReceivers() {
        try {
            // On the newer branch the receivers are registered as not exported, so broadcasts from
            // other apps do not reach them; otherwise the overload without flags is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context?.registerReceiver(
                    basketChangeReceiver,
                    IntentFilter("APP_BASKET_CHANGE_BROAD_CAST"),
                    Context.RECEIVER_NOT_EXPORTED
                )
                context?.registerReceiver(
                    loginChangeReceiver,
                    IntentFilter("APP_USER_LOGIN_BROAD_CAST"),
                    Context.RECEIVER_NOT_EXPORTED
                )
            } else {
                context?.registerReceiver(
                    basketChangeReceiver,
                    IntentFilter("APP_BASKET_CHANGE_BROAD_CAST")
                )
                context?.registerReceiver(
                    loginChangeReceiver,
                    IntentFilter("APP_USER_LOGIN_BROAD_CAST")
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {

        viewModel
            .vendorLiveData
            .observe(viewLifecycleOwner) {
                // Each vendor update reattaches the page indicator to the image pager.
                binding!!.indicator.setViewPager(binding!!.pager)
            }

        viewModel
            .openVendorEvent
            .observe(viewLifecycleOwner) {
                // Opens the vendor details screen for the vendor id taken from the arguments.
                val action = VendorFragmentDirections.actionVendorFragmentToVendorDetails(
                    args.vendorId
                )
                NavigationHelper.c(findNavController(), action)
            }

        viewModel
            .vendorDetailEvent
            .observe(viewLifecycleOwner) {
                when {
                    // Vendors with offline cashback go to the review activity with their id and
                    // name; all others go through openReview, which checks login first.
                    it != null && it.hasOfflineCashback -> GetReviewActivity.start(requireContext(), it.vendorId.toString(), it.name)
                    else -> openReview(it!!.vendorId.toString())
                }
            }

        viewModel
            .shareEvent
            .observe(viewLifecycleOwner) {
                // shareEvent launches the add-bank-card activity.
                val intent = Intent(requireContext(), AddBankCardActivity::class.java)
                activity?.startActivity(intent)
            }

        viewModel
            .refreshEvent
            .observe(viewLifecycleOwner) {
                // refreshEvent launches the customer bank cards activity.
                val intent = Intent(requireContext(), CustomerBankCardsActivity::class.java)
                activity?.startActivity(intent)
            }

        viewModel
            .proceedEvent
            .observe(viewLifecycleOwner) {
                // Builds a Vendor snapshot from the current vendor value, where missing
                // coordinates become "0.0". Each payment type is mapped with defaults: a null
                // cashback percent becomes 0f and a null logo or type becomes an empty string. A
                // missing vendor, extra or list gives an empty list.
                val dialog = CashbackInfoDialog(requireActivity())
                val vendor = Vendor().apply {
                    name = viewModel.vendorLiveData.value?.name
                    image = viewModel.vendorLiveData.value?.image
                    max_cashback_percent = viewModel.vendorLiveData.value?.offlineMaxCashbackPercent
                    latitude = viewModel.vendorLiveData.value?.latitude?.toString() ?: "0.0"
                    longitude = viewModel.vendorLiveData.value?.longitude?.toString() ?: "0.0"
                }
                val paymentTypes = viewModel.vendorLiveData.value?.extra?.paymentTypes?.map {
                    com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem(
                        ruleId = it.ruleId.toInt(),
                        bankTitle = it.bankTitle,
                        maxCashbackPercent = it.maxCashbackPercent?.toFloat() ?: 0f,
                        bankName = it.bankName,
                        bankLogo = it.bankLogo ?: "",
                        type = it.type?.value ?: ""
                    )
                } ?: emptyList()
                dialog.show(vendor, paymentTypes, null)
            }

        viewModel
            .loginRequiredEvent
            .observe(viewLifecycleOwner) {
                SignInActivity.start(requireActivity(), false, "wallet")
            }

        viewModel
            .checkoutEvent
            .observe(viewLifecycleOwner) {
                // Uses the same payment mapping as proceedEvent, without coordinates, and passes
                // the result to CashbackPosBuyingGuideActivity.
                val vendor = Vendor().apply {
                    name = viewModel.vendorLiveData.value?.name
                    image = viewModel.vendorLiveData.value?.image
                    max_cashback_percent = viewModel.vendorLiveData.value?.offlineMaxCashbackPercent
                }
                val paymentTypes = viewModel.vendorLiveData.value?.extra?.paymentTypes?.map {
                    com.ixlemex.ixlemex.data.model.entity.PaymentTypesItem(
                        ruleId = it.ruleId.toInt(),
                        bankTitle = it.bankTitle,
                        maxCashbackPercent = it.maxCashbackPercent?.toFloat() ?: 0f,
                        bankName = it.bankName,
                        bankLogo = it.bankLogo ?: "",
                        type = it.type?.value ?: ""
                    )
                } ?: emptyList()
                CashbackPosBuyingGuideActivity.start(requireContext(), vendor, paymentTypes)
            }

        viewModel
            .userGalleryEvent
            .observe(viewLifecycleOwner) { (gallery, selected) ->
                if (viewModel.vendorLiveData.value?.userGallery?.isEmpty() == false) {
                    openGallery(gallery, selected)
                }
            }

        viewModel
            .bankCardClickEvent
            .observe(viewLifecycleOwner) { showBankCardsSheet() }

        viewModel
            .phoneNumberEvent
            .observe(viewLifecycleOwner) { dialPhone(it) }

        viewModel
            .locationLiveData
            .observe(viewLifecycleOwner) { openNavigation(it.first.toDouble(), it.second.toDouble()) }

        viewModel
            .systemBackLiveData
            .observe(viewLifecycleOwner) { activity?.onBackPressedDispatcher?.onBackPressed() }

        viewModel
            .categoryLiveData
            .observe(viewLifecycleOwner) { category ->
                if (viewModel.vendorLiveData.value != null) {
                    binding!!.pager2.adapter = ServicePagerAdapter(this, category, viewModel.vendorLiveData.value!!.vendorId)
                    TabLayoutMediator(binding!!.tabLayout, binding!!.pager2) { tab, _ -> tab.text = category.name }
                        .attach()
                }
            }

        viewModel
            .bankCardSelectedEvent
            .observe(viewLifecycleOwner) { showAddressSheet() }

        viewModel
            .reviewEvent
            .observe(viewLifecycleOwner) {
                showTimingSheet()
            }

        viewModel
            .videoGalleryLiveData
            .observe(viewLifecycleOwner) {
                // Passes null as the starting item.
                openGallery(it, null)
            }

        viewModel
            .imageGalleryEvent
            .observe(viewLifecycleOwner) { openGallery(it.first, it.second) }

        viewModel
            .refreshBasketEvent
            .observe(viewLifecycleOwner) {
                // refreshBasketEvent navigates to the basket screen.
                val action = VendorFragmentDirections.actionVendorFragmentToBasket()
                NavigationHelper.c(findNavController(), action)
            }

        viewModel
            .selectedVendorEvent
            .observe(viewLifecycleOwner) {
                // Category id -8745 opens the products without a preselected service or tab
                val action = if (viewModel.categoryLiveData.value?.id == -8745L) {
                    VendorFragmentDirections.actionVendorFragmentToVendorProduct(VendorProductArgs(it, null, null))
                } else {
                    // Otherwise passes the index of the first selected service, -1 when none is
                    // selected, and the current tab position, which TabLayout reports as -1 when
                    // no tab is selected.
                    VendorFragmentDirections.actionVendorFragmentToVendorProduct(
                        VendorProductArgs(
                            it,
                            it.vendorServices
                                .indexOfFirst { service -> service.isSelected },
                            binding!!.tabLayout.selectedTabPosition
                        )
                    )
                }
                NavigationHelper.c(findNavController(), action)
            }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. When no app can handle it, the exception is logged and a toast is shown.
     */
    private fun dialPhone(number: String) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number"))
            requireContext().startActivity(intent)
        } catch (e: Exception) {
            AppLogger.log(TAG, "Couldn't find any call app")
            Toast.makeText(
                requireContext(),
                getString(R.string.couldnt_find_phone_app),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Builds a geo URI whose q part drops a pin labelled with the vendor name, or with a fixed
     * fallback label. For example, lat 10.5, lng 20.25 and name Cafe give
     * geo:10.5,20.25?q=10.5,20.25(Cafe).
     */
    private fun openNavigation(lng: Double, lat: Double) {
        try {
            val vendorTitle = viewModel.vendorLiveData.value?.name ?: "سرویس دهنده"
            val gmmIntentUri = "geo:$lat,$lng?q=$lat,$lng($vendorTitle)".toUri()
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            startActivity(mapIntent)
        } catch (e: Exception) {
            AppLogger.log(TAG, "Couldn't find any navigation app")
            Toast.makeText(
                requireContext(),
                getString(R.string.couldnt_find_nav_app),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openGallery(videoGallery: List<GalleryEntity>, firstVideo: GalleryEntity?) {
        // firstVideo is null when no item is to be preselected, as for the video gallery.
        val action =
            VendorFragmentDirections.actionVendorFragmentToGallery(NewGalleryInputArgument(firstVideo, videoGallery))
        NavigationHelper.c(findNavController(), action)
    }

    private fun showTimingSheet() {
        // Shown through childFragmentManager, so the sheet belongs to this fragment; the tag
        // identifies it in that manager.
        VendorTimingBottomSheet.newInstance().show(childFragmentManager, "vendor_timing_btm_sheet")
    }

    private fun openReview(vendorId: String) {
        // Logged-in users get the review page in the app's web view; others start SignInActivity
        // with vendor_page.
        when (viewModel.isLoggedIn()) {
            true -> {
                val url = "https://vendors.example/vendor/$vendorId/review"
                val uri = Uri.Builder()
                    .scheme("https")
                    .encodedAuthority(url.removePrefix("https://"))

                val phone = viewModel.customerPhoneNumber
                // The phone number is added as the tkh_auth_token parameter only when it is
                // non-empty.
                if (!phone.isNullOrEmpty()) {
                    uri.appendQueryParameter("tkh_auth_token", phone)
                }

                val finalUrl = uri.build().toString()
                // The URL's UTF-8 bytes go through Base64Util.b, and that result becomes the web
                // view's first argument.
                val encoded = Base64Util.b(finalUrl.toByteArray(Charsets.UTF_8))
                val action = VendorFragmentDirections.actionVendorFragmentToWebView(encoded, false)
                NavigationHelper.c(findNavController(), action)
            }

            false -> {
                SignInActivity.start(requireActivity(), false, "vendor_page")
            }
        }
    }

    private fun showAddressSheet() {
        // Each call builds a new dialog and binding, and the sheet binds to the shared view model.
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogThemeCollapsed)
        val sheetBinding = DlgVendorAddressBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        sheetBinding.setViewModel(viewModel)
        sheetBinding.lifecycleOwner = viewLifecycleOwner

        dialog.setContentView(sheetBinding.root)

        // The zoom limits of 13 to 18 match the tile source's level range below, and the zoom
        // buttons are hidden.
        sheetBinding.mapView.setMinZoomLevel(13.0)
        sheetBinding.mapView.setMaxZoomLevel(18.0)
        sheetBinding.mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        val mapController = sheetBinding.mapView.controller
        // The map starts at a fixed center point.
        val center = GeoPoint(35.711, 51.406)
        mapController.setCenter(center)

        // Tiles are 256 pixels square PNGs for levels 13 to 18; the last argument, the tile base
        // URLs, comes from MapTileConfig.i().
        val customTileSource = XYTileSource(
            "HOT", 13, 18, 256, ".png",
            MapTileConfig.i()
        )
        sheetBinding.mapView.setTileSource(customTileSource)

        sheetBinding.setAddressButton.setOnClickListener {
            dismissSheet(dialog, it)
        }

        // The content's parent is the sheet container only after setContentView, so this lookup
        // must come after that call.
        BottomSheetBehavior.from(sheetBinding.root.parent as View)
            .addBottomSheetCallback(AddressSheetCallback(dialog))
        dialog.show()
    }

    private fun showBankCardsSheet() {
        val dialog = BottomSheetDialog(requireContext(), R.style.AppBottomSheetDialogThemeCollapsed)
        val sheetBinding = DlgVendorBankCardsBinding.inflate(LayoutInflater.from(requireActivity()), null, false)
        sheetBinding.setViewModel(viewModel)
        sheetBinding.lifecycleOwner = viewLifecycleOwner
        // Same setup as the address sheet but without the map; BottomSheetDismissCallback
        // dismisses the dialog once the sheet is hidden.
        sheetBinding.rvBankCards.addItemDecoration(ItemDividerDecoration(activity, LinearLayoutManager.HORIZONTAL))
        dialog.setContentView(sheetBinding.root)
        BottomSheetBehavior.from(sheetBinding.root.parent as View).addBottomSheetCallback(BottomSheetDismissCallback(dialog))
        dialog.show()
    }

    private fun dismissSheet(dialog: BottomSheetDialog, v: View) {
        // Dismisses only a dialog that is still showing, not one already closed by the
        // hidden-state callback.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    private fun unregisterReceivers() {
        try {
            // An exception, such as from unregistering a receiver that was never registered, is
            // printed and not rethrown, and it skips any remaining call.
            context?.unregisterReceiver(basketChangeReceiver)
            context?.unregisterReceiver(loginChangeReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
