/*
 * Shows one chain store, chosen by the navigation argument id, with its header details and a paged
 * list of its vendor branches, filtered by city and, when permitted, by device location. On view
 * creation the recycler, the scroll pager and the LiveData observers are set up first, and only
 * then is the view model asked for the chain store. When the store arrives, its cities fill the
 * city list and a saved city name, or else the first city, is selected. The location permission
 * check then leads to the first vendor page, and each page is appended to the shared list the
 * adapter displays. A city change or a location result clears that list and restarts paging from
 * offset zero, while the page-state callbacks and an app bar listener switch which views are
 * visible.
 */
package com.ixlemex.ixlemex.ui.activity.chainstore

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.microsoft.clarity.chainstore.ChainStoreFragmentArgs
import com.microsoft.clarity.chainstore.ChainStoreFragmentDirections
import com.microsoft.clarity.chainstore.ChainStoreListener
import com.microsoft.clarity.chainstore.ChainStoreVendorAdapter
import com.microsoft.clarity.zp.CityItemClickListener as OnItemClickListener
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.wp.ChainStorePageView as StateView
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.utils.BasePermissions
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.chain_store.ChainStoreContainer
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.core.base.BaseActivity as NBaseActivity

/**
 * Acts as the vendor-row listener, the page-state view and the endless-scroll listener that asks
 * for further vendor pages.
 */
