/*
 * Runs the home screen: it inflates the home layout, builds one adapter for the home list and
 * loads the page through HomePageViewModel, whose homePageResponses LiveData feeds that adapter.
 * As the adapter's listener it receives banner, category, chain-store, vendor and show-more
 * clicks. It logs each click through viewModel.trackEvent, then routes the link either to web
 * handling (an external view intent, an encoded in-app route or WebView) or to deep-link parsing
 * that picks a HomeActivity tab, an activity or a nav-graph action. Y, F0, V and S switch among
 * the loading, content, error and empty layouts. onViewCreated must set the window and adapter
 * before observeHomeData runs, because observeHomeData reads the adapter.
 */
package com.ixlemex.ixlemex.ui.activity.home.home

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils
import com.microsoft.clarity.uv.AppConfig as UrlBuilder
import com.microsoft.clarity.vr.HomePageView as HomePageItemListener
import com.microsoft.clarity.vr.HomeGraphDirections as Router
import com.microsoft.clarity.vr.SearchBarListener
import com.microsoft.clarity.wr.HomePageAdapter
import com.microsoft.clarity.xh.Base64Codec as Base64Encoder
import com.microsoft.clarity.wv.NavigationHelper
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import java.util.Locale

/**
 * Implements HomePageItemListener; setupAdapter passes this fragment to the adapter through c0,
 * and the callbacks below are its overrides.
 */
