/*
 * Binds each row by the item's type: on the vendor page an OfflineCashbackVendorReviewResponse
 * fills the offline-cashback labels; otherwise an ApiV4Data wrapping a VendorReview fills the
 * product labels, vendor response and useful marks. A tap on a useful mark goes to the listener
 * setListener was given last.
 */
package reviews

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.OfflineCashbackVendorReviewResponse
import com.ixlemex.ixlemex.data.model.VendorReview
import com.ixlemex.ixlemex.databinding.ItemRateAndReviewBinding

/**
 * Reviews: a product's ([VendorReview], with the vendor's response and the useful marks, which a
 * signed-in user can tap) or an offline-cashback vendor's ([isFromVendorPage]).
 */
class ReviewAdapter(
    private val isFromVendorPage: Boolean,
    private val reviews: List<Any?>,
    private val isUserLoggedIn: Boolean
) : RecyclerView.Adapter<ReviewAdapter.Holder>() {

    /**
     * Shows product reviews as a signed-out user sees them, so no row is ever marked liked.
     */
    constructor(context: Context, reviews: List<ApiV4Data<VendorReview>>) : this(false, reviews, false)

    /**
     * Set by either setListener, the later call replacing the earlier; while null, taps do
     * nothing.
     */
    private var onLike: ((View, String, Boolean) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemRateAndReviewBinding = ItemRateAndReviewBinding.bind(view)
    }

    fun setListener(listener: ReviewView) {
        onLike = listener::onLikeClick
    }

    fun setListener(listener: com.ixlemex.ixlemex.ui.activity.review.list.old.ReviewListView) {
        onLike = listener::onRatingClicked
    }

    override fun getItemCount(): Int = reviews.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_rate_and_review, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val b = holder.binding
        val item = reviews[position]
        // A vendor-page item of another type falls through to the product path. Null name parts
        // are dropped: first A and last null gives A.
        if (isFromVendorPage && item is OfflineCashbackVendorReviewResponse) {
            b.lblCustomerNameOffcb.text = listOfNotNull(item.user_first_name, item.user_last_name).joinToString(" ")
            b.lblCreationDateOffcb.text = item.review_date
            b.lblReview.text = item.comment
            b.lblBuyerBadgeRateOffcb.visibility = if (item.is_buyer == true) View.VISIBLE else View.GONE
            // Rows are reused, so the product-only sections are hidden here.
            b.usefulnessLayout.visibility = View.GONE
            b.vendorResponseLayout.visibility = View.GONE
            return
        }
        // as? checks only that the item is an ApiV4Data, since the type argument is erased;
        // anything else, or a null result, returns without binding.
        @Suppress("UNCHECKED_CAST")
        val data = item as? ApiV4Data<VendorReview>
        val review = data?.result ?: return
        b.lblCustomerName.text = review.customer_name
        b.lblCreationDate.text = review.created_at
        b.lblPackageName.text = review.product_name
        b.lblReview.text = review.message
        b.lblBuyerBadgeRate.visibility = if (review.is_buyer == true) View.VISIBLE else View.GONE
        val response = review.vendor_response
        // Hidden when there is no response or its content is null or empty.
        b.vendorResponseLayout.visibility = if (response?.content.isNullOrEmpty()) View.GONE else View.VISIBLE
        b.lblVendorName.text = response?.vendor_name
        b.lblVendorResponse.text = response?.content
        b.lblVendorResponseDate.text = response?.created_at
        // user_useful holds the signed-in user's own mark.
        val liked = isUserLoggedIn && !review.user_useful.isNullOrEmpty()
        // A missing count shows 0; both labels get it, since only one of the two layouts shows.
        val likes = (review.usefulness?.like ?: 0).toString()
        b.lblLikeCount.text = likes
        b.lblUsefulLikedCount.text = likes
        b.usefulLikeLayout.visibility = if (liked) View.GONE else View.VISIBLE
        b.usefulLikedLayout.visibility = if (liked) View.VISIBLE else View.GONE
        // The wrapper's id first, then the review's, else an empty string.
        val ratingId = data.id ?: review.id ?: ""
        // Passes the tapped view, the id and whether the row showed as liked when bound.
        val onClick = View.OnClickListener { onLike?.invoke(it, ratingId, liked) }
        b.usefulLikeLayout.setOnClickListener(onClick)
        b.usefulLikedLayout.setOnClickListener(onClick)
    }
}