class ChainStoreFragment : Hilt_ChainStoreFragment(), ChainStoreListener,
    StateView, EndlessScrollHandler.EndlessScrollListener {

    /**
     * Set true at full collapse, so the expand branch runs once per collapse instead of on every
     * later offset change.
     */
    private var isCollapsed: Boolean = false
    /**
     * Holds "latitude,longitude" from the last known location, or null without permission or a
     * known fix; every vendor fetch sends it, including later pages.
     */
    private var deviceLocation: String? = null

    private val vm: ChainStoreViewModel by viewModels()
    /**
     * Assigned in bindChainStore; city tracking and the branch count text read it, so using it
     * before the first store arrives throws, which hasCashbackLabel guards with isInitialized.
     */
    lateinit var chainStore: ChainStoreContainer
    private var cityDialog: ChooseChainStoreCityDialog? = null
    private val args: ChainStoreFragmentArgs by navArgs()
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private lateinit var endlessScrollHandler: EndlessScrollHandler
    private val cities = arrayListOf<City>()
    /**
     * Stays -1 until restoreSelectedCity or a dialog pick sets it; every vendor fetch sends it as
     * the city filter.
     */
    private var selectedCityId: Int = -1
    private var selectedCityName: String = ""
    /**
     * The same list instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is how the list on screen changes.
     */
    private val vendors = arrayListOf<ApiV4Data<Vendor>>()
    private lateinit var mChainStoreVendorAdapter: ChainStoreVendorAdapter

    /**
     * Registered as a field initializer, before the fragment starts, as the activity result API
     * requires; the result map goes to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
        ) { granted ->
            onPermissionResult(granted)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.logMethod()
        super.onCreate(savedInstanceState)
    }

    /**
     * Each permission counts only when present in the result map. Either one granted fetches the
     * location. Otherwise (both refused, or an empty map: the request was cancelled, as when the
     * home's notification question was still open) vendors load without a location.
     */
    private fun onPermissionResult(permissions: Map<String, Boolean>) {
        when {
            // Coarse or fine location access granted.
            permissions[android.Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                    permissions[android.Manifest.permission.ACCESS_FINE_LOCATION] == true -> {
                fetchLocation()
            }
            else -> {
                // No location access granted.
                deviceLocation = null
                loadVendors(deviceLocation)
            }
        }
    }

    /**
     * Below API 23 permissions are granted at install, so the location is fetched directly. With a
     * base activity as host, both helper checks must return true to skip the prompt; any other
     * host always goes through the launcher.
     */
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // M = 23
            if (activity is NBaseActivity) {
                if (BasePermissions.isLocationPermissionGranted(activity as NBaseActivity) &&
                    BasePermissions.isLocationPermissionProvided(activity as NBaseActivity)
                ) {
                    fetchLocation()
                } else {
                    permissionLauncher.launch(
                        arrayOf(
                            android.Manifest.permission.ACCESS_COARSE_LOCATION,
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                        ),
                    )
                }
            } else {
                permissionLauncher.launch(
                    arrayOf(
                        android.Manifest.permission.ACCESS_COARSE_LOCATION,
                        android.Manifest.permission.ACCESS_FINE_LOCATION,
                    ),
                )
            }
        } else {
            fetchLocation()
        }
    }

    /**
     * With no cities, only a not-found message is shown and no dialog opens.
     */
    private fun showCityDialog() {
        if (cities.isEmpty()) {
            MessageHelper.showMessage(
                requireActivity(),
                R.string.not_found,
            )
            return
        }
        val manager = requireActivity().supportFragmentManager
        cityDialog = ChooseChainStoreCityDialog.newInstance(
            cities,
            selectedCityId,
            object : OnItemClickListener {
                override fun onItemClick(
                    v: View,
                    position: Int,
                ) {
                    // Looks up the city whose id matches the tapped position's city, then updates
                    // the label, the selected id and the tracking event from it.
                    cities.firstOrNull { it.id == cities[position].id }
                        .let {
                            it?.let {
                                requireView().findViewById<AppCompatTextView>(ViewIds.txt_city_name).text =
                                    it.name
                                selectedCityId = it.id

                                vm.trackChainStore(
                                    chainStore.chainStoreAttributes?.name,
                                    chainStore.id,
                                    it.id.toString(),
                                    it.name,
                                )
                            }
                        }

                    // Paging restarts for the new city: the list is emptied, the scroll handler is
                    // reset, and the offset goes back to zero. Unlike loadVendors, this path also
                    // sets hasMore back to true, and the null page handler marks the request as a
                    // first page.
                    vendors.clear()
                    mChainStoreVendorAdapter.notifyDataSetChanged()
                    endlessScrollHandler.reset()
                    vm.pageOffset = 0
                    vm.hasMore = true
                    resetVendorList()

                    vm.fetchVendors(argsOf().id.toString(), selectedCityId, deviceLocation, null)
                    cityDialog?.dismiss()
                }
            },
        )
        // Shown through the activity's fragment manager under a fixed tag; the listener above
        // dismisses it after a pick.
        cityDialog?.show(manager, "chainstore_choose_city_dialog")
    }

    /**
     * Permission lint is suppressed because callers reach this only after the permission check or
     * a grant. A successful task may still carry a null location, and a failure is treated as
     * null, so either outcome leads to the first vendor page.
     */
    @SuppressLint("MissingPermission")
    private fun fetchLocation() {
        val task = fusedLocationClient.lastLocation
        task.addOnSuccessListener { onLocationReceived(it) }
        task.addOnFailureListener { onLocationReceived(null) }
    }

    private fun onLocationReceived(location: Location?) {
        AppLogger.log("findDeviceLocation is", "${location?.latitude},${location?.longitude}")
        // For latitude 35.7 and longitude 51.4 this gives "35.7,51.4"; a null location gives null.
        deviceLocation = if (location == null) null else "${location.latitude},${location.longitude}"
        loadVendors(deviceLocation)
    }


    companion object {
        private const val LOCATION_PERMISSION_REQUEST_CODE = 100
    }

    private fun argsOf(): ChainStoreFragmentArgs = args

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent, so the root's layout_ attributes have no container to resolve
        // against.
        return inflater.inflate(R.layout.activity_chain_store, null, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The location client must exist before any permission result or store arrival can call
        // fetchLocation.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Observers and the adapter must exist before any data is requested, so this runs before
        // the fetch.
        setupRecycler()

        // An id of -1 marks a missing store (openChainStoreDetail maps an unparsable id to it), so
        // the fragment leaves without fetching.
        if (argsOf().id == -1L) {
            activity?.onBackPressed()
            return
        }


        getViewModel().fetchChainStore(argsOf().id.toString())
    }

    /**
     * Public entry that the retry button uses to request the chain store again.
     */
    fun fetchChainStore() {
        AppLogger.logMethod()
        vm.fetchChainStore(argsOf().id.toString())
    }

    private fun getViewModel(): ChainStoreViewModel = vm

    /**
     * Vendor page finished: hides the lazy spinner and brings back the branch count line that
     * resetVendorList hid.
     */
    override fun f0() {
        ViewVisibility.hide(requireView().findViewById(ViewIds.loading_vendors))
        ViewVisibility.show(requireView().findViewById(ViewIds.txt_branches_count))
    }

    /**
     * Content state: hides loading, error and retry, shows the content, app bar and city card, and
     * replaces the shimmer placeholder.
     */
    override fun Y() {

        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_loading))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_error))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_retry))
        ViewVisibility.show(requireView().findViewById(ViewIds.layout_content))
        ViewVisibility.show(requireView().findViewById(ViewIds.app_bar_layout))
        ViewVisibility.show(requireView().findViewById(ViewIds.card_choose_city))

        // findViewById may return null if the layout lacks the shimmer, and this check keeps the
        // forced unwrap below from throwing.
        if (requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(
                ViewIds.shimmer_layout,
            )!!.stopShimmer()
        }
        ViewVisibility.hide(requireView().findViewById(ViewIds.scroll_placeholder))
    }

    /**
     * Loading state: hides everything content-related and runs the shimmer over the placeholder.
     */
    override fun F0(emptyState: Boolean?) {
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_loading))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_error))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_retry))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_content))
        ViewVisibility.hide(requireView().findViewById(ViewIds.app_bar_layout))
        ViewVisibility.hide(requireView().findViewById(ViewIds.card_choose_city))
        ViewVisibility.hide(requireView().findViewById(ViewIds.card_choose_city))

        if (requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(
                ViewIds.shimmer_layout,
            )!!.startShimmer()
        }
        ViewVisibility.show(requireView().findViewById(ViewIds.scroll_placeholder))
    }

    /**
     * Error state: only the error layout remains visible, and the shimmer is stopped.
     */
    override fun S() {
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_loading))
        ViewVisibility.show(requireView().findViewById(ViewIds.layout_error))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_retry))
        ViewVisibility.hide(requireView().findViewById(ViewIds.app_bar_layout))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_content))
        ViewVisibility.hide(requireView().findViewById(ViewIds.card_choose_city))

        if (requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(
                ViewIds.shimmer_layout,
            )!!.stopShimmer()
        }
        ViewVisibility.hide(requireView().findViewById(ViewIds.scroll_placeholder))
    }

    /**
     * Retry state: shows the retry layout but leaves the content and app bar visibility as the
     * previous state set them.
     */
    override fun V() {
        AppLogger.logMethod()
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_loading))
        ViewVisibility.hide(requireView().findViewById(ViewIds.layout_error))
        ViewVisibility.show(requireView().findViewById(ViewIds.layout_retry))
        ViewVisibility.hide(requireView().findViewById(ViewIds.card_choose_city))

        if (requireView().findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout) != null) {
            requireView().findViewById<ShimmerFrameLayout>(
                ViewIds.shimmer_layout,
            )!!.stopShimmer()
        }
        ViewVisibility.hide(requireView().findViewById(ViewIds.scroll_placeholder))
    }

    /**
     * Runs on every chain store emission. It refills cities, binds the header, and restores the
     * selected city, which in turn starts the permission check and the first vendor load. The
     * store's name, id, vendor count and cities are then saved through the view model.
     */
    private fun onContainerChanged(t: ChainStoreContainer?) {
        t?.let {
            cities.clear()
            t.chainstoreVendorCashback?.cities?.let {
                cities.addAll(it as ArrayList<City>)
            }

            bindChainStore(t)

            restoreSelectedCity()
        }
        getViewModel().saveChainStore(
            t!!.chainStoreAttributes?.name.orEmpty(),
            argsOf().id.toString(),
            t.chainstoreVendorCashback?.vendorCount.toString(),
            t.chainstoreVendorCashback?.cities,
        )
    }

    /**
     * The saved name is matched against city names. For cities A (id 3) and B (id 7), a saved "B"
     * selects B with id 7, and an empty or unknown name falls back to A with id 3. With no cities,
     * nothing is selected and no vendor load starts here.
     */
    private fun restoreSelectedCity() {
        if (cities.isNotEmpty()) {
            selectedCityName = getViewModel().getChainStoreId().orEmpty()
            cities.firstOrNull { it.name == selectedCityName }.let {
                if (it != null) {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txt_city_name).text =
                        it.name
                    selectedCityId = it.id
                } else {
                    requireView().findViewById<AppCompatTextView>(ViewIds.txt_city_name).text =
                        cities[0].name
                    selectedCityId = cities[0].id
                }
            }

            checkLocationPermission()
        }
    }

    /**
     * The logo goes to both the header and the collapsed toolbar. The store name, city count and
     * vendor count are force-unwrapped, so each must be present in the response.
     */
    private fun bindChainStore(it: ChainStoreContainer) {
        chainStore = it


        val currentChainStore = it

        Glide.with(this)
            .load(currentChainStore.chainStoreAttributes?.logoUrl)
            .into(requireView().findViewById<AppCompatImageView>(ViewIds.img_logo))
        Glide.with(this)
            .load(currentChainStore.chainStoreAttributes?.logoUrl)
            .into(requireView().findViewById<RoundedImageView>(ViewIds.img_toolbar_logo))
        Glide.with(this)
            .load(currentChainStore.chainStoreAttributes?.imageUrl)
            .into(requireView().findViewById<AppCompatImageView>(ViewIds.img_cover))

        requireView().findViewById<AppCompatTextView>(ViewIds.txt_chain_stores_title).text =
            TextFormatter.localizeDigits(
                getString(
                    R.string.chain_stores,
                    currentChainStore.chainStoreAttributes?.name!!,
                ),
            )
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_toolbar_title).text =
            TextFormatter.localizeDigits(
                currentChainStore.chainStoreAttributes?.name,
            )
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_city_count).text =
            TextFormatter.localizeDigits(
                currentChainStore.chainstoreVendorCashback?.cityCount!!.toString(),
            )
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_vendor_count).text =
            TextFormatter.localizeDigits(
                currentChainStore.chainstoreVendorCashback?.vendorCount!!.toString(),
            )

        // Cashback wins over discount, and each counts only when it is non-null and non-zero. With
        // cashback 0 and discount 5, the label shows "5.0" through the percent string; with both
        // absent or zero, the label is hidden.
        if (currentChainStore.chainstoreVendorCashback?.chainstoreCashback != null && currentChainStore.chainstoreVendorCashback.chainstoreCashback != 0.toFloat()) {
            requireView().findViewById<AppCompatTextView>(ViewIds.txt_cashback).text =
                TextFormatter.localizeDigits(
                    getString(
                        R.string.cashback_max_percent,
                        currentChainStore.chainstoreVendorCashback?.chainstoreCashback.toString(),
                    ),
                )
        } else if (currentChainStore.chainstoreVendorCashback?.chainstore_discount != null && currentChainStore.chainstoreVendorCashback.chainstore_discount != 0.toFloat()) {
            requireView().findViewById<AppCompatTextView>(ViewIds.txt_cashback).text =
                TextFormatter.localizeDigits(
                    getString(
                        R.string.cashback_max_percent,
                        currentChainStore.chainstoreVendorCashback?.chainstore_discount.toString(),
                    ),
                )
        } else {
            ViewVisibility.hide(requireView().findViewById(ViewIds.txt_cashback))
        }
    }

    /**
     * The scroll handler is given the same layout manager the recycler uses, and the adapter wraps
     * the shared vendors list. Observers are attached last.
     */
    private fun setupRecycler() {
        getViewModel().v(
            this,
        )

        val layout = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(ViewIds.rcv_chain_stores)?.layoutManager =
            layout
        requireView().findViewById<RecyclerView>(ViewIds.rcv_chain_stores)?.setHasFixedSize(true)
        endlessScrollHandler = EndlessScrollHandler(
            requireView().findViewById(ViewIds.rcv_chain_stores),
            layout,
            this,
        )

        mChainStoreVendorAdapter = ChainStoreVendorAdapter(vendors)
        mChainStoreVendorAdapter.setListener(this)
        requireView().findViewById<RecyclerView>(ViewIds.rcv_chain_stores).adapter = mChainStoreVendorAdapter

        observeViewModel()
        setupListeners()
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
     * reattach with a new view.
     */
    private fun observeViewModel() {
        getViewModel().chainStore.observe(
            viewLifecycleOwner,
            { onContainerChanged(it) },
        )
        getViewModel().vendorCount.observe(
            viewLifecycleOwner,
            { onBranchCountChanged(it) },
        )
        getViewModel().vendors.observe(
            viewLifecycleOwner,
            { onVendorsChanged(it) },
        )
    }

    /**
     * Formats the count, the store name and the current city label text into one line. It reads
     * chainStore, so it must not fire before bindChainStore.
     */
    private fun onBranchCountChanged(newBranchCount: Int?) {
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_branches_count).text = getString(
            R.string.chain_stores_branches_count,
            TextFormatter.localizeDigits(
                newBranchCount.toString(),
            ),
            TextFormatter.localizeDigits(
                chainStore.chainStoreAttributes?.name!!,
            ),
            requireView().findViewById<AppCompatTextView>(ViewIds.txt_city_name).text,
        )
    }

    /**
     * Appends rather than replaces, so each emitted page extends the list; only loadVendors and
     * the city dialog empty it first.
     */
    private fun onVendorsChanged(
        vendors: List<ApiV4Data<Vendor>>?,
    ) {
        this.vendors.addAll(vendors as ArrayList<ApiV4Data<Vendor>>)
        mChainStoreVendorAdapter.notifyDataSetChanged()
    }

    /**
     * Navigates to another chain store screen. An id that does not parse becomes -1L, which makes
     * that screen back out in onViewCreated.
     */
    override fun openChainStoreDetail(v: View, id: String, chainStoreName: String) {
        NavigationHelper.c(
            findNavController(),
            ChainStoreFragmentDirections.actionToChainStore(TextFormatter.parseLongOrNull(id) ?: -1L),
        )
    }

    private fun setupListeners() {
        requireView().findViewById<View>(ViewIds.menu_back)
            .setOnClickListener {
                onBackClick(it)
            }

        requireView().findViewById<AppCompatButton>(ViewIds.btn_retry).setOnClickListener {
            onRefreshClick(it)
        }

        // The offset i is 0 when fully expanded and -totalScrollRange when fully collapsed; with a
        // range of 300, an offset of -300 makes the sum 0 and triggers the collapsed branch.
        requireView().findViewById<AppBarLayout>(ViewIds.app_bar_layout).addOnOffsetChangedListener(
            object : AppBarLayout.OnOffsetChangedListener {
                // total scroll range, read on the first offset change
                private var scrollRange = -1

                override fun onOffsetChanged(
                    appBarLayout: AppBarLayout,
                    i: Int,
                ) {
                    if (scrollRange == -1) {
                        scrollRange = appBarLayout.totalScrollRange
                    }
                    if (scrollRange + i == 0) {
                        isCollapsed = true
                        ViewVisibility.show(requireView().findViewById(ViewIds.img_toolbar_logo))
                        ViewVisibility.show(requireView().findViewById(ViewIds.txt_toolbar_title))
                        // The cashback label is shown only when it has a value, matching
                        // bindChainStore, which hides it when there is none.
                        if (hasCashbackLabel()) {
                            ViewVisibility.show(requireView().findViewById(ViewIds.txt_cashback))
                        }
                        ViewVisibility.hide(requireView().findViewById(ViewIds.card_choose_city))
                        ViewVisibility.hide(requireView().findViewById(ViewIds.txt_branches_count))

                        setToolbarColor(R.color.black)
                        // The collapsed toolbar gets an opaque white background, so the icons
                        // switch to black.
                        requireView().findViewById<Toolbar>(ViewIds.toolbar)
                            .setBackgroundColor(Color.parseColor("#ffffff"))
                    } else if (isCollapsed) {
                        isCollapsed = false
                        // Setting the background alpha to 0 makes the toolbar transparent again
                        // over the cover image when it expands.
                        requireView().findViewById<Toolbar>(ViewIds.toolbar).background?.alpha =
                            0

                        setToolbarColor(R.color.white)
                        ViewVisibility.hide(requireView().findViewById(ViewIds.img_toolbar_logo))
                        ViewVisibility.hide(requireView().findViewById(ViewIds.txt_toolbar_title))
                        ViewVisibility.hide(requireView().findViewById(ViewIds.txt_cashback))
                        ViewVisibility.show(requireView().findViewById(ViewIds.card_choose_city))
                        ViewVisibility.show(requireView().findViewById(ViewIds.txt_branches_count))
                    }
                }
            },
        )

        requireView().findViewById<View>(ViewIds.card_choose_city).setOnClickListener {
            onCityClick(it)
        }
    }

    private fun goBack() {
        activity?.onBackPressed()
    }

    /**
     * Null cashback or discount is read as 0f, following the same non-zero rule as bindChainStore.
     */
    private fun hasCashbackLabel(): Boolean {
        val cashback = if (::chainStore.isInitialized) chainStore.chainstoreVendorCashback else null
        return (cashback?.chainstoreCashback ?: 0f) != 0f || (cashback?.chainstore_discount ?: 0f) != 0f
    }

    override fun hideLazyLoadingView() {
        AppLogger.logMethod()
        ViewVisibility.hide(requireView().findViewById(ViewIds.loading_vendors))
    }

    override fun showLazyLoadingView() {
        AppLogger.logMethod()
        ViewVisibility.show(requireView().findViewById(ViewIds.loading_vendors))
    }

    /**
     * Uses the current city and location, and passes the handler on so the view model can report
     * back about the next page.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        AppLogger.logMethod()
        vm.fetchVendors(argsOf().id.toString(), selectedCityId, deviceLocation, nextScrolledHandler)
    }

    /**
     * Every location outcome ends here: paging is reset to offset zero and the first page is
     * requested with a null page handler.
     */
    private fun loadVendors(deviceLocation: String?) {
        vendors.clear()
        mChainStoreVendorAdapter.notifyDataSetChanged()
        endlessScrollHandler.reset()
        vm.pageOffset = 0
        resetVendorList()
        vm.fetchVendors(argsOf().id.toString(), selectedCityId, deviceLocation, null)
    }

    /**
     * Also shows the lazy spinner and hides the branch count until f0 restores it after a page
     * arrives.
     */
    fun resetVendorList() {
        vendors.clear()
        mChainStoreVendorAdapter.notifyDataSetChanged()
        ViewVisibility.show(requireView().findViewById(ViewIds.loading_vendors))
        ViewVisibility.hide(requireView().findViewById(ViewIds.txt_branches_count))
    }

    override fun L0(message: Any, error: Throwable?) {
    }

    private fun onBackClick(v: View) {
        goBack()
    }

    private fun onCityClick(v: View) {
        showCityDialog()
    }


    private fun onRefreshClick(v: View) {
        fetchChainStore()
    }

    /**
     * For this fragment's request code, only the first grant result is checked, and a denial loads
     * vendors without a location; other codes go to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                fetchLocation()
            } else {
                deviceLocation = null
                loadVendors(deviceLocation)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Applies one resolved color to the back menu, the toolbar icon tint and the title: black on
     * the white collapsed toolbar, white when expanded.
     */
    fun setToolbarColor(@ColorRes color: Int) {
        requireView().findViewById<MaterialMenuView>(ViewIds.menu_back)
            .setColor(ContextCompat.getColor(requireActivity(), color))
        requireView().findViewById<AppCompatImageView>(ViewIds.img_toolbar_icon)
            .setColorFilter(ContextCompat.getColor(requireActivity(), color), PorterDuff.Mode.SRC_IN)
        requireView().findViewById<AppCompatTextView>(ViewIds.txt_toolbar_title)
            .setTextColor(ContextCompat.getColor(requireActivity(), color))
    }
}
