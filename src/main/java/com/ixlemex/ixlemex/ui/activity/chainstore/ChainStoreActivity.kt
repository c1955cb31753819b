/*
 * Shows a chain store page: it reads the store id from a deep link or an extra, fetches the store
 * through the view model, binds its header, and lists its branch vendors for one city, page by
 * page. Loading the store fills the city list and picks a city. That starts the location
 * permission check, which sets the location query. Each new query value clears the vendor list and
 * fetches it again from page zero. Later pages are fetched when the endless scroll handler reports
 * the next page. setupRecyclerView must run before the first fetch, because the observers use the
 * adapter and scroll handler it creates.
 */
package com.ixlemex.ixlemex.ui.activity.chainstore

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.makeramen.roundedimageview.RoundedImageView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.City
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.chain_store.ChainStoreContainer
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.city.adapter.CityPickListener
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.home.home_page.adapter.VendorClickListener
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.LocationPermissionHelper as LocationPermissions
import com.microsoft.clarity.chainstore.ChainStoreVendorAdapter
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import com.microsoft.clarity.uv.ViewVisibility

class ChainStoreActivity : BaseActivity(), ChainStoreView, VendorClickListener,
    EndlessScrollHandler.EndlessScrollListener {
    /**
     * Null means no id could be read; onCreate then finishes without fetching anything.
     */
    private var chainStoreId: String? = null
    /**
     * Records whether the app bar was last seen fully collapsed, so the expanded-state views are
     * restored only once per transition and not on every offset change.
     */
    private var toolbarCollapsed = false

    /**
     * Set only in bindChainStore. Code that runs earlier must check isInitialized first, as
     * hasCashbackLabel does.
     */
    lateinit var chainStore: ChainStoreContainer

    private val chainStoreViewModel: ChainStoreViewModel by viewModels()

    private var cityDialog: ChooseChainStoreCityDialog? = null

    private lateinit var locationClient: FusedLocationProviderClient

    /**
     * Filled by the vendors observer and emptied before each fresh fetch. It is given to the
     * adapter when the adapter is built, and each change is followed by notifyDataSetChanged.
     */
    private val vendors = ArrayList<ApiV4Data<Vendor>>()
    private val cities = ArrayList<City>()
    private val shareIntent = Intent()
    private lateinit var vendorAdapter: ChainStoreVendorAdapter
    /**
     * Stays -1 until updateSelectedCity or the city dialog sets a real city id. That value is sent
     * to fetchVendors as the city.
     */
    private var selectedCityId = -1
    private var selectedCityName = ""
    private lateinit var scrollHandler: EndlessScrollHandler

    /**
     * Holds "latitude,longitude" text, or null when permission is denied, the lookup fails or
     * there is no last location. Setting it, even to null, triggers a full vendor reload.
     */
    private val locationQuery = MutableLiveData<String?>()

    /**
     * A VIEW link takes the first path segment, so a path of /abc/details yields "abc". Any other
     * launch reads the "chain_store_id" extra that start() writes.
     */
    private fun readChainStoreIdFromIntent() {
        chainStoreId = if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.pathSegments?.firstOrNull()
        } else {
            intent.getStringExtra("chain_store_id")
        }
    }

    private fun bindClickListeners() {
        findViewById<MaterialMenuView>(ViewIds.btn_back).setOnClickListener { onBackPressed() }

        findViewById<AppCompatButton>(ViewIds.btn_retry).setOnClickListener {
            reloadChainStore()
        }
        // Swaps the header between its expanded and collapsed looks as the user scrolls the app
        // bar.
        findViewById<AppBarLayout>(ViewIds.app_bar).addOnOffsetChangedListener(object :
            AppBarLayout.OnOffsetChangedListener {
            // Cached on the first callback. For example, with a total scroll range of 400, an
            // offset of -400 gives 0, which means fully collapsed, while -399 counts as expanded.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                if (scrollRange == -1) scrollRange = appBarLayout.totalScrollRange
                // When collapsed, the toolbar shows the small logo, the name and any cashback
                // label on a white background with black icons. The city card and branch count are
                // hidden.
                if (scrollRange + verticalOffset == 0) {
                    toolbarCollapsed = true
                    ViewVisibility.show(findViewById<RoundedImageView>(ViewIds.img_chain_store_logo_toolbar))
                    ViewVisibility.show(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_name_toolbar))
                    if (hasCashbackLabel()) {
                        ViewVisibility.show(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_cashback_percent))
                    }
                    ViewVisibility.hide(findViewById<MaterialCardView>(ViewIds.card_choose_city))
                    ViewVisibility.hide(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_branches_count))
                    setToolbarTint(R.color.black)
                    findViewById<Toolbar>(ViewIds.toolbar).setBackgroundColor(Color.parseColor("#ffffff"))
                } else {
                    // Runs only on the first expanded offset after a collapse. The toolbar
                    // background goes transparent, icons turn white, and the header widgets come
                    // back.
                    if (toolbarCollapsed) {
                        toolbarCollapsed = false
                        val toolBar = findViewById<Toolbar>(ViewIds.toolbar)
                        toolBar.background.alpha = 0
                        setToolbarTint(R.color.white)
                        ViewVisibility.hide(findViewById<RoundedImageView>(ViewIds.img_chain_store_logo_toolbar))
                        ViewVisibility.hide(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_name_toolbar))
                        ViewVisibility.hide(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_cashback_percent))
                        ViewVisibility.show(findViewById<MaterialCardView>(ViewIds.card_choose_city))
                        ViewVisibility.show(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_branches_count))
                    }
                }
            }
        })

        findViewById<MaterialCardView>(ViewIds.card_choose_city).setOnClickListener {
            showCityDialog()
        }
    }

    /**
     * True when the store is loaded and has a non-zero cashback or discount. A missing store,
     * missing cashback object or null values count as 0f, which gives false.
     */
    private fun hasCashbackLabel(): Boolean {
        val cashback = if (::chainStore.isInitialized) chainStore.chainstoreVendorCashback else null
        return (cashback?.chainstoreCashback ?: 0f) != 0f || (cashback?.chainstore_discount ?: 0f) != 0f
    }

    private fun observeViewModel() {
        // A loaded store replaces the city list, binds the header, and then chooses a city.
        // Choosing a city is what starts the location check and the first vendor fetch.
        chainStoreViewModel.chainStoreLiveData.observe(this, Observer<ChainStoreContainer> {
            if (it != null) {
                cities.clear()
                it.chainstoreVendorCashback?.cities?.let { it1 -> cities.addAll(it1 as ArrayList<City>) }
                bindChainStore(it)
                // Must follow bindChainStore, so that the chainStore field is set before the
                // branch count observer or the permission flow reads it.
                updateSelectedCity()
            }
            eventTracker.setPageName(it.chainStoreAttributes?.name ?: "")
        })
        chainStoreViewModel.branchesCount.observe(this, Observer<Int> {
            // Builds the text from the count, the store name and whatever city name lbl_city shows
            // at that moment. It relies on chainStore already being bound.
            findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_branches_count).text = getString(
                R.string.chain_stores_branches_count,
                StringUtils.localize(it.toString()),
                StringUtils.localize(chainStore.chainStoreAttributes?.name!!),
                findViewById<AppCompatTextView>(ViewIds.lbl_city).text
            )
        })
        chainStoreViewModel.vendorsLiveData.observe(this, Observer<List<ApiV4Data<Vendor>>> {
            // Appends, so each page adds to the rows already present. A fresh list needs the
            // explicit clears done before a reset fetch.
            vendors.addAll(it as ArrayList<ApiV4Data<Vendor>>)
            vendorAdapter.notifyDataSetChanged()
        })

        // Any location result, including null, restarts the list. It clears the rows, resets the
        // scroll handler, sets the page to 0, and fetches with no scroll handler, because this is
        // a first page and not a scroll-driven one.
        locationQuery.observe(this) { query ->
            vendors.clear()
            vendorAdapter.notifyDataSetChanged()
            scrollHandler.reset()
            chainStoreViewModel.page = 0
            resetVendorList()
            chainStoreViewModel.fetchVendors(chainStoreId!!, selectedCityId, query, null)
        }
    }

    /**
     * Prefers the city whose name matches the view model's selected city name and falls back to
     * the first city. For example, with cities A and B and a selected name of "C", city A is shown
     * and its id is used. With an empty list nothing happens, so no location check or vendor fetch
     * follows.
     */
    private fun updateSelectedCity() {
        if (cities.isNotEmpty()) {
            selectedCityName = chainStoreViewModel.selectedCityName
            val selectedCity = cities.firstOrNull { it.name == selectedCityName }
            if (selectedCity != null) {
                findViewById<AppCompatTextView>(ViewIds.lbl_city).text = selectedCity.name
                selectedCityId = selectedCity.id
            } else {
                findViewById<AppCompatTextView>(ViewIds.lbl_city).text = cities[0].name
                selectedCityId = cities[0].id
            }
            checkLocationPermission()
        }
    }

    /**
     * Loads the logo into both the header and toolbar images and the cover image, then fills the
     * name, the city and branch counts, and the cashback label.
     */
    private fun bindChainStore(container: ChainStoreContainer) {
        chainStore = container

        Glide.with(this)
            .load(container.chainStoreAttributes?.logoUrl)
            .into(findViewById<AppCompatImageView>(ViewIds.img_chain_store_logo))
        Glide.with(this)
            .load(container.chainStoreAttributes?.logoUrl)
            .into(findViewById<RoundedImageView>(ViewIds.img_chain_store_logo_toolbar))
        Glide.with(this)
            .load(container.chainStoreAttributes?.imageUrl)
            .into(findViewById<AppCompatImageView>(ViewIds.img_chain_store_cover))
        findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_name).text =
            StringUtils.localize(getString(R.string.chain_stores, container.chainStoreAttributes?.name!!))
        findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_name_toolbar).text =
            StringUtils.localize(container.chainStoreAttributes?.name)
        findViewById<AppCompatTextView>(ViewIds.lbl_cities_count_amount).text =
            StringUtils.localize(container.chainstoreVendorCashback?.cityCount!!.toString())
        findViewById<AppCompatTextView>(ViewIds.lbl_branches_count_amount).text =
            StringUtils.localize(container.chainstoreVendorCashback?.vendorCount!!.toString())
        // Cashback is preferred over discount. With cashback 0f and discount 10f, the label is
        // built from "10.0". When both are null or zero, the label is hidden.
        if (container.chainstoreVendorCashback.chainstoreCashback != null && container.chainstoreVendorCashback.chainstoreCashback != 0f) {
            findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_cashback_percent).text = StringUtils.localize(
                getString(
                    R.string.cashback_max_percent,
                    container.chainstoreVendorCashback.chainstoreCashback!!.toString()
                )
            )
        } else if (container.chainstoreVendorCashback.chainstore_discount != null && container.chainstoreVendorCashback.chainstore_discount != 0f) {
            findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_cashback_percent).text = StringUtils.localize(
                getString(
                    R.string.cashback_max_percent,
                    container.chainstoreVendorCashback?.chainstore_discount!!.toString()
                )
            )
        } else {
            ViewVisibility.hide(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_cashback_percent))
        }
    }

    private fun initShareIntent() {
        shareIntent.apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
    }

    private fun setupRecyclerView() {
        // Attached before the observers and listeners are set up, so the view model can call back
        // into this activity.
        chainStoreViewModel.attachView(this)

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.rcv_chain_stores)?.run {
            this.layoutManager = layoutManager
            this.setHasFixedSize(true)

            // Receives this activity as listener, so scrolledToNextPage is called when more rows
            // are needed.
            scrollHandler = EndlessScrollHandler(this, layoutManager, this@ChainStoreActivity)
            vendorAdapter = ChainStoreVendorAdapter(vendors)
            vendorAdapter.setVendorClickListener(this@ChainStoreActivity)
            this.adapter = vendorAdapter
        }

        observeViewModel()
        bindClickListeners()
    }

    /**
     * On API 23 and up, the location is read only when both coarse and fine permissions are held.
     * Otherwise they are requested, and the result arrives in onRequestPermissionsResult. Older
     * versions read the location directly.
     */
    private fun checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (LocationPermissions.hasCoarseLocation(this) && LocationPermissions.hasFineLocation(
                    this
                )
            ) {
                requestDeviceLocation()
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ),
                    AppConfig.LocationRequestCode.requestCode()
                )
            }
        } else {
            requestDeviceLocation()
        }
    }

    /**
     * With no cities loaded, it shows a not-found message instead of opening the dialog.
     */
    private fun showCityDialog() {
        if (cities.isEmpty()) {
            MessageUtils.showMessage(this, R.string.not_found)
        } else {
            cityDialog = ChooseChainStoreCityDialog.newInstance(cities, selectedCityId,
                object : CityPickListener {
                    override fun onCityPickListener(v: View, adapterPosition: Int) {
                        // Looks the picked row up by id. If nothing is found, the city label and
                        // id keep their previous values, but the list is still reloaded.
                        val city = cities.firstOrNull { it.id == cities[adapterPosition].id }
                        if (city != null) {
                            findViewById<AppCompatTextView>(ViewIds.lbl_city).text = city.name
                            selectedCityId = city.id
                        }
                        // Resets the list the same way as the location observer, but also sets the
                        // loading flag. It reuses the current location query, so choosing a city
                        // does not ask for the location again.
                        vendors.clear()
                        vendorAdapter.notifyDataSetChanged()
                        scrollHandler.reset()
                        chainStoreViewModel.page = 0
                        chainStoreViewModel.setLoading(true)
                        resetVendorList()
                        chainStoreViewModel.fetchVendors(
                            chainStoreId = chainStoreId!!,
                            cityId = selectedCityId,
                            q = locationQuery.value,
                            scrollHandler = null
                        )
                        cityDialog?.dismiss()
                    }
                })
            cityDialog?.show(supportFragmentManager, "chainstore_choose_city_dialog")
        }
    }

    override fun getPageName() = "chain_store_page"

    @SuppressLint("MissingPermission")
    private fun requestDeviceLocation() {
        // Reads the last known location, which can succeed with a null location. Either outcome
        // sets locationQuery, so the vendor reload always happens.
        val task = locationClient.lastLocation
        task.addOnSuccessListener { location: Location? ->
            Logger.i(
                "findDeviceLocation is",
                "${location?.latitude},${location?.longitude}"
            )
            locationQuery.value = location?.let { "${it.latitude},${it.longitude}" }
        }
        // A failed lookup still loads the vendors, without a location.
        task.addOnFailureListener { locationQuery.value = null }
    }

    /**
     * Hides the progress, error, empty, content, app bar and city card views, then starts the
     * shimmer placeholder and shows its scroll container.
     */
    override fun showErrorState(isError: Boolean?) {
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_progress))
        ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.layout_error))
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_empty))
        ViewVisibility.hide(findViewById<LinearLayoutCompat>(ViewIds.layout_content))
        ViewVisibility.hide(findViewById<AppBarLayout>(ViewIds.app_bar))
        ViewVisibility.hide(findViewById<MaterialCardView>(ViewIds.card_choose_city))
        ViewVisibility.hide(findViewById<MaterialCardView>(ViewIds.card_choose_city))
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout)?.startShimmer()
        ViewVisibility.show(findViewById<NestedScrollView>(ViewIds.layout_shimmer_scroll))
    }

    /**
     * Fetches the chain store again for the current id. The retry button leads here.
     */
    override fun reloadChainStore() {
        Logger.trace()
        chainStoreViewModel.fetchChainStore(chainStoreId!!)
    }

    /**
     * Empties the rows and shows the bouncing loader in place of the branch count until
     * showBranchesCount swaps them back.
     */
    override fun resetVendorList() {
        vendors.clear()
        vendorAdapter.notifyDataSetChanged()
        ViewVisibility.show(findViewById<BouncingLoadingView>(ViewIds.loading_view))
        ViewVisibility.hide(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_branches_count))
    }

    /**
     * Stops the shimmer and shows the error layout, with the content, app bar and city card
     * hidden.
     */
    override fun hideShimmerLoading() {
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_progress))
        ViewVisibility.show(findViewById<LinearLayout>(ViewIds.layout_error))
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_empty))
        ViewVisibility.hide(findViewById<AppBarLayout>(ViewIds.app_bar))
        ViewVisibility.hide(findViewById<LinearLayoutCompat>(ViewIds.layout_content))
        ViewVisibility.hide(findViewById<MaterialCardView>(ViewIds.card_choose_city))
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout)?.stopShimmer()
        ViewVisibility.hide(findViewById<NestedScrollView>(ViewIds.layout_shimmer_scroll))
    }

    /**
     * Shows the empty layout and stops the shimmer. The content and app bar keep whatever
     * visibility they had.
     */
    override fun showNoResults() {
        Logger.trace()
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_progress))
        ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.layout_error))
        ViewVisibility.show(findViewById<RelativeLayout>(ViewIds.layout_empty))
        ViewVisibility.hide(findViewById<MaterialCardView>(ViewIds.card_choose_city))
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout)?.stopShimmer()
        ViewVisibility.hide(findViewById<NestedScrollView>(ViewIds.layout_shimmer_scroll))
    }

    /**
     * Shows the content, app bar and city card with the shimmer stopped. This is the normal loaded
     * layout.
     */
    override fun showOfflineState() {
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_progress))
        ViewVisibility.hide(findViewById<LinearLayout>(ViewIds.layout_error))
        ViewVisibility.hide(findViewById<RelativeLayout>(ViewIds.layout_empty))
        ViewVisibility.show(findViewById<LinearLayoutCompat>(ViewIds.layout_content))
        ViewVisibility.show(findViewById<AppBarLayout>(ViewIds.app_bar))
        ViewVisibility.show(findViewById<MaterialCardView>(ViewIds.card_choose_city))
        findViewById<ShimmerFrameLayout>(ViewIds.shimmer_layout)?.stopShimmer()
        ViewVisibility.hide(findViewById<NestedScrollView>(ViewIds.layout_shimmer_scroll))
    }

    override fun showBranchesCount() {
        ViewVisibility.hide(findViewById<BouncingLoadingView>(ViewIds.loading_view))
        ViewVisibility.show(findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_branches_count))
    }

    /**
     * Only the id is passed on. The view and name arguments are not used.
     */
    override fun openVendorPage(v: View, chainStoreId: String, chainStoreName: String) {
        OfflineCashbackVendorPageActivity.start(this, chainStoreId)
    }

    override fun hideLazyLoadingView() {
        Logger.trace()
        ViewVisibility.hide(findViewById<BouncingLoadingView>(ViewIds.loading_view))
    }

    override fun onBackPressed() {
        // When this screen is the task root, as when it is opened straight from a link, back goes
        // to the home screen instead of leaving the app.
        if (isTaskRoot) {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chain_store)

        // Created before setupRecyclerView, because the observers it registers can end in
        // requestDeviceLocation.
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        readChainStoreIdFromIntent()
        initShareIntent()
        setupRecyclerView()

        chainStoreId?.let {
            chainStoreViewModel.fetchChainStore(it)
        } ?: run {
            finish()
        }
    }

    /**
     * Only the first result is checked. That is the coarse permission, in the order
     * requestPermissions asked for them. A denial or an empty result sets the query to null, so
     * vendors still load without a location.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == AppConfig.LocationRequestCode.requestCode()) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestDeviceLocation()
            } else {
                locationQuery.value = null
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Fetches the next page with the same city and query. It passes the handler so the view model
     * can report back to the scroll handler, unlike the reset fetches, which pass null.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        chainStoreViewModel.fetchVendors(chainStoreId!!, selectedCityId, locationQuery.value, nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        Logger.trace()
        ViewVisibility.show(findViewById<BouncingLoadingView>(ViewIds.loading_view))
    }

    companion object {
        /**
         * Writes the id under the same extra key that readChainStoreIdFromIntent reads.
         */
        fun start(context: Context, chainStoreId: String) {
            Logger.trace()

            val intent = Intent(context, ChainStoreActivity::class.java)
            intent.putExtra("chain_store_id", chainStoreId)
            context.startActivity(intent)
        }
    }

    /**
     * Applies one color to the back icon, the action icon and the toolbar name. The app bar
     * listener passes black when collapsed and white when expanded.
     */
    fun setToolbarTint(colorRes: Int) {
        findViewById<MaterialMenuView>(ViewIds.btn_back).setColor(ContextCompat.getColor(this, colorRes))
        findViewById<AppCompatImageView>(ViewIds.img_toolbar_action).setColorFilter(
            ContextCompat.getColor(
                this,
                colorRes
            ),
            PorterDuff.Mode.SRC_IN
        )
        findViewById<AppCompatTextView>(ViewIds.lbl_chain_store_name_toolbar).setTextColor(
            ContextCompat.getColor(this, colorRes)
        )
    }
}
