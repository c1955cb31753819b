/*
 * Shows the home page list and turns taps on its items into analytics events and navigation.
 * initialize attaches the view model and sets up a single HomePageAdapter, which is kept for the
 * fragment's lifetime. observeHomeItems then either requests the page or shows the placeholder,
 * and copies each response list from homePageResponses into the adapter. The adapter reports taps
 * through the HomePageListener overrides. Each tap is tracked with trackHomeEvent and then
 * resolved, often by parsing a link string, into an activity start, a nav-graph move or a
 * HomeActivity call. The showLoading, showPlaceholder, showError and onShimmerStop overrides
 * decide which of the loading, error, shimmer and content layouts is visible.
 */
package com.ixlemex.ixlemex.ui.activity.home.home_page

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

import com.balysv.materialmenu.MaterialMenuView
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.basket.cart.CartActivity
import com.ixlemex.ixlemex.ui.activity.category.category_deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.chainstore.ChainStoreActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.home.home_page.adapter.HomePageAdapter
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.NavigationHelper
import com.microsoft.clarity.uv.ViewVisibility
import com.ixlemex.ixlemex.utils.enToFaDigit

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

/**
 * Hilt supplies the view model factory used by the viewModels() delegate, and for a fragment this
 * works only if the host activity is also an Hilt entry point.
 */
@AndroidEntryPoint
class HomePageFragment : BaseFragment(), HomePageListener {

    companion object {
        /**
         * Used as the log tag when navigation throws in openCategoryById and openAuthenticatedUrl.
         */
        private val TAG = HomePageFragment::class.java.simpleName
        /**
         * Serves two roles: it is opened in a browser for the "404" category, and its host is one
         * of the hosts that acceptsAuthToken allows.
         */
        private const val OFFERS_URL = "https://deals.example/offers"
    }

    private val viewModel: HomePageViewModel by viewModels()
    /**
     * Created once in setupRecyclerView and reused when the view is recreated, so its items
     * survive and observeHomeItems can skip a reload.
     */
    private lateinit var mHomePageAdapter: HomePageAdapter
    private var searchBarListener: SearchBarListener? = null
    /**
     * Read by getItemWidth, so it must be set before setupRecyclerView runs.
     */
    private var window: Window? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {

            // The host activity must implement SearchBarListener; if it doesn't, the cast fails
            // and is rethrown with a message that names the context.
            searchBarListener = context as SearchBarListener
        } catch (castException: ClassCastException) {
            /** The activity does not implement the listener.  */
            throw ClassCastException("$context" + "must implement the SearchBarListener interface")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_home_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initialize must run first, because both setClickListeners and observeHomeItems use the
        // adapter and views that it prepares.
        super.onViewCreated(view, savedInstanceState)
        initialize()
        setClickListeners()
        observeHomeItems()
    }

    private fun setClickListeners() {
        // The cart_default menu view pops the nav back stack; it does not open the cart.
        requireView().findViewById<MaterialMenuView>(R.id.cart_default).setOnClickListener {
            this.findNavController().navigateUp()
        }

        val retryBtn = requireView().findViewById<AppCompatButton>(R.id.tv_error_message)
        // A safe call, so a layout without this view leaves retry unwired instead of crashing.
        retryBtn?.setOnClickListener {
            onRetryClick()
        }

        requireView().findViewById<AppCompatImageView>(R.id.iv_cart).setOnClickListener {
            openCart()
        }

        requireView().findViewById<AppCompatTextView>(R.id.search_header).setOnClickListener {
            openSearch()
        }
    }

    /**
     * Retrying issues the same loadHomePage(null) request as the first load.
     */
    fun onRetryClick() {
        Logger.trace()
        clearPageState()
    }

    /**
     * A count of zero hides the badge. Counts 1 to 9 are shown as the number, and 10 or more are
     * shown as "+9", all passed through enToFaDigit. For example, 12 shows "+9".
     */
    private fun updateCartBadge() {
        val cartCount = viewModel.getCartCount()
        val tvCartCount = requireView().findViewById<AppCompatTextView>(R.id.cart_item_count)

        if (cartCount == 0) {
            ViewVisibility.hide(tvCartCount)
        } else {
            ViewVisibility.show(tvCartCount)
            tvCartCount.text = if (cartCount < 10) cartCount.toString()
                .enToFaDigit() else "+9".enToFaDigit()
        }
    }

    /**
     * The screen width is divided by 2.43 and 32 px is subtracted. For example, 1080 px gives 444
     * − 32 = 412. If window is null, the metrics stay at 0 width and the result is −32.
     */
    private fun getItemWidth(): Int {
        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        return (displayMetrics.widthPixels / 2.43f).toInt() - 32
    }

