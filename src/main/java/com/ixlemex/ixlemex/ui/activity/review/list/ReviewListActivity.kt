/*
 * Shows a vendor's reviews as a paged list, loading either vendor reviews or offline-cashback
 * reviews depending on a boolean intent extra. The companion start() packs the extras, and
 * onCreate reads them, builds the list and its observers, shows the loading panel and requests the
 * first page. Scrolling to the end calls scrolledToNextPage for the next page. Each page the view
 * model delivers is appended to reviewItems, the list the adapter was built with. The show*State
 * methods switch which panels are visible, and the rating and submit-review actions send users who
 * are not logged in to SignInActivity.
 */
package com.ixlemex.ixlemex.ui.activity.review.list

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.ResourceUtils as ButtonUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

class ReviewListActivity : BaseView(), ReviewListView, EndlessScrollHandler.EndlessScrollListener {

    private val viewModel: ReviewListViewModel by viewModels()
    private lateinit var adapter: ReviewListAdapter

    /**
     * Overwritten in readIntentExtras with the "vendor_id" extra, which is null if missing; the
     * later vendorId!! calls then throw, so callers must go through start(), which takes a
     * non-null vendorId.
     */
    private var vendorId: String? = ""
    private var productId: String? = null
    private var vendorName: String? = null
    private var endlessScrollHandler: EndlessScrollHandler? = null

    private val reviewItems = ArrayList<Any>()
    /**
     * Nullable in type only: readIntentExtras assigns getBooleanExtra with a false default, so the
     * !! checks after onCreate's readIntentExtras call never throw.
     */
    private var isFromOfflineCashback: Boolean? = false

    private fun readIntentExtras() {
        vendorId = intent.getStringExtra("vendor_id")
        productId = intent.getStringExtra("product_id")
        vendorName = intent.getStringExtra("vendor_name")
        isFromOfflineCashback = intent.getBooleanExtra("is_from_offline_cashback", false)
    }

    /**
     * Hides the submit-review panel for offline cashback and shows it otherwise; the empty and
     * list states call this again to restore that panel after the loading and error states hide
     * it.
     */
    private fun updateOfflineLayout() {
        if (isFromOfflineCashback!!) {
            ViewUtils.hide(findViewById<RelativeLayout>(ViewIds.submitReviewLayout))
        } else {
            ViewUtils.show(findViewById<RelativeLayout>(ViewIds.submitReviewLayout))
        }
    }

