/*
 * Shows a paged, pull-to-refresh list of deals tied to one original deal. onCreate uses the
 * arguments to pick a listing: type 3 gives a SimilarDealsListing and any other type gives a
 * DummyDealsListing, both constructed with 10 as the first argument. The listing downloads pages
 * and reports back through onDealsPageDownloaded or onDealsPageDownloadFailed. Those callbacks
 * fill the shared deals list and switch between the loading, list and error layouts.
 * EndlessScrollHandler requests further pages through scrolledToNextPage, and the handler it
 * passes is later told whether that page arrived, failed, or was empty.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.similardeals

import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.microsoft.clarity.deals.DealsAdapter as DealAdapter
import com.microsoft.clarity.deals.DealActionListener as DealClickListener
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.deallisting.DealsListingBase
import com.ixlemex.ixlemex.data.model.deallisting.DealsPageDownloadListener
import com.ixlemex.ixlemex.data.model.deallisting.DummyDealsListing
import com.ixlemex.ixlemex.data.model.deallisting.SimilarDealsListing
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.Logger as AppLogger
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.microsoft.clarity.uv.MessageUtils as ErrorHandler
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.ViewVisibility
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SimilarDealsListFragment : Hilt_SimilarDealsListFragment(),
    EndlessScrollHandler.EndlessScrollListener, DealsPageDownloadListener,
    DealClickListener {

    private var dealsType: Int = 0

    private var dealsListing: DealsListingBase? = null

    private var originalDealId: String? = null

    /**
     * Holds the deals the adapter displays. Every change made to it here is followed by
     * notifyDataSetChanged.
     */
    private val deals = ArrayList<Deal>()

    private var dealsAdapter: RecyclerView.Adapter<*>? = null

    private var endlessScrollHandler: EndlessScrollHandler? = null

    /**
     * Set only while a scroll-triggered page request is pending. resetAndLoadDeals clears it, so a
     * refresh result is never reported to an older scroll request.
     */
    private var nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler? = null

    /**
     * Without arguments the type stays 0, which later selects the dummy listing.
     */
    private fun readArguments() {
        val args = arguments
        if (args != null) {
            dealsType = args.getInt("deals_type")
            originalDealId = args.getString("original_deal_id")
        }
    }

    private fun loadInitialDealsIfNeeded() {
        AppLogger.e()
        // Asks the listing whether a first download is needed. When none is, the list stays empty
        // and the loading layout set just before remains until onResume refills it.
        if (dealsListing!!.isInitialDownloadNeeded) {
            resetAndLoadDeals()
        }
    }

    private fun createDealsListing() {
        // deals type 3 lists the deals similar to the original deal
        dealsListing = if (dealsType == 3) {
            // Requires the original deal id. newInstance always stores it in the arguments.
            SimilarDealsListing(10, originalDealId!!, getDataRepository())
        } else {
            AppLogger.i(TAG, "Unknown deals type: $dealsType")
            DummyDealsListing(10)
        }
    }

    private fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        return inflater.inflate(
            R.layout.fragment_deal_list, container,
            false
        )
    }

    private fun reloadDeals() {
        AppLogger.e()
        showLoadingState()
        resetAndLoadDeals()
    }

    private fun setupRefreshButton() {
        val refreshButton =
            requireView().findViewById<ImageView>(R.id.refreshButton)
        refreshButton.setOnClickListener { view -> onRefreshButtonClicked(view) }
        val refreshIcon =
            ResourceUtils.b(requireActivity(), R.drawable.ic_refresh_white_48dp)
        val iconColor = ResourceUtils.a(requireActivity(), R.color.black)
        // With a multiply of zero, LightingColorFilter replaces every pixel's RGB with iconColor
        // and keeps its alpha, so the icon becomes a solid silhouette in that color.
        refreshIcon.colorFilter = LightingColorFilter(0x0000, iconColor)
        refreshButton.setImageDrawable(refreshIcon)
    }

    private fun setupRecyclerView() {
        val primaryColor = ResourceUtils.a(requireContext(), R.color.black)
        val layout =
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)
        layout.setColorSchemeColors(primaryColor)
        val layoutManager = LinearLayoutManager(activity)
        val dealsView = requireView().findViewById<RecyclerView>(R.id.deals_view)
        dealsView.layoutManager = layoutManager
        dealsView.setHasFixedSize(true)
        dealsAdapter = DealAdapter(requireContext(), deals)
        (dealsAdapter as DealAdapter).setDealActionListener(this)
        dealsView.adapter = dealsAdapter
        layout.setOnRefreshListener { refreshFromSwipe() }
        setupRefreshButton()
        // Created last because resetAndLoadDeals dereferences it, and onViewCreated first reaches
        // that method right after this setup.
        endlessScrollHandler = EndlessScrollHandler(dealsView, layoutManager, this)
    }

    private fun refreshFromSwipe() {
        // Keeps the swipe spinner running. showDealsList or showErrorState switches it off when
        // the download ends.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
            true
        resetAndLoadDeals()
    }

    /**
     * Resets paging and drops any pending scroll callback, then empties and redraws the list. Only
     * after that does it ask the listing for fresh deals, with this fragment as the listener, and
     * then marks the listing as refreshed.
     */
    private fun resetAndLoadDeals() {
        AppLogger.e()
        endlessScrollHandler!!.reset()
        nextScrolledHandler = null
        deals.clear()
        dealsAdapter!!.notifyDataSetChanged()
        dealsListing!!.refreshDeals(this)
        dealsListing!!.setRefreshed()
    }

    private fun showLoadingState() {
        AppLogger.e()
        postAction {
            ViewVisibility.c(view?.findViewById<RelativeLayout>(R.id.loadingLayout))
            ViewVisibility.a(view?.findViewById<RelativeLayout>(R.id.dealsLayout))
            ViewVisibility.a(view?.findViewById<RelativeLayout>(R.id.errorLayout))
            ViewVisibility.a(view?.findViewById<BouncingLoadingView>(R.id.lazyLoadingView))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readArguments()
        // The listing is built here, before any view exists, so onViewCreated and onResume can
        // dereference it.
        createDealsListing()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AppLogger.e()
        return createContentView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AppLogger.e()
        setupRecyclerView()
        showLoadingState()
        // The loading layout is requested first, so it is the state on screen until the first page
        // or an error arrives.
        loadInitialDealsIfNeeded()
    }

    override fun onResume() {
        AppLogger.e()
        super.onResume()
        // When the listing asks for a refresh, the list is reloaded from scratch. Otherwise it is
        // refilled from loadDealsFromDb, and the list layout is shown only if that returned at
        // least one deal. An empty result leaves whatever layout is currently shown.
        if (dealsListing!!.isRefreshNeeded) {
            showLoadingState()
            resetAndLoadDeals()
        } else {
            val locallyAvailableDeals = dealsListing!!.loadDealsFromDb()
            deals.clear()
            deals.addAll(locallyAvailableDeals)
            dealsAdapter!!.notifyDataSetChanged()
            if (!locallyAvailableDeals.isEmpty()) showDealsList()
        }
    }

    private fun showDealsList() {
        AppLogger.e()
        postAction {
            dealsAdapter!!.notifyDataSetChanged()
            ViewVisibility.a(view?.findViewById<RelativeLayout>(R.id.loadingLayout))
            ViewVisibility.c(view?.findViewById<RelativeLayout>(R.id.dealsLayout))
            ViewVisibility.a(view?.findViewById<RelativeLayout>(R.id.errorLayout))
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                false
        }
    }

    private fun showErrorState() {
        AppLogger.e()
        postAction {
            ViewVisibility.a(view?.findViewById<RelativeLayout>(R.id.loadingLayout))
            ViewVisibility.a(view?.findViewById<RelativeLayout>(R.id.dealsLayout))
            ViewVisibility.c(view?.findViewById<RelativeLayout>(R.id.errorLayout))
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing =
                false
            ViewVisibility.a(view?.findViewById<BouncingLoadingView>(R.id.lazyLoadingView))
        }
    }

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        AppLogger.e()
        this.nextScrolledHandler = nextScrolledHandler
        // Stores the handler before downloading, so the result callback can report back to this
        // exact scroll request.
        dealsListing!!.downloadNextDealsPage(this)
    }

    override fun onDealsPageDownloaded(downloadedDeals: List<Deal>, refreshed: Boolean) {
        AppLogger.e()
        // A page with no deals tells the pending scroll handler that nothing is left. For example,
        // an empty list passes true.
        val noDealsLeftToDownload = downloadedDeals.isEmpty()
        nextScrolledHandler?.onScrolledToNextPageSuccessfully(noDealsLeftToDownload)
        // A refreshed result replaces the list. Otherwise the page is appended: 10 deals on screen
        // plus a page of 10 gives 20.
        if (refreshed) {
            this.deals.clear()
        }
        this.deals.addAll(downloadedDeals)
        dealsAdapter!!.notifyDataSetChanged()
        showDealsList()
    }

    override fun onDealsPageDownloadFailed(tr: Throwable, refreshed: Boolean) {
        AppLogger.d(tr)
        // The pending scroll request is told it failed before the message is inspected, including
        // in the "Got no deals" case.
        nextScrolledHandler?.onScrollToNextPageFailed()
        // A failure whose message contains "Got no deals" is handled as an empty successful page.
        // The list layout is shown, and the scroll handler additionally receives true for nothing
        // left.
        if (tr.message?.contains("Got no deals") == true) {
            onDealsPageDownloaded(ArrayList(), refreshed)
        } else {
            if (isErrorDisplayable) {
                ErrorHandler.g(context, tr)
            }
            // The error layout replaces the content only when no deals are loaded. Deals already
            // on screen stay visible after a failed page.
            if (deals.isEmpty()) {
                showErrorState()
            }
        }
    }

    private fun onRefreshButtonClicked(view: View) {
        reloadDeals()
    }

    override fun hideLazyLoadingView() {
        postAction {
            ViewVisibility.a(view?.findViewById<BouncingLoadingView>(R.id.lazyLoadingView))
        }
    }

    /**
     * Bookmark clicks coming from the adapter are ignored on this screen.
     */
    override fun onBookmarkClick(deal: Deal, position: Int?) {
    }

    override fun showLazyLoadingView() {
        postAction {
            ViewVisibility.c(view?.findViewById<BouncingLoadingView>(R.id.lazyLoadingView))
        }
    }

    companion object {
        private val TAG = SimilarDealsListFragment::class.java.simpleName

        /**
         * Both values go into the arguments bundle, which onCreate reads back and which Android
         * keeps across fragment recreation.
         */
        fun newInstance(dealsType: Int, originalDealId: String): SimilarDealsListFragment {
            val fragment = SimilarDealsListFragment()
            val args = Bundle()
            args.putInt("deals_type", dealsType)
            args.putString("original_deal_id", originalDealId)
            fragment.arguments = args
            return fragment
        }
    }
}
