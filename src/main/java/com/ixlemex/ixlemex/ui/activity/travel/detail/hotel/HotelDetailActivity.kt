/*
 * Displays one hotel's details for a search request taken from the launching intent, with a
 * collapsible edit panel for changing that search. initData reads the request, adds the edit
 * fragment once, starts the view model's search and observes hotelLiveData, which fills the hotel
 * fields. The view model drives the loading, content, empty and error layouts through the
 * HotelDetailView callbacks. isEditVisible is the one flag the panel code shares: toggleEditLayout
 * animates and passes it to setEditMode, which flips it. The back button closes an open panel
 * before leaving the screen.
 */
package com.ixlemex.ixlemex.ui.activity.travel.detail.hotel

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.balysv.materialmenu.MaterialMenuDrawable
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.DateUtil as DateHelper
import com.microsoft.clarity.uv.TextFormatter
import com.microsoft.clarity.views.HotelDetailView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.HotelsItem
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search_result.edit.HotelSearchEditFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HotelDetailActivity : Hilt_HotelDetailActivity(), HotelDetailView {

    /**
     * Obtained through viewModels(), so the same instance and its hotelLiveData survive
     * configuration changes.
     */
    private val viewModel: HotelDetailViewModel by viewModels()

    /**
     * True while the edit panel is shown, and only setEditMode changes it.
     */
    private var isEditVisible:Boolean = false
    /**
     * Assigned and started only on the view-animation path of toggleEditLayout.
     */
    private lateinit var mEditLayoutSlideAnim: Animation
    private var toggleAnimation: Animation? = null

    /**
     * initData replaces this with the request from the intent, so the default instance lives only
     * until then.
     */
    private var searchRequest: HotelSearchRequestModel = HotelSearchRequestModel()
    private var hotel: HotelsItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.initialize()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_travel_hotel_detail)
        setToolbarTitle("")
        // initData must run before bindSearchInfo, which reads the searchRequest that initData
        // loads.
        initData()
        setupClickListeners()
        bindSearchInfo()
        // The loading layout stays up until the view model reports content, empty or error.
        showLoading(null)
    }

    override fun getScreenName(): String? {
        return null
    }

    // Toggle edit layout
    private fun toggleEditLayout() {
        hideKeyboard()

        // API levels above Lollipop animate with a framework Slide transition. Others, including
        // Lollipop itself, run a view animation on the edit container.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val root: ViewGroup = findViewById(R.id.layout_parent)
            val transition = Slide(Gravity.TOP).apply {
                duration = 400
                addTarget(R.id.container)
            }
            // beginDelayedTransition records the layout before setEditMode changes the
            // visibilities, so the change slides in from the top on the container. Swapping these
            // two calls would skip the animation.
            TransitionManager.beginDelayedTransition(root, transition as Transition?)
            setEditMode(isEditVisible)
        } else {

            // Chosen from the state before the toggle: a visible panel gets slide_up as it closes,
            // and a hidden one gets slide_down as it opens.
            mEditLayoutSlideAnim = if (isEditVisible) {
                AnimationUtils.loadAnimation(this, R.anim.slide_up_travel_edit)
            } else {
                AnimationUtils.loadAnimation(this, R.anim.slide_down_travel_edit)
            }
            setEditMode(isEditVisible)
            // Started after the visibilities are set, so the animation plays on the container's
            // new state.
            findViewById<FrameLayout>(ViewIds.editContainer).startAnimation(mEditLayoutSlideAnim)
        }
    }
    private fun setupClickListeners() {
        findViewById<AppCompatButton?>(ViewIds.refreshButton)?.setOnClickListener { onSearchButtonClick(this,it) }
        findViewById<AppCompatImageView>(ViewIds.arrowImage).setOnClickListener { onArrowClick(this,it) }
        findViewById<FrameLayout>(ViewIds.editOverlay).setOnClickListener { onOverlayClick(this,it) }
        findViewById<AppCompatTextView>(ViewIds.destinationText).setOnClickListener { onEditClick(this,it) }
    }

    /**
     * Reruns the search with the current searchRequest. The result comes back through
     * hotelLiveData and the view callbacks, which replace the loading layout.
     */
    fun refreshSearch() {
        AppLogger.initialize()
        showLoading(null)
        viewModel.searchHotel(searchRequest)
    }

    private fun initData() {
        viewModel.v(this)
        // The intent must carry hotel_search_model, because the non-null cast throws if the extra
        // is absent.
        searchRequest = intent.getSerializableExtra("hotel_search_model") as HotelSearchRequestModel
        val searchFragment = HotelSearchEditFragment()
        val bundle = Bundle()
        bundle.putSerializable("hotelEditRequestModel", searchRequest)
        searchFragment.arguments = bundle
        // After recreation the fragment manager restores the tagged fragment itself. Adding only
        // when the tag is absent keeps a single edit fragment in the container.
        if (supportFragmentManager.findFragmentByTag("HotelEdit") == null) {
            showFragment(searchFragment, "HotelEdit")
        }
        viewModel.searchHotel(searchRequest)
        // Observed with the activity as lifecycle owner. Each posted hotel is stored in hotel and
        // bound to the header fields.
        viewModel.hotelLiveData.observe(this) {
            hotel = it
            bindHotelInfo(it)
        }
        setupClickListeners()
    }

    private fun bindSearchInfo() {
        findViewById<AppCompatTextView>(ViewIds.destinationText).text = searchRequest.destinationPersian
        // Each date contributes two parts from DateHelper.g. The check-in and check-out parts are
        // joined around the literal's connecting word, and the whole string goes through
        // TextFormatter.n.
        findViewById<AppCompatTextView>(ViewIds.datesText).text = TextFormatter.n(
            "${DateHelper.g(searchRequest.checkInDate).j()} ${DateHelper.g(searchRequest.checkInDate).n()} تا ${DateHelper.g(searchRequest.checkOutDate).j()} ${DateHelper.g(searchRequest.checkOutDate).n()}")
    }

    private fun bindHotelInfo(hotelsItem: HotelsItem) {

        findViewById<AppCompatTextView>(ViewIds.hotelTitleText).text = hotelsItem.title

        findViewById<AppCompatTextView>(ViewIds.hotelStarsText).text = getString(R.string.hotel_star,TextFormatter.n (hotelsItem.stars.toString()))

        // A missing review block or score becomes an empty string through orEmpty, so null reviews
        // show a blank field rather than the text null.
        findViewById<AppCompatTextView>(ViewIds.reviewScoreText).text = TextFormatter.n (hotelsItem.reviews?.overall?.toString().orEmpty())

        findViewById<AppCompatTextView>(ViewIds.reviewCountText).text = TextFormatter.n (hotelsItem.reviews?.totalReviews?.toString().orEmpty())

        findViewById<AppCompatTextView>(ViewIds.hotelLocationText).text = hotelsItem.location
    }

    // Called with the current visibility flag, so the edit panel switches to the other state
    fun setEditMode(isEditMode: Boolean) {
        // Trace: with the panel closed, toggleEditLayout passes false. The else branch then shows
        // the container and overlay, sets the up arrow, hides actionButton and sets isEditVisible
        // to true. The next toggle passes true and reverses all of it.
        if (isEditMode) {
            setMaterialIcon(MaterialMenuDrawable.IconState.ARROW)
            toggleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            isEditVisible = false
            findViewById<FrameLayout>(ViewIds.editContainer).visibility = View.GONE
            findViewById<FrameLayout>(ViewIds.editOverlay).visibility = View.GONE
            findViewById<AppCompatImageView>(ViewIds.arrowImage).setImageResource(R.drawable.ic_arrow_down)
            findViewById<AppCompatImageButton>(ViewIds.actionButton).visibility = View.VISIBLE
        } else {
            setMaterialIcon(MaterialMenuDrawable.IconState.X)
            toggleAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_down)
            isEditVisible = true
            findViewById<FrameLayout>(ViewIds.editContainer).visibility = View.VISIBLE
            findViewById<FrameLayout>(ViewIds.editOverlay).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.arrowImage).setImageResource(R.drawable.ic_arrow_up)
            findViewById<AppCompatImageButton>(ViewIds.actionButton).visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {
        // An open panel consumes the back press and closes with the same animation. Only a closed
        // panel lets the activity go back.
        if (isEditVisible) {
            toggleEditLayout()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun showLoading(isRefreshing: Boolean?) {
        // The three state layouts are looked up as nullable, so any layout missing from the view
        // is skipped. Each state method shows at most one of them, and showContent hides all
        // three.
        findViewById<RelativeLayout?>(ViewIds.loadingLayout)?.visibility = View.VISIBLE
        findViewById<RelativeLayout?>(ViewIds.errorLayout)?.visibility = View.GONE
        findViewById<LinearLayout?>(ViewIds.emptyLayout)?.visibility = View.GONE
    }

    override fun showToast(message: Any, duration: Throwable?) {
        L0(message, duration)
    }

    fun showFragment(searchFragment: Fragment, tag: String) {
        // This adds rather than replaces, so each call stacks another fragment in the container.
        // initData guards its own call by tag.
        val mFragementTransaction = supportFragmentManager.beginTransaction()
        mFragementTransaction.add(R.id.container, searchFragment, tag)
        // commit schedules the transaction, so the fragment is not attached at the moment this
        // returns.
        mFragementTransaction.commit()
    }

    override fun showEmpty() {
        findViewById<RelativeLayout?>(ViewIds.loadingLayout)?.visibility = View.GONE
        findViewById<RelativeLayout?>(ViewIds.errorLayout)?.visibility = View.GONE
        findViewById<LinearLayout?>(ViewIds.emptyLayout)?.visibility = View.VISIBLE
    }

    override fun onRetry() {
        return
    }

    override fun showError() {
        findViewById<RelativeLayout?>(ViewIds.loadingLayout)?.visibility = View.GONE
        findViewById<RelativeLayout?>(ViewIds.errorLayout)?.visibility = View.VISIBLE
        findViewById<LinearLayout?>(ViewIds.emptyLayout)?.visibility = View.GONE
    }

    override fun showContent() {
        findViewById<RelativeLayout?>(ViewIds.loadingLayout)?.visibility = View.GONE
        findViewById<RelativeLayout?>(ViewIds.errorLayout)?.visibility = View.GONE
        findViewById<LinearLayout?>(ViewIds.emptyLayout)?.visibility = View.GONE
    }

    companion object {
        private val TAG = HotelDetailActivity::class.java.simpleName

        /**
         * The arrow, overlay and destination text all toggle the edit panel, while the refresh
         * button reruns the search.
         */
        private fun onSearchButtonClick(activity: HotelDetailActivity, v: View) {
            activity.refreshSearch()
        }

        private fun onArrowClick(activity: HotelDetailActivity, v: View){
            activity.toggleEditLayout()
        }

        private fun onOverlayClick(activity: HotelDetailActivity, v: View){
            activity.toggleEditLayout()
        }

        private fun onEditClick(activity: HotelDetailActivity, v: View){
            activity.toggleEditLayout()
        }
    }
}
