/*
 * Shows up to five reviews of one vendor in a list, with a button to write a review and one to
 * open the full list. Arguments are read in onCreate, and onViewCreated then builds the adapter,
 * wires the buttons, subscribes to the view model's two review streams and starts exactly one
 * load, chosen by the vendor-page flag. Both streams write into the same `reviews` list that the
 * adapter was given, then switch the loading, list and empty-state views. Like taps go to sign-in
 * for guests, and otherwise toggle the review's useful mark through the view model.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.ui.activity.review.get.GetReviewActivity
import com.ixlemex.ixlemex.ui.activity.review.list.old.ReviewListActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.base.NBaseFragment
import dagger.hilt.android.AndroidEntryPoint
import reviews.ReviewAdapter
import reviews.ReviewView
import com.microsoft.clarity.uv.Logger as AppLogger
import kj.gone
import kj.visible

class RateAndReviewFragment : Hilt_RateAndReviewFragment(), ReviewView {

    companion object Factory {
        /** The older deal page's form: the vendor's reviews, with no product or vendor name. */
        fun newInstance(vendorId: String?): NBaseFragment = newInstance(vendorId, null, null)

        /**
         * The keys written here are the ones readArguments reads back, so a key renamed in one
         * place must be renamed in both; vendorName has no default, so callers pass it by name or
         * give productId too.
         */
        fun newInstance(
            vendorId: String?,
            productId: String? = null,
            vendorName: String?,
            isFromVendorPage: Boolean = false
        ): NBaseFragment {
            val args = Bundle().apply {
                putString("vendor_id", vendorId)
                putString("product_id", productId)
                putString("vendor_name", vendorName)
                putBoolean("is_from_vendor_page", isFromVendorPage)
            }
            return RateAndReviewFragment().apply {
                arguments = args
            }
        }
    }

    private var vendorId: String? = null
    private var productId: String? = null
    private var vendorName:String? = null
    /**
     * Stays null when the fragment has no arguments, and the `!!` reads in onViewCreated and
     * setupRecyclerView then throw, so instances must come from newInstance.
     */
    private var isFromVendorPage:Boolean? = false
    private val viewModel: RateAndReviewViewModel by viewModels()
    /**
     * Holds both VendorReview entries and cashback responses, hence Any?; this same list instance
     * is passed to the ReviewAdapter, and the handlers mutate it in place and then notify the
     * adapter.
     */
    private val reviews = ArrayList<Any?>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_rate_comment, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // A vendor-page fragment loads the cashback reviews, which arrive on
        // cashbackReviewsLiveData; any other fragment loads the plain reviews, which arrive on
        // reviewsLiveData.
        when (isFromVendorPage!!) {
            true -> viewModel.loadVendorReviews(vendorId!!)
            else -> viewModel.loadReviews(vendorId!!)
        }

    }

    /**
     * isLiked is the state before the tap, so an already liked review is unmarked and an unliked
     * one is marked; ratingId must be numeric, since toLong throws on anything else.
     */
    override fun onLikeClick(view: View, ratingId: String, isLiked: Boolean) {
        if(!viewModel.isUserLoggedIn()) {
            SignInActivity.start(requireContext(), false, "DealPageReview")
        }
        else {
            when (isLiked) {
                true -> viewModel.deleteUsefulRate(ratingId)
                else -> viewModel.createUsefulRate(ratingId.toLong())
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run here rather than in onViewCreated, because setupViews reads isFromVendorPage
        // and vendorId as soon as the view exists.
        readArguments()
    }

    override fun onRetry() {
    }

    private fun readArguments() {
        val bundle = arguments
        vendorId = bundle?.getString("vendor_id")
        productId = bundle?.getString("product_id")
        vendorName = bundle?.getString("vendor_name")
        isFromVendorPage = bundle?.getBoolean("is_from_vendor_page")
    }
    private fun setButtonListeners() {
        requireView().findViewById<AppCompatButton>(R.id.rate_review_button)
            .setOnClickListener(::onReviewsClick)
        requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview)
            .setOnClickListener(::onSeeAllClick)
    }

    /**
     * Tied to viewLifecycleOwner, so the observers end with the view, and a recreated view is sent
     * the last stored list again.
     */
    private fun observeData(adapter: ReviewAdapter) {
        viewModel.reviewsLiveData.observe(viewLifecycleOwner) {
            handleRatings(adapter,it)
        }
        viewModel.cashbackReviewsLiveData.observe(viewLifecycleOwner) {
            handleVendorReviews(adapter,it)
        }
    }

    private fun handleRatings(adapter: ReviewAdapter, ratings: List<ApiV4Data<VendorReview>?>?) {
        if(ratings == null) return
        // Only the first five reviews are listed here
        reviews.clear()
        // With eight ratings, indices 0–4 are added and 5–7 are skipped; return@forEachIndexed
        // only skips that one element, so the loop still visits every index.
        ratings.forEachIndexed { index, it ->
            if (index > 4) return@forEachIndexed
            // reviews is cleared first, so each delivery replaces what is listed with up to five
            // entries.
            reviews.add(it)
        }
        // showContent makes the See-all button visible and updateButtonVisibility may then hide it
        // again, so this order must be kept or an empty list would leave the button showing.
        showContent()
        updateButtonVisibility()
        adapter.notifyDataSetChanged()
    }

    /**
     * Works like handleRatings but for the cashback response type; both handlers replace the same
     * shared list, so whichever stream delivers last decides what is shown.
     */
    private fun handleVendorReviews(adapter: ReviewAdapter, vendorReviews: List<OfflineCashbackVendorReviewResponse>?) {
        if(vendorReviews == null) return
        reviews.clear()
        vendorReviews.forEachIndexed { index, it ->
            if (index > 4) return@forEachIndexed
            reviews.add(it)
        }
        showContent()
        updateButtonVisibility()
        adapter.notifyDataSetChanged()
    }


    /**
     * vendorId must be non-null here; the vendor-page flag is passed on so the full list can use
     * the same source.
     */
    private fun openReviewList() {
        AppLogger.trace()
        ReviewListActivity.startActivity(requireContext(),
            vendorId!!,
            productId,
            vendorName, isFromVendorPage)
    }

    private fun openGetReview() {
        AppLogger.trace()
        if (viewModel.isUserLoggedIn()) {
            // A signed-in user needs a non-null vendorName here; guests are sent to sign-in and
            // are not returned to this action.
            GetReviewActivity.start(requireContext(), vendorId, vendorName!!)
        } else {
            SignInActivity.start(requireContext(), false, "review")
        }
    }

    private fun updateVisibility() {
        if(isFromVendorPage!!) {
            // On the vendor page the whole button row is hidden, so neither the write-review
            // button nor See-all can be tapped there.
            requireView().findViewById<RelativeLayout>(R.id.layout_buttons_rateAndReview).gone()
        }
        else {
            requireView().findViewById<RelativeLayout>(R.id.layout_buttons_rateAndReview).visible()
        }
    }

    private fun setupRecyclerView(): ReviewAdapter {
        requireView().findViewById<RecyclerView>(R.id.recyclerView_rateAndReview).run {
            layoutManager = LinearLayoutManager(this@RateAndReviewFragment.context, LinearLayoutManager.VERTICAL, false)
            // The login state is read once, when the adapter is built, so the adapter is not told
            // about a sign-in made later.
            adapter = ReviewAdapter(isFromVendorPage = isFromVendorPage!!, reviews,
                    viewModel.isUserLoggedIn()).apply {
                setListener(this@RateAndReviewFragment)
            }
        }
        // Reads the adapter back from the RecyclerView so the caller gets the same instance that
        // backs `reviews`.
        return requireView().findViewById<RecyclerView>(R.id.recyclerView_rateAndReview).adapter as ReviewAdapter
    }

    private fun setupViews() {

        viewModel.v(this@RateAndReviewFragment)
        // The adapter has to exist before observeData, because the handlers notify it on every
        // delivery.
        val adapter: ReviewAdapter = setupRecyclerView()
        setButtonListeners()
        observeData(adapter)
        updateVisibility()

    }


    private fun onReviewsClick(view: View) {
        openGetReview()
    }

    private fun onSeeAllClick(view: View) {
        openReviewList()
    }

    private fun updateButtonVisibility() {
        // Leaves no_comments hidden when there are entries; showLoading and showError are what
        // change it otherwise.
        if (reviews.size > 0) {
            requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview)
                .visible()
            requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview).text =
                getString(R.string.see_all_reviews)
        } else {
            requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview).gone()
            requireView().findViewById<AppCompatTextView>(R.id.no_comments)
                .visible()
        }
    }


    override fun showLoading(isLoading:Boolean?) {
        // Shows the loading container and hides the list, the See-all button and the empty text.
        requireView().findViewById<RelativeLayout>(R.id.layout_container_rateAndReview)
            .visible()
        requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview).gone()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_rateAndReview)
            .gone()
        requireView().findViewById<AppCompatTextView>(R.id.no_comments)
            .gone()
    }

    /**
     * Shows the empty text instead of an error message; the RecyclerView's visibility is left as
     * it was.
     */
    override fun showError() {
        AppLogger.trace()
        requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview).gone()
        requireView().findViewById<AppCompatTextView>(R.id.no_comments)
            .visible()
        requireView().findViewById<RelativeLayout>(R.id.layout_container_rateAndReview).gone()
    }

    override fun showContent() {
        // Hides the loader and shows the list and the See-all button; updateButtonVisibility
        // settles the button afterwards.
        requireView().findViewById<RelativeLayout>(R.id.layout_container_rateAndReview).gone()
        requireView().findViewById<RecyclerView>(R.id.recyclerView_rateAndReview).visible()
        requireView().findViewById<AppCompatButton>(R.id.btn_seeAll_rateAndReview).visible()
    }
}
