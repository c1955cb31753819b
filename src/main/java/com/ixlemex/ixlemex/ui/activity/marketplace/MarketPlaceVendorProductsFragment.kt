/*
 * Shows one vendor's products as a paged list, with a vendor header, a rating row,
 * swipe-to-refresh and a reload button. When the view is created, setupViews builds the
 * RecyclerView, the adapter and the EndlessScrollHandler, and then the rating and first-page
 * requests go out through viewModel. Every page request sends loadedCount as the offset and
 * LOADING_ITEM_COUNT as the size. The success callback appends the non-expired items sorted by
 * priority, fills the header from the first item of a fresh load, and moves loadedCount forward.
 * Failures switch to the empty view or the reload button, and the scroll handler is told either
 * way so it can settle its paging state.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.joanzapata.iconify.widget.IconTextView
import com.squareup.picasso.Picasso
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorRating
import com.ixlemex.ixlemex.data.model.entity.marketplace.vendorproducts.VendorProducts
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.utils.RatingUtils
import com.microsoft.clarity.uv.TextFormatter as StringUtils

class MarketPlaceVendorProductsFragment : BaseFragment(), EndlessScrollHandler.EndlessScrollListener {
    /**
     * Offset for the next request. It counts every item the server returned, expired ones
     * included, and is reset to 0 before fresh loads; 0 also tells the success callback to clear
     * the list.
     */
    private var loadedCount: Int = 0
    private lateinit var adapter: VendorProductsAdapter
    /**
     * The adapter holds this same list, so changes here must be followed by notifyDataSetChanged.
     */
    private val products = ArrayList<VendorProducts>()
    private var endlessScrollHandler: EndlessScrollHandler? = null

    /**
     * Sorts ascending by priority, but only within one page, so a later page is always appended
     * after earlier items.
     */
    private val priorityComparator: Comparator<VendorProducts> = compareBy(VendorProducts::getPriority)

    private fun showProductsView() {
        Logger.logMethod()

        runOnUiThread {
            requireView().findViewById<View>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<View>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.reload).visibility = View.GONE
            requireView().findViewById<View>(R.id.empty_layout).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false


        }
    }

    /**
     * Only logs the failure, so the rating row stays hidden as setupViews left it.
     */
    private fun showError(error: Throwable) {
        Logger.logMethod()
        Logger.logError(error)
    }

    private fun showRating(rating: VendorRating) {
        Logger.logMethod()
        bindRating(rating)
    }

    /**
     * The handler is null for first loads and refreshes and non-null for scroll loads. A null or
     * empty searchQuery requests vendor 0; otherwise the query is parsed as the vendor id. For
     * example, after two full pages loadedCount is 20, so the next request asks for offset 20 and
     * count 10.
     */
    private fun loadPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?) {
        Logger.logMethod()

        val query = viewModel.searchQuery

        if (query.isNullOrEmpty())
            viewModel.loadDeals(
                0,
                loadedCount,
                LOADING_ITEM_COUNT,
                true,
                { result -> onPageLoadSucceeded(result, nextScrolledHandler) },
                { error -> onPageLoadFailed(error, nextScrolledHandler) })
        else viewModel.loadDeals(
            viewModel.searchQuery!!.toInt(),
            loadedCount,
            LOADING_ITEM_COUNT,
            true,
            { result -> onPageLoadSucceeded(result, nextScrolledHandler) },
            { error -> onPageLoadFailed(error, nextScrolledHandler) })
    }

    /**
     * A null query fails the !! and a non-numeric one fails toInt; both are swallowed, so no
     * rating request is made.
     */
    private fun loadRating() {
        Logger.logMethod()
        try {
            val query = viewModel.searchQuery!!

            viewModel.loadVendorRating(query.toInt(),
                { result -> showRating(result) },
                { error -> showError(error) })
        } catch (ignore: Exception) {
            // The rating is skipped when the vendor id is missing or invalid.
        }
    }

    private fun onPageLoadFailed(
        error: Throwable,
        nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        Logger.logError(error)
        // With nothing loaded yet the empty view shows; otherwise the loaded items stay and a
        // reload button appears.
        if (products.isEmpty()) showEmptyView() else showReloadButton()
        hideRefreshing()
        nextScrolledHandler?.onScrollToNextPageFailed()
    }

    private fun onPageLoadSucceeded(
        result: List<VendorProducts>,
        nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler?
    ) {
        Logger.logMethod()
        hideRefreshing()
        // Tells the scroll handler whether this page came back empty.
        nextScrolledHandler?.onScrolledToNextPageSuccessfully(result.isEmpty())

        // A fresh load replaces the old items, and the header is bound only if the page has at
        // least one item.
        if (loadedCount == 0) {
            products.clear()
            result.firstOrNull()?.let { bindVendor(it) }
        }

        products.addAll(result.filter { !it.isExpired }.sortedWith(priorityComparator))
        adapter.notifyDataSetChanged()

        updateContentState()

        // The offset advances by the raw result size. For example, a page of 10 with 3 expired
        // items adds 7 rows but moves the offset by 10.
        loadedCount += result.size
    }

    /**
     * Opens the product dialog with the name (empty when null), code and partnerUrl, hosted by the
     * child fragment manager.
     */
    private fun showProductDialog(products: VendorProducts) {
        val dialog = HomeCallbacks.newInstance(
            products.name.orEmpty(),
            products.code,
            products.partnerUrl
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Used by swipe-to-refresh: the list stays visible while it refreshes. endlessScrollHandler is
     * set in setupViews, so this must not run before it.
     */
    private fun resetList() {
        Logger.logMethod()

        loadedCount = 0
        loadPage(null)
        endlessScrollHandler!!.reset()
    }

    /**
     * Used by the reload button: it is the same as resetList but also shows the full-screen
     * spinner.
     */
    private fun reloadData() {
        Logger.logMethod()

        loadedCount = 0
        loadPage(null)
        endlessScrollHandler!!.reset()
        showLoading()
    }

    /**
     * Must run before any load, because the callbacks use the lateinit adapter and
     * endlessScrollHandler. The rating row starts hidden until a valid rating arrives.
     */
    private fun setupViews() {
        runOnUiThread {
            requireView().findViewById<View>(R.id.rating_layout).visibility = View.GONE
        }

        context?.let {
            val color = ContextCompat.getColor(it, R.color.white)
            requireView().findViewById<AppCompatImageView>(R.id.vendor_image).setColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }

        adapter = VendorProductsAdapter(
            requireView().findViewById<RecyclerView>(R.id.coupons_recyclerview),
            products,
            analytics,
            viewModel,
            { vendorProducts -> showProductDialog(vendorProducts) }
        )

        // Lays out 300 extra pixels beyond the viewport.
        val layoutManager = object : LinearLayoutManager(activity) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return 300
            }
        }

        requireView().findViewById<RecyclerView>(R.id.coupons_recyclerview).layoutManager = layoutManager

        requireView().findViewById<RecyclerView>(R.id.coupons_recyclerview).adapter = adapter
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener { resetList() }
        // The handler calls back into scrolledToNextPage, showLazyLoadingView and
        // hideLazyLoadingView on this fragment.
        endlessScrollHandler = EndlessScrollHandler(
            requireView().findViewById<RecyclerView>(R.id.coupons_recyclerview),
            layoutManager,
            this
        )
        requireView().findViewById<View>(R.id.reload).setOnClickListener { reloadData() }
    }

    @SuppressLint("SetTextI18n")
    private fun bindRating(rating: VendorRating) {
        val ratingValue = rating.rating
        // A missing rating or one below 1 hides the row; for example, 0.5 is hidden and 1 is shown
        // as stars.
        if (ratingValue == null || ratingValue < 1) {
            runOnUiThread {
                requireView().findViewById<View>(R.id.rating_layout).visibility = View.GONE
            }
        } else {
            runOnUiThread {
                val lblRate = requireView().findViewById<AppCompatTextView>(R.id.lbl_rate)
                lblRate.text = "${rating.likes} ${context!!.getString(R.string.vendor_like)}"
                val ratingText = requireView().findViewById<IconTextView>(R.id.rating_stars)
                ratingText.text = RatingUtils.toStarsText(ratingValue)
                requireView().findViewById<View>(R.id.rating_layout).visibility = View.VISIBLE
            }
        }
    }

    private fun hideActionBarShadow() {
        Logger.logMethod()
        // This cast throws if the host is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        val supportActionBar = appCompatActivity.supportActionBar
        supportActionBar?.elevation = 0.0f
    }

    /**
     * Requires vendors to be non-null. Picasso failures are caught and logged, and the placeholder
     * shows while loading and on error.
     */
    private fun bindVendor(vendor: VendorProducts) {
        Logger.logMethod()
        requireView().findViewById<AppCompatTextView>(R.id.vendor_name).text =
            StringUtils.formatText(vendor.vendors!!.name)

        try {
            Picasso.with(context)
                .load(vendor.vendors!!.image)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .fit()
                .centerCrop()
                .into(requireView().findViewById<AppCompatImageView>(R.id.vendor_image))
        } catch (ex: Exception) {
            Logger.logError(ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.logMethod()
        return inflater.inflate(R.layout.fragment_market_place_vendor_products, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the action bar shadow stays removed after returning to this
        // screen.
        hideActionBarShadow()
    }


    private fun hideRefreshing() {
        runOnUiThread {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
    }

    /**
     * Picks the empty or list state from the filtered list, so a page made up only of expired
     * items counts as empty.
     */
    private fun updateContentState() {
        Logger.logMethod()
        if (products.isEmpty()) {
            showEmptyView()
        } else {
            showProductsView()
        }
    }

    private fun showLoading() {
        Logger.logMethod()

        runOnUiThread {
            requireView().findViewById<View>(R.id.loading_spinner).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.swipe_refresh_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.reload).visibility = View.GONE
            requireView().findViewById<View>(R.id.empty_layout).visibility = View.GONE
        }
    }

    private fun showReloadButton() {
        runOnUiThread {
            requireView().findViewById<View>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<View>(R.id.empty_layout).visibility = View.GONE
            requireView().findViewById<View>(R.id.reload).visibility = View.VISIBLE
        }
    }

    /**
     * Leaves the swipe layout's visibility as it is, so on a later failure the old list stays
     * beneath the empty view.
     */
    private fun showEmptyView() {
        Logger.logMethod()

        runOnUiThread {
            requireView().findViewById<View>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<View>(R.id.empty_layout).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.reload).visibility = View.GONE
        }
    }


    /**
     * setupViews must come first. The spinner then covers the screen while the independent rating
     * and first-page requests run.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        showLoading()
        loadRating()
        loadPage(null)
    }


    override fun hideLazyLoadingView() {
        runOnUiThread {
            requireView().findViewById<View>(R.id.lazyLoading).visibility = View.GONE
        }
    }

    /**
     * Passes the handler through so the page result is reported back to it.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.logMethod()

        loadPage(nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        runOnUiThread { requireView().findViewById<View>(R.id.lazyLoading).visibility = View.VISIBLE }
    }

    companion object {
        /**
         * Page size sent with every request.
         */
        private const val LOADING_ITEM_COUNT = 10

        fun newInstance(): Fragment {
            return MarketPlaceVendorProductsFragment()
        }
    }
}
