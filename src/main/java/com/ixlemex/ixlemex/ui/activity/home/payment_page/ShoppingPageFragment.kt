/*
 * Shows the shopping page's list of sections, fetched by the view model for the device's location,
 * and sends clicks on banners, categories, deals, vendors and chain stores to other screens. On
 * view creation it clears user state when the activity was opened with a shopping deep link, asks
 * for location permission, and writes the last known location into locationLiveData. That value
 * drives loadShoppingPages, whose section lists fill homePageSections and the adapter. A
 * bank-cards flag decides whether the add-card container is shown. Links are either full URLs or
 * "key=value?query" strings matched against HomePageType keys.
 */
package com.ixlemex.ixlemex.ui.activity.home.payment_page

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.ixlemex.domain.entity.config.AppConfigEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.bankcards.addbankcard.AddBankCardActivity
import com.ixlemex.ixlemex.ui.activity.category.deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.chainstore.ChainStoreActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.microsoft.clarity.wr.HomePageAdapter
import com.ixlemex.ixlemex.ui.activity.mybankcards.CustomerBankCardsActivity
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageActivity
import com.ixlemex.ixlemex.ui.activity.qrcode.QrCodeContainerActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.uv.LocationPermissionHelper as PackageUtils
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show
import dagger.hilt.android.AndroidEntryPoint
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.jaeger.library.StatusBarUtil
import java.util.Locale

/**
 * Hilt injects this fragment through its Hilt_ShoppingPageFragment base, and viewModels() ties the
 * view model to this fragment's lifetime.
 */
@AndroidEntryPoint(BaseFragment::class)
class ShoppingPageFragment : Hilt_ShoppingPageFragment(), HomePageListener {

    companion object {
        private val TAG = ShoppingPageFragment::class.java.simpleName
    }

    /**
     * The view model outlives configuration changes, so loaded pages and flags survive a rotation.
     */
    private val viewModel: ShoppingPageViewModel by viewModels()

    /**
     * Kept across view recreation, so onCreateView inflates the layout only once per fragment
     * instance and later calls return the same tree.
     */
    private var rootView: View? = null
    /**
     * Built on the first setRecyclerView call and reused after that; the section observer writes
     * into it, so setRecyclerView (inside initView) must run before observeLiveData, as
     * onViewCreated orders them.
     */
    private lateinit var mHomePageAdapter: HomePageAdapter
    /**
     * Copy of the last non-empty section list; the location observer checks whether it is empty to
     * decide between loading pages and showing the empty state.
     */
    private val homePageSections = arrayListOf<HomePageResponse>()
    /**
     * Set from the bank-cards flag, or to false for a logged-out user.
     */
    private var isLoading = true

    /**
     * Holds the "lat,lon" text of the last known location, or null when permission is refused or
     * no location is cached; each value set reaches the observer in observeLiveData.
     */
    private val locationLiveData = MutableLiveData<String>()

    /**
     * Assigned in onCreateView, so it is ready before initView starts the location request.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Logged-in users open their card list; others go to sign-in with "myCards" passed along.
     */
    private fun navigateToMyCards() {
        if (viewModel.isUserLoggedIn())
            CustomerBankCardsActivity.start(requireContext())
        else
            SignInActivity.start(requireContext(), false, "myCards")
    }

    /**
     * Resolves the nav controller from the fragment's root view, so it only works while the view
     * exists.
     */
    override fun navigateToCashbackIntro() {
        Navigation.findNavController(requireView())
            .navigate(R.id.action_paymentLandingPageFragment_to_cashbackIntroPageFragment)
    }