    private fun observeReviews() {
        // A null delivery is ignored; otherwise the page is appended to reviewItems, so items
        // build up across pages rather than replacing earlier ones.
        viewModel.getVendorReviews().observe(this) { response ->
            response ?: return@observe

            response.forEach {
                reviewItems.add(it)
            }
            // The adapter holds the same reviewItems instance, so it only needs notifying, not a
            // new list.
            adapter.notifyDataSetChanged()
        }

        viewModel.getOfflineCashbackReviews().observe(this) { response ->
            response ?: return@observe

            response.forEach {
                reviewItems.add(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Must run after readIntentExtras, because the adapter and setVendorInfo read the flag and the
     * vendor fields.
     */
    private fun setupViews() {
        viewModel.attachView(this)
        updateOfflineLayout()
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(ViewIds.reviewList)
        recyclerView.layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.reviewList).setHasFixedSize(true)
        // This activity is the listener, so reaching the end of the list calls scrolledToNextPage.
        endlessScrollHandler = EndlessScrollHandler(findViewById<RecyclerView>(ViewIds.reviewList), layoutManager, this)

        // adapter is lateinit and must be assigned here before observeReviews registers the
        // observers that call notifyDataSetChanged on it.
        adapter = ReviewListAdapter(isFromOfflineCashback!!, reviewItems, viewModel.isUserLoggedIn())
        // Registers this activity as the adapter's listener.
        adapter.setListener(this)
        findViewById<RecyclerView>(ViewIds.reviewList).adapter = adapter
        findViewById<AppCompatButton>(ViewIds.submitReviewButton).setOnClickListener {
            openReviewWebView()
        }

        observeReviews()

        findViewById<ImageView>(ViewIds.refreshButton).setOnClickListener { refreshReviews() }
        val drawable = ButtonUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        val color = ButtonUtils.getColor(this, R.color.black)
        // A multiplier of 0 with an additive colour replaces every pixel's RGB with that colour
        // and keeps alpha, so the white icon becomes solid black while its shape stays.
        drawable.setColorFilter(LightingColorFilter(0, color))
        findViewById<ImageView>(ViewIds.refreshButton).setImageDrawable(drawable)

        // Missing id or name is passed on as an empty string instead of null.
        viewModel.setVendorInfo(vendorId ?: "", vendorName ?: "")
    }

    /**
     * Despite its name, this is the loading state: it shows the loading panel and hides content,
     * empty, error and submit panels; the argument is not read.
     */
    override fun showOfflineState(offline: Boolean?) {
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let {
            ViewUtils.show(it)
        }
        findViewById<RelativeLayout>(ViewIds.contentLayout)?.let {
            ViewUtils.hide(it)
        }

        findViewById<RelativeLayout>(ViewIds.emptyLayout)?.let {
            ViewUtils.hide(it)
        }

        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let {
            ViewUtils.hide(it)
        }

        findViewById<RelativeLayout>(ViewIds.submitReviewLayout)?.let {
            ViewUtils.hide(it)
        }
    }

    /**
     * The content panel stays visible, but the list inside it is hidden and the empty panel is
     * shown.
     */
    override fun showEmptyState() {
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let {
            ViewUtils.hide(it)
        }
        findViewById<RelativeLayout>(ViewIds.contentLayout)?.let {
            ViewUtils.show(it)
        }
        findViewById<RecyclerView>(ViewIds.reviewList)?.let {
            ViewUtils.hide(it)
        }

        findViewById<RelativeLayout>(ViewIds.emptyLayout)?.let {
            ViewUtils.show(it)
        }

        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let {
            ViewUtils.hide(it)
        }

        updateOfflineLayout()
    }

    /**
     * Unlike the empty and list states, this hides the submit panel without regard to the offline
     * flag.
     */
    override fun showErrorState() {
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let {
            ViewUtils.hide(it)
        }
        findViewById<RelativeLayout>(ViewIds.contentLayout)?.let {
            ViewUtils.hide(it)
        }
        findViewById<RelativeLayout>(ViewIds.emptyLayout)?.let {
            ViewUtils.hide(it)
        }

        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let {
            ViewUtils.show(it)
        }

        findViewById<RelativeLayout>(ViewIds.submitReviewLayout)?.let {
            ViewUtils.hide(it)
        }

    }

    override fun showReviewListState() {
        findViewById<RelativeLayout>(ViewIds.loadingLayout)?.let {
            ViewUtils.hide(it)
        }
        findViewById<RelativeLayout>(ViewIds.contentLayout)?.let {
            ViewUtils.show(it)
        }

        findViewById<RecyclerView>(ViewIds.reviewList)?.let {
            ViewUtils.show(it)
        }
        findViewById<RelativeLayout>(ViewIds.emptyLayout)?.let {
            ViewUtils.hide(it)
        }

        findViewById<RelativeLayout>(ViewIds.errorLayout)?.let {
            ViewUtils.hide(it)
        }

        updateOfflineLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review_list)
        super.setPageTitle(getString(R.string.rate_comment))
        readIntentExtras()
        setupViews()
        // The loading panel is shown before the first request; the view model's callbacks move the
        // screen to another state.
        showOfflineState(true)
        if(!isFromOfflineCashback!!) {
            // A null handler marks the first-page load; only scrolledToNextPage passes a real
            // handler.
            viewModel.loadVendorReviews(vendorId!!, null)
        }else{
            viewModel.loadOfflineCashbackReviews(vendorId!!,null)
            val reviewButton = findViewById<Button>(com.ixlemex.ixlemex.ViewIds.submitReviewButton)
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            reviewButton.visibility = View.INVISIBLE
        }
    }

    override fun showLazyLoadingView() {
        Logger.trace()
        ViewUtils.show(findViewById<BouncingLoadingView>(ViewIds.lazyLoadingView))
    }

    override fun hideLazyLoadingView() {
        Logger.trace()
        ViewUtils.hide(findViewById<BouncingLoadingView>(ViewIds.lazyLoadingView))
    }

    override fun getScreenName(): String {
        return "review list page"
    }

    /**
     * Picks the same source as onCreate from the flag and passes the scroll handler on with the
     * request.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        if(!isFromOfflineCashback!!) {
            viewModel.loadVendorReviews(vendorId!!, nextScrolledHandler)
        }else{
            viewModel.loadOfflineCashbackReviews(vendorId!!,nextScrolledHandler)
        }
    }

    /**
     * Both actions need a login; without one the sign-in screen opens and nothing is sent.
     */
    override fun onRatingActionClicked(v: View, ratingId: String, rating: Boolean) {
        if (!viewModel.isUserLoggedIn()) {
            SignInActivity.start(this, false, "ReviewList")
            return
        }
        if (rating) {
            viewModel.submitRating(ratingId)
        } else {
            // Deleting parses the id as a Long, so a non-numeric ratingId throws
            // NumberFormatException here.
            viewModel.deleteRating(ratingId.toLong())
        }
    }

    fun openReviewWebView() {
        Logger.trace()
        if (viewModel.isUserLoggedIn()) {
            // Review page opened with the user's auth token as a query parameter
            val uriBuilder = Uri.Builder()
                .scheme("https")
            // The URL path is vendor/<vendorId>/review, and appendQueryParameter encodes the token
            // value.
            uriBuilder.encodedAuthority("deals.example")
                .appendPath("vendor")
                .appendPath(vendorId.toString())
                .appendPath("review")
                .appendQueryParameter("tkh_auth_token", viewModel.getAuthToken())

            val urlWithToken = uriBuilder.build().toString()

            // The vendor name is passed along to WebViewActivity.start with the URL.
            WebViewActivity.start(this@ReviewListActivity, urlWithToken, false, vendorName)
        } else {
            SignInActivity.start(this, false, "review")
        }
    }

    /**
     * Shows the loading panel and asks again for the first page with a null handler, the same as
     * onCreate.
     */
    fun refreshReviews() {
        Logger.trace()
        showOfflineState()
        if(!isFromOfflineCashback!!) {
            viewModel.loadVendorReviews(vendorId!!, null)
        }else{
            viewModel.loadOfflineCashbackReviews(vendorId!!,null)
        }
    }

    companion object {
        /**
         * The extra keys here must match those read in readIntentExtras, and vendorId is non-null
         * because every load call in the activity uses vendorId!!.
         */
        fun start(
            context: Context,
            vendorId: String,
            productId: String?,
            vendorName: String?,
            isFromOfflineCashback: Boolean?
        ) {
            val starterIntent = Intent(context, ReviewListActivity::class.java)
            starterIntent.putExtra("vendor_id", vendorId)
            starterIntent.putExtra("product_id", productId)
            starterIntent.putExtra("vendor_name", vendorName)
            starterIntent.putExtra("is_from_offline_cashback", isFromOfflineCashback)
            context.startActivity(starterIntent)
        }
    }
}
