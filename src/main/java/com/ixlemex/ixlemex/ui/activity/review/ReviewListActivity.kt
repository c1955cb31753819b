/*
 * Shows a vendor's reviews as a paged list and switches the screen among loading, content, empty
 * and error layouts. The vendor id comes from the "vendor_id" extra set by launch and is passed to
 * every loadReviews call. Each batch published through vendorReviews is appended to reviews, then
 * the adapter is refreshed. EndlessScrollHandler calls scrolledToNextPage to ask for later pages.
 */
package com.ixlemex.ixlemex.ui.activity.review

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.di.ViewModelFactory
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show
import javax.inject.Inject

class ReviewListActivity : BaseActivity<ReviewListViewModel>(), ReviewListView, EndlessScrollHandler.EndlessScrollListener {
    companion object {
        /**
         * The extra key must match the one readVendorIdFromIntent reads, or vendorId stays null
         * and the force-unwrapped loads in onCreate throw.
         */
        fun launch(context: Context, vendorId: String) {
            val intent = Intent(context, ReviewListActivity::class.java)
            intent.putExtra("vendor_id", vendorId)
            context.startActivity(intent)
        }
    }

    /**
     * Holds reviews from all loaded pages in arrival order. The adapter is built with this list,
     * and entries are only ever appended here.
     */
    private val reviews: ArrayList<VendorReview> = ArrayList()
    private var vendorId: String? = ""

    private lateinit var adapter: ReviewAdapter
    @Inject
    protected lateinit var  mViewModelFactory : ViewModelFactory
    private lateinit var mReviewListViewModel: ReviewListViewModel

    /**
     * Must run after setContentView, because it looks views up by id. It must also run after
     * createViewModel has assigned mReviewListViewModel, since reading an unassigned lateinit
     * property throws.
     */
    private fun setUpViews() {
        mReviewListViewModel.attachView(this)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.review_list).layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.review_list).setHasFixedSize(true)
        EndlessScrollHandler(findViewById<RecyclerView>(ViewIds.review_list), layoutManager, this)
        adapter = ReviewAdapter(reviews = reviews)

        findViewById<RecyclerView>(ViewIds.review_list).adapter = adapter

        findViewById<AppCompatButton>(ViewIds.submit_review_button).setOnClickListener { onSubmitClicked() }

        // With the activity as lifecycle owner, updates arrive only while it is active. Null
        // emissions are ignored. Otherwise each element's result is appended, so a page of 10
        // grows the list from 20 to 30 before the full refresh.
        mReviewListViewModel.vendorReviews.observe(this, Observer {
            if (it == null)
                return@Observer
            it.forEach { data ->
                reviews.add(data.result!!)
            }
            adapter.notifyDataSetChanged()
        })

        findViewById<ImageView>(ViewIds.reload_button).setOnClickListener { onReloadClicked() }

        val reloadDrawable = ResourceUtils.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        val color = ResourceUtils.getColor(this, R.color.color_primary_dark)
        // LightingColorFilter multiplies each RGB channel by the first value and adds the second.
        // With a zero multiplier every pixel takes color_primary_dark, while alpha keeps the
        // icon's shape.
        reloadDrawable.colorFilter = LightingColorFilter(0x000000, color)
        findViewById<ImageView>(ViewIds.reload_button).setImageDrawable(reloadDrawable)
    }

    private fun readVendorIdFromIntent() {
        vendorId = intent.getStringExtra("vendor_id")
    }

    fun onSubmitClicked() {
        Logger.log()
    }

    /**
     * Switches to the loading layout and requests the first page again, with no next-page handler,
     * like the initial request in onCreate.
     */
    fun onReloadClicked() {
        Logger.log()
        setLoading()
        mReviewListViewModel.loadReviews(vendorId = vendorId!!, nextPageHandler = null)
    }

    /**
     * Empty state: the list and the loading and error layouts go to the call imported as hide. The
     * content, empty and header layouts go to show.
     */
    override fun showEmptyState() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.show()
        findViewById<RecyclerView>(ViewIds.review_list)?.hide()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.show()
        findViewById<RelativeLayout>(ViewIds.error_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.header_layout)?.show()
    }

    /**
     * Error state: only the error layout goes to show, and every other layout, header included,
     * goes to hide.
     */
    override fun showErrorState() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.error_layout)?.show()
        findViewById<RelativeLayout>(ViewIds.header_layout)?.hide()
    }

    override fun showContentState() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.show()
        findViewById<RecyclerView>(ViewIds.review_list)?.show()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.error_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.header_layout)?.show()
    }

    override fun hideLazyLoadingView() {
        Logger.log()
        findViewById<LinearLayout>(ViewIds.lazy_loading).hide()
    }

    /**
     * Order matters here. The layout must be set before any view lookup, and the vendor id must be
     * read before setUpViews and the first loadReviews, which force-unwraps it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_review_list)
        setToolbarTitle(getString(R.string.rate_comment))

        readVendorIdFromIntent()
        setUpViews()

        setLoading(isCancelable = true)

        mReviewListViewModel.loadReviews(vendorId = vendorId!!, nextPageHandler = null)
    }

    /**
     * The handler from EndlessScrollHandler is forwarded with the request, so the view model
     * receives it for this page.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.log()
        mReviewListViewModel.loadReviews(vendorId = vendorId!!, nextPageHandler = nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        Logger.log()
        findViewById<LinearLayout>(ViewIds.lazy_loading).show()
    }

    /**
     * Uses the injected factory, so mViewModelFactory must be injected before this runs.
     * ViewModelProviders keeps one instance per activity across configuration changes.
     */
    override fun createViewModel(): ReviewListViewModel {
        mReviewListViewModel = ViewModelProviders.of(this, mViewModelFactory).get(ReviewListViewModel::class.java)
        return mReviewListViewModel
    }

    /**
     * Loading state: only the loading layout goes to show; content, empty, error and header go to
     * hide.
     */
    override fun setLoading(isCancelable: Boolean?) {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.show()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.error_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.header_layout)?.hide()
    }

    override fun getScreenName() = "review list page"
}
