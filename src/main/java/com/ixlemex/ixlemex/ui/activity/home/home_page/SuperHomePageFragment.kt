/*
 * Shows the "super" variant of the home screen by asking HomePageViewModel for the home feed and
 * splitting each delivered list three ways. The main-slider section and the product-line section
 * are bound to dedicated views at the top, and every other section goes to HomePageAdapter in the
 * RecyclerView. Whether the list holds a NEW_SUPER_APP_TOP entry decides the first fold: without
 * one, the auto-cycling slider, floating search and horizontal product-line list are shown; with
 * one, a fixed header with up to three product-line cards, a wallet button and a two-step
 * walkthrough is shown. The fragment registers itself as listener of the view model and the
 * adapters, so loading states and clicks come back here, where events are tracked and links are
 * routed to activities or navigation destinations. Views are found through an id cache cleared in
 * onDestroyView, and a scroll listener cross-fades the slider and floating search against the app
 * bar using bannerHeight.
 */
package com.ixlemex.ixlemex.ui.activity.home.home_page

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.animation.AnimationUtils
import android.webkit.URLUtil
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.smarteist.autoimageslider.SliderView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.data.model.entity.SuperAppTopBanner
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.network.api.parser.ApiV4Parser
import com.ixlemex.ixlemex.ui.activity.category.category_deals.CategoryDealsActivity
import com.ixlemex.ixlemex.ui.activity.chainstore.ChainStoreActivity
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailActivity
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.home.home_page.adapter.HomePageAdapter
import com.ixlemex.ixlemex.ui.activity.home.home_page.adapter.MainSliderAdapter
import com.ixlemex.ixlemex.ui.activity.home.home_page.adapter.ProductLineAdapter
import com.ixlemex.ixlemex.ui.activity.offcb.vendor.OfflineCashbackVendorPageActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.ixlemex.ixlemex.ui.customui.SpacingItemDecoration
import com.microsoft.clarity.uv.AppConfig
import com.microsoft.clarity.uv.DimenUtil as DimensionUtils
import com.ixlemex.ixlemex.utils.ImageUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.wv.NavigationHelper
import com.microsoft.clarity.uv.ViewVisibility
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import java.util.Locale
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Hilt injects this fragment through the generated base class. The fragment also implements
 * HomePageListener, so the view model, HomePageAdapter, MainSliderAdapter and ProductLineAdapter
 * can all report clicks and loading states back to it.
 */
@AndroidEntryPoint
class SuperHomePageFragment : Hilt_SuperHomePageFragment(), HomePageListener {

    /**
     * Scoped to this fragment, so it survives view recreation. setupViews passes this fragment to
     * attachListener, which lets the view model call the showLoading, showError and similar
     * overrides below.
     */
    private val viewModel: HomePageViewModel by viewModels()

    /**
     * Assigned in onAttach by casting the host activity. A host that does not implement
     * SearchBarListener makes attach fail with a ClassCastException.
     */
    private var searchBarListener: SearchBarListener? = null
    /**
     * Created only when null, so it outlives a destroyed view. A recreated view reuses the same
     * adapter and its items, and observeHomePage checks those items to decide whether to fetch
     * again.
     */
    private var homePageAdapter: HomePageAdapter? = null
    /**
     * Created on first bind and then reused. Every bind reattaches it to the slider view that is
     * current at that moment.
     */
    private var mainSliderAdapter: MainSliderAdapter? = null
    /**
     * Stays null until setupWalkThrough runs. The first-fold layout listener checks it so the
     * walkthrough queue is built at most once per fragment instance. The close button and the last
     * step cancel it.
     */
    private var walkThrough: FancyShowCaseQueue? = null
    /**
     * Activity window captured in setupViews. It is read only by calculateBannerHeight to get
     * display metrics.
     */
    private var window: Window? = null
    /**
     * Pixel threshold for the scroll fade. Every call to calculateBannerHeight or
     * calculateHeaderHeight overwrites it, so it holds whichever height was computed last. Zero
     * means the scroll listener must compute it first.
     */
    private var bannerHeight: Int = 0
    /**
     * Colour applied to the status bar in onStart. bindMainSlider switches it per layout so that
     * coming back to this screen restores the right colour. The non-null assertions in onStart
     * rely on onCreateView having set it.
     */
    private var statusBarColor: Int? = null

    /**
     * Maps a view id to the View found for it. It is created lazily by findViewCached and emptied
     * in onDestroyView.
     */
    private var viewCache: HashMap<Int, View>? = null