    /**
     * Below API 23, permissions are granted at install, so the location is read directly. On newer
     * versions, both permissions are requested when the helper's check fails, or when it passes
     * but isHighAccuracyLocation is false. Otherwise the location is read at once. The outcome of
     * a request comes back in onRequestPermissionsResult under the same request code.
     */
    private fun checkLocationPermission() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M)
            requestDeviceLocation()
        else
            if (!PackageUtils.checkLocationPermission(requireActivity()))
                requestPermissions(
                    arrayOf(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                    ),
                    AppConfig.locationPermissionRequestCode
                )
            else {
                if (!PackageUtils.isHighAccuracyLocation(requireActivity()))
                    requestPermissions(
                        arrayOf(
                            "android.permission.ACCESS_COARSE_LOCATION",
                            "android.permission.ACCESS_FINE_LOCATION",
                        ),
                        AppConfig.locationPermissionRequestCode
                    )
                else
                    requestDeviceLocation()
            }
    }

    /**
     * Only the first grant result, for coarse location, is checked. For example, [GRANTED, DENIED]
     * still reads the location. An empty array, which is what a cancelled request returns, posts
     * null, so pages still load, just without coordinates.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Other request codes go to the base class unchanged.
        if (requestCode == AppConfig.locationPermissionRequestCode) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED))
                requestDeviceLocation()
            else
                locationLiveData.value = null
        } else
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Routes a link to a screen. Null or empty links do nothing. Valid URLs are checked in order:
     * "offcb" opens the shopping tab, "offers" opens the offers page, and anything else opens the
     * web view. A URL containing both words goes to the shopping tab. Any other text is parsed as
     * "key=value?query", and an unknown key opens travel search.
     */
    private fun handleLink(title: String?, link: String?) {
        if (link.isNullOrEmpty())
            return
        if (URLUtil.isValidUrl(link))
            if (link.contains("offcb"))
                (requireActivity() as HomeActivity).openShoppingTab()
            else if (link.contains("offers"))
                openOffersPage(link)
            else
                WebViewActivity.start(requireContext(), link, false, title)
        else {
            // With several "?", every part after the first is joined with "&". For example,
            // "tag=12?a=1?b=2" gives the query "a=1&b=2".
            val splitLink = link.split("?")
            // Without "=", first and last are both the whole text, so a bare "shopping" still
            // matches as a key.
            val splitLinkValueAndKey = splitLink.first().split("=")
            when {
                // Only the CATEGORY and NEARME_CATEGORY keys are lowercased before comparison; the
                // other keys must match exactly as written.
                splitLinkValueAndKey.first().lowercase(Locale.getDefault()) == HomePageType.CATEGORY.type -> {
                    // The value splits on "/". For example, "5/true" gives category "5", and a
                    // value of "all" opens the categories tab instead.
                    val categoryQuery = splitLinkValueAndKey.last().split("/")
                    val shouldOpenStore = categoryQuery.last() == "true"
                    if (categoryQuery.first() == "all")
                        (requireActivity() as HomeActivity).openCategoriesTab()
                    else
                        CategoryDealsActivity.start(requireContext(), categoryQuery.first(), title, splitLink.drop(1).joinToString("&"))
                }

                // The value after "=" is used as the product id.
                splitLinkValueAndKey.first() == HomePageType.PRODUCT.type -> DealDetailActivity.start(requireContext(), splitLinkValueAndKey.last())
                splitLinkValueAndKey.first() == HomePageType.TAG.type -> TagDealsActivity.start(requireContext(), splitLinkValueAndKey.last(), title, splitLink.drop(1).joinToString("&"))

                splitLinkValueAndKey.first() == HomePageType.SHOPPING.type -> (requireActivity() as HomeActivity).openShoppingTab()
                splitLinkValueAndKey.first() == HomePageType.OFFCB_VENDOR.type -> OfflineCashbackVendorPageActivity.start(requireContext(), splitLinkValueAndKey.last())
                // A value of "12/true" gives category "12" with the store flag true. A value
                // without "/" has a single part, so the flag is true only when the value is
                // exactly "true".
                splitLinkValueAndKey.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type -> {
                    val categoryQuery = splitLinkValueAndKey.last().split("/")
                    val shouldOpenStore = categoryQuery.last() == "true"
                    (requireActivity() as HomeActivity).openNearMe(
                        categoryQuery.first(),
                        shouldOpenStore,
                    )
                }
                else -> TravelSearchActivity.start(requireContext())
            }
        }
    }

    /**
     * The permission lint is silenced because this method is reached only after
     * checkLocationPermission finds access, after a grant in onRequestPermissionsResult, or below
     * API 23.
     */
    @SuppressLint("MissingPermission")
    private fun requestDeviceLocation() {
        // The last cached fix may be null. Only the success listener is attached, so nothing is
        // posted if the task fails.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                Logger.i("findDeviceLocation is", "${location?.latitude},${location?.longitude}")
                // A fix at 35.7, 51.4 becomes "35.7,51.4", and a null location posts null.
                locationLiveData.value = location?.let { "${it.latitude},${it.longitude}" }
            }
    }

    /**
     * Reads the activity's launch intent, so the check repeats on every view creation while the
     * activity keeps a VIEW intent whose path contains "shopping".
     */
    private fun handleDeepLink() {
        with(requireActivity()) {
            if (intent.action == Intent.ACTION_VIEW &&
                intent.data?.path != null && intent.data?.path?.contains("shopping") == true
            ) {
                viewModel.clearUserState()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping, container, false)
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
        return rootView
    }

    /**
     * initView starts the location request before the observers are added. This is fine because
     * LiveData delivers its latest value to a new observer, so a location posted early is not
     * lost.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeStatusBarColorBasedOnPage()
        handleDeepLink()
        initView()
        setListeners()
        observeLiveData()
    }


    /**
     * Fills the sticky footer title from the app config, registers this fragment as the view
     * model's listener, then requests location and sets up the list.
     */
    fun initView() {
        requireView().findViewById<AppCompatTextView>(R.id.tvBottomStickyTitle).apply {
            text = AppConfigEntity.offcbStickyFooterText
        }
        viewModel.setListener(this)
        // The location result arrives asynchronously, after setRecyclerView has created the
        // adapter.
        checkLocationPermission()
        setRecyclerView()
    }

    /**
     * The add-card button opens AddBankCardActivity without a login check, while the my-cards icon
     * goes through navigateToMyCards.
     */
    fun setListeners() {
        // setup back click listener
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatButton>(R.id.retry)?.setOnClickListener {
            // Reloads pages using the last location, which may be null.
            onLocationRetry()
        }
        requireView().findViewById<View>(R.id.addNewCardContainer).setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    AddBankCardActivity::class.java,
                ),
            )
        }
        requireView().findViewById<LinearLayout>(R.id.qrCodeContainer).setOnClickListener {
            QrCodeContainerActivity.start(requireContext())
        }

        // setup myCards click listener
        requireView().findViewById<AppCompatImageView>(R.id.myCards)
            .setOnClickListener {
                navigateToMyCards()
            }
    }

    private fun setRecyclerView() {
        // The adapter is built only once per fragment instance. No row of the built adapter depends
        // on the cards-available flag, so the flag is not handed to it.
        if (!this::mHomePageAdapter.isInitialized)
            mHomePageAdapter = HomePageAdapter(
                requireActivity(),
                requireContext(),
            )
        // The adapter is attached again on each view creation, because the RecyclerView may be new
        // while the adapter persists.
        val rvHomePage = requireView().findViewById<RecyclerView>(R.id.rcv_shopping_sections_container)
        rvHomePage.adapter = mHomePageAdapter
        val itemWidth = getItemWidth()
        mHomePageAdapter.b0(itemWidth)
        mHomePageAdapter.c0(this)
    }

    /**
     * Divides the screen width by 2.43 and subtracts 32 pixels. For example, 1080 px gives 444.4,
     * truncated to 444, which becomes 412. If the activity is detached, the metrics stay zero and
     * the result is -32.
     */
    private fun getItemWidth(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val totalWidth = displayMetrics.widthPixels
        val desiredWidth = totalWidth / 2.43f
        return desiredWidth.toInt() - 32
    }

    private fun observeLiveData() {
        viewModel.getShoppingPages().observe(viewLifecycleOwner) {
            // Empty lists are ignored, so the sections already shown stay in place.
            if (it.isEmpty())
                return@observe
            homePageSections.clear()
            homePageSections.addAll(it)
            mHomePageAdapter.a0(it as ArrayList<HomePageResponse>)
        }
        // When true, the add-card container gets the hide call; when false, it gets the show call.
        viewModel.getBankCardsAvailable().observe(viewLifecycleOwner) {
            if (it)
                requireView().findViewById<View>(R.id.addNewCardContainer).hide()
            else
                requireView().findViewById<View>(R.id.addNewCardContainer).show()
            isLoading = it
        }

        // Pages load only while no sections are held. Once sections exist, any new location value
        // calls showEmptyState instead of reloading.
        locationLiveData.observe(viewLifecycleOwner) { location ->
            if (homePageSections.isEmpty())
                updateLocation(location)
            else
                showEmptyState()
        }
    }

    //<editor-fold desc="fun onLocationRetry()">
    /**
     * a fun to retry loading the shopping pages with the last received location
     */
    override fun onLocationRetry() {
        // Reuses whatever value locationLiveData holds, including null, without asking for
        // location again.
        updateLocation(locationLiveData.value)
    }
    //</editor-fold>

    override fun onPause() {
        // Switches the status bar colour when this page is left; onResume switches it back to the
        // page colour.
        super.onPause()
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.color_98),
        )
    }

    override fun onResume() {
        super.onResume()
        StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.color_purple_cashback),
        )

        // Runs on every resume, so a sign-in or card added in another activity is picked up on
        // return.
        handleLoginState()
        viewModel.clearEventState()
    }

    /**
     * For a logged-in user, the result of loading the cards arrives through the
     * getBankCardsAvailable observer.
     */
    private fun handleLoginState() {
        if (viewModel.isUserLoggedIn())
            viewModel.loadBankCards()
        else {
            requireView().findViewById<View>(R.id.addNewCardContainer).show()
            // A logged-out user is always shown the add-card container.
            isLoading = false
        }
    }

    override fun logError(message: Any, e: Throwable?) {
    }

    //<editor-fold desc="fun updateLocation(location: String? = null)">
    /**
     * a function to update list of shopping pages by lat,lon
     *
     * @param[location] a "lat,lon" location or null
     */
    private fun updateLocation(location: String? = null) {
        // The location is passed through unchanged, null included.
        viewModel.loadShoppingPages(location)
    }
    //</editor-fold>

    override fun showLoadingState(loading: Boolean?) {
        Logger.trace()
        requireView().findViewById<RelativeLayout>(R.id.error).hide()
        requireView().findViewById<LinearLayout>(R.id.emptyContainer).hide()
        requireView().findViewById<RelativeLayout>(R.id.animate_view_cash_back).hide()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.startShimmer()
        requireView().findViewById<NestedScrollView>(R.id.ntvHomePage)
            .show()
    }

    /**
     * Shows only the empty container; the shimmer stops and the scroll view is hidden.
     */
    override fun showShimmerWithContent() {
        Logger.trace()
        requireView().findViewById<RelativeLayout>(R.id.animate_view_cash_back).hide()
        requireView().findViewById<RelativeLayout>(R.id.error).hide()
        requireView().findViewById<LinearLayout>(R.id.emptyContainer).show()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer()
        requireView().findViewById<NestedScrollView>(R.id.ntvHomePage)
            .hide()
    }

    /**
     * Shows only the error view, which holds the retry button wired in setListeners.
     */
    override fun showShimmerOnly() {
        Logger.trace()
        requireView().findViewById<RelativeLayout>(R.id.animate_view_cash_back).hide()
        requireView().findViewById<LinearLayout>(R.id.emptyContainer).hide()
        requireView().findViewById<RelativeLayout>(R.id.error).show()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer()
        requireView().findViewById<NestedScrollView>(R.id.ntvHomePage)
            .hide()
    }

    /**
     * Stops the shimmer and hides all five views, so none of them stays visible.
     */
    override fun showEmptyState() {
        Logger.trace()
        requireView().findViewById<RelativeLayout>(R.id.error).hide()
        requireView().findViewById<LinearLayout>(R.id.emptyContainer).hide()
        requireView().findViewById<RelativeLayout>(R.id.animate_view_cash_back).hide()
        requireView().findViewById<ShimmerFrameLayout>(R.id.shimmerLayout)?.stopShimmer()
        requireView().findViewById<NestedScrollView>(R.id.ntvHomePage)
            .hide()
    }

    /**
     * The event takes the link as its id and the image value as its name. The image value also
     * serves as the title passed to handleLink.
     */
    override fun onBannerClicked(v: View, holderImage: String?, link: String?) {
        Logger.trace()
        viewModel.trackEvent(
            "on_banner_clicked",
            link,
            holderImage ?: "",
            "banner",
            "offcb_home",
        )
        handleLink(holderImage, link)
    }

    /**
     * A category with the id "all" opens the categories tab, but only while a context is attached.
     * Any other id uses its link, and an empty link also opens the tab.
     */
    override fun onCategoryClicked(categoryId: String, categoryName: String, link: String?) {
        Logger.trace()
        // send event to analytic
        viewModel.trackEvent(
            "on_category_clicked",
            categoryId,
            categoryName,
            "category",
            "offcb_home",
        )
        if (categoryId != "all") {
            if (link.isNullOrEmpty()) (requireActivity() as HomeActivity).openCategoriesTab() else {
                val splitLink = link.split("?")
                val splitLinkValueAndKey = splitLink.first().split("=")
                if (splitLink.isEmpty()) {
                    (requireActivity() as HomeActivity).openCategoriesTab()
                } else {
                    // A key matching none of these types opens the categories tab.
                    when (splitLinkValueAndKey.first().lowercase(Locale.getDefault())) {
                        // For "category=5?sort=new", the id is "5" and the query is "sort=new".
                        // Without "?", the query is empty.
                        HomePageType.CATEGORY.type ->
                            CategoryDealsActivity.start(
                                requireContext(),
                                splitLinkValueAndKey.last(),
                                categoryName,
                                splitLink.drop(1).joinToString("&"),
                            )
                        // The tag id is the value after "=", with the category name as its title.
                        HomePageType.TAG.type ->
                            TagDealsActivity.start(
                                requireContext(),
                                splitLinkValueAndKey.last(),
                                categoryName,
                                splitLink.drop(1).joinToString("&"),
                            )
                        // For example, "nearme_category=7/false" would open near-me for category
                        // "7" without opening the store, if that is the key NEARME_CATEGORY holds.
                        HomePageType.NEARME_CATEGORY.type -> {
                            val categoryQuery = splitLinkValueAndKey.last().split("/")
                            val shouldOpenStore = categoryQuery.last() == "true"
                            (requireActivity() as HomeActivity).openNearMe(
                                categoryQuery.first(),
                                shouldOpenStore,
                            )
                        }
                        else -> (requireActivity() as HomeActivity).openCategoriesTab()
                    }
                }
            }
        } else if (context != null) (requireActivity() as HomeActivity).openCategoriesTab()
    }

    /**
     * Records the event, then opens the deal page for this product id.
     */
    override fun onDealClicked(v: View, productId: String, productName: String) {
        Logger.trace()
        viewModel.trackEvent(
            "on_deal_item_clicked",
            productId,
            productName,
            "deal",
            "offcb_home",
        )
        DealDetailActivity.start(requireContext(), productId = productId)
    }

    /**
     * The event uses vendor.id, while the vendor page is opened with vendor_id.
     */
    override fun onVendorClicked(v: View, vendor: Vendor) {
        viewModel.trackEvent(
            "on_vendor_clicked",
            vendor.id,
            vendor.name ?: "",
            "vendor",
            "offcb_home",
        )

        OfflineCashbackVendorPageActivity.start(requireContext(), vendor.vendor_id.toString())
    }

    /**
     * Records the event, then opens the chain store page by its id.
     */
    override fun onChainStoreClicked(v: View, chainStoreId: String, chainStoreName: String) {
        viewModel.trackEvent(
            "on_chainStore_clicked",
            chainStoreId,
            chainStoreName,
            "chainStore",
            "offcb_home",
        )
        ChainStoreActivity.start(requireContext(), chainStoreId = chainStoreId)
    }

    /**
     * Uses the section title as the title of the opened screen.
     */
    override fun onShowMoreClicked(item: HomePageResponse) {
        if (item.show_more_link.isNullOrEmpty())
            return
        handleLink(item.title, item.show_more_link)
    }

    /**
     * A relative link is appended to the configured base URL. If link is null, a full URL yields
     * null and nothing opens, while a relative one produces the base URL followed by the text
     * "null". Invalid URLs are dropped without any message.
     */
    override fun onOnlineCashbackClicked(
        v: View,
        holderImage: String?,
        link: String?,
        linkFullUrl: Boolean,
    ) {
        viewModel.trackEvent(
            "on_online_cashback_clicked",
            "",
            holderImage ?: "",
            "online_cashback",
            "offcb_home",
        )
        val url = if (linkFullUrl) link else "${AppConfig.baseUrl}$link"
        url?.let {
            if (URLUtil.isValidUrl(url))
                openOffersPage(url)
        }
    }

    /**
     * The url must not be null, which both callers ensure. The scheme is forced to https. The
     * session id is appended only when isAppHost accepts the URL, so other hosts never receive it.
     */
    private fun openOffersPage(url: String?) {
        val uriBuilder = Uri.parse(url!!).buildUpon().scheme("https")
        if (isAppHost(url))
            uriBuilder.appendQueryParameter(
                "tkh_auth_token",
                viewModel.getSessionId(),
            )
        val link = uriBuilder.build().toString()
        try {
            // If navigation throws, for example because the current destination lacks this action,
            // the error is logged and the page stays where it is.
            val action = PaymentLandingPageFragmentDirections.actionOpenOfferPageFragment(link)
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            Logger.e("ShoppingPageFragment", e.stackTraceToString())
        }
    }

    /**
     * Compares hosts without regard to case. A URL matches when its host equals the base host or
     * ends with "." plus the base host. With base host "host.tld", "m.host.tld" matches but
     * "xhost.tld" does not. A missing host on either side returns false.
     */
    private fun isAppHost(url: String): Boolean {
        val host = Uri.parse(url).host?.lowercase(Locale.ROOT) ?: return false
        val baseHost = Uri.parse(AppConfig.baseUrl.toString()).host?.lowercase(Locale.ROOT) ?: return false
        return host == baseHost || host.endsWith(".$baseHost")
    }

    /**
     * rootView is not cleared here, so the next onCreateView returns the same view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
