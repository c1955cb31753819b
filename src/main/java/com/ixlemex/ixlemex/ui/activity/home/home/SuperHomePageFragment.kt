/*
 * Runs a home screen that fetches home page sections through HomePageViewModel, observes them, and
 * splits each emission into slider deals, product-line deals and the remaining sections, which go
 * to a RecyclerView adapter. The layout takes one of two forms: if a NEW_SUPER_APP_TOP page is
 * present, the top banner and fixed product cards are used; otherwise the auto-cycling slider and
 * a product-line list are used. Taps from adapters, banners and cards are tracked through the view
 * model and then routed by handleDeepLink or the C0 parsing to navigation actions, activities or
 * browser intents. Views are looked up through viewCache, which must be cleared when the view is
 * destroyed. bannerHeight, statusBarColor and walkThroughSequence hold state across observer
 * emissions and lifecycle callbacks.
 */
package com.ixlemex.ixlemex.ui.activity.home.home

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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.card.MaterialCardView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.smarteist.autoimageslider.SliderView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.IxlemexApp
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.HomePageResponse
import com.ixlemex.ixlemex.data.model.entity.HomePageType
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.data.model.entity.SuperAppTopBanner
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.category.vendorsofcategory.args.VendorOfCategoryArgs
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.search.SearchActivity
import com.ixlemex.ixlemex.ui.activity.tags.TagDealsActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import java.util.Locale
import kotlin.math.abs
import me.toptas.fancyshowcase.FancyShowCaseQueue
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape
import me.toptas.fancyshowcase.listener.OnCompleteListener
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * The fragment passes itself to mHomePageAdapter.c0, SuperHomeProductLineAdapter.J and
 * mMainSliderAdapter.F, so taps inside those lists come back through the overridden HomePageView
 * methods such as I, O, C0, l0, g0, r0 and A0.
 */
class SuperHomePageFragment : Hilt_SuperHomePageFragment(), com.microsoft.clarity.vr.HomePageView {
    /**
     * Stays null until startWalkthrough builds a queue. The layout listener in setupSlider checks
     * this null, so later emissions never build a second queue.
     */
    private var walkThroughSequence: FancyShowCaseQueue? = null
    private lateinit var mHomePageAdapter: com.microsoft.clarity.wr.HomePageAdapter
    /**
     * Taken from the host activity in setupViews. If it is null, computeBannerHeight reads metrics
     * from an unfilled DisplayMetrics.
     */
    private var window: Window? = null
    /**
     * A value of 0 means "not measured yet", and onScrollChanged fills it in lazily.
     * computeBannerHeight and getDefaultSliderHeight also assign this field as a side effect, so
     * the last of them to run decides the value that scrolling uses.
     */
    private var bannerHeight = 0

    /**
     * Assigned in onAttach. Attaching to a host that does not implement the interface throws
     * ClassCastException.
     */
    private var searchBarListener: com.microsoft.clarity.vr.SearchBarListener? = null
    /**
     * Created on the first setupSlider call and reused on later emissions, so the slider is not
     * given a new adapter each time.
     */
    private lateinit var mMainSliderAdapter: com.microsoft.clarity.wr.SuperHomeSliderAdapter
    /**
     * onStart applies this value with a non-null assertion, so it must be set by onCreateView
     * before the first onStart. setupSlider replaces it depending on which layout branch is taken.
     */
    private var statusBarColor: Int? = null

    /**
     * S, V, Y and F0 each set one screen state by passing the same views to ViewVisibility.a or ViewVisibility.c. A view
     * added to that group needs handling in all four.
     */
    override fun S() {
        com.microsoft.clarity.uv.Logger.e()
        ViewVisibility.a(findCachedViewById(ViewIds.d5) as RelativeLayout?)
        ViewVisibility.a(findCachedViewById(ViewIds.q1) as RelativeLayout?)
        ViewVisibility.c(findCachedViewById(ViewIds.n1) as LinearLayout?)
        (findCachedViewById(ViewIds.S6) as ShimmerFrameLayout?)?.let { shimmerLayout ->
            shimmerLayout.stopShimmer()
        }
        ViewVisibility.a(findCachedViewById(ViewIds.d3) as FrameLayout?)
    }


    /**
     * Mirror image of S: S passes n1 to ViewVisibility.c and q1 to ViewVisibility.a, while V does
     * the reverse. Both stop the shimmer.
     */
    override fun V() {
        com.microsoft.clarity.uv.Logger.e()
        ViewVisibility.a(findCachedViewById(ViewIds.d5) as RelativeLayout?)
        ViewVisibility.a(findCachedViewById(ViewIds.n1) as LinearLayout?)
        ViewVisibility.c(findCachedViewById(ViewIds.q1) as RelativeLayout?)
        (findCachedViewById(ViewIds.S6) as ShimmerFrameLayout?)?.let { shimmerLayout ->
            shimmerLayout.stopShimmer()
        }
        ViewVisibility.a(findCachedViewById(ViewIds.d3) as FrameLayout?)
    }

    /**
     * Y is the only one of the four that passes the scroll view V0 to ViewVisibility.c.
     * observeHomePages calls it instead of fetching when mHomePageAdapter.R() is not empty.
     */
    override fun Y() {
        com.microsoft.clarity.uv.Logger.e()
        ViewVisibility.a(findCachedViewById(ViewIds.q1) as RelativeLayout?)
        ViewVisibility.a(findCachedViewById(ViewIds.n1) as LinearLayout?)
        ViewVisibility.a(findCachedViewById(ViewIds.d5) as RelativeLayout?)
        ViewVisibility.c(findCachedViewById(ViewIds.V0) as NestedScrollView?)
        (findCachedViewById(ViewIds.S6) as ShimmerFrameLayout?)?.let { shimmerLayout ->
            shimmerLayout.stopShimmer()
        }
        ViewVisibility.a(findCachedViewById(ViewIds.d3) as FrameLayout?)
    }

    /**
     * Scoped to this fragment instance by viewModels(), so it outlives view recreation together
     * with the fragment.
     */
    private val viewModel: HomePageViewModel by viewModels()

