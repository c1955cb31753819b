/*
 * Shows a paged list of reviews for one vendor id, in a product mode or a vendor-page mode chosen
 * by an intent extra. onCreate reads the extras, wires the RecyclerView, adapter and
 * endless-scroll handler, switches to the idle layout and requests the first page. Later pages are
 * requested from scrolledToNextPage. The view model reports back through the ReviewListView state
 * methods and two LiveData streams, whose items are appended to one list the adapter was built
 * with. Rating taps and the write-review button send signed-out users to sign-in first.
 */
package com.ixlemex.ixlemex.ui.activity.review.review_list

import android.content.Context
import android.content.Intent
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.ui.activity.review.get_review.GetReviewActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.ixlemex.ixlemex.utils.ContextResourceHelper
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.a as hide
import com.microsoft.clarity.uv.c as show

class ReviewListActivity : BaseToolbarActivity(), ReviewListView, EndlessScrollHandler.EndlessScrollListener {

    private val viewModel by viewModels<ReviewListViewModel>()
    /**
     * Every load call dereferences this with !!, so start must be given a non-null vendor id;
     * readIntentExtras replaces the empty default.
     */
    private var vendorId: String? = ""
    private var productId: String? = null
    private var vendorName: String? = null
    private lateinit var adapter: ReviewListAdapter
    private var scrollHandler: EndlessScrollHandler? = null
    /**
     * Holds online and offline reviews across pages in arrival order; nothing here clears it, so
     * each emitted batch is added after the earlier ones.
     */
    private val reviews: ArrayList<Any> = arrayListOf()
    /**
     * Nullable only by type: readIntentExtras assigns it through getBooleanExtra with default
     * false, which is what lets the !! uses hold once onCreate has run.
     */
    private var fromVendorPage: Boolean? = false

    /**
     * Reading intent extras (Parameters passed into this intent)
     */
    private fun readIntentExtras() {
        vendorId = intent.getStringExtra("vendor_id")
        productId = intent.getStringExtra("product_id")
        vendorName = intent.getStringExtra("vendor_name")
        fromVendorPage = intent.getBooleanExtra("is_from_vendor_page", false)
    }

    /**
     * True hides the write-review row and false shows it; the list and error states call this
     * again so they restore the row that the idle and empty states hid.
     */
    private fun updateFromVendorLayout() {
        if (fromVendorPage!!) {
            findViewById<RelativeLayout>(ViewIds.write_review_layout).hide()
        } else {
            findViewById<RelativeLayout>(ViewIds.write_review_layout).show()
        }
    }

    private fun observeViewModel() {
        // Null emissions are skipped, and each non-null batch is appended rather than replacing
        // the list, so page two lands after page one before the adapter is refreshed.
        viewModel.reviews.observe(this, Observer {
            if (it == null) return@Observer

            for (review in it) {
                reviews.add(review)
            }
            adapter.notifyDataSetChanged()
        })
        // Offline reviews join the same list, so they appear after whatever online reviews have
        // already arrived.
        viewModel.offlineReviews.observe(this, Observer {
            if (it == null) return@Observer

            for (offlineReview in it) {
                reviews.add(offlineReview)
            }
            adapter.notifyDataSetChanged()
        })
    }

    /**
     * Needs fromVendorPage already read, because both the layout state and the adapter mode depend
     * on it.
     */
    private fun setupViews() {
        viewModel.attachView(this)

        //set layout state
        updateFromVendorLayout()

        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(ViewIds.review_list).layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.review_list).setHasFixedSize(true)
        // This activity is passed as the listener, which is how scrolledToNextPage is reached.
        scrollHandler = EndlessScrollHandler(findViewById<RecyclerView>(ViewIds.review_list), layoutManager, this)

        // The login flag is read once here, so the adapter keeps the value from creation even if
        // the user signs in later.
        adapter = ReviewListAdapter(fromVendorPage!!, reviews, viewModel.isUserLoggedIn())
        adapter.setListener(this)

        findViewById<RecyclerView>(ViewIds.review_list).adapter = adapter

        findViewById<AppCompatButton>(ViewIds.write_review_button).setOnClickListener {
            onWriteReviewClicked()
        }

        observeViewModel()

