/*
 * Shows a paginated list of reviews for one vendor, identified by intent extras that startActivity
 * writes and readIntentExtras reads back. onCreate reads the extras, wires the RecyclerView,
 * adapter, scroll handler and click listeners, then asks ReviewListViewModel for the first page
 * with a null handler. Later pages are requested from scrolledToNextPage with the scroll handler
 * passed along. Results from two LiveData streams are appended to one shared items list that feeds
 * the adapter. The ReviewListView overrides switch between the progress, content, empty and error
 * layouts, with views looked up through a small cache.
 */
package com.ixlemex.ixlemex.ui.activity.review.list.old

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import reviews.ReviewAdapter as ReviewListAdapter
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.activity.web.WebViewActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView

import codec.Base64Utils
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.ResourceUtils
import kj.gone as hide
import kj.visible as show

@AndroidEntryPoint(BaseActivity::class)
class ReviewListActivity : Hilt_ReviewListActivity(), ReviewListView,
    EndlessScrollHandler.EndlessScrollListener {

    // region View References
    override fun getScreenName(): String = "review list page"
    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel: ReviewListViewModel by viewModels()
    /**
     * Only non-null lookups are stored, so a missing id is searched again on each call.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    // endregion

    // region Data
    private val items = ArrayList<Any>()
    /**
     * Assigned in setupViews before the observers are registered, because both load callbacks call
     * notifyDataSetChanged on it.
     */
    private lateinit var adapter: ReviewListAdapter
    // endregion

    // region Data
    private var vendorId: String? = ""
    private var productId: String? = null
    private var vendorName: String? = null
    /**
     * Stays false when the extra is absent, because getBooleanExtra uses false as its default.
     */
    private var isFromOfflineCashback: Boolean = false
    private var endlessScrollHandler: EndlessScrollHandler? = null
    // endregion

    // region Lifecycle
    override fun onCreate(savedState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedState)
        // This must run before any getCachedView call, or every lookup returns null and the casts
        // below fail.
        setContentView(R.layout.activity_review_list)

        setToolbarTitle(getString(R.string.rate_comment))
        // This must run before setupViews, which reads isFromOfflineCashback and vendorId.
        readIntentExtras()
        setupViews()
        showLoadingState(true)
        if (!isFromOfflineCashback) {
            // If the "vendor_id" extra was missing, getStringExtra yields null and this !! throws.
            viewModel.getOfflineCashbackReviews(vendorId!!, null)
        } else {
            viewModel.getVendorReviews(vendorId!!, null)
            (getCachedView(R.id.submit_review_button) as AppCompatButton).apply {
                // INVISIBLE rather than GONE, so the button still takes up its layout space.
                visibility = View.INVISIBLE
            }
        }
    }
    // endregion

    // region Setup And Initialization
    private fun getCachedView(resId: Int): View? {
        // For example, the first call for R.id.review_list runs findViewById and caches the view,
        // and a second call returns the cached view without searching.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also {
            viewCache[resId] = it
        }
    }

    private fun readIntentExtras() {
        vendorId = intent.getStringExtra("vendor_id")
        productId = intent.getStringExtra("product_id")
        vendorName = intent.getStringExtra("vendor_name")
        isFromOfflineCashback = intent.getBooleanExtra("is_from_offline_cashback", false)
    }

    private fun setupViews() {
        viewModel.v(this)
        updateOfflineLayout()

        val layoutManager = LinearLayoutManager(this)
        (getCachedView(R.id.review_list) as RecyclerView).apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            // The activity is passed as the EndlessScrollListener, so paging callbacks arrive in
            // scrolledToNextPage below.
            endlessScrollHandler = EndlessScrollHandler(this, layoutManager, this@ReviewListActivity)
        }

        // The login flag is read once here, so the adapter keeps this value even if the user signs
        // in later.
        adapter = ReviewListAdapter(isFromOfflineCashback, items, viewModel.isLoggedIn()).apply {
            setListener(this@ReviewListActivity)
        }

        (getCachedView(R.id.review_list) as RecyclerView).apply {
            this.adapter = this@ReviewListActivity.adapter
        }

        (getCachedView(R.id.submit_review_button) as AppCompatButton).apply {
            setOnClickListener { onWriteReviewClickListener(it) }
        }

        // Observers are registered only after the adapter exists, because their callbacks use it.
        observeViewModel()

        (getCachedView(R.id.retry_image) as ImageView).apply {
            this.setOnClickListener { onRefreshClickListener(it) }
            val drawable = ResourceUtils.b(this@ReviewListActivity, R.drawable.ic_refresh_white_48dp)
            val color = ResourceUtils.a(this@ReviewListActivity, R.color.black)
            // A multiply of 0 plus an add of the color turns every pixel's RGB into that color
            // while keeping its alpha, giving a solid black icon.
            drawable.colorFilter = LightingColorFilter(0, color)
            this.setImageDrawable(drawable)
        }

        // Null vendor id or name is passed on as an empty string.
        viewModel.saveVendor(vendorId ?: "", vendorName ?: "")
    }

    private fun observeViewModel() {
        // Passing this activity as owner ties both observers to its lifecycle.
        viewModel.getReviews().observe(this) { onVendorReviewsLoaded(it) }
        viewModel.getOfflineReviews().observe(this) { onOfflineReviewsLoaded(it) }
    }
    // endregion

    // region Data Loading And Observers Implementation
    fun loadReviews() {
        AppLogger.trace()
        // Also used by the retry icon; showLoadingState is called here without an argument.
        showLoadingState()
        if (!isFromOfflineCashback) {
            viewModel.getOfflineCashbackReviews(vendorId!!, null)
        } else {
            viewModel.getVendorReviews(vendorId!!, null)
        }
    }

    private fun onVendorReviewsLoaded(reviews: List<ApiV4Data<VendorReview>>?) {
        // A null emission is ignored and leaves the list untouched.
        if (reviews == null) return
        // Each page is appended to items, and notifyDataSetChanged rebinds the whole list.
        items.addAll(reviews)
        adapter.notifyDataSetChanged()
    }

    private fun onOfflineReviewsLoaded(reviews: List<OfflineCashbackVendorReviewResponse>?) {
        if (reviews == null) return
        items.addAll(reviews)
        adapter.notifyDataSetChanged()
    }
    // endregion

    // region Callbacks / Listeners / Handlers
    private fun onWriteReviewClickListener(view: View) {
        onWriteReviewClicked()
    }

    private fun onRefreshClickListener(view: View) {
        loadReviews()
    }

    /**
     * Unlike the first load, which passes null, this forwards the scroll handler to the view
     * model.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        AppLogger.trace()
        if (!isFromOfflineCashback) {
            viewModel.getOfflineCashbackReviews(vendorId!!, nextScrolledHandler)
        } else {
            viewModel.getVendorReviews(vendorId!!, nextScrolledHandler)
        }
    }

    override fun showLazyLoadingView() {
        AppLogger.trace()
        (getCachedView(R.id.lazy_loading_view) as BouncingLoadingView).show()
    }

    override fun hideLazyLoadingView() {
        AppLogger.trace()
        (getCachedView(R.id.lazy_loading_view) as BouncingLoadingView).hide()
    }

    override fun showLoadingState(isLoading: Boolean?) {
        // Each lookup is null-safe, but a view of another type would still make the cast throw.
        getCachedView(R.id.progress_layout)?.let { (it as RelativeLayout).show() }
        getCachedView(R.id.content_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.empty_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.error_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.footer_layout)?.let { (it as RelativeLayout).hide() }
    }

    override fun showErrorState() {
        getCachedView(R.id.progress_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.content_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.empty_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.error_layout)?.let { (it as RelativeLayout).show() }
        getCachedView(R.id.footer_layout)?.let { (it as RelativeLayout).hide() }
    }

    /**
     * content_layout is shown while the list inside it is hidden, so empty_layout is visible and
     * the footer follows updateOfflineLayout.
     */
    override fun showEmptyState() {
        getCachedView(R.id.progress_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.content_layout)?.let { (it as RelativeLayout).show() }
        getCachedView(R.id.review_list)?.let { (it as RecyclerView).hide() }
        getCachedView(R.id.empty_layout)?.let { (it as RelativeLayout).show() }
        getCachedView(R.id.error_layout)?.let { (it as RelativeLayout).hide() }
        updateOfflineLayout()
    }

    /**
     * Shows the list again after an empty or error state and re-applies the footer rule.
     */
    override fun showContent() {
        getCachedView(R.id.progress_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.content_layout)?.let { (it as RelativeLayout).show() }
        getCachedView(R.id.review_list)?.let { (it as RecyclerView).show() }
        getCachedView(R.id.empty_layout)?.let { (it as RelativeLayout).hide() }
        getCachedView(R.id.error_layout)?.let { (it as RelativeLayout).hide() }
        updateOfflineLayout()
    }

    /**
     * When logged in, a web review page is opened. Otherwise the user is sent to sign-in with
     * source "review".
     */
    fun onWriteReviewClicked() {
        AppLogger.trace()
        if (viewModel.isLoggedIn()) {
            val rawUrl = "https://deals.example/review/$vendorId"
            val uriBuilder = Uri.Builder().apply {
                scheme("https")
                // The authority is the raw URL with its scheme removed, keeping the vendor path,
                // and type and the token from viewModel.getToken() are added as query parameters.
                encodedAuthority(rawUrl.removePrefix("https://"))
                appendQueryParameter("type", "vendor_core")
                appendQueryParameter("tkh_auth_token", viewModel.getToken())
            }
            val reviewUrl = uriBuilder.build().toString()
            // The built URL's UTF-8 bytes are Base64-encoded before being handed to
            // WebViewActivity along with vendorName.
            val base64 = Base64Utils.encode(reviewUrl.toByteArray())
            WebViewActivity.start(this, base64, false, vendorName)
        } else {
            SignInActivity.start(this, false, "review")
        }
    }

    /**
     * Signed-out users go to sign-in with source "ReviewList". Otherwise isLike chooses between
     * deleting and creating a useful rate.
     */
    override fun onRatingClicked(v: View, ratingId: String, isLike: Boolean) {
        if (!viewModel.isLoggedIn()) {
            SignInActivity.start(this, false, "ReviewList")
        } else if (isLike) {
            viewModel.deleteUsefulRate(ratingId)
        } else {
            // toLong throws NumberFormatException if ratingId is not a decimal number, for example
            // "12a".
            viewModel.createUsefulRate(ratingId.toLong())
        }
    }

    // Reviews of offline cashback vendors cannot be written here, so the footer is hidden for them
    private fun updateOfflineLayout() {
        if (isFromOfflineCashback) {
            (getCachedView(R.id.footer_layout) as RelativeLayout).hide()
        } else {
            (getCachedView(R.id.footer_layout) as RelativeLayout).show()
        }
    }
    // endregion

    // region Companion Object
    companion object {
        /**
         * The extra keys must match those read in readIntentExtras, and vendorId is non-null here
         * because onCreate dereferences it with !!.
         */
        fun startActivity(context: Context, vendorId: String, productId: String?, vendorName: String?, isFromOfflineCashback: Boolean?) {
            val intent = Intent(context, ReviewListActivity::class.java).apply {
                putExtra("vendor_id", vendorId)
                putExtra("product_id", productId)
                putExtra("vendor_name", vendorName)
                putExtra("is_from_offline_cashback", isFromOfflineCashback)
            }
            context.startActivity(intent)
        }
    }
    // endregion
}
