/*
 * Collects a star rating and a text review for one vendor and hands them to the view model for
 * submission. start() puts the vendor id and name into the intent, and onCreate reads them back
 * before it builds the views. Rating bar changes update both the rate field and the rate label,
 * and tapping the submit container checks the input and sends it. The view model reports back
 * through the GetReviewView overrides here, which either disable the button and show sending text
 * or re-enable it with its title, and e() closes the screen. Views are looked up once and kept in
 * a map keyed by id.
 */
package com.ixlemex.ixlemex.ui.activity.review.get

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.ixlemex.ixlemex.core.base.BaseActivity as ToolbarActivity
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.KeyboardUtils
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.xt.GetReviewView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.SubmitCoreReviewRequestModel

@dagger.hilt.android.AndroidEntryPoint(ToolbarActivity::class)
class GetReviewActivity : Hilt_GetReviewActivity(), GetReviewView {

    /**
     * Stays null when the extra is missing, in which case submitReview sends an empty string as
     * the vendor id.
     */
    private var vendorId: String? = null
    private var vendorName: String? = null
    /**
     * Null until the rating bar first changes, and submitReview then sends "3".
     */
    private var rate: String? = null
    override fun getSubtitle(): String? {
        return null
    }

    private fun readIntentExtras() {
        if (intent != null) {
            vendorId = intent.getStringExtra("vendor_id")
            vendorName = intent.getStringExtra("vendor_name")
        }
    }

    companion object {
        /**
         * The extra keys must match the ones readIntentExtras reads.
         */
        fun start(context: Context, vendorId: String?, vendorName: String) {
            Logger.e()
            val intent = Intent(context, GetReviewActivity::class.java).apply {
                putExtra("vendor_id", vendorId)
                putExtra("vendor_name", vendorName)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Only views that were found are stored, so a lookup for an id that is not in the layout
     * searches the layout again on every call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    private val reviewViewModel: GetReviewViewModel by viewModels()
    private var submitRequestModel = SubmitCoreReviewRequestModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_get_review)
        super.setToolbarTitle(getString(R.string.get_rate_and_review))
        // Must run before setupViews, because setupViews puts vendorName into the heading text.
        readIntentExtras()
        setupViews()
    }

    // Looks a view up once and keeps it for later calls
    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Submitting is refused only when both the text is blank and no rating above zero is set. Text alone
     * is sent with rate "3", which matches the label's initial value.
     */
    private fun submitReview() {
        // Trimmed text is checked against the rating, read as a float. For example, "  " with rate
        // null gives "" and 0F, so the user is refused, while "  " with rate "2.5" is sent with an
        // empty message.
        if ((findViewCached(ViewIds.i1) as AppCompatEditText).text.toString()
                .trim().isEmpty() && (rate?.toFloat() ?: 0F) == 0F
        )
            MessageUtils.a.q(this, R.string.please_set_rate_or_review)
        else {
            KeyboardUtils.a(this)
            submitRequestModel.rate = rate ?: "3"
            submitRequestModel.message =
                (findViewCached(ViewIds.i1) as AppCompatEditText).text.toString().trim()
            // The same trimmed text that was checked is what gets sent.
            getViewModel().submitReview(submitRequestModel, vendorId ?: "")
        }
    }

    private fun getViewModel() = reviewViewModel

    /**
     * Blocks further taps on the submit container while a request is in flight, so one review is
     * not sent twice.
     */
    override fun F0(callDriver: Boolean?) {
        findViewCached(ViewIds.Z6)?.let { it.isClickable = false }
        (findViewCached(ViewIds.k0) as AppCompatTextView?)?.text = getString(R.string.sending)
    }

    /**
     * S, V and Y all restore the submit container's clickability and its original title text.
     */
    override fun S() {
        findViewCached(ViewIds.Z6)?.let { it.isClickable = true }
        (findViewCached(ViewIds.k0) as AppCompatTextView?)?.text = getString(R.string.registration_btn_title)
    }

    override fun V() {
        findViewCached(ViewIds.Z6)?.let { it.isClickable = true }
        (findViewCached(ViewIds.k0) as AppCompatTextView?)?.text = getString(R.string.registration_btn_title)
    }

    override fun Y() {
        findViewCached(ViewIds.Z6)?.let { it.isClickable = true }
        (findViewCached(ViewIds.k0) as AppCompatTextView?)?.text = getString(R.string.registration_btn_title)
    }

    /**
     * The view model calls this after a 201 response, right after Y().
     */
    override fun e() {
        finish()
    }

    /**
     * In the rating listener, a rating of 0 becomes the Int 0, so the label shows "0" and not
     * "0.0". A rating of 3.5 stays a float and shows "3.5".
     */
    private fun setupViews() {
        getViewModel().v(this)
        (findViewCached(ViewIds.Z6) as RelativeLayout).setOnClickListener {
            submitReview()
        }
        (findViewCached(ViewIds.v4) as AppCompatTextView).text =
            getString(R.string.rate, "3".n())
        (findViewCached(ViewIds.S5) as RatingBar).setOnRatingBarChangeListener { _, rating, _ ->
            val rat: Number = if (rating > 0F) rating else 0
            (findViewCached(ViewIds.v4) as AppCompatTextView).text =
                getString(R.string.rate, rat.toString().n())
            // Stores the float as text, e.g. 4.0 becomes "4.0". Dragging to 0 sets rate to
            // "0.0", which submitReview treats as no rating for a blank review.
            rate = rating.toString()
        }
        (findViewCached(ViewIds.y4) as AppCompatTextView).text =
            getString(R.string.get_rate_and_review_to,  vendorName)

    }

}
