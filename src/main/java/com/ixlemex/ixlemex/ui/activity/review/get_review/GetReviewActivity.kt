/*
 * Collects a star rating and an optional written review for one product and passes them to
 * GetReviewViewModel to send. A caller opens the screen through Launcher.start, which puts the
 * product id and vendor name into the intent, and onCreate reads them back before wiring the
 * rating bar and the confirm button. The rating bar listener fills the rate field, and
 * submitReview reads it, copying it with the trimmed text and the product id into one reused
 * request. The view model answers through the GetReviewView callbacks: the completion, failure and
 * cancel callbacks make the button clickable again, and close finishes the screen.
 */
package com.ixlemex.ixlemex.ui.activity.review.get_review

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelLazy
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.SubmitReviewRequestModel
import com.ixlemex.ixlemex.utils.LoadingUtils
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as StringUtils
import kotlinx.android.synthetic.main.activity_get_review.*

class GetReviewActivity : BaseActivity(), GetReviewView {

    companion object Launcher {
        fun start(context: Context, productId: String?, vendorName: String) {
            Logger.trace()
            val intent = Intent(context, GetReviewActivity::class.java)
            // These extra keys must match the ones read in readIntentExtras.
            intent.putExtra("product_id", productId)
            intent.putExtra("vendor_name", vendorName)
            context.startActivity(intent)
        }
    }

    private var productId: String? = null
    private var vendorName: String? = null
    // Stays null until the rating bar reports a change; submitReview then falls back to "3", the
    // same value the label shows at start.
    private var rate: String? = null
    // Built on first access, which happens in setupViews, from this activity's view model store
    // and default factory.
    private val viewModel: GetReviewViewModel by lazy {
        ViewModelLazy(GetReviewViewModel::class, {
            viewModelStore
        }, {
            defaultViewModelProviderFactory
        }).value
    }
    // One request object is reused, and its fields are overwritten on each submit attempt.
    private val submitRequest = SubmitReviewRequestModel()

    override fun getScreenName(): String = "get review and rate"

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_review)
        super.setToolbarTitle(getString(R.string.get_rate_and_review))
        // Extras must be read before setupViews, because the vendor label is built from
        // vendorName.
        readIntentExtras()
        setupViews()
    }

    private fun readIntentExtras() {
        intent?.let {
            productId = it.getStringExtra("product_id")!!
            vendorName = it.getStringExtra("vendor_name")
        }
    }


    private fun setupViews() {
        // Attaching this view first lets the view model's callbacks reach this screen.
        viewModel.attachView(this)
        confirmButtonWrapper.setOnClickListener { submitReview() }
        // "3" is the rate shown before the user touches the rating bar
        lbl_rate.text = getString(R.string.rate, StringUtils.formatNumber("3"))
        // Any touch on the bar sets rate, even to "0.0" for zero stars, which submitReview treats
        // as no rating for an empty review. For example, 3.5 stars gives rate "3.5".
        vendorRating.setOnRatingBarChangeListener { _, rating, _ ->
            val value = if (rating > 0) rating else 0
            // The label shows the clamped value, while rate keeps the raw rating string.
            lbl_rate.text = getString(R.string.rate, StringUtils.formatNumber(value.toString()))
            rate = rating.toString()
        }
        lbl_rate_to.text = getString(R.string.get_rate_and_review_to, vendorName)
    }

    private fun submitReview() {
        // at least a rate or a written review is required
        if (edit_txt_review.text.toString().trim().isEmpty() && (rate?.toFloat() ?: 0F) == 0F) {
            MessageUtils.SnackbarHelper.showMessage(this, R.string.please_set_rate_or_review)
        } else {
            LoadingUtils.show(this)
            // Used when text was entered but the bar was never touched.
            submitRequest.rate = rate ?: "3"
            submitRequest.message = edit_txt_review.text.toString().trim()
            submitRequest.product_id = productId
            viewModel.submitReview(submitRequest)
        }

    }

    // Ignores its argument, disables the button and shows the sending label until a callback below
    // restores them.
    override fun showLoading(show: Boolean?) {
        confirmButtonWrapper?.isClickable = false
        confirmButtonTxt?.text = getString(R.string.sending)
    }

    override fun onSubmitComplete() {
        confirmButtonWrapper?.isClickable = true
        confirmButtonTxt?.text = getString(R.string.registration_btn_title)
    }

    override fun onSubmitFailed() {
        confirmButtonWrapper?.isClickable = true
        confirmButtonTxt?.text = getString(R.string.registration_btn_title)
    }

    override fun onSubmitCancelled() {
        confirmButtonWrapper?.isClickable = true
        confirmButtonTxt?.text = getString(R.string.registration_btn_title)
    }

    // The view model calls this after a submit that returned data.
    override fun close() = finish()

}