        //retry button color
        findViewById<ImageView>(ViewIds.retry_image).setOnClickListener { onRetryClicked() }
        val backDrawable = ContextResourceHelper.getDrawable(this, R.drawable.ic_refresh_white_48dp)
        // A multiply of 0 clears each RGB channel and the add color then supplies it, so every
        // pixel of the icon takes the black color's RGB while alpha, and so the icon's shape, is
        // kept.
        backDrawable.setColorFilter(LightingColorFilter(0, ContextResourceHelper.getColor(this, R.color.black)))
        findViewById<ImageView>(ViewIds.retry_image).setImageDrawable(backDrawable)
    }

    override fun showIdleState(launchingState: Boolean?) {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.show()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.placeholder_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.write_review_layout)?.hide()
    }

    override fun showListState() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.show()
        findViewById<RecyclerView>(ViewIds.review_list)?.hide()
        findViewById<RelativeLayout>(ViewIds.placeholder_layout)?.show()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.hide()
        updateFromVendorLayout()
    }


    override fun showEmptyState() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.placeholder_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.show()
        findViewById<RelativeLayout>(ViewIds.write_review_layout)?.hide()
    }

    override fun showErrorState() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.content_layout)?.show()
        findViewById<RecyclerView>(ViewIds.review_list)?.show()
        findViewById<RelativeLayout>(ViewIds.placeholder_layout)?.hide()
        findViewById<RelativeLayout>(ViewIds.empty_layout)?.hide()
        updateFromVendorLayout()
    }

    override fun hideLazyLoadingView() {
        Logger.trace()
        findViewById<BouncingLoadingView>(ViewIds.lazy_loading_view).hide()
    }

    override fun showLazyLoadingView() {
        Logger.trace()
        findViewById<BouncingLoadingView>(ViewIds.lazy_loading_view).show()
    }


    /**
     * Signed-out users go to sign-in and nothing is marked. Marking parses ratingId with toLong,
     * which throws NumberFormatException for a non-numeric id, while unmarking passes the string
     * as it is.
     */
    override fun onRatingClicked(v: View, ratingId: String, isMarked: Boolean) {
        if (!viewModel.isUserLoggedIn()) {
            SignInActivity.start(this, false, "ReviewList")
            return
        }
        if(isMarked)
            viewModel.unmarkReviewUseful(ratingId)
        else
            viewModel.markReviewUseful(ratingId.toLong())
    }

    /**
     * Requires productId and vendorName to have been passed to start, since both are dereferenced
     * with !! once the user is signed in.
     */
    fun onWriteReviewClicked() {
        Logger.trace()
        if (viewModel.isUserLoggedIn()) {
            GetReviewActivity.start(this, productId!!, vendorName!!)
        } else {
            SignInActivity.start(this, false, "review")
        }
    }

    /**
     * Repeats the first-page request with a null page handler, choosing the loader by the same
     * flag as onCreate.
     */
    fun onRetryClicked() {
        Logger.trace()
        showProgress()
        if (!fromVendorPage!!)
            viewModel.loadReviews(vendorId!!, null)
        else
            viewModel.loadVendorReviews(vendorId!!, null)
    }

    //
    // ********** Activity ********
    //

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        // The layout must be set before setupViews, whose findViewById lookups would otherwise
        // find nothing.
        setContentView(R.layout.activity_review_list)

        super.setToolbarTitle(getString(R.string.rate_comment))

        // Get intent extra parameters passed from past activity
        readIntentExtras()

        // Setup views and add appropriate listeners
        setupViews()

        // Call first page of reviews
        showIdleState(true)

        // Example: when the activity is started with fromVendorPage = true, this calls
        // loadVendorReviews(vendorId, null); a false or absent flag takes loadReviews.
        if (!fromVendorPage!!)
            viewModel.loadReviews(vendorId!!, null)
        else
            viewModel.loadVendorReviews(vendorId!!, null)
    }


    /**
     * The received handler is forwarded to the view model, whereas first-page and retry requests
     * pass null.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        if (!fromVendorPage!!)
            viewModel.loadReviews(vendorId!!, nextScrolledHandler)
        else
            viewModel.loadVendorReviews(vendorId!!, nextScrolledHandler)
    }


    override fun getScreenName(): String = "review list page"

    companion object {
        /**
         * vendorId must be non-null because every loader dereferences it; productId and vendorName
         * may be null unless the write-review button is used.
         */
        fun start(
            context: Context,
            vendorId: String,
            productId: String?,
            vendorName: String?,
            fromVendorPage: Boolean?
        ) {
            val intent = Intent(context, ReviewListActivity::class.java)
            intent.putExtra("vendor_id", vendorId)
            intent.putExtra("product_id", productId)
            intent.putExtra("vendor_name", vendorName)
            intent.putExtra("is_from_vendor_page", fromVendorPage)
            context.startActivity(intent)
        }
    }
}