class HomePageFragment : Hilt_HomePageFragment(),
    HomePageItemListener {

    companion object {
        /**
         * Log tag for the AppLogger.error calls in the navigation helpers; it is the class's
         * simple name.
         */
        private val TAG: String = HomePageFragment::class.java.simpleName
    }
    private var searchBarListener: SearchBarListener? = null
    /**
     * Scoped to this fragment by viewModels, so it outlives view recreation but not removal of the
     * fragment.
     */
    private val viewModel by viewModels<HomePageViewModel>()
    /**
     * Created once per fragment instance; setupAdapter keeps it when the view is recreated, so its
     * items carry over to the new view.
     */
    private lateinit var mHomePageAdapter: HomePageAdapter
    /**
     * Taken from the host activity in setupWindowAndAdapter; computeColumnWidth reads display
     * metrics through it.
     */
    private var window: Window? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, including when the view is rebuilt after returning from
        // the back stack.
        viewModel.trackPageView("core")

        // Order matters: the window must be set before the column width is computed, and the
        // adapter must exist before observeHomeData checks its items.
        setupWindowAndAdapter()
        setupClickListeners()
        observeHomeData()
    }

    private fun openSearch() {
        // Records core_home before launching SearchActivity with a fade-in and fade-out
        // transition.
        viewModel.trackDeepLink("core_home")
        val iSearch = Intent(context, SearchActivity::class.java)
        val options = ActivityOptions.makeCustomAnimation(context, R.anim.fade_in, R.anim.fade_out)
        startActivity(iSearch, options.toBundle())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement SearchBarListener; any other host fails here at attach
        // with a ClassCastException that names the context.
        searchBarListener = try {
            context as SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context" + "must implement the SearchBarListener interface")
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    private fun setupWindowAndAdapter() {
        viewModel.v(this)
        window = activity?.window
        setupAdapter()
    }
    private fun setupAdapter() {
        // The guard keeps the existing adapter when onViewCreated runs again for a new view; only
        // the RecyclerView binding and the b0 and c0 calls are repeated.
        if (!::mHomePageAdapter.isInitialized) {
            mHomePageAdapter = HomePageAdapter(requireActivity(), requireContext())
        }
        val rvCategories: RecyclerView = requireView().findViewById(ViewIds.rvHome)
        rvCategories.adapter = mHomePageAdapter

        mHomePageAdapter.b0(computeColumnWidth())
        mHomePageAdapter.c0(this)
    }


    override fun onStop() {
        super.onStop()
        // Requests a fresh cart count while the screen is hidden; updateCartBadge reads
        // viewModel.cardItemCount on the next onResume.
        viewModel.fetchCardItemCount()
    }


    private fun updateCartBadge() {
        val count = viewModel.cardItemCount
        val tvCart: AppCompatTextView = requireView().findViewById(ViewIds.tvCartBadge)
        // Badge rules: 0 hides the badge, 3 shows "3", and 12 or any count of 10 or more shows
        // "+9".
        if (count == 0) {
            ViewUtils.hide(tvCart)
        } else {
            ViewUtils.show(tvCart)
            if (count < 10) {
                tvCart.text = TextFormatter.l(count.toString())
            } else {
                tvCart.text = TextFormatter.l("+9")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Login state is re-read on every resume rather than once at creation, and the badge is
        // refreshed after it.
        if (this::mHomePageAdapter.isInitialized) {
            mHomePageAdapter.d0(viewModel.isUserLoggedIn())
        }
        updateCartBadge()
    }

    private fun setupClickListeners() {
        // btnRetry is looked up with a nullable call, so a layout without it just skips that
        // listener; the other two views must exist.
        requireView().findViewById<AppCompatButton>(ViewIds.btnRetry)?.setOnClickListener { retryLoading() }
        requireView().findViewById<AppCompatImageView>(ViewIds.ivNotification).setOnClickListener { openNotifications() }
        requireView().findViewById<AppCompatTextView>(ViewIds.tvSearch).setOnClickListener { openSearch() }
    }

    private fun clearSelection() {
        // Fetches the home page with a null argument; the first load and retryLoading both use
        // this call.
        viewModel.fetchHomePage(null)
    }

    /**
     * Forces the https scheme while keeping the original authority, path and query, then opens the
     * result with ACTION_VIEW, so a handler outside the app shows it.
     */
    private fun openOffersLink(deepLink: String) {
        val newUri = Uri.parse(deepLink).buildUpon()

        // Set the scheme.
        newUri.scheme("https")

        // Set the authority.
        newUri.encodedAuthority(Uri.parse(deepLink).encodedAuthority)

        // The token is appended only when it is non-empty and the link's host matches the app
        // host.
        viewModel.getAuthToken()?.let { authToken ->
            if (authToken.isNotEmpty() && isAppHost(deepLink)) {
                newUri.appendQueryParameter("tkh_auth_token", authToken)
            }
        }

        // Build a new Uri from the Uri.Builder().
        val deepLinkUrl = newUri.build().toString()

        // Parse the new Uri.
        val uri = Uri.parse(deepLinkUrl)

        // Create an intent using the view action to open the URL.
        val intent = Intent(Intent.ACTION_VIEW, uri)

        // Start the activity.
        startActivity(intent)
    }

    private fun openEncryptedOffersLink(deepLink: String) {
        // Same rewrite as openOffersLink, but the result is opened through in-app navigation
        // instead of an intent.
        val newUri = Uri.parse(deepLink).buildUpon()

        // Set the scheme.
        newUri.scheme("https")

        // Set the authority.
        newUri.encodedAuthority(Uri.parse(deepLink).encodedAuthority)

        // Here the token is added whenever it is non-null and the host matches, whether or not it
        // is empty.
        viewModel.getAuthToken()?.takeIf { isAppHost(deepLink) }?.let { authToken ->
            newUri.appendQueryParameter("tkh_auth_token", authToken)
        }

        // Build a new Uri from the Uri.Builder().
        val deepLinkUrl = newUri.build().toString()

        // The whole URL, token included, is turned into UTF-8 bytes, passed through
        // Base64Encoder.b, and the result becomes the argument of Router.g.
        val encryptedData = Base64Encoder.b(deepLinkUrl.toByteArray())
        // A failure in building or running the navigation is logged under TAG, and the click then
        // does nothing further.
        try {
            val action = Router.g(encryptedData)
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            AppLogger.error(TAG, e.stackTraceToString())
        }
    }

    // The user's token goes only to the app's own host; a link to another host opens without it.
    private fun isAppHost(link: String) =
        Uri.parse(link).host?.equals(Uri.parse(UrlBuilder.h()).host, ignoreCase = true) == true

    private fun handleLink(title: String?, link: String?) {
        // Null or empty links are ignored.
        if (link.isNullOrEmpty()) return

        // ۱. بررسی آدرس وب
        if (URLUtil.isValidUrl(link)) {
            // These are substring tests on the whole URL, query included, and offcb is tested
            // first, so a URL containing both offcb and offers opens the shopping tab.
            when {
                // الف) لینک آفلاین (OffCB)
                link.contains("offcb") -> {
                    (requireActivity() as HomeActivity).openShoppingTab()
                }

                // ب) آنلاین کش‌بک
                // اجازه ورود به لینک‌هایی که offcb ندارند ولی offers دارند
                link.contains("offers") -> {
                    // The app-wide switch chooses between an external browser (openOffersLink) and
                    // the in-app encoded route.
                    if (IxlemexApp.isExternalBrowserEnabled()) {
                        openOffersLink(link)
                    } else {
                        openEncryptedOffersLink(link)
                    }
                }

                // ج) سایر لینک‌های وب -> WebView
                else -> {
                    // Any other valid web URL opens in WebViewActivity, with false and an empty
                    // string as the extra arguments.
                    WebViewActivity.start(requireContext(), link,false,"")
                }
            }
            return
        }

        // ۲. مدیریت لینک‌های داخلی (Deep Links)
        val splitLinks = link.split("?")
        // Non-web links are read as "type=value?rest". For "t=a/b?x=1?y=2", splitLinks is
        // ["t=a/b","x=1","y=2"] and firstLink is ["t","a/b"]. Without "=", first and last are the
        // same string, and with several "=" only the text after the last one is used.
        val firstLink = splitLinks.first().split("=")

        when {
            // Only COLLECTION and the NEARME types are compared after lowercasing; TAG, SHOPPING
            // and OFFCB_VENDOR need an exact-case match.
            firstLink.first().lowercase(Locale.getDefault()) == HomePageType.COLLECTION.type -> {
                // The value "all" opens the categories tab. Otherwise the slug is the last path
                // segment and the category link is the value with a leading slash, so "a/b" gives
                // slug "b" and link "/a/b".
                if (firstLink.last() != "all" && splitLinks.isNotEmpty()) {
                    openCategoryBySlug(
                        firstLink.last().split("/").last(),
                        title,
                        "/" + firstLink.last()
                    )
                } else {
                    (requireActivity() as HomeActivity).openCategoriesTab()
                }
            }

            firstLink.first() == HomePageType.TAG.type -> {
                // The query parts after the first "?" are rejoined with "&", so "x=1?y=2" reaches
                // TagDealsActivity as "x=1&y=2".
                TagDealsActivity.start(
                    requireContext(),
                    firstLink.last(),
                    title,
                    splitLinks.drop(1).joinToString("&")
                )
            }

            firstLink.first() == HomePageType.SHOPPING.type -> {
                 (requireActivity() as HomeActivity).openShoppingTab()
            }

            firstLink.first() == HomePageType.OFFCB_VENDOR.type -> {
                // The value goes to r0 as the vendor id with an empty name, so it is also tracked
                // as a vendor click.
                r0(firstLink.last(),"")
            }

            else -> {
                // For near-me links the first segment of the value is the category, and a last
                // segment of "true" turns search on. "5/true" gives ("5", true), while "5" alone
                // gives ("5", false).
                if (firstLink.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type || firstLink.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_COLLECTION.type) {
                    val categoryId = firstLink.last().split("/")
                    val toSearch = categoryId.last() == "true"
                    (requireActivity() as HomeActivity).openNearMe(categoryId.first(), toSearch)
                } else {
                    // Any link type not matched above opens the travel search screen.
                    TravelSearchActivity.launch(requireContext())
                }
            }
        }
    }

    /**
     * Worked example: a display 1080 pixels wide gives 1080 / 2.43 = 444.4, truncated to 444,
     * minus 32 = 412. With no window the metrics stay zero and the result is -32.
     */
    private fun computeColumnWidth(): Int {
        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val itemWidth = (displayMetrics.widthPixels / 2.43F).toInt()
        val horizontalPadding = 32
        return itemWidth - horizontalPadding
    }

    private fun observeHomeData() {
        // An adapter that still holds items from an earlier view skips the fetch and calls Y
        // directly; an empty adapter triggers a fresh load.
        if (mHomePageAdapter.R().isEmpty()) {
            clearSelection()
        } else {
            Y()
        }

        // The observer is bound to viewLifecycleOwner, so it is dropped with the view, and each
        // emission is copied into a new ArrayList before it reaches the adapter.
        viewModel.homePageResponses.observe(viewLifecycleOwner) { responses ->
            mHomePageAdapter.a0(ArrayList(responses))
        }
    }

    private fun openChainStore(chainStoreId: String) {
        // When TextFormatter.k returns null, the id falls back to -1.
        val id = TextFormatter.k(chainStoreId) ?: -1L

        val action = Router.a(id)
        NavigationHelper.c(findNavController(), action)
    }

    private fun openVendorDeal(vendorId: Long?) {
        // A null vendor id navigates with -1.
        val action = Router.c(vendorId ?: -1L)
        NavigationHelper.c(findNavController(), action)
    }

    private fun openNotifications() {
        // Skips navigation when the fragment has no context, which is the case once it is
        // detached.
        if (context != null) {
            val action = Router.f()
            NavigationHelper.c(findNavController(), action)
        }
    }

    override fun g0(v: View, id: String, chainStoreName: String) {
        // The id is logged as itemListName and the display name as itemName, and then the chain
        // store is opened by id.
        viewModel.trackEvent(
            action = "chainstore",
            itemName = chainStoreName,
            itemListName = id,
            pageName = "core"
        )

        openChainStore(id)
    }

    override fun A0(item: HomePageResponse) {
       // Show-more clicks use the same link routing as banners, with the section title as the
       // title.
       handleLink(item.title, item.show_more_link)
    }

    override fun l0(v: View, title: String?, link: String?, isLink: Boolean) {
        viewModel.trackEvent(
            action = "onlinecashback",
            itemName = title,
            pageName = "core"
        )
        // Relative links are prefixed with UrlBuilder.h(), the same base that isAppHost compares
        // hosts against. For example, isLink false with "offers/7" yields UrlBuilder.h() followed
        // by "offers/7"; a null or invalid result does nothing.
        val url = if (isLink) link else UrlBuilder.h() + link
        if (url != null && URLUtil.isValidUrl(url)) {
            if (IxlemexApp.isExternalBrowserEnabled()) {
                openOffersLink(url)
            } else {
                openEncryptedOffersLink(url)
            }
        }
    }

    override fun C0(categoryId: String, categoryName: String, link: String?) {
        AppLogger.trace()

        // Track category click
        viewModel.trackEvent(
            action = "category",
            itemId = categoryId,
            itemName = categoryName,
            pageName = "core"
        )

        // "all" and "404" are reserved ids, handled before any link parsing.
        if (categoryId == "all") {
            if (context != null) {
                openAllCategories()
            }
        } else if (categoryId == "404") {
            // The 404 id opens a fixed offers page through an ACTION_VIEW intent instead of in-app
            // navigation.
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://deals.example/offers")
            )
            startActivity(browserIntent)
        } else {
            // Open the deep link if available
            if (!link.isNullOrEmpty()) {
                val splitLinks = link.split("?")
                // Uses the same "type=value?rest" split as handleLink.
                val firstLink = splitLinks.first().split("=")
                if (splitLinks.isEmpty()) {
                    openCategoryById(categoryId.trim())
                } else {
                    when (firstLink.first().lowercase(Locale.getDefault())) {
                        HomePageType.COLLECTION.type -> {
                            if (firstLink.last() != "all" && splitLinks.isNotEmpty()) {
                                // Unlike handleLink, the slug here is the first path segment:
                                // "a/b" gives slug "a" with link "/a/b".
                                openCategoryBySlug(
                                    firstLink.last().split("/").first(),
                                    categoryName,
                                    "/" + firstLink.last()
                                )
                            } else {
                                (requireActivity() as HomeActivity).openCategoriesTab()
                            }
                        }

                        HomePageType.TAG.type -> {
                            TagDealsActivity.start(
                                requireContext(),
                                firstLink.last(),
                                categoryName,
                                splitLinks.drop(1).joinToString("&")
                            )
                        }

                        else -> {
                            // Near-me values are passed whole and search is never turned on; any
                            // other type falls back to opening the category by its trimmed id.
                            if (firstLink.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type || firstLink.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_COLLECTION.type) {
                                (requireActivity() as HomeActivity).openNearMe(firstLink.last(), false)
                            } else {
                                openCategoryById(categoryId.trim())
                            }
                        }
                    }
                }
            } else {
                // Without a link, navigation uses the category id alone.
                openCategoryById(categoryId.trim())
            }
        }
    }

    /**
     * Bound to the retry button; it reloads with the same call as the first load.
     */
    fun retryLoading() {
        AppLogger.trace()
        clearSelection()
    }

    /**
     * Hides the error, empty, extra-state and content views and stops the shimmer; observeHomeData
     * calls it when the adapter already has items.
     */
    override fun Y() {
        AppLogger.trace()
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlError))
        ViewUtils.hide(requireView().findViewById<LinearLayout>(ViewIds.llEmpty))
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlExtraState))
        val sflShimmerContainer = requireView().findViewById<ShimmerFrameLayout?>(ViewIds.sflShimmer)
        sflShimmerContainer?.stopShimmer()
        ViewUtils.hide(requireView().findViewById<NestedScrollView>(ViewIds.nsvContent))
    }

    /**
     * Loading state: the content container stays visible while the shimmer runs, and the error,
     * empty and extra-state views are hidden.
     */
    override fun F0(isCtaFavoriteDeal: Boolean?) {
        AppLogger.trace()
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlError))
        ViewUtils.hide(requireView().findViewById<LinearLayout>(ViewIds.llEmpty))
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlExtraState))
        val sflShimmerContainer = requireView().findViewById<ShimmerFrameLayout?>(ViewIds.sflShimmer)
        sflShimmerContainer?.startShimmer()
        ViewUtils.show(requireView().findViewById<NestedScrollView>(ViewIds.nsvContent))
    }

    /**
     * Error state: only the error layout is shown, the shimmer stops and the content is hidden.
     */
    override fun V() {
        AppLogger.trace()
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlExtraState))
        ViewUtils.hide(requireView().findViewById<LinearLayout>(ViewIds.llEmpty))
        ViewUtils.show(requireView().findViewById<RelativeLayout?>(ViewIds.rlError))
        val sflShimmerContainer = requireView().findViewById<ShimmerFrameLayout?>(ViewIds.sflShimmer)
        sflShimmerContainer?.stopShimmer()
        ViewUtils.hide(requireView().findViewById<NestedScrollView>(ViewIds.nsvContent))
    }

    /**
     * Empty state: only the empty layout is shown, with the shimmer stopped and the content
     * hidden.
     */
    override fun S() {
        AppLogger.trace()
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlExtraState))
        ViewUtils.hide(requireView().findViewById<RelativeLayout>(ViewIds.rlError))
        ViewUtils.show(requireView().findViewById<LinearLayout>(ViewIds.llEmpty))
        val sflShimmerContainer = requireView().findViewById<ShimmerFrameLayout?>(ViewIds.sflShimmer)
        sflShimmerContainer?.stopShimmer()
        ViewUtils.hide(requireView().findViewById<NestedScrollView>(ViewIds.nsvContent))
    }

    override fun p() {
        // Navigates only while the view exists, using the fixed home-to-default-home action.
        view?.let { Navigation.findNavController(it).navigate(R.id.action_frag_home_to_defaultHomePageFragment) }
    }

    override fun j1() {
    }

    override fun showToast(message: Any, t: Throwable?) {
        super.showToast(message, t)
    }

    override fun I(v: View, title: String?, link: String?) {
        // The banner title is logged as the event category, and then the link is routed by
        // handleLink.
        AppLogger.trace()

        // Track banner click
        viewModel.trackEvent(
            action = "banner",
            category = title,
            pageName = "core"
        )

        handleLink(title, link)
    }

    /**
     * Several vendor fields are logged into separate event slots. The id is then trimmed and
     * converted by TextFormatter.k, and a null id or a null result navigates with -1.
     */
    override fun O(v: View, vendor: Vendor) {
        // Track vendor/deal click
        viewModel.trackEvent(
            action = "vendor",
            itemListName = vendor.id,
            itemListId = vendor.name,
            index = vendor.district,
            locationId = vendor.category_id.toString(),
            promotionId = vendor.vendorRate.toString(),
            promotionName = vendor.offline_max_discount_percent.toString(),
            creative = vendor.max_cashback_percent.toString(),
            success = vendor.hasOfflineCashback,
            pageName = "core"
        )

        openVendorDeal(vendor.id?.trim()?.let { TextFormatter.k(it) })
    }

    override fun r0(vendorId: String, vendorName: String) {
        AppLogger.trace()

        viewModel.trackEvent(
            action = "vendor",
            itemListName = vendorId,
            itemListId = vendorName,
            pageName = "core"
        )

        openVendorDeal(vendorId.toLong())
    }

    fun openAllCategories() {
        // Opens the categories tab only while the fragment has a context.
        if (context != null) {
            (requireActivity() as HomeActivity).openCategoriesTab()
        }
    }

    fun openCategoryById(categoryId: String) {
        try {
            // toLong sits inside the try, so a non-numeric id is logged under TAG instead of
            // navigating.
            val action = Router.b(categoryId.toLong())
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            AppLogger.error(TAG, e.stackTraceToString())
        }
    }

    fun openCategoryBySlug(categorySlug: String, title: String?, categoryLink: String?) {
        try {
            // A null title or link is replaced with an empty string before the arguments are
            // built.
            val args = VendorOfCategoryArgs(categorySlug, title ?: "", categoryLink ?: "")
            val action = Router.e(args)
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            AppLogger.error(TAG, e.stackTraceToString())
        }
    }
}