    ////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// Life cycle /////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before any data arrives, so onStart has a colour to apply even if no feed has been
        // bound yet.
        statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_98)

        return inflater.inflate(R.layout.fragment_super_home_page, container, false)
    }

    /**
     * Order matters here. setupViews attaches the listener, creates the adapter and captures the
     * window before observeHomePage can trigger a load or deliver data that uses them.
     * setupClickListeners needs the inflated views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupClickListeners()
        observeHomePage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached views belong to the hierarchy being destroyed, while the fragment instance
        // can live on in the back stack. Without clearing, a recreated view would get listeners
        // and data bound to the old, detached views.
        clearViewCache()
    }

    /**
     * The base onAttach(Context) calls this overload when the host is an Activity. It notifies
     * HomeActivity first, then requires the host to implement SearchBarListener.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        try {
            if (activity is HomeActivity) {
                activity.onHomePageAttached()
            }
            // A failing cast is rethrown with a message naming the context, so attaching to an
            // incompatible host always fails fast.
            searchBarListener = activity as SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${context}must implement the SearchBarListener interface")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The base call has already run onAttach(Activity) when a host activity exists.
        if (activity != null) return
        try {
            if (context is HomeActivity) {
                (activity as HomeActivity).onHomePageAttached()
            }
            searchBarListener = context as SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${context}must implement the SearchBarListener interface")
        }
    }

    /**
     * Part of HomePageListener and also used by openLink. It does nothing when the fragment has no
     * view, because the NavController is looked up from that view.
     */
    override fun navigateToDefault() {
        view?.let {
            Navigation.findNavController(it).navigate(R.id.action_superHomePageFragment_to_defaultHomePageFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushes the current cart count to the adapter on every resume, because the count can
        // change while other screens are in front.
        homePageAdapter?.setCartCount(viewModel.getCartCount())
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the colour chosen by the last bind, since onStop resets the status bar when
        // the fragment leaves the screen.
        com.jaeger.library.StatusBarUtil.setColor(requireActivity(), statusBarColor!!)
    }

    override fun onStop() {
        super.onStop()
        // Restores color_98 so that other screens do not keep the red first-fold colour.
        com.jaeger.library.StatusBarUtil.setColor(requireActivity(), ContextCompat.getColor(requireContext(), R.color.color_98))
    }

    ////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// Click Listeners //////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////

    private fun setupClickListeners() {
        // Only the retry button is optional. The other lookups below are cast to View, so those
        // ids must exist in the layout or the cast throws.
        findViewCached(ViewIds.btnRetry)?.let { button ->
            button.setOnClickListener {
                onRetry()
            }
        }
        (findViewCached(ViewIds.tvSearch) as View).let { textView ->
            textView.setOnClickListener {
                openSearch()
            }
        }
        (findViewCached(ViewIds.searchCard) as View).let { cardView ->
            cardView.setOnClickListener {
                openSearch()
            }
        }
        (findViewCached(ViewIds.imgWallet) as View).let { imageView ->
            imageView.setOnClickListener {
                navigateToWalletPage()
            }
        }
        (findViewCached(ViewIds.layout_float_search) as View).let { cardView ->
            cardView.setOnClickListener { openSearch() }
        }
    }

    /**
     * Public entry for retrying. It goes through the same loadHomePage path as the first load.
     */
    fun onRetry() {
        Logger.trace()
        loadHomePage()
    }

    /**
     * Reached from three views: the search text, the search card and the floating search bar. It
     * logs a tracking event, then opens SearchActivity with fade animations.
     */
    private fun openSearch() {

        viewModel.trackHomeEvent(
            "on_search_clicked",
            null,
            "superhome",
            "search",
            "super_home"
        )

        val intent = Intent(requireActivity(), SearchActivity::class.java)
        val options = ActivityOptions
            .makeCustomAnimation(requireActivity(), R.anim.fade_in, R.anim.fade_out)
            .toBundle()
        startActivity(intent, options)
    }

    /**
     * Routes a link that is either a full URL or an internal "type=value?query" string. For
     * example, "T=12/true?sort=new", where T matches CATEGORY.type, splits into passedList
     * ["T=12/true", "sort=new"], mainList ["T", "12/true"] and details ["12", "true"]. Since "12"
     * is not "all", CategoryDealsActivity starts with id "12" and query "sort=new".
     */
    private fun openLink(title: String?, link: String?) {
        // A null or empty link does nothing.
        if (link.isNullOrEmpty()) {
            return
        }
        // The URL checks run in order. A URL containing "offcb" opens the offline-cashback tab
        // even if it also contains "offers". One containing "offers" goes to openOffersUrl, and
        // any other URL opens in WebViewActivity with the given title.
        if (URLUtil.isValidUrl(link)) {
            if (link.contains("offcb")) {
                (requireActivity() as HomeActivity).showOfflineCashback()
            } else if (link.contains("offers")) {
                openOffersUrl(link)
            } else {
                WebViewActivity.start(requireContext(), link, false, title)
            }
        } else {
            // Everything after the first "?" is rejoined with "&" and passed on as the query, so
            // "a?b?c" yields the query "b&c".
            val passedList = link.split("?")
            // If there is no "=", mainList holds one element, and first() and last() both return
            // the whole key.
            val mainList = passedList.first().split("=")
            when {
                // Only the CATEGORY and NEARME_CATEGORY branches lowercase the key. The other
                // types must match case exactly.
                mainList.first().lowercase(Locale.getDefault()) == HomePageType.CATEGORY.type -> {
                    val details = mainList.last().split("/")
                    // Only the exact last segment "true" counts. With no "/" in the value, details
                    // holds only the id, so that id is compared against "true".
                    val innerCat = ((details.last() == "true"))
                    // The value "all" opens the full category list in HomeActivity instead of a
                    // single category.
                    if (details.first() == "all") {
                        (requireActivity() as HomeActivity).showAllCategories(innerCat)
                    } else {
                        CategoryDealsActivity.start(
                            requireContext(),
                            details.first(),
                            title,
                            passedList.drop(1).joinToString("&")
                        )
                    }
                }

                // For a product link, the whole value after "=" is passed as the deal id.
                mainList.first() == HomePageType.PRODUCT.type -> {
                    DealDetailActivity.start(
                        requireContext(),
                        mainList.last()
                    )
                }

                mainList.first() == HomePageType.TAG.type -> {
                    TagDealsActivity.start(
                        requireContext(),
                        mainList.last(),
                        title,
                        passedList.drop(1).joinToString("&")
                    )
                }

                // A shopping link ignores its value and always opens the offline-cashback tab.
                mainList.first() == HomePageType.SHOPPING.type -> {
                    (requireActivity() as HomeActivity).showOfflineCashback()
                }

                mainList.first() == HomePageType.OFFCB_VENDOR.type -> {
                    OfflineCashbackVendorPageActivity.start(requireContext(), mainList.last())
                }

                mainList.first() == HomePageType.MAIN_PAGE.type -> {
                    // A selected city id equal to "5" goes to HomePageFragment. Every other city
                    // goes to the default home page.
                    if (viewModel.p().i() == "5") {
                        navigateToHomePage()
                    } else {
                        navigateToDefault()
                    }
                }

                mainList.first().lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type -> {
                    val details = mainList.last().split("/")
                    val isActive = ((details.last() == "true"))
                    (requireActivity() as HomeActivity).showNearMe(details.first(), isActive)

                }

                else -> {
                    // Any key that matches no known type, including malformed text, ends up on the
                    // travel search screen.
                    TravelSearchActivity.open(requireContext())
                }
            }
        }
    }

    /**
     * toLong() throws NumberFormatException for a non-numeric id. That exception is caught and
     * logged together with any navigation failure, so a bad id leaves the screen unchanged.
     */
    fun navigateToCategory(categoryId: String) {
        try {
            val action = HomePageDirections.actionToHomeSingleCategoryFragment(categoryId.toLong())
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            Logger.e(TAG, e.stackTraceToString())
        }
    }

    /**
     * Like navigateToDefault, this is a no-op while the fragment has no view.
     */
    private fun navigateToHomePage() {
        view?.let {
            Navigation.findNavController(it).navigate(R.id.action_superHomePageFragment_to_HomePageFragment)
        }
    }

    /**
     * Used by onCategoryClick when the "all" category is tapped.
     */
    fun navigateToCategoriesList() {
        view?.let {
            Navigation.findNavController(it)
                .navigate(R.id.action_superHomePageFragment_to_categoriesListFragment)
        }
    }

    /**
     * The NavController is taken from the fragment itself, so the fragment must be hosted in a
     * navigation graph when the wallet icon is tapped.
     */
    private fun navigateToWalletPage() {
        val action = HomePageDirections.actionToWalletFragment()
        NavigationHelper.c(findNavController(), action)
    }

    private fun openOffersUrl(link: String) {
        val builder = Uri.parse(link).buildUpon().scheme("https")
        if (isAppHost(link)) {
            builder.appendQueryParameter("tkh_auth_token", viewModel.getUserPhone())
        }
        val url = builder.build().toString()
        try {
            // Navigation failures are caught and logged, leaving the user on this screen.
            val action = HomePageDirections.actionToOnlineHomeFragment(url)
            NavigationHelper.c(findNavController(), action)
        } catch (e: Exception) {
            Logger.e(TAG, e.stackTraceToString())
        }
    }

    private fun isAppHost(link: String): Boolean {
        val uri = Uri.parse(link)
        val host = uri.host
        val appHost = Uri.parse(AppConfig.baseUrl()).host
        if (!"https".equals(uri.scheme, ignoreCase = true) || host.isNullOrEmpty() || appHost.isNullOrEmpty()) {
            return false
        }
        return host.equals(appHost, ignoreCase = true) || host.endsWith(".$appHost", ignoreCase = true)
    }

    ////////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// Setup Views //////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////

    private fun setupViews() {
        // Attached before any load so that the loading, error and no-internet callbacks reach this
        // fragment.
        viewModel.attachListener(this)
        // Must be set before setupRecyclerView, which calls calculateBannerHeight and reads the
        // window.
        window = activity?.window
        setupRecyclerView()
        setupScrollListener()
    }

    private fun loadHomePage() {
        if ("new_supper_app" != "new_supper_app" && "new_supper_app" != "super_app") {
            (findViewCached(ViewIds.home_page_list) as RecyclerView).let { view ->
                view.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (findViewCached(ViewIds.home_page_list) as RecyclerView).let { rv ->
                            rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).showHomeContent()
                        }
                    }
                })
            }
        }
        // Requests the feed with a fixed key. The result arrives through the LiveData observed in
        // observeHomePage, and loading states arrive through the listener callbacks.
        viewModel.fetchHomePage("new_supper_app")
    }

    /**
     * When the retained adapter already holds items, which happens when the view is recreated from
     * the back stack, no fetch is made. showNoResults then reveals the content scroll view and
     * hides the loading and error layouts.
     */
    private fun observeHomePage() {
        val data = homePageAdapter?.getItems()

        if (data.isNullOrEmpty()) {
            loadHomePage()
        } else {
            showNoResults()
        }

        // Bound to viewLifecycleOwner, so the observer is removed with the view. LiveData hands
        // the latest value to the new observer after recreation, which rebinds the top sections.
        viewModel.getHomePageResponses()
            .observe(viewLifecycleOwner, Observer { homePageDataData ->

                bindMainSlider(homePageDataData)
                bindProductLines(homePageDataData)

                // The adapter gets every section except the main slider and the product line,
                // compared after lowercasing. A NEW_SUPER_APP_TOP entry is not filtered out and is
                // passed to the adapter too.
                homePageAdapter?.setItems(
                    homePageDataData
                        .filter {
                            it.type?.lowercase(Locale.getDefault()) != HomePageType.MAIN_SLIDER.type &&
                                it.type?.lowercase(Locale.getDefault()) != HomePageType.PRODUCT_LINE.type
                        }
                )
            })
    }

    /**
     * The retained adapter is reattached to the RecyclerView of the current view hierarchy.
     */
    private fun setupRecyclerView() {
        if (homePageAdapter == null) {
            homePageAdapter = HomePageAdapter(requireActivity(), requireContext())
        }
        (findViewCached(ViewIds.home_page_list) as RecyclerView).let { rv ->
            rv.adapter = homePageAdapter
        }
        // Besides configuring the adapter, this call overwrites the bannerHeight field as a side
        // effect.
        homePageAdapter?.setBannerHeight(calculateBannerHeight())
        homePageAdapter?.setListener(this)
    }

    /**
     * Height is the screen width divided by 2.43, truncated, minus 32 px. A 1080 px wide screen
     * gives 444.44, truncated to 444, then 412. If the window is null the metrics stay zero and
     * the result is -32. The value is also stored in bannerHeight.
     */
    private fun calculateBannerHeight(): Int {

        val displayMetrics = DisplayMetrics()
        window?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        bannerHeight =
            ((((displayMetrics.widthPixels / 2.43f))).toInt() - 32)
        return bannerHeight
    }

    /**
     * Returns 145dp converted to pixels and also overwrites bannerHeight with it.
     */
    private fun calculateHeaderHeight(): Int {
        bannerHeight = DimensionUtils.dpToPx(145, requireContext())

        return bannerHeight
    }

    @SuppressLint("DefaultLocale")
    private fun bindMainSlider(response: List<HomePageResponse>) {
        // Created once and reused. The listener is set again on every bind.
        if (mainSliderAdapter == null) {
            mainSliderAdapter = MainSliderAdapter(requireContext())
        }
        (findViewCached(ViewIds.slider_main) as SliderView).let { sliderView ->
            sliderView.setSliderAdapter(mainSliderAdapter!!, false)
        }
        mainSliderAdapter?.setListener(this)
        // When positive, the slider is sized to the banner height plus 100dp and the header to
        // 145dp plus 8dp. Because calculateHeaderHeight runs last, bannerHeight holds the header
        // height after this block. The scroll listener then uses that value as its base.
        if (calculateBannerHeight() > 0) {
            (findViewCached(ViewIds.slider_main) as SliderView).let { sliderView ->
                sliderView.layoutParams.height = calculateBannerHeight() +
                    DimensionUtils.dpToPx(100, requireContext())
                sliderView.requestLayout()
            }
            (findViewCached(ViewIds.imgHeader) as View).let { header ->
                header.layoutParams.height = calculateHeaderHeight() +
                    DimensionUtils.dpToPx(8, requireContext())
                header.requestLayout()
            }
        }
        // No NEW_SUPER_APP_TOP entry selects the slider layout. An empty response list also lands
        // here.
        if (hasNoSuperAppTopItem(response)) {
            (findViewCached(ViewIds.slider_main) as SliderView).let { sliderView ->
                sliderView.startAutoCycle()
            }
            val mainSliderData =
                response.find { it.type?.lowercase(Locale.getDefault()) == HomePageType.MAIN_SLIDER.type }
            // If the feed has no main-slider section, the slider adapter keeps its previous items.
            val deals = mainSliderData?.data?.let { ApiV4Parser.parseList(it, ShortDeal::class.java) }
            deals?.let { mainSliderAdapter?.setItems(it) }

            // Shows the product-line list, floating search and slider header, and hides the
            // first-fold header used by the other layout.
            ViewVisibility.visible(findViewCached(ViewIds.productLineCard))
            ViewVisibility.visible(findViewCached(ViewIds.layout_float_search))
            ViewVisibility.visible(findViewCached(ViewIds.clSliderHeader))
            ViewVisibility.gone(findViewCached(ViewIds.clFirstFold))

            (findViewCached(ViewIds.slider_main) as SliderView).let { sliderView ->
                sliderView.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs on the first layout pass after this bind and then removes itself. It
                    // tells HomeActivity to show its home content. Each bind registers a fresh
                    // listener.
                    override fun onGlobalLayout() {
                        (findViewCached(ViewIds.slider_main) as SliderView).let { sliderView ->
                            sliderView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).showHomeContent()
                        }
                    }
                })
            }

            // Each layout stores its own colour in statusBarColor, so the matching colour is
            // restored in onStart.
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_98)
            com.jaeger.library.StatusBarUtil.setColor(requireActivity(), statusBarColor!!)
        } else {
            // First-fold layout: binds the top banner, shows the first-fold header in red and
            // hides the slider, its header, the product-line list and the floating search.
            updateProductLines(response)

            ViewVisibility.visible(findViewCached(ViewIds.clFirstFold))
            statusBarColor = ContextCompat.getColor(requireContext(), R.color.red_dd3)
            com.jaeger.library.StatusBarUtil.setColor(requireActivity(), statusBarColor!!)

            ViewVisibility.gone(findViewCached(ViewIds.clSliderHeader))
            ViewVisibility.gone(findViewCached(ViewIds.slider_main))
            ViewVisibility.gone(findViewCached(ViewIds.productLineCard))
            ViewVisibility.gone(findViewCached(ViewIds.layout_float_search))
            (findViewCached(ViewIds.clFirstFold) as View).let { constraintLayout ->
                constraintLayout.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Waits for layout so that the cards the walkthrough focuses on have their
                    // positions. The walkThrough check keeps it to one walkthrough per fragment
                    // instance.
                    override fun onGlobalLayout() {
                        (findViewCached(ViewIds.clFirstFold) as View).let { constraintLayout ->
                            constraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        }
                        if (walkThrough == null) {
                            setupWalkThrough()
                        }
                    }
                })
            }
        }
    }

    /**
     * Uses only the first NEW_SUPER_APP_TOP entry and only the first banner parsed from it. With
     * no banner, the wallet icon, click handler and search title are left as they were.
     */
    private fun updateProductLines(response: List<HomePageResponse>) {
        val newAppSuperData =
            response.firstOrNull { it.type?.lowercase(Locale.getDefault()) == HomePageType.NEW_SUPER_APP_TOP.type }
        val newAppSuperNewApp = newAppSuperData?.data?.let { data ->
            ApiV4Parser.parseList(
                data,
                SuperAppTopBanner::class.java
            )
        }
        val appTopBanner = newAppSuperNewApp?.toList() ?: emptyList()
        if (appTopBanner.isNotEmpty()) {

            val item = appTopBanner.first().result

            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wallet)
            (findViewCached(ViewIds.imgTopBannerButton) as ImageView).let { icon ->
                val wallet = item?.sideIcon
                val color = ContextCompat.getColor(requireActivity(), R.color.color_3c)
                // The banner's sideIcon is loaded into the icon view. The ic_wallet drawable is
                // passed twice, along with color_3c, as extra arguments to ImageUtils.loadImage.
                ImageUtils.loadImage(
                    icon,
                    wallet,
                    drawable,
                    drawable,
                    null,
                    color
                )
            }
            (findViewCached(ViewIds.btnWalletCard) as MaterialCardView).let { layout ->
                layout.setOnClickListener {
                    // Tries deep-link navigation with the target link through the nav graph first.
                    // NavController.navigate(Uri) throws when no destination matches, and in that
                    // case the link goes through onBannerClick, which tracks it and routes it with
                    // openLink. A blank link does nothing.
                    try {
                        if (!item?.targetLink.isNullOrBlank()) {
                            findNavController().navigate(Uri.parse(item?.targetLink))
                        }
                    } catch (e: Exception) {
                        onBannerClick(layout, "", item?.targetLink)
                    }
                }
            }

            (findViewCached(ViewIds.tvSearchTitle) as TextView).let { text ->
                text.text = item?.searchText ?: ""
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun bindProductLines(response: List<HomePageResponse>) {
        // A missing section or missing data yields an empty list, and the slider layout then gets
        // an empty horizontal list.
        val productLinesData =
            response.find { it.type?.lowercase(Locale.getDefault()) == HomePageType.PRODUCT_LINE.type }
        val productLines =
            productLinesData?.data?.let { ApiV4Parser.parseList(it, ShortDeal::class.java) } ?: emptyList()

        val appTopShortDeal = arrayListOf<ApiV4Data<ShortDeal>>()
        appTopShortDeal.addAll(productLines)

        // In the slider layout, a new ProductLineAdapter is built on every bind with this fragment
        // as its click listener.
        if (hasNoSuperAppTopItem(response)) {
            val adapter = ProductLineAdapter(appTopShortDeal)
            adapter.setListener(this)
            (findViewCached(ViewIds.rcv_product_line) as RecyclerView).let { recyclerView ->
                if (recyclerView.itemDecorationCount == 0) {
                    recyclerView.addItemDecoration(SpacingItemDecoration(recyclerView.context, 0))
                }
            }
            (findViewCached(ViewIds.rcv_product_line) as RecyclerView).let { rv ->
                rv.setHasFixedSize(true)
            }
            (findViewCached(ViewIds.rcv_product_line) as RecyclerView).let { rv ->
                rv.adapter = adapter
            }
        } else {
            // The first-fold cards are filled by index: item 0 goes right, item 1 centre and item
            // 2 left, and any items beyond three are ignored. Two items hide the left card. One
            // item uses only the centre card and hides both sides. Zero items binds nothing here.
            if (appTopShortDeal.size >= 3) {
                bindProductLine(
                    appTopShortDeal[0],
                    findViewCached(ViewIds.tvRightProductLine) as TextView,
                    findViewCached(ViewIds.imgRightProductLine) as ImageView,
                    findViewCached(ViewIds.rightCardView) as MaterialCardView
                )
                bindProductLine(
                    appTopShortDeal[1],
                    findViewCached(ViewIds.tvCenterProductLine) as TextView,
                    findViewCached(ViewIds.imgCenterProductLine) as ImageView,
                    findViewCached(ViewIds.centerCardView) as MaterialCardView
                )
                bindProductLine(
                    appTopShortDeal[2],
                    findViewCached(ViewIds.tvLeftProductLine) as TextView,
                    findViewCached(ViewIds.imgLeftProductLine) as ImageView,
                    findViewCached(ViewIds.leftCardView) as MaterialCardView
                )
            } else if (appTopShortDeal.size == 2) {
                bindProductLine(
                    appTopShortDeal[0],
                    findViewCached(ViewIds.tvRightProductLine) as TextView,
                    findViewCached(ViewIds.imgRightProductLine) as ImageView,
                    findViewCached(ViewIds.rightCardView) as MaterialCardView
                )
                bindProductLine(
                    appTopShortDeal[1],
                    findViewCached(ViewIds.tvCenterProductLine) as TextView,
                    findViewCached(ViewIds.imgCenterProductLine) as ImageView,
                    findViewCached(ViewIds.centerCardView) as MaterialCardView
                )
                ViewVisibility.gone(findViewCached(ViewIds.leftCardView))
            } else if (appTopShortDeal.size == 1) {
                bindProductLine(
                    appTopShortDeal[0],
                    findViewCached(ViewIds.tvCenterProductLine) as TextView,
                    findViewCached(ViewIds.imgCenterProductLine) as ImageView,
                    findViewCached(ViewIds.centerCardView) as MaterialCardView
                )
                ViewVisibility.gone(findViewCached(ViewIds.rightCardView))
                ViewVisibility.gone(findViewCached(ViewIds.leftCardView))
            }
        }

        // When the feed has no product-line section at all, the container and all three cards are
        // hidden in either layout.
        if (productLinesData == null) {
            ViewVisibility.gone(findViewCached(ViewIds.productLineCard))
            ViewVisibility.gone(findViewCached(ViewIds.rightCardView))
            ViewVisibility.gone(findViewCached(ViewIds.leftCardView))
            ViewVisibility.gone(findViewCached(ViewIds.centerCardView))
        }
    }

    /**
     * Binds one card's title and image, using a small placeholder drawable for the image. A click
     * passes alt_text as the first argument and target_link as the second to onBannerClick, so
     * openLink receives target_link as the link.
     */
    private fun bindProductLine(
        data: ApiV4Data<ShortDeal>,
        titleView: TextView,
        imageView: ImageView,
        cardView: MaterialCardView
    ) {
        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_placeholder_small)
        titleView.text = data.result?.title

        ImageUtils.loadImage(
            imageView,
            data.result?.image_url,
            drawable,
            drawable,
            null,
            null
        )
        cardView.setOnClickListener {
            onBannerClick(it, data.result?.alt_text, data.result?.target_link)
        }
    }

    //  region Start Walkthrough

    private fun setupWalkThrough() {
        // Both steps are built before the queue starts. When the queue completes, HomeActivity is
        // told to show its home content.
        val view1: FancyShowCaseView = buildWalkThroughStep1()
        val view2: FancyShowCaseView = buildWalkThroughStep2()
        walkThrough = FancyShowCaseQueue()
        walkThrough?.add(view1)
        walkThrough?.add(view2)
        walkThrough?.setCompleteListener(object : OnCompleteListener {

            override fun onComplete() {
                if (activity is HomeActivity) {
                    (activity as HomeActivity).showHomeContent()
                }
            }
        })
        walkThrough?.show()
    }

    /**
     * Highlights the right product-line card. Its "next" button hides the current view so the
     * queue moves on to step two, and a touch outside also closes it. The showOnce id makes the
     * library skip this step once it has been shown.
     */
    private fun buildWalkThroughStep1(): FancyShowCaseView {
        return FancyShowCaseView.Builder(requireActivity())
            .focusOn(findViewCached(ViewIds.rightCardView) as MaterialCardView)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(15)
            .focusBorderSize(0)
            .enterAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in))
            .exitAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out))
            .showOnce("home_walk_through_1")
            .customView(R.layout.walkthrough_super_home, object : OnViewInflateListener {

                override fun onViewInflated(view: View) {
                    showWalkThroughStep(
                        view,
                        title = "خدمات همیشگی شاپینو",
                        description = "خرید با تخفیف از باشگاه ستاره، کوهسار، سالن زیبایی و...",
                        buttonText = "بعدی",
                        onClickListener = object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                FancyShowCaseView.hideCurrent(requireActivity())
                            }
                        }
                    )
                }
            })
            .closeOnTouch(true)
            .build()
    }

    /**
     * Highlights viewLeftGuide and is passed as the last step. Unlike step one, it does not set
     * closeOnTouch.
     */
    private fun buildWalkThroughStep2(): FancyShowCaseView {
        return FancyShowCaseView.Builder(requireActivity())
            .focusOn(findViewCached(ViewIds.viewLeftGuide) as View)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(15)
            .focusBorderSize(0)
            .enterAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in))
            .exitAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out))
            .showOnce("home_walk_through_2")
            .customView(R.layout.walkthrough_super_home, object : OnViewInflateListener {

                override fun onViewInflated(view: View) {
                    showWalkThroughStep(
                        view,
                        title = "سرویس بازگشت وجه (نقدینو)",
                        description = "خرید حضوری از فروشگاه آفتاب یا خرید اینترنتی از بازار آنلاین و...",
                        buttonText = "متوجه شدم",
                        isLastStep = true,
                        onClickListener = object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // Cancels the rest of the queue before hiding the current view, so
                                // no further step is shown.
                                walkThrough?.cancel(false)
                                FancyShowCaseView.hideCurrent(requireActivity())
                            }
                        }
                    )
                }
            })
            .build()
    }

    /**
     * Fills the shared walkthrough layout with the given texts and button handler. The close icon
     * always cancels the whole queue. The last step jumps its MotionLayout straight to the end
     * state.
     */
    private fun showWalkThroughStep(
        view: View,
        title: String?,
        description: String?,
        buttonText: String?,
        isLastStep: Boolean = false,
        onClickListener: View.OnClickListener?
    ) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val btnNext = view.findViewById<Button>(R.id.button)
        val imgClose = view.findViewById<ImageView>(R.id.imgClose)
        val motionLayout = view.findViewById<MotionLayout>(R.id.motionLayout)

        tvTitle.text = title
        tvDescription.text = description
        btnNext.text = buttonText
        btnNext.setOnClickListener(onClickListener)

        imgClose.setOnClickListener {
            walkThrough?.cancel(false)
            FancyShowCaseView.hideCurrent(requireActivity())
        }

        if (isLastStep) {
            motionLayout.setProgress(1f)
        }
    }

    //  endregion

    //  region Listeners Methods

    override fun showLoading(hasData: Boolean?) {
        Logger.trace()

        ViewVisibility.gone(findViewCached(ViewIds.noInternetLayout))
        ViewVisibility.gone(findViewCached(ViewIds.errorLayout))
        ViewVisibility.gone(findViewCached(ViewIds.emptyLayout))
        (findViewCached(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.startShimmer()

        ViewVisibility.visible(findViewCached(ViewIds.loadingLayout))
    }

    /**
     * Shows the error layout and stops the shimmer, hiding the loading, empty and no-internet
     * layouts.
     */
    override fun showError() {
        Logger.trace()
        ViewVisibility.gone(findViewCached(ViewIds.emptyLayout))
        ViewVisibility.gone(findViewCached(ViewIds.noInternetLayout))
        ViewVisibility.visible(findViewCached(ViewIds.errorLayout))
        (findViewCached(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.stopShimmer()

        ViewVisibility.gone(findViewCached(ViewIds.loadingLayout))
    }

    /**
     * Same as showError, but shows the no-internet layout instead.
     */
    override fun showNoInternet() {
        Logger.trace()
        ViewVisibility.gone(findViewCached(ViewIds.emptyLayout))
        ViewVisibility.gone(findViewCached(ViewIds.errorLayout))
        ViewVisibility.visible(findViewCached(ViewIds.noInternetLayout))

        (findViewCached(ViewIds.shimmerLayout) as ShimmerFrameLayout?)?.stopShimmer()

        ViewVisibility.gone(findViewCached(ViewIds.loadingLayout))
    }

    /**
     * Reveals the content scroll view and hides every loading and error layout. observeHomePage
     * also calls this when cached items are already present.
     */
    override fun showNoResults() {
        Logger.trace()
        ViewVisibility.gone(findViewCached(ViewIds.noInternetLayout))
        ViewVisibility.gone(findViewCached(ViewIds.errorLayout))
        ViewVisibility.gone(findViewCached(ViewIds.emptyLayout))
        ViewVisibility.visible(findViewCached(ViewIds.contentScrollView))

        val shimmerFrameLayout = findViewCached(ViewIds.shimmerLayout) as ShimmerFrameLayout?
        shimmerFrameLayout?.stopShimmer()

        ViewVisibility.gone(findViewCached(ViewIds.loadingLayout))
    }

    /**
     * Uses the section title as the screen title for the section's "show more" link.
     */
    override fun onShowMoreClick(homePageData: HomePageResponse) {
        openLink(homePageData.title, homePageData.show_more_link)
    }

    /**
     * Tracks the click, then opens the deal detail screen for productId.
     */
    override fun onDealClick(v: View, productId: String, productName: String) {
        Logger.trace()
        viewModel.trackHomeEvent("on_deal_item_clicked", productId, productName, "deal", "super_home")
        DealDetailActivity.start(
            requireContext(),
            productId
        )
    }

    /**
     * The second parameter is used as the link and the first as the title, matching how
     * bindProductLine and the top banner call this method.
     */
    override fun onBannerClick(v: View, dealId: String?, dealName: String?) {
        Logger.trace()
        viewModel.trackHomeEvent("on_banner_clicked", dealName, dealId ?: "", "banner", "super_home")
        openLink(dealId, dealName)
    }

    /**
     * Tracks the click with the chain-store id and name, then opens that chain store.
     */
    override fun onChainStoreClick(v: View, chainStoreId: String, chainStoreName: String) {
        viewModel.trackHomeEvent(
            "on_chainStore_clicked", chainStoreId, chainStoreName, "chainStore", "super_home"
        )
        ChainStoreActivity.start(requireContext(), chainStoreId)
    }

    /**
     * The link is appended to the base URL, so a base ending in "/" and the link "offers/x" give
     * ".../offers/x". The result is opened only if URLUtil accepts it, and then follows the https
     * and token rules of openOffersUrl.
     */
    override fun onOnlineCashbackClick(view: View, cashbackValue: String?, link: String?, isNew: Boolean) {
        viewModel.trackHomeEvent(
            "on_online_cashback_clicked", "", cashbackValue ?: "", "online_cashback", "core_home"
        )
        val url = AppConfig.baseUrl() + link
        if (URLUtil.isValidUrl(url)) {
            openOffersUrl(url)
        }
    }

    /**
     * The event is tracked with vendor.id, but the vendor page is opened with vendor_id.
     */
    override fun onVendorClick(v: View, vendor: Vendor) {
        viewModel.trackHomeEvent(
            "on_vendor_clicked",
            vendor.id,
            vendor.name ?: "",
            "vendor",
            "super_home"
        )
        OfflineCashbackVendorPageActivity.start(requireContext(), vendor.vendor_id.toString())
    }

    /**
     * The id "all" opens the category list only while the fragment has a context. Otherwise a
     * non-empty link is parsed like in openLink. A type outside category, tag and near-me, or a
     * null or empty link, does nothing.
     */
    override fun onCategoryClick(categoryId: String, categoryName: String, link: String?) {
        Logger.trace()
        viewModel.trackHomeEvent("on_category_clicked", categoryId, categoryName, "category", "super_home")
        if (categoryId == "all") {
            if (context != null) {
                navigateToCategoriesList()
            }
        } else if (!link.isNullOrEmpty()) {
            val passedList = link.split("?")
            val mainList = passedList.first().split("=")
            if (passedList.isEmpty()) {
                navigateToCategory(categoryId)
            } else {
                when (mainList.first().lowercase(Locale.getDefault())) {
                    // Unlike openLink, the value after "=" is passed whole as the category id,
                    // without splitting off a "/" flag.
                    HomePageType.CATEGORY.type -> {
                        CategoryDealsActivity.start(
                            requireContext(),
                            mainList.last(),
                            categoryName,
                            passedList.drop(1).joinToString("&")
                        )
                    }

                    HomePageType.TAG.type -> {
                        TagDealsActivity.start(
                            requireContext(),
                            mainList.last(),
                            categoryName,
                            passedList.drop(1).joinToString("&")
                        )
                    }

                    HomePageType.NEARME_CATEGORY.type -> {
                        val details = mainList.last().split("/")
                        val isActive = ((details.last() == "true"))
                        (requireActivity() as HomeActivity).showNearMe(details.first(), isActive)
                    }
                }
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////// Utilities /////////////////////////////////////
    ////////////////////////////////////////////////////////////////////////////////////

    private fun setupScrollListener() {

        (findViewCached(ViewIds.contentScrollView) as NestedScrollView).let { scrollView ->
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener {
                        // bannerHeight is recomputed only while it is zero: from the banner
                        // formula when the slider is visible, otherwise from the header height. Up
                        // to startToFade, which is bannerHeight plus 50dp, the app bar is
                        // transparent and the slider and floating search are opaque.
                        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                    if (bannerHeight == 0 && (findViewCached(
                            ViewIds.slider_main
                        ) as View).visibility == View.VISIBLE
                    ) {
                        bannerHeight = calculateBannerHeight()
                    } else if (bannerHeight == 0 && (findViewCached(
                            ViewIds.slider_main
                        ) as View).visibility != View.VISIBLE
                    ) {
                        bannerHeight = calculateHeaderHeight()
                    }

                    val toolbarHeight = DimensionUtils.dpToPx(50, requireContext())

                    val startToFade: Int = bannerHeight + toolbarHeight

                    if (scrollY <= startToFade) {
                        Logger.d(TAG, "$scrollY - ${startToFade.toFloat()}")

                        (findViewCached(ViewIds.app_bar_layout) as View).alpha = 0f

                        (findViewCached(ViewIds.layout_float_search) as View).alpha = 1f

                        (findViewCached(ViewIds.slider_main) as View).alpha = 1f
                    } else {
                        // Fades over one toolbar height past the threshold. With bannerHeight 412
                        // and a toolbar of 150 px, startToFade is 562, and scrollY 637 gives diff
                        // 0.5, so the slider and search are at 0.5 and the app bar at 0.5. At
                        // scrollY 800, diff is about 1.59, which falls into the else branch.
                        val diff: Float = kotlin.math.abs(scrollY - startToFade).toFloat() /
                            toolbarHeight
                        Logger.i(TAG, ("Diff : $diff"))
                        Logger.i(TAG, ("mBannerHeight: $bannerHeight"))
                        Logger.i(TAG, ("startToFade: $startToFade"))

                        if (diff <= 1) {
                            (findViewCached(ViewIds.layout_float_search) as View).alpha = 1 - diff
                            (findViewCached(ViewIds.slider_main) as View).alpha = 1 - diff

                            (findViewCached(ViewIds.app_bar_layout) as View).alpha = diff
                            // The app bar is made visible only inside the fade range. Past it,
                            // only its alpha is set.
                            ViewVisibility.visible(findViewCached(ViewIds.app_bar_layout) as View)
                        } else {
                            (findViewCached(ViewIds.slider_main) as View).alpha = 1f
                            (findViewCached(ViewIds.app_bar_layout) as View).alpha = 1f
                            (findViewCached(ViewIds.layout_float_search) as View).alpha = 0f
                        }
                    }
                }
            )
        }
    }

    /**
     * Returns true when no entry's lowercased type equals NEW_SUPER_APP_TOP. Entries with a null
     * type never match, so an empty list returns true and selects the slider layout.
     */
    private fun hasNoSuperAppTopItem(response: List<HomePageResponse>): Boolean {
        response.forEach {
            if (it.type?.lowercase(Locale.getDefault()) == HomePageType.NEW_SUPER_APP_TOP.type) {
                return false
            }
        }
        return true
    }

    override fun onLoadMore() {
        // do nothing
    }

    /**
     * Before the view exists, this returns null and caches nothing. Once found, a view is reused
     * until clearViewCache runs. A lookup that returns null is stored as null, so the map read
     * yields null again and the id is looked up on the next call.
     */
    private fun findViewCached(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var view = viewCache!![resId]
        if (view == null) {
            val root = this.view
            if (root != null) {
                view = root.findViewById(resId)
                viewCache!![resId] = view
            } else {
                // The fragment has no view yet, nothing to cache
                return null
            }
        }
        return view
    }

    /**
     * Keeps the map itself so that the next view hierarchy refills it.
     */
    private fun clearViewCache() {
        viewCache?.clear()
    }

    //////////////////////////////////////// companion /////////////////////////////////////////

    companion object {

        /**
         * Log tag passed to Logger by every logging call in this fragment.
         */
        private val TAG = SuperHomePageFragment::class.java.simpleName
    }

    //  endregion
}