    private fun initialize() {
        viewModel.attachView(this)
        // window is assigned before setupRecyclerView because getItemWidth reads it there.
        window = activity?.window
        setupRecyclerView()
    }

    private fun clearPageState() {
        viewModel.loadHomePage(null)
    }

    private fun observeHomeItems() {
        // An empty adapter means the page was never loaded, so a load is requested. A filled
        // adapter from an earlier view only gets the placeholder state, and the observer below
        // refills it.
        if (mHomePageAdapter.getItems().isEmpty()) clearPageState()
        else showPlaceholder()
        viewModel.homePageResponses.observe(viewLifecycleOwner) {
            // The adapter gets its own ArrayList copy of each emitted list.
            mHomePageAdapter.setItems(ArrayList(it))
        }
    }

    /**
     * Shows only the loading layout, stops the horizontal shimmer and hides the content.
     */
    override fun showLoading() {
        Logger.trace()
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.lyt_error))
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.fragment_shimmer))
        ViewVisibility.show(requireView().findViewById<LinearLayout>(R.id.loading))
        requireView().findViewById<ShimmerFrameLayout>(R.id.horizontal_recent_list_shimmer)?.stopShimmer()
        ViewVisibility.hide(requireView().findViewById<NestedScrollView>(R.id.lyt_content))
    }

    /**
     * Hides all five states at once: error, loading, the fragment shimmer, the horizontal shimmer
     * (stopped) and the content.
     */
    override fun showPlaceholder() {
        Logger.trace()
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.lyt_error))
        ViewVisibility.hide(requireView().findViewById<LinearLayout>(R.id.loading))
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.fragment_shimmer))
        requireView().findViewById<ShimmerFrameLayout>(R.id.horizontal_recent_list_shimmer)?.stopShimmer()
        ViewVisibility.hide(requireView().findViewById<NestedScrollView>(R.id.lyt_content))
    }

    /**
     * Shows only the error layout, which holds the retry button wired in setClickListeners.
     */
    override fun showError() {
        Logger.trace()
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.fragment_shimmer))
        ViewVisibility.hide(requireView().findViewById<LinearLayout>(R.id.loading))
        ViewVisibility.show(requireView().findViewById<RelativeLayout>(R.id.lyt_error))
        requireView().findViewById<ShimmerFrameLayout>(R.id.horizontal_recent_list_shimmer)?.stopShimmer()
        ViewVisibility.hide(requireView().findViewById<NestedScrollView>(R.id.lyt_content))
    }

    /**
     * Reveals the content and starts the horizontal shimmer; isLoaded is not read.
     */
    override fun onShimmerStop(isLoaded: Boolean?) {
        Logger.trace()
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.lyt_error))
        ViewVisibility.hide(requireView().findViewById<LinearLayout>(R.id.loading))
        ViewVisibility.hide(requireView().findViewById<RelativeLayout>(R.id.fragment_shimmer))
        requireView().findViewById<ShimmerFrameLayout>(R.id.horizontal_recent_list_shimmer)?.startShimmer()
        ViewVisibility.show(requireView().findViewById<NestedScrollView>(R.id.lyt_content))
    }

    override fun onEmptyState() {
    }

    override fun onError(message: Any, error: Throwable?) {
        super.onError(message, error)
    }

    override fun onBannerClick(view: View, title: String?, link: String?) {
        Logger.trace()
        // A null title is tracked as an empty string, and the raw link is then routed by
        // handleLinkClick.
        viewModel.trackHomeEvent("on_banner_clicked", link, title ?: "", "banner", "core_home")
        handleLinkClick(title, link)
    }

    override fun onVendorClick(view: View, vendor: Vendor) {
        viewModel.trackHomeEvent(
            "on_vendor_clicked",
            vendor.id,
            vendor.name ?: "",
            "vendor",
            "core_home"
        )
        // vendor_id, not the id that was tracked, is the value passed to the vendor page.
        OfflineCashbackVendorPageActivity.start(requireContext(), vendor.vendor_id.toString())
    }

    override fun onCategoryClick(categoryId: String, categoryName: String, link: String?) {
        Logger.trace()
        viewModel.trackHomeEvent(
            "on_category_clicked",
            categoryId,
            categoryName,
            "category",
            "core_home"
        )
        // "all" and "404" are matched before any link parsing, so their link is ignored.
        when (categoryId) {
            "all" -> {
                if (context != null) {
                    openAllCategories()
                }
            }

            "404" -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            OFFERS_URL
                        )
                    )
                )
            }

            else -> {
                // For a link of the form key=value?filter, linkInfo splits on '?' and linkData
                // splits the part before it on '='. For example, "k=shoes?sort=new" gives key "k",
                // value "shoes" and filter "sort=new".
                if (link.isNullOrEmpty()) openCategoryById(categoryId.trim()) else {
                    val linkInfo = link.split("?")
                    val linkData = linkInfo.first().split("=")
                    if (linkInfo.isEmpty()) openCategoryById(categoryId.trim())
                    else when (linkData.first().lowercase(Locale.getDefault())) {
                        HomePageType.CATEGORY.type -> {
                            CategoryDealsActivity.start(
                                requireContext(),
                                linkData.last(),
                                title = categoryName,
                                filter = linkInfo.last()
                            )
                        }

                        HomePageType.TAG.type -> {
                            TagDealsActivity.start(
                                requireContext(),
                                linkData.last(),
                                title = categoryName,
                                filter = linkInfo.last()
                            )
                        }

                        // The near-me category opens in HomeActivity without a filter.
                        HomePageType.NEARME_CATEGORY.type -> {
                            (requireActivity() as HomeActivity).showNearMeCategory(
                                linkData.last(),
                                false
                            )
                        }

                        else -> openCategoryById(categoryId.trim())
                    }
                }
            }
        }
    }

    fun openAllCategories() {
        // Guards against a detached fragment, where requireActivity would throw.
        if (context == null) return
        (requireActivity() as HomeActivity).showAllCategories(false)
    }

    fun openCategoryById(categoryId: String) {
        try {
            // A non-numeric id makes toLong throw, and a nav failure also throws; both are logged
            // here and leave the screen unchanged.
            val request = HomeNavigation.openCategoryHome(categoryId.toLong())
            NavigationHelper.navigate(this.findNavController(), request)
        } catch (e: Exception) {
            Logger.error(TAG, e.stackTraceToString())
        }
    }

    override fun onDealItemClick(view: View, dealId: String, dealTitle: String) {
        Logger.trace()
        viewModel.trackHomeEvent("on_deal_item_clicked", dealId, dealTitle, "deal", "core_home")
        DealDetailActivity.start(requireContext(), dealId)
    }

    override fun onOnlineCashbackClick(
        view: View, link: String?, dest: String?, isExternal: Boolean
    ) {
        // The tracked title is the raw link, not the resolved destination.
        viewModel.trackHomeEvent(
            "on_online_cashback_clicked", "", link ?: "", "online_cashback", "core_home"
        )
        // Relative destinations are resolved against the base URL
        val url = if (isExternal) dest else AppConfig.getBaseUrl() + dest
        // URLUtil.isValidUrl returns false for null, so an invalid or missing destination opens
        // nothing.
        if (URLUtil.isValidUrl(url)) {
            openAuthenticatedUrl(url)
        }
    }

    override fun onChainStoreClick(view: View, id: String, title: String) {
        viewModel.trackHomeEvent("on_chainStore_clicked", id, title, "chainStore", "core_home")
        ChainStoreActivity.start(requireContext(), id)
    }

    private fun acceptsAuthToken(link: String): Boolean {
        val uri = Uri.parse(link)
        // Only https links qualify, and the scheme is compared without regard to case.
        if (!"https".equals(uri.scheme, ignoreCase = true)) return false
        val host = uri.host ?: return false
        // Only the hosts of the base URL and OFFERS_URL are compared, case-insensitively; their
        // paths are ignored.
        return listOf(AppConfig.getBaseUrl(), OFFERS_URL).any {
            Uri.parse(it).host.equals(host, ignoreCase = true)
        }
    }

    private fun openAuthenticatedUrl(link: String?) {
        // Callers pass this method only a link that has already passed URLUtil.isValidUrl, so the
        // !! holds. A qualifying link gets the user's phone appended as the tkh_auth_token query
        // parameter, and any other link passes through unchanged.
        val target = if (acceptsAuthToken(link!!)) {
            Uri.parse(link).buildUpon()
                .appendQueryParameter("tkh_auth_token", viewModel.getUserPhone()).build().toString()
        } else {
            link
        }

        try {
            // The URL, with or without the token, is opened through an in-graph destination rather
            // than an external browser.
            NavigationHelper.navigate(
                this@HomePageFragment.findNavController(), HomeNavigation.openInternalUrl(target)
            )
        } catch (e: Exception) {
            Logger.error(TAG, e.stackTraceToString())
        }
    }

    private fun setupRecyclerView() {
        // The isInitialized check keeps the adapter from an earlier view. Width and listener are
        // set again each time, because the window may have changed.
        if (!this::mHomePageAdapter.isInitialized)
            mHomePageAdapter = HomePageAdapter(requireActivity(), requireContext())
        requireView().findViewById<RecyclerView>(R.id.home_page_list)
            .apply { this.adapter = mHomePageAdapter }
        mHomePageAdapter.setItemWidth(getItemWidth())
        mHomePageAdapter.setListener(this)
    }

    private fun openCart() {
        // Returns quietly when the fragment is detached; tracking happens only after the cart
        // opens.
        val ctx = context ?: return
        CartActivity.start(ctx, isSingleTapHelpVisible = true, deeplinkStoryData = null)
        viewModel.trackHomeEvent("on_basket_clicked", null, "core", "basket", "core_home")
    }

    private fun openSearch() {
        viewModel.trackHomeEvent("on_search_clicked", null, "core", "search", "core_home")
        // The search screen opens with fade animations supplied through ActivityOptions.
        val intent = Intent(context, SearchActivity::class.java)
        val options = ActivityOptions.makeCustomAnimation(
            context, R.anim.fade_in, R.anim.fade_out
        ).toBundle()
        startActivity(intent, options)
    }

    private fun handleLinkClick(title: String?, link: String?) {
        // Null or empty links do nothing.
        if (link.isNullOrEmpty()) return
        // The checks run in order, so a link containing both "offcb" and "offers" opens shopping.
        if (URLUtil.isValidUrl(link)) {
            when {
                link.contains("offcb") -> (requireActivity() as HomeActivity).showShopping()
                link.contains("offers") -> openAuthenticatedUrl(link)
                else -> WebViewActivity.start(
                    context = requireContext(),
                    url = link,
                    canOpenInsideBrowser = false,
                    title = title
                )
            }
        } else {
            // A non-URL link is read as key=value?filter. If it has no '=', the first and last
            // parts of dataParts are the whole string.
            val parts = link.split("?")
            val dataParts = parts.first().split("=")

            // Only the category and near-me types are matched case-insensitively
            if (dataParts.first().lowercase(Locale.getDefault()) == HomePageType.CATEGORY.type) {
                // The value may end in "/true" to request the filter. For example, "all/true"
                // opens all categories with the filter on, and "shoes/x" opens the shoes slug with
                // no filter.
                val slugParts = dataParts.last().split("/")
                val hasFilter = slugParts.last() == "true"
                if (slugParts.first() == "all") {
                    (requireActivity() as HomeActivity).showAllCategories(
                        hasFilter
                    )
                } else {
                    // All segments after the first '?' are joined with '&'. For example,
                    // "k=v?a=1?b=2" gives "a=1&b=2", and no '?' gives an empty string.
                    CategoryDealsActivity.start(
                        context = requireContext(),
                        slug = slugParts.first(),
                        title = title,
                        filter = parts.drop(1).joinToString("&")
                    )
                }
            } else when (dataParts.first()) {
                // These keys are compared as written, with no lowercasing.
                HomePageType.PRODUCT.type -> {
                    DealDetailActivity.start(requireContext(), dataParts.last())
                }

                // The tag filter is the last '?' segment, which is the whole link when the link
                // has no '?'.
                HomePageType.TAG.type -> {
                    TagDealsActivity.start(
                        context = requireContext(),
                        slug = dataParts.last(),
                        title = title,
                        filter = parts.last()
                    )
                }

                HomePageType.SHOPPING.type -> {
                    (requireActivity() as HomeActivity).showShopping()
                }

                HomePageType.OFFCB_VENDOR.type -> {
                    OfflineCashbackVendorPageActivity.start(context = requireContext(), id = dataParts.last())
                }

                else -> {
                    // A near-me key reuses the same "/true" filter suffix that the category branch
                    // uses.
                    if (dataParts.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type) {
                        val slugParts = dataParts.last().split("/")
                        val hasFilter = slugParts.last() == "true"
                        (requireActivity() as HomeActivity).showNearMeCategory(
                            slugParts.first(),
                            hasFilter
                        )
                    } else {
                        // Any key that matches none of the branches above opens the travel search
                        // screen.
                        TravelSearchActivity.start(requireContext())
                    }
                }
            }
        }
    }

    override fun navigateToDefaultHomePage() {
        // Does nothing once the view is gone, since the nav controller is taken from the view.
        view?.let {
            Navigation.findNavController(it).navigate(R.id.action_frag_home_to_defaultHomePageFragment)
        }
    }

    override fun onMoreLinkClick(item: HomePageResponse) {
        // A "show more" link goes through the same routing as a banner link, with the section
        // title as the title.
        handleLinkClick(item.title, item.show_more_link)
    }

    override fun onResume() {
        super.onResume()

        // === Cart Badge ===
        updateCartBadge()
        // The guard avoids touching the lateinit adapter before setupRecyclerView has run. Login
        // state is refreshed on each resume, because it may change while the fragment is away.
        if (::mHomePageAdapter.isInitialized)
            mHomePageAdapter.setUserLoggedIn(viewModel.isUserLoggedIn())
    }
}