    /**
     * Deprecated Activity overload. onHomeFragmentAttached is called only when the host is a
     * HomeActivity, and the SearchBarListener cast is required for every host.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        try {
            (activity as? HomeActivity)?.let {
                it.onHomeFragmentAttached()
            }


            // The host must implement com.microsoft.clarity.vr.SearchBarListener. A failed cast is rethrown with
            // a message naming the required interface.
            searchBarListener = activity as com.microsoft.clarity.vr.SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                context.toString() + "must implement the SearchBarListener interface"
            )
        }

    }


    override fun onAttach(context: Context) {
        // When the fragment is hosted by an activity, super.onAttach(context) has already run the
        // Activity overload above.
        super.onAttach(context)
        // When an activity exists, the Activity overload has already done this work, so the rest
        // runs only for a host that is not an activity.
        if (activity != null) return
        try {
            if (context is HomeActivity) {
                (activity as HomeActivity).onHomeFragmentAttached()
            }
            searchBarListener = context as com.microsoft.clarity.vr.SearchBarListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + "must implement the SearchBarListener interface")
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Gives statusBarColor its first value before onStart uses it.
        statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_98)

        return inflater.inflate(R.layout.fragment_super_home_page, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Tracks a page view for every view creation, including recreation after returning from
        // the back stack.
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackPageView("super")
        // setupViews must run before observeHomePages: setupRecyclerView initialises the lateinit
        // mHomePageAdapter, which observeHomePages reads right away.
        setupViews()
        setupClickListeners()
        observeHomePages()
    }


    private fun setupViews() {
        // The fragment is handed to viewModel.v before any lookups or observers are set up.
        viewModel.v(this)

        // Must be set before setupRecyclerView calls computeBannerHeight, which reads display
        // metrics through this window.
        window = activity?.window
        setupRecyclerView()
        setupScrollListener()

    }

    /**
     * Non-null cast: this throws if ViewIds.V0 is not in the inflated layout or the view is not
     * created yet.
     */
    private fun setupScrollListener() {
        (findCachedViewById(ViewIds.V0) as NestedScrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { p0, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollChanged(p0, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    private fun onScrollChanged(
        p0: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        // Measures lazily only while bannerHeight is still 0. A visible slider uses the
        // width-based height; a hidden slider uses the fixed default height.
        if (bannerHeight == 0 && (findCachedViewById(ViewIds.T6) as SliderView).visibility == View.VISIBLE) {
            bannerHeight = computeBannerHeight()
        }

        if (bannerHeight == 0 && (findCachedViewById(ViewIds.T6) as SliderView).visibility != View.VISIBLE) {
            bannerHeight = getDefaultSliderHeight()
        }

        // Length of scroll over which the crossfade runs. Fading starts once the scroll passes
        // bannerHeight plus this distance.
        val heightToFade = com.microsoft.clarity.uv.DimenUtil.a(50, requireContext())
        val startToFade: Int = bannerHeight + heightToFade

        // Before the fade point, the app bar is fully transparent while O2 and the slider are
        // fully opaque.
        if (scrollY <= startToFade) {
            com.microsoft.clarity.uv.Logger.a(
                TAG,
                "$scrollY - ${startToFade.toFloat()}"
            )

            (findCachedViewById(ViewIds.e) as AppBarLayout).alpha = 0f

            (findCachedViewById(ViewIds.O2) as MaterialCardView).alpha = 1f
            (findCachedViewById(ViewIds.T6) as SliderView).alpha = 1f

        } else {
            // scrollY is greater than startToFade here, so abs only strips the sign. For example,
            // with bannerHeight 412 and DimenUtil.a giving 150, startToFade is 562, and scrollY
            // 637 yields diff 75 / 150 = 0.5.
            val diff =
                abs(scrollY - startToFade).toFloat() / heightToFade
            com.microsoft.clarity.uv.Logger.h(TAG, "Diff : $diff")
            com.microsoft.clarity.uv.Logger.h(TAG, "mBannerHeight: $bannerHeight")
            com.microsoft.clarity.uv.Logger.h(TAG, "startToFade: $startToFade")

            // While diff is between 0 and 1, O2 and the slider fade out as the app bar fades in.
            // With diff 0.5, all three sit at alpha 0.5.
            if (diff <= 1f) {
                (findCachedViewById(ViewIds.O2) as MaterialCardView).alpha = 1f - diff
                (findCachedViewById(ViewIds.T6) as SliderView).alpha = 1f - diff

                (findCachedViewById(ViewIds.e) as AppBarLayout).alpha = diff

                // The app bar is passed to ViewVisibility.c only inside the fade range. Past the
                // range, only alphas are set.
                ViewVisibility.c(findCachedViewById(ViewIds.e) as AppBarLayout?)

            } else {
                (findCachedViewById(ViewIds.T6) as SliderView).alpha = 1f
                (findCachedViewById(ViewIds.e) as AppBarLayout).alpha = 1f

                (findCachedViewById(ViewIds.O2) as MaterialCardView).alpha = 0f
            }
        }

    }

    /**
     * Uses the window width divided by 2.43, minus 32. For example, 1080 px gives (1080 /
     * 2.43).toInt() = 444 and then 412. A zero width gives -32, which setupSlider's "> 0" check
     * filters out.
     */
    private fun computeBannerHeight(): Int {
        val metrics = DisplayMetrics().also {
            window?.windowManager?.defaultDisplay?.getMetrics(it)
        }
        bannerHeight = ((metrics.widthPixels / 2.43f).toInt()).let {
            it - 32
        }
        return bannerHeight
    }

    private fun setupRecyclerView() {
        // The adapter is a fragment field, so after onDestroyView the recreated view reuses the
        // same adapter and whatever it already holds.
        if (!::mHomePageAdapter.isInitialized)
            mHomePageAdapter = com.microsoft.clarity.wr.HomePageAdapter(requireActivity(), requireContext())
        (findCachedViewById(ViewIds.E1) as RecyclerView).adapter = mHomePageAdapter
        // Passes the width-based banner height to the adapter. This also sets bannerHeight as a
        // side effect of computeBannerHeight.
        mHomePageAdapter.b0(computeBannerHeight())
        mHomePageAdapter.c0(this@SuperHomePageFragment)
    }

    private fun observeHomePages() {

        when {
            // Fetches only when mHomePageAdapter.R() is empty. Otherwise the existing adapter is
            // shown through Y() without a new request.
            mHomePageAdapter.R().isEmpty() -> {
                loadHomeData()
            }

            else -> Y()
        }

        // Bound to viewLifecycleOwner, so emissions stop when the view is destroyed. Each emission
        // rebinds the slider, the product lines and the list adapter from the full page list.
        viewModel.homePageResponses.observe(viewLifecycleOwner) { pages ->
            setupSlider(pages)
            bindProductLines(pages)
            val _pages = arrayListOf<HomePageResponse>()
            pages.forEach {
                // Slider and product-line pages are bound separately by setupSlider and
                // bindProductLines, so they are filtered out here. For page types [main slider,
                // product line, other], only the "other" page reaches the adapter.
                if (!(it.type?.lowercase(Locale.getDefault()) == HomePageType.MAIN_SLIDER.type ||
                            it.type?.lowercase(Locale.getDefault()) == HomePageType.PRODUCT_LINE.type)
                ) {
                    _pages.add(it)
                }

            }

            // The filtered list is handed over in server order, and may be empty.
            mHomePageAdapter.a0(_pages)

        }
    }

    @SuppressLint("DefaultLocale")
    private fun bindProductLines(pages: List<HomePageResponse>) {

        // Only the first page whose lowercased type matches PRODUCT_LINE is used. Any further
        // product-line pages are ignored.
        val type = pages.find {
            it.type?.lowercase(Locale.getDefault()) == HomePageType.PRODUCT_LINE.type
        }

        // A missing page or missing data gives an empty list. The parser result is copied into an
        // ArrayList for the adapter.
        val data = type?.data?.let {
            com.microsoft.clarity.xo.HomeSectionDataParser.a(it, ShortDeal::class.java)
        } ?: emptyList()
        val productLineList = ArrayList(data)


        // Without a top banner page, product lines go to the list in ViewIds.m6. With one, up to three
        // go into fixed cards.
        if (hasNoSuperAppTopBanner(pages)) {


            val pageLineAdapter =
                com.microsoft.clarity.wr.SuperHomeProductLineAdapter(productLineList)
            // The fragment becomes the adapter's callback target.
            pageLineAdapter.J(this)


            (findCachedViewById(ViewIds.m6) as RecyclerView).apply {
                // Observer emissions repeat this binding, so the decoration is added only while
                // none is attached; otherwise spacing would stack on every emission.
                if (itemDecorationCount == 0) addItemDecoration(
                    com.microsoft.clarity.kv.SpaceItemDecoration(
                        context,
                        0
                    )
                )
                setHasFixedSize(true)
                adapter = pageLineAdapter
            }

        } else if (productLineList.size >= 3) {
            // With three or more deals, the first three fill the fixed cards in order, and any
            // further deals are not shown.
            val data1 = productLineList[0]
            bindProductLine(
                data1,
                findCachedViewById(ViewIds.I7) as TextView,
                findCachedViewById(ViewIds.X1) as AppCompatImageView,
                findCachedViewById(ViewIds.F6) as MaterialCardView
            )

            val data2 = productLineList[1]
            bindProductLine(
                data2,
                findCachedViewById(ViewIds.t7) as TextView,
                findCachedViewById(ViewIds.N1) as AppCompatImageView,
                findCachedViewById(ViewIds.z0) as MaterialCardView
            )

            val data3 = productLineList[2]

            bindProductLine(
                data3,
                findCachedViewById(ViewIds.y7) as TextView,
                findCachedViewById(ViewIds.Q1) as AppCompatImageView,
                findCachedViewById(ViewIds.b5) as MaterialCardView
            )
        } else if (productLineList.size == 2) {

            // With two deals, the first two cards are filled and b5 is set INVISIBLE, which keeps
            // its space in the layout.
            val data1 = productLineList[0]
            bindProductLine(
                data1,
                findCachedViewById(ViewIds.I7) as TextView,
                findCachedViewById(ViewIds.X1) as AppCompatImageView,
                findCachedViewById(ViewIds.F6) as MaterialCardView
            )

            val data2 = productLineList[1]
            bindProductLine(
                data2,
                findCachedViewById(ViewIds.t7) as TextView,
                findCachedViewById(ViewIds.N1) as AppCompatImageView,
                findCachedViewById(ViewIds.z0) as MaterialCardView
            )
            (findCachedViewById(ViewIds.b5) as MaterialCardView).visibility = View.INVISIBLE
        } else if (productLineList.size == 1) {
            // A single deal goes to the middle card (t7, N1, z0), not the first, and both side
            // cards are set INVISIBLE.
            val data1 = productLineList[0]
            bindProductLine(
                data1,
                findCachedViewById(ViewIds.t7) as TextView,
                findCachedViewById(ViewIds.N1) as AppCompatImageView,
                findCachedViewById(ViewIds.z0) as MaterialCardView
            )

            (findCachedViewById(ViewIds.F6) as MaterialCardView).visibility = View.INVISIBLE
            (findCachedViewById(ViewIds.b5) as MaterialCardView).visibility = View.INVISIBLE

        }

        // Without a PRODUCT_LINE page, no card is bound above and these views are passed to ViewVisibility.a.
        // An empty product line list with a page present binds nothing and changes no visibility.
        if (type == null) {
            ViewVisibility.a(findCachedViewById(ViewIds.a3) as MaterialCardView?)
            ViewVisibility.a(findCachedViewById(ViewIds.F6) as MaterialCardView?)
            ViewVisibility.a(findCachedViewById(ViewIds.b5) as MaterialCardView?)
            ViewVisibility.a(findCachedViewById(ViewIds.z0) as MaterialCardView?)
        }


    }


    @SuppressLint("DefaultLocale")
    private fun setupSlider(pages: List<HomePageResponse>) {

        if (!::mMainSliderAdapter.isInitialized)
            mMainSliderAdapter = com.microsoft.clarity.wr.SuperHomeSliderAdapter(requireContext())
        (findCachedViewById(ViewIds.T6) as SliderView).setSliderAdapter(mMainSliderAdapter, false)
        mMainSliderAdapter.F(this@SuperHomePageFragment)


        // Resizing runs only for a positive width-based height. A missing window gives -32 and
        // skips it.
        if (computeBannerHeight() > 0) {
            (findCachedViewById(ViewIds.T6) as SliderView).apply {
                // Slider height is the banner height plus DimenUtil.a(100). With a banner of 412
                // and DimenUtil.a giving 300, the slider is 712.
                layoutParams.height = computeBannerHeight() + com.microsoft.clarity.uv.DimenUtil.a(100, requireContext())
                requestLayout()
            }

            (findCachedViewById(ViewIds.P1) as AppCompatImageView).apply {
                // getDefaultSliderHeight also overwrites bannerHeight, so after this block
                // onScrollChanged uses the default height rather than the width-based one.
                layoutParams.height = getDefaultSliderHeight() + com.microsoft.clarity.uv.DimenUtil.a(8, requireContext())
                requestLayout()
            }
        }

        if (hasNoSuperAppTopBanner(pages)) {
            (findCachedViewById(ViewIds.T6) as SliderView).startAutoCycle()

            // Takes the first MAIN_SLIDER page. With no page or no data, mMainSliderAdapter.E is
            // not called, and the adapter keeps whatever it last received.
            val typeSlider =
                pages.find { it.type?.lowercase(Locale.getDefault()) == HomePageType.MAIN_SLIDER.type }

            val imagesData = typeSlider?.data?.let {
                com.microsoft.clarity.xo.HomeSectionDataParser.a(
                    it,
                    ShortDeal::class.java
                )
            }

            imagesData?.let { mMainSliderAdapter.E(it) }
            ViewVisibility.c(findCachedViewById(ViewIds.a3) as MaterialCardView?)
            ViewVisibility.c(findCachedViewById(ViewIds.O2) as MaterialCardView?)
            ViewVisibility.c(findCachedViewById(ViewIds.K0) as ConstraintLayout?)
            ViewVisibility.a(findCachedViewById(ViewIds.J0) as ConstraintLayout?)

            (findCachedViewById(ViewIds.T6) as SliderView).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    // Removes itself first, so onHomePageReady runs once for each registration.
                    // Each emission on this branch registers a new listener.
                    override fun onGlobalLayout() {
                        (findCachedViewById(ViewIds.T6) as SliderView).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )


                        if (activity is HomeActivity) {
                            (activity as HomeActivity).onHomePageReady()
                        }

                    }
                }
            )

            // Stored so that onStart reapplies this branch's color after the fragment returns to
            // the foreground.
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.color_98
            )
            com.jaeger.library.StatusBarUtil.setColor(requireActivity(), statusBarColor!!)

        } else {
            // Banner layout: binds the search text and icon of the first top-banner entry, then
            // hides the slider group.
            bindTopBanner(pages)

            ViewVisibility.c(findCachedViewById(ViewIds.J0) as ConstraintLayout?)

            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.red_dd3
            )
            com.jaeger.library.StatusBarUtil.setColor(requireActivity(), statusBarColor!!)

            ViewVisibility.a(findCachedViewById(ViewIds.K0) as ConstraintLayout?)
            ViewVisibility.a(findCachedViewById(ViewIds.T6) as SliderView?)
            ViewVisibility.a(findCachedViewById(ViewIds.a3) as MaterialCardView?)
            ViewVisibility.a(findCachedViewById(ViewIds.O2) as MaterialCardView?)

            (findCachedViewById(ViewIds.J0) as ConstraintLayout).viewTreeObserver.addOnGlobalLayoutListener(
                object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    // Runs once after J0 lays out. The walkthrough is built only if no queue
                    // exists yet, so repeated emissions do not start it again.
                    override fun onGlobalLayout() {
                        (findCachedViewById(ViewIds.J0) as ConstraintLayout).viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                        if (walkThroughSequence == null) {
                            startWalkthrough()
                        }

                    }
                }
            )
        }

    }


    /**
     * Returns DimenUtil.a(145, context) and also stores it in bannerHeight. Callers rely on this
     * side effect.
     */
    private fun getDefaultSliderHeight(): Int {
        bannerHeight = com.microsoft.clarity.uv.DimenUtil.a(145, requireContext())
        return bannerHeight
    }

    /**
     * Fills one fixed product card. The same placeholder drawable is passed for both drawable
     * arguments of BindingAdapters.g.
     */
    private fun bindProductLine(
        data: ApiV4Data<ShortDeal>,
        titleView: TextView,
        imageView: ImageView,
        materialCardView: View
    ) {
        val shimmerDrawable = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.ic_placeholder_small
        )
        // A null result leaves the title null and passes a null image URL, and the click still
        // routes a null link to I.
        titleView.text = data.result?.title
        com.microsoft.clarity.vv.BindingAdapters.g(
            imageView,
            data.result?.image_url,
            shimmerDrawable,
            shimmerDrawable,
            null,
            null
        )

        // Replaces any earlier listener on the card, so rebinding on a new emission does not stack
        // handlers.
        materialCardView.setOnClickListener {
            onProductLineClick(data, it)
        }


    }

    private fun onProductLineClick(
        data: ApiV4Data<ShortDeal>,
        it: View
    ) {
        // Goes through I, so the tap is tracked under the deal's alt_text before the link is
        // routed.
        I(it, data.result?.alt_text, data.result?.target_link)
    }

    /**
     * Only the first NEW_SUPER_APP_TOP page is searched, and only its first entry is bound. An
     * empty parse binds nothing and leaves the old click listener in place.
     */
    private fun bindTopBanner(pages: List<HomePageResponse>) {
        val newSuperApp =
            pages.find { it.type?.lowercase(Locale.getDefault()) == HomePageType.NEW_SUPER_APP_TOP.type }
        val topBannerList = arrayListOf<ApiV4Data<SuperAppTopBanner>>()
        val data = newSuperApp?.data?.let { com.microsoft.clarity.xo.HomeSectionDataParser.a(it, SuperAppTopBanner::class.java) }
            ?: run {
                emptyList()
            }
        topBannerList.addAll(data)

        if (topBannerList.isNotEmpty()) {
            val result = topBannerList[0].result
            val drawable =
                ContextCompat.getDrawable(requireActivity(), R.drawable.ic_wallet)
            // The side icon gets ic_wallet as a placeholder and color_3c as the last argument.
            com.microsoft.clarity.vv.BindingAdapters.g(
                findCachedViewById(ViewIds.Z1) as AppCompatImageView,
                result?.sideIcon,
                drawable,
                drawable,
                null,
                ContextCompat.getColor(requireActivity(), R.color.color_3c)
            )
            (findCachedViewById(ViewIds.w) as MaterialCardView).setOnClickListener {
                // The click uses the result captured at bind time, not one re-read on tap.
                onTopBannerClick(
                    result, it
                )
            }
            (findCachedViewById(ViewIds.J7) as TextView).text = result?.searchText ?: ""

        }
    }

    private fun onTopBannerClick(
        result: SuperAppTopBanner?,
        it: View
    ) {
        try {

            // A null or blank link makes the tap do nothing.
            if (!result?.targetLink.isNullOrBlank()) {
                // NavController.navigate(Uri) throws IllegalArgumentException when no deep link in
                // the graph matches. That exception lands in the catch below.
                findNavController().navigate(Uri.parse(result?.targetLink))
            }

        } catch (ex: Exception) {
            val my_service =
                findCachedViewById(ViewIds.w) as MaterialCardView
            I(my_service, "", result?.targetLink)
        }

    }

    /**
     * B6 is looked up null-safely. The other four casts are non-null and throw if their view is
     * missing.
     */
    private fun setupClickListeners() {
        (findCachedViewById(ViewIds.B6) as AppCompatButton?)?.apply {
            setOnClickListener {
                onRetryClick(it)
            }
        }

        (findCachedViewById(ViewIds.B4) as AppCompatTextView).setOnClickListener {
            onSearchBarClick(it)
        }

        (findCachedViewById(ViewIds.Q6) as MaterialCardView).setOnClickListener {
            onSearchCardClick(it)
        }

        (findCachedViewById(ViewIds.v) as AppCompatImageView).setOnClickListener {
            onAccountClick(it)
        }

        (findCachedViewById(ViewIds.O2) as MaterialCardView).setOnClickListener {
            onCategoryCardClick(it)
        }
    }


    private fun onRetryClick(view: View) {
        reloadHomeData()
    }

    /**
     * The search bar text, the search card and the O2 card all open the same search screen.
     */
    private fun onSearchBarClick(view: View) {
        openSearch()
    }

    private fun onSearchCardClick(view: View) {
        openSearch()
    }

    private fun onAccountClick(view: View) {
        navigateToAccount()
    }

    private fun onCategoryCardClick(view: View) {
        openSearch()
    }

    private fun loadHomeData() {
        // Never true for the "new_supper_app" app type
        if ("new_supper_app" != "new_supper_app" && "new_supper_app" != "super_app") {
            (findCachedViewById(ViewIds.E1) as RecyclerView).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        (findCachedViewById(ViewIds.E1) as RecyclerView).viewTreeObserver.removeOnGlobalLayoutListener(
                            this,
                        )
                        if (activity is HomeActivity) {
                            (activity as HomeActivity).onHomePageReady()
                        }
                    }
                },
            )

        }
        // Results arrive through viewModel.homePageResponses, which observeHomePages is already
        // observing.
        viewModel.fetchHomePage("new_supper_app")
    }

    private fun openSearch() {
        // Tracks the origin before starting SearchActivity with fade animations.
        viewModel.trackDeepLink("super_home")
        val intent = Intent(context, SearchActivity::class.java)
        startActivity(
            intent,
            ActivityOptions.makeCustomAnimation(
                context,
                R.anim.fade_in,
                R.anim.fade_out
            ).toBundle()
        )
    }

    private fun navigateToAccount() {
        val action = com.microsoft.clarity.vr.HomeGraphDirections.h()
        // Navigation goes through NavigationHelper.c with the current NavController.
        com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), action)
    }

    /**
     * Routes a link string. Null or empty input does nothing. Valid URLs are matched by substring,
     * and all other strings are parsed as "type=value?query".
     */
    private fun handleDeepLink(bannerTitle: String?, pattern: String?) {
        if (pattern.isNullOrEmpty())
            return
        else if (URLUtil.isValidUrl(pattern)) {

            // Checks run in order, so a URL containing both "offcb" and "offers" opens the
            // shopping tab. URLs matching neither open in WebViewActivity.
            if (pattern.contains("offcb")) {
                (requireActivity() as HomeActivity).openShoppingTab()
            } else if (pattern.contains("offers")) {
                // The app flag decides between an external browser intent and an in-app
                // destination. Both rebuild the URL with https and the token rule.
                if (IxlemexApp.isExternalBrowserEnabled()) {
                    openUrlWithAuth(pattern)
                } else {
                    openSecureUrl(pattern)
                }
            } else WebViewActivity.start(requireContext(), pattern, false, "")
        } else {
            // For "type=food/x?sort=1", splitTypeAction is ["type=food/x", "sort=1"] and splited
            // is ["type", "food/x"]. Without "=", splited has one element, so last() equals the
            // type.
            val splitTypeAction = pattern.split("?")
            val splited = splitTypeAction[0].split("=")
            when {
                splited[0].lowercase(Locale.getDefault()) == HomePageType.COLLECTION.type -> {
                    // A value of "all" opens the collection list. Otherwise "food/x" becomes slug
                    // "food" and link "/food/x".
                    if (splited.last() == "all" || splitTypeAction.isEmpty()) {
                        (requireActivity() as HomeActivity).openCollections()
                    } else {
                        navigateToCategoryVendors(
                            splited.last().split("/")[0],
                            bannerTitle, "/"+splited.last()
                        )
                    }
                }

                // TAG, SHOPPING, OFFCB_VENDOR and MAIN_PAGE are compared as written, without
                // lowercasing, unlike COLLECTION and the near-me types.
                splited[0] == HomePageType.TAG.type -> {

                    // Query parts after the first "?" are rejoined with "&". For example,
                    // "tag=t?a=1?b=2" passes tag "t" and "a=1&b=2".
                    TagDealsActivity.start(
                        requireContext(),
                        splited.last(),
                        bannerTitle,
                        splitTypeAction.drop(1).joinToString("&")
                    )
                }

                splited[0] == HomePageType.SHOPPING.type -> {
                    (requireActivity() as HomeActivity).openShoppingTab()
                }

                splited[0] == HomePageType.OFFCB_VENDOR.type -> {
                    // r0 converts the value with toLong, so a non-numeric vendor value throws
                    // NumberFormatException there.
                    this.r0(splited.last(), "")
                }

                // City id "5" (getUserId() reads the selected city) leads to the HomePageFragment
                // destination. Any other city goes through p() to the default home page.
                splited[0] == HomePageType.MAIN_PAGE.type && viewModel.getUserId() == "5" -> {
                    navigateToHomePage()
                }

                splited[0] == HomePageType.MAIN_PAGE.type && viewModel.getUserId() != "5" -> {
                    p()
                }

                splited[0].lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type ||
                        splited[0].lowercase(Locale.getDefault()) == HomePageType.NEARME_COLLECTION.type -> {
                    // For "…=5/true", the id is "5" and the flag is true. A single segment "5"
                    // compares "5" to "true", which gives false.
                    val splitTitles = splited.last().split("/")
                    (requireActivity() as HomeActivity).openNearMe(
                        splitTitles[0],
                        splitTitles.last() == "true"
                    )
                }

                else -> {
                    // Any unmatched type falls through to the travel search screen.
                    TravelSearchActivity.launch(requireContext())

                }
            }

        }
    }

    private fun openUrlWithAuth(pattern: String?) {
        // The scheme is forced to https before the host check, so an http link is opened as https.
        val uriBuilder = Uri.parse(pattern).buildUpon()
            .scheme("https")

        val token = viewModel.getAuthToken()
        // The token is added only when the rebuilt URL's host matches the host of
        // com.microsoft.clarity.uv.AppConfig.h(), ignoring case. Other hosts get the URL without it.
        if (!token.isNullOrEmpty() && isAppHost(uriBuilder.build().toString())) {
            uriBuilder.appendQueryParameter("tkh_auth_token", token)
        }

        val finalUrl = uriBuilder.build().toString()

        // ACTION_VIEW hands the final URL to whatever app handles it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl))
        startActivity(intent)
    }

    /**
     * Builds the same URL as openUrlWithAuth but opens it inside the navigation graph instead of
     * an external app.
     */
    private fun openSecureUrl(pattern: String?) {

        val uriBuilder = Uri.parse(pattern).buildUpon().scheme("https")
        val token = viewModel.getAuthToken()
        if (!token.isNullOrEmpty() && isAppHost(uriBuilder.build().toString())) {
            uriBuilder.appendQueryParameter("tkh_auth_token", token)
        }

        val finalUrl = uriBuilder.build().toString()

        // The destination argument is the output of Base64Codec.b over the URL's UTF-8 bytes, not
        // the raw URL.
        val base64Url = com.microsoft.clarity.xh.Base64Codec.b(finalUrl.toByteArray(Charsets.UTF_8))
        try {
            val action = com.microsoft.clarity.vr.HomeGraphDirections.g(base64Url)
            com.microsoft.clarity.wv.NavigationHelper.c(findNavController(), action)

        } catch (ex: Exception) {
            // Navigation failures are only logged, so the tap then does nothing visible.
            com.microsoft.clarity.uv.Logger.b(TAG, ex.stackTraceToString())
        }
    }

    private fun isAppHost(url: String): Boolean {
        // A URL without a host, or an unparsable app config host, counts as a non-app host.
        val host = Uri.parse(url).host ?: return false
        val appHost = Uri.parse(com.microsoft.clarity.uv.AppConfig.h().toString()).host ?: return false
        return host.equals(appHost, ignoreCase = true)
    }

    private fun navigateToHomePage() {
        // Does nothing if the view is already gone.
        view?.findNavController()
            ?.navigate(R.id.action_superHomePageFragment_to_HomePageFragment)
    }

    private fun navigateToVendor(vendorId: Long?) {
        // A null id only logs, with no navigation.
        if (vendorId != null) {
            val vendorAction =
                com.microsoft.clarity.vr.HomeGraphDirections.c(vendorId)
            val navController = findNavController()
            com.microsoft.clarity.wv.NavigationHelper.c(navController, vendorAction)
        } else
            com.microsoft.clarity.uv.Logger.a(TAG, "Move TO Vendor : vendor id is null")
    }

    private fun navigateToChainStore(chainStoreId: String) {
        // When com.microsoft.clarity.uv.TextFormatter.k returns null, -1 is passed as the chain store id.
        val chainStoreAction =
            com.microsoft.clarity.vr.HomeGraphDirections.a(
                com.microsoft.clarity.uv.TextFormatter.k(chainStoreId)
                    ?: -1L
            )

        val navController = findNavController()
        com.microsoft.clarity.wv.NavigationHelper.c(navController, chainStoreAction)
    }

    private fun navigateToVendorById(vendorId: Long?) {
        // A null id navigates with -1 instead of skipping the navigation.
        val vendorAction =
            com.microsoft.clarity.vr.HomeGraphDirections.c(vendorId ?: -1L)
        val navController = findNavController()
        com.microsoft.clarity.wv.NavigationHelper.c(navController, vendorAction)
    }

    /**
     * Shared entry for banner-like taps: tracks a "banner" event with the given name, then routes
     * the pattern through handleDeepLink.
     */
    override fun I(
        v: View,
        name: String?,
        pattern: String?
    ) {
        com.microsoft.clarity.uv.Logger.e()
        viewModel.trackEvent(
            "banner", name, null, null, null, null, null, null, null, null, null, null, null,
            "super"
        )

        handleDeepLink(name, pattern)

    }

    @SuppressLint("DefaultLocale")
    private fun hasNoSuperAppTopBanner(pages: List<HomePageResponse>): Boolean {
        val newSuperApp =
            pages.find { it.type?.lowercase(Locale.getDefault()) == HomePageType.NEW_SUPER_APP_TOP.type }
        // True when no page's lowercased type equals NEW_SUPER_APP_TOP. This chooses between the
        // slider layout and the banner layout.
        return newSuperApp == null
    }

    private fun startWalkthrough() {

        // Both tip views are built before the queue exists. Each one looks up its target view
        // through the cache.
        val walkThroughBuilder = buildFirstWalkthrough()
        val builder1 = buildSecondWalkthrough()

        walkThroughSequence = FancyShowCaseQueue()
        walkThroughSequence?.apply {
            add(walkThroughBuilder)
            add(builder1)
            // When the queue completes, HomeActivity hosts get onHomePageReady, which the slider
            // branch instead sends from its layout listener.
            setCompleteListener(object : OnCompleteListener {
                override fun onComplete() {
                    if (this@SuperHomePageFragment.activity is HomeActivity) {
                        (this@SuperHomePageFragment.activity as HomeActivity).onHomePageReady()
                    }
                }
            })

            // The showOnce ids below keep each tip from showing again after it has been shown, so
            // show may display nothing.
            show()
        }

    }

    /**
     * The first tip focuses the F6 product card with a rounded highlight and closes when the
     * screen is touched.
     */
    private fun buildFirstWalkthrough(): FancyShowCaseView {
        return FancyShowCaseView.Builder(requireActivity())
            .focusOn(findCachedViewById(ViewIds.F6) as MaterialCardView)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(15)
            .focusBorderSize(0)
            .enterAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in))
            .exitAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out))
            .showOnce("home_walk_through_1")
            .customView(
                R.layout.walkthrough_super_home,
                object : OnViewInflateListener {
                    // Its button hides only the current tip, which lets the queue move on to the
                    // second tip.
                    override fun onViewInflated(view: View) {
                        bindWalkthroughTip(
                            view = view,
                            title = "خدمات همیشگی ارزان‌یاب",
                            description = "خرید با تخفیف از باشگاه انقلاب، توچال، سالن زیبایی و...",
                            button = "بعدی",
                            forLastTip = false,
                            listener = { FancyShowCaseView.hideCurrent(requireActivity()) }
                        )
                    }
                }
            )
            .closeOnTouch(true)
            .build()
    }

    private fun buildSecondWalkthrough(): FancyShowCaseView {
        // Non-null cast of ViewIds.k8. This tip has no closeOnTouch, so it closes through its
        // button or the close icon.
        return FancyShowCaseView.Builder(requireActivity())
            .focusOn(findCachedViewById(ViewIds.k8) as View)
            .focusShape(FocusShape.ROUNDED_RECTANGLE)
            .roundRectRadius(15)
            .focusBorderSize(0)
            .enterAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_in))
            .exitAnimation(AnimationUtils.loadAnimation(requireActivity(), R.anim.fade_out))
            .showOnce("home_walk_through_2")
            .customView(
                R.layout.walkthrough_super_home,
                object : OnViewInflateListener {
                    override fun onViewInflated(view: View) {
                        // This is the last tip, so its button cancels the whole queue through
                        // onTipDismissClick.
                        bindWalkthroughTip(
                            view = view,
                            title = "سرویس بازگشت وجه (پول‌تو)",
                            description = "خرید حضوری از رفاه یا خرید اینترنتی از دیجیکالا و...",
                            button = "متوجه شدم",
                            forLastTip = true,
                            listener = { onTipDismissClick(it) }
                        )
                    }
                }
            )
            .build()
    }

    /**
     * Fills the shared tip layout. The close icon always cancels the queue, whatever the button
     * does.
     */
    private fun bindWalkthroughTip(
        view: View,
        title: String,
        description: String,
        button: String,
        forLastTip: Boolean,
        listener: View.OnClickListener
    ) {
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val btnButton = view.findViewById<Button>(R.id.button)
        val ivClose = view.findViewById<ImageView>(R.id.imgClose)
        val motionLayout = view.findViewById<MotionLayout>(R.id.motionLayout)

        tvTitle.text = title
        tvDescription.text = description
        btnButton.text = button

        btnButton.setOnClickListener(listener)
        ivClose.setOnClickListener { onTipDismissClick(it) }

        // The last tip jumps its MotionLayout straight to the end state.
        if (forLastTip) {
            motionLayout.progress = 1f
        }
    }

    private fun onTipDismissClick(it: View) {
        // Cancels the remaining queue first, then hides the tip on screen.
        walkThroughSequence?.cancel(false)
        FancyShowCaseView.hideCurrent(requireActivity())
    }

    override fun A0(item: HomePageResponse) {
        // A section's "show more" link is routed like a banner link, using the section title, but
        // without tracking.
        handleDeepLink(item.title, item.show_more_link)

    }

    /**
     * Only F0 starts the shimmer and passes d3 to ViewVisibility.c, while the other three states
     * pass d3 to ViewVisibility.a.
     */
    override fun F0(isCtaFavoriteDeal: Boolean?) {
        com.microsoft.clarity.uv.Logger.e()
        ViewVisibility.a(findCachedViewById(ViewIds.q1) as RelativeLayout?)
        ViewVisibility.a(findCachedViewById(ViewIds.n1) as LinearLayout?)
        ViewVisibility.a(findCachedViewById(ViewIds.d5) as RelativeLayout?)
        (findCachedViewById(ViewIds.S6) as ShimmerFrameLayout?)?.let { shimmerLayout ->
            shimmerLayout.startShimmer()
        }
        ViewVisibility.c(findCachedViewById(ViewIds.d3) as FrameLayout?)
    }

    /**
     * Views that are found are cached by id. A null view, or an id that is not found, returns null
     * through the non-local return, so nothing is cached for that id.
     */
    fun findCachedViewById(viewId: Int): View? {
        val cache = viewCache
        return cache.getOrPut(viewId) {
            view?.findViewById<View>(viewId) ?: return null
        }
    }

    /**
     * Holds views of the current view hierarchy only. onDestroyView clears it so a recreated view
     * never gets stale instances.
     */
    override val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun j1() {
    }

    override fun onResume() {
        super.onResume()
        // On every resume, the current login state goes to mHomePageAdapter.d0, but only once the
        // adapter exists.
        if (::mHomePageAdapter.isInitialized) {
            mHomePageAdapter.d0(viewModel.isUserLoggedIn())
        }
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the color of the last chosen layout branch whenever the fragment becomes
        // visible.
        com.jaeger.library.StatusBarUtil.setColor(requireActivity(), statusBarColor!!)
    }

    override fun onStop() {

        super.onStop()
        // Resets the status bar to color_98 when the fragment is hidden, so other screens start
        // from that color.
        com.jaeger.library.StatusBarUtil.setColor(
            requireActivity(),
            ContextCompat.getColor(requireContext(), R.color.color_98)
        )
    }

    override fun C0(categoryId: String, categoryName: String, externalLink: String?) {
        com.microsoft.clarity.uv.Logger.e()


        viewModel.trackEvent(
            "category", null, categoryId, categoryName, null, null, null, null, null, null, null, null, null,
            "super"
        )


        // "all" opens the category list, but only while the fragment has a context. Other ids act
        // through externalLink: an empty link or an unknown type opens the category by its id.
        if (categoryId == "all") {
            if (context != null) {
                navigateToCategoriesList()
            }
        } else {
            if (externalLink.isNullOrEmpty()) navigateToCategory(categoryId) else {


                // For "type=shoes/x?p=1", splited is ["type=shoes/x", "p=1"] and splited2 is
                // ["type", "shoes/x"]. The branches below compare the lowercased splited2[0].
                val splited =
                    externalLink
                        .split("?")

                val splited2 =
                    splited[0]
                        .split("=")



                if (splited.isEmpty()) {
                    navigateToCategory(categoryId)
                } else {
                    if (splited2[0].lowercase(Locale.getDefault()) == HomePageType.COLLECTION.type) {
                        // Collection links pass slug "shoes" and link "/shoes/x", as
                        // handleDeepLink does, but with the category name as the title.
                        navigateToCategoryVendors(
                            splited2.last().split("/")[0],
                            categoryName, "/"+splited2.last()
                        )
                    } else if (splited2[0].lowercase(Locale.getDefault()) == HomePageType.TAG.type) {

                        // Query parts after the first "?" are rejoined with "&" and passed to the
                        // tag screen.
                        TagDealsActivity.start(
                            requireContext(),
                            splited2.last(),
                            categoryName,
                            splited.drop(1).joinToString("&")
                        )
                    } else if (splited2[0].lowercase(Locale.getDefault()) == HomePageType.NEARME_CATEGORY.type ||
                        splited2[0].lowercase(Locale.getDefault()) == HomePageType.NEARME_COLLECTION.type
                    ) {
                        // Near-me parsing matches handleDeepLink: the first "/" segment is the id,
                        // and the last segment equal to "true" sets the flag.
                        val splitTitles = splited2.last().split("/")
                        (requireActivity() as HomeActivity).openNearMe(
                            splitTitles[0],
                            splitTitles.last() == "true"
                        )
                    } else navigateToCategory(categoryId)
                }

            }
        }
    }

    override fun O(
        v: View,
        vendor: Vendor
    ) {
        // Numeric and boolean vendor fields are sent as strings through toString, so null values
        // are tracked as the text "null".
        viewModel.trackEvent(
            "vendor",
            null,
            null,
            null,
            vendor.id,
            vendor.name,
            vendor.district,
            vendor.category_id.toString(),
            vendor.vendorRate.toString(),
            vendor.offline_max_discount_percent.toString(),
            vendor.max_cashback_percent.toString(),
            vendor.hasOfflineCashback,
            null,
            "super"
        )


        // The id is trimmed before TextFormatter.k. A null id or a null result from k becomes -1
        // in navigateToVendorById.
        navigateToVendorById(vendor.id?.trim()?.let {
            com.microsoft.clarity.uv.TextFormatter.k(
                it
            )
        })
    }

    override fun l0(
        v: View,
        title: String?,
        webUrl: String?,
        isInternalLink: Boolean
    ) {
        viewModel.trackEvent(
            "onlinecashback", null, null, title, null, null, null, null, null, null, null, null, null,
            "super"
        )

        // The link is built by appending webUrl to AppConfig.h(). An invalid result makes the tap
        // do nothing after tracking.
        val target_url = com.microsoft.clarity.uv.AppConfig.h() + webUrl
        if (URLUtil.isValidUrl(target_url)) {

            if (IxlemexApp.isExternalBrowserEnabled()) {
                openUrlWithAuth(target_url)
            } else {
                openSecureUrl(target_url)
            }

        }

    }

    override fun g0(v: View, id: String, chainStoreName: String) {
        viewModel.trackEvent(
            "chainstore", null, null, chainStoreName, id, null, null, null, null, null, null, null, null,
            "super"
        )


        // Navigation uses the raw id string. navigateToChainStore handles the case where it cannot
        // be converted.
        navigateToChainStore(id)
    }

    override fun r0(vendorId: String, vendorName: String) {
        viewModel.trackEvent(
            "vendor", null, null, null, vendorId, vendorName, null, null, null, null, null, null, null,
            "super"
        )

        // toLong throws NumberFormatException for a non-numeric vendorId. Unlike
        // navigateToCategory, nothing here catches it.
        navigateToVendor(vendorId.toLong())
    }


    fun navigateToCategory(categoryId: String) {
        try {
            // A non-numeric id or a navigation failure is caught and logged, so the tap then does
            // nothing.
            val categoryAction =
                com.microsoft.clarity.vr.HomeGraphDirections.b(categoryId.toLong())
            val navController = findNavController()
            com.microsoft.clarity.wv.NavigationHelper.c(navController, categoryAction)
        } catch (ex: Exception) {
            com.microsoft.clarity.uv.Logger.b(TAG, ex.stackTraceToString())
        }

    }

    override fun p() {
        // Does nothing if the view is already destroyed.
        view?.findNavController()
            ?.navigate(R.id.action_superHomePageFragment_to_defaultHomePageFragment)

    }

    /**
     * Refetches without checking adapter contents, unlike observeHomePages. The retry button uses
     * this.
     */
    fun reloadHomeData() {
        com.microsoft.clarity.uv.Logger.e()
        loadHomeData()
    }

    fun navigateToCategoryVendors(categorySlug: String, title: String?, externalLink: String?) {
        try {
            val vendorByCategoryAction =
                com.microsoft.clarity.vr.HomeGraphDirections.e(
                    VendorOfCategoryArgs(categorySlug, title ?: "", externalLink ?: "")
                )
            val navController = findNavController()
            com.microsoft.clarity.wv.NavigationHelper.c(navController, vendorByCategoryAction)
        } catch (ex: Exception) {
            com.microsoft.clarity.uv.Logger.b(
                TAG,
                ex.stackTraceToString()
            )
        }
    }

    fun navigateToCategoriesList() {
        view?.findNavController()
            ?.navigate(R.id.action_superHomePageFragment_to_categoriesListFragment)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view cache after the view is torn down, so the next onCreateView looks views
        // up again.
        clearFindViewByIdCache()
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }
    companion object {
        private val TAG = SuperHomePageFragment::class.java.simpleName

    }

}
