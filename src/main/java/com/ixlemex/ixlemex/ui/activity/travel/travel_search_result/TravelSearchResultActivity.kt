/*
 * Shows a paged list of travel deals for one search request and lets the user filter, sort, reset
 * the filter or edit the query in a slide-in panel. The request is built from the launching intent
 * and sent to the view model. Pages come back through a LiveData observer that appends them to the
 * deals list the adapter reads, and a total count is requested when a fresh search's first page
 * lands. Every new search clears that list, resets the offset and sets refresh before searching
 * again. isEditLayoutShown tracks the edit panel and decides both the next toggle and what back
 * does.
 */
package com.ixlemex.ixlemex.ui.activity.travel.travel_search_result

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.core.adapter.TravelSearchResultAdapter
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.core.base.ProgressUtils.Progress.showProgress
import com.ixlemex.ixlemex.core.screens.travel.filter.TravelFilterActivity
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.TravelSearchEntity
import com.ixlemex.ixlemex.data.model.entity.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.entity.TravelSearchSortType
import com.ixlemex.ixlemex.injection.ViewModelFactory
import com.ixlemex.ixlemex.utils.errors.ErrorHandler
import com.ixlemex.ixlemex.utils.fromHtml
import com.ixlemex.ixlemex.utils.logV
import javax.inject.Inject
import modules.menu.icon.MenuIconDrawable
import modules.travel.edit.ui.TourEditFragment

/**
 * Acts as the view the view model drives, through the show/hide callbacks below, and as the scroll
 * listener that asks for further pages.
 */
class TravelSearchResultActivity : BaseActivity<TravelSearchResultViewModel>(), TravelSearchResultView,
    EndlessScrollHandler.EndlessScrollListener {

    /** --- injectable variables --- **/

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in createViewModel; as a lateinit it throws if it is read before that.
     */
    private lateinit var viewModel: TravelSearchResultViewModel

    /**
     * Stays null until setupViews; later code dereferences it with !!, so it must only be used
     * after setup.
     */
    private var adapter: TravelSearchResultAdapter? = null

    /**
     * The same list instance is handed to the adapter, so it is only mutated in place
     * (clear/addAll) and never reassigned.
     */
    private val deals = ArrayList<Deal>()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    /**
     * Current search; it is replaced by the filter screen result or the edit fragment's request,
     * and its offset is set back to 0 for each fresh search.
     */
    private var searchRequest = TravelSearchRequest()
    /**
     * Kept apart from searchRequest so that count queries with limit 0 never change the paging
     * offset of the real search.
     */
    private var countRequest = TravelSearchRequest()

    /**
     * Matched in onActivityResult together with result code 10002.
     */
    private val filterRequestCode = 10001

    /**
     * Assigned in setupToolbar; toggling the edit panel switches it between ARROW and X.
     */
    private lateinit var toolbarBackIcon: MenuIconDrawable

    /**
     * Flipped only inside setEditLayoutVisible; true while the edit panel is on screen.
     */
    private var isEditLayoutShown: Boolean = false
    private lateinit var fabLayoutFilterEditAnim: Animation
    private lateinit var editLayoutSlideAnim: Animation

    companion object {
        /**
         * isFromSearch false opens the "all tours" mode, where initSearchRequest ignores the city
         * and uses an empty query.
         */
        fun start(context: Context, city: String, isFromSearch: Boolean = true) {
            logV()
            val intent = Intent(context, TravelSearchResultActivity::class.java)
            intent.putExtra("city", city)
            intent.putExtra("is_from_search", isFromSearch)
            context.startActivity(intent)
        }
    }

    /** --- lifecycle functions --- **/

    override fun onCreate(savedInstanceState: Bundle?) {
        logV()
        super.onCreate(savedInstanceState)
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_tour_search_result)
        // Must run before setupViews, because the toggles there use toolbarBackIcon, which is only
        // assigned here.
        setupToolbar("")
        // Must precede setupViews, which reads searchRequest for the title and the edit fragment's
        // arguments.
        initSearchRequest()
        setupViews()
        showProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a 10002 result from the filter screen replaces the request; any other result keeps
        // the current one and skips the refresh.
        if (requestCode == filterRequestCode && resultCode == 10002) {
            searchRequest = data?.getSerializableExtra("travelFilteredSearchRequest") as TravelSearchRequest
            refreshResults()
        }
    }

    /** --- setup functions --- **/

    private fun setupViews() {
        /*
            setup view model listener
         */
        viewModel.attachView(this)
        /*
            setup reload button
         */

        findViewById<Button>(ViewIds.reload_button)?.setOnClickListener { reload() }
        /*
                setup filter button
         */

        findViewById<LinearLayout>(ViewIds.btn_filter).setOnClickListener { openFilter() }

        /*
            setup edit search button
         */
        findViewById<AppCompatImageView>(ViewIds.btn_edit_search).setOnClickListener {
            emptyEditSearch()
            toggleEditLayout()
        }

        /*
               setup reset filter button
        */

        findViewById<MaterialButton>(ViewIds.btn_reset_filter).setOnClickListener {
            // Reset clears only the flag and tour_type and then searches again. When no filter is
            // set, it shows the filter_not_found error instead.
            if (searchRequest.isFilterSet) {
                searchRequest.isFilterSet = false
                searchRequest.travelSearchExtraParams.tour_type = null
                refreshResults()
            } else {
                handleError(R.string.filter_not_found, null)
            }
        }

        /*
            setup sort button
         */

        findViewById<LinearLayout>(ViewIds.btn_sort).setOnClickListener {
            // Only an expanded sheet collapses; any other state, for example collapsed or
            // dragging, goes to expanded.
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            else
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        /*
            setup background layout button
         */

        findViewById<FrameLayout>(ViewIds.container_background).setOnClickListener {
            toggleEditLayout()
        }

        /*
            setup title button
         */

        findViewById<AppCompatTextView>(ViewIds.lbl_title).setOnClickListener {
            toggleEditLayout()
        }

        /*
            setup bottom sheet
         */
        bottomSheetBehavior = BottomSheetBehavior.from(findViewById<View>(ViewIds.bottomsheet_sort))

        /*
            setup recycler view
         */
        val layoutManager = LinearLayoutManager(this@TravelSearchResultActivity)
        findViewById<RecyclerView>(ViewIds.list)?.layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.list)?.setHasFixedSize(true)
        // This handler calls scrolledToNextPage when the list nears its end.
        EndlessScrollHandler(findViewById<RecyclerView>(ViewIds.list), layoutManager, this)
        // The adapter wraps the shared deals list, so notifyDataSetChanged after each change to
        // that list is enough.
        adapter = TravelSearchResultAdapter(this, deals)
        findViewById<RecyclerView>(ViewIds.list)?.adapter = adapter

        TravelSearchResultSetup(this)

        /*
            setup the title
        */
        if (!intent.getBooleanExtra("is_from_search", true)) {
            // In all-tours mode the edit button is hidden and the title is not clickable, so
            // neither can open the edit panel.
            findViewById<AppCompatImageView>(ViewIds.btn_edit_search).visibility = View.INVISIBLE
            findViewById<AppCompatTextView>(ViewIds.lbl_title).text =
                getString(R.string.show_all_tours)
            findViewById<AppCompatTextView>(ViewIds.lbl_title).isClickable = false
        } else {
            findViewById<AppCompatTextView>(ViewIds.lbl_title).text =
                searchRequest.query
        }


        // setup tour search edit fragment
        val fragment = TourEditFragment()
        // The edit fragment starts from the request as it stands now and is shown inside
        // R.id.container, the panel that toggleEditLayout slides.
        val bundle = Bundle()
        bundle.putSerializable("travelEditRequestModel", searchRequest)
        fragment.arguments = bundle
        showFragment(fragment, "TourEdit")


        /*
            observe deals
         */
        viewModel.dealsLiveData().observe(this,
                Observer<List<Deal>> {
                    // An empty list when a page arrives means this is the first page of a fresh
                    // search, so the count is fetched once per search. An example is the first
                    // page after refreshResults has cleared the list.
                    if (deals.size == 0) {
                        fetchCount()
                    }
                    // Pages are appended; replacing the results is done by clearing the list
                    // first.
                    deals.addAll(it!!)
                    adapter!!.notifyDataSetChanged()
                })

        /*
            observe count
         */
        viewModel.countLiveData().observe(this,
                Observer<Int> {
                    // The label combines two numbers: viewModel.totalCount() and the count just
                    // emitted, formatted into filtered_count as HTML.
                    findViewById<AppCompatTextView>(ViewIds.lbl_filter_count).text =
                            getString(R.string.filtered_count,
                                    viewModel.totalCount().toString(), it.toString()).fromHtml()
                })

        /*
            observe filtered request
         */
        viewModel.filteredRequestLiveData().observe(this, Observer<TravelSearchRequest?> {
            // A request submitted from the edit panel closes that panel and sets the filter icon
            // to off. It then runs the same fresh-search steps as refreshResults.
            hideKeyboard()
            toggleEditLayout()
            findViewById<AppCompatImageView>(ViewIds.img_filter).setImageResource(R.drawable.ic_filter_off)
            searchRequest = it!!
            findViewById<AppCompatTextView>(ViewIds.lbl_title).text = searchRequest.query
            deals.clear()
            adapter!!.notifyDataSetChanged()
            showProgress()
            searchRequest.offset = 0
            viewModel.setRefresh(true)
            viewModel.search(null, searchRequest)
        })

        // The first page of the first search; a null handler marks it as not a scroll-triggered
        // page.
        viewModel.search(null, searchRequest)
    }

    private fun emptyEditSearch() {
    }

    /**
     * The filter icon follows isFilterSet. The list is cleared so the next dealsLiveData emission
     * counts as a first page and triggers fetchCount, and the offset goes back to 0 so results
     * start from the top.
     */
    fun refreshResults() {
        if (searchRequest.isFilterSet) {
            findViewById<AppCompatImageView>(ViewIds.img_filter).setImageResource(R.drawable.ic_filter_on)
        } else {
            findViewById<AppCompatImageView>(ViewIds.img_filter).setImageResource(R.drawable.ic_filter_off)
        }
        deals.clear()
        adapter!!.notifyDataSetChanged()
        showProgress()
        searchRequest.offset = 0
        viewModel.setRefresh(true)
        viewModel.search(null, searchRequest)
    }

    /**
     * Above API 21 the panel's visibility change is animated by a 400 ms top Slide on
     * R.id.container. On API 21 and below, a view animation is chosen from the current flag: shown
     * loads slide_up, closing the panel, and hidden loads slide_down, opening it.
     */
    private fun toggleEditLayout() {
        hideKeyboard()
        if (Build.VERSION.SDK_INT > 21) {
            // beginDelayedTransition has to come before the visibility change so the transition
            // captures it.
            TransitionManager.beginDelayedTransition(
                findViewById<ViewGroup>(R.id.layout_parent), Slide(Gravity.TOP).apply {
                    duration = 400
                    addTarget(R.id.container)
                }
            )
            // Passing the current flag makes each call flip the panel: true hides it, false shows
            // it.
            setEditLayoutVisible(isEditLayoutShown)
        } else {
            if (isEditLayoutShown) {
                editLayoutSlideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_up_travel_edit)
            } else {
                editLayoutSlideAnim = AnimationUtils.loadAnimation(this, R.anim.slide_down_travel_edit)
            }
            setEditLayoutVisible(isEditLayoutShown)

            findViewById<FrameLayout>(ViewIds.container).startAnimation(editLayoutSlideAnim)
        }
    }

    /**
     * isShown is the panel's current state. True hides the panel and its dimmed background, shows
     * the filter/sort card and the basket, and clears isEditLayoutShown. False does the opposite
     * and sets the flag.
     */
    fun setEditLayoutVisible(isShown: Boolean) {
        if (isShown) {
            toolbarBackIcon.setIconShape(MenuIconDrawable.IconShape.ARROW)
            fabLayoutFilterEditAnim = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            findViewById<MaterialCardView>(ViewIds.fab_layout_filter_sort)
                    .startAnimation(fabLayoutFilterEditAnim)
            findViewById<MaterialCardView>(ViewIds.fab_layout_filter_sort).visibility = View.VISIBLE
            isEditLayoutShown = false
            findViewById<FrameLayout>(ViewIds.container).visibility = View.GONE
            findViewById<FrameLayout>(ViewIds.container_background).visibility = View.GONE
            findViewById<AppCompatImageView>(ViewIds.btn_edit_search).setImageResource(R.drawable.ic_arrow_down)
            findViewById<ImageButton>(ViewIds.btn_basket).visibility = View.VISIBLE
        } else {
            toolbarBackIcon.setIconShape(MenuIconDrawable.IconShape.X)
            fabLayoutFilterEditAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
            findViewById<MaterialCardView>(ViewIds.fab_layout_filter_sort).startAnimation(fabLayoutFilterEditAnim)
            findViewById<MaterialCardView>(ViewIds.fab_layout_filter_sort).visibility = View.INVISIBLE
            isEditLayoutShown = true
            findViewById<FrameLayout>(ViewIds.container).visibility = View.VISIBLE
            findViewById<FrameLayout>(ViewIds.container_background).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(ViewIds.btn_edit_search).setImageResource(R.drawable.ic_arrow_up)
            findViewById<ImageButton>(ViewIds.btn_basket).visibility = View.INVISIBLE
        }
    }

    private fun initSearchRequest() {
        // The extra defaults to true, so an intent without it is treated as a city search.
        if (!intent.getBooleanExtra("is_from_search", true)) {
            searchRequest.query = ""
            searchRequest.travelSearchExtraParams.sort = TravelSearchSortType.TOP_RATED.key
        } else {
            // City searches sort by DISCOUNT and all-tours mode by TOP_RATED. Both fetch pages of
            // 10, starting at offset 0.
            searchRequest.query = intent.getStringExtra("city")
            searchRequest.travelSearchExtraParams.sort = TravelSearchSortType.DISCOUNT.key
        }
        searchRequest.offset = 0
        searchRequest.limit = 10
        searchRequest.entity = TravelSearchEntity.TRAVEL.value
    }

    fun showFragment(searchFragment: Fragment, tag: String) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.b(R.id.container, searchFragment, tag)
        transaction.b()
    }

    /**
     * Only the query and entity are copied; limit 0 asks for a count without results. The answer
     * arrives through countLiveData.
     */
    fun fetchCount() {
        countRequest.query = searchRequest.query
        countRequest.entity = TravelSearchEntity.TRAVEL.value
        countRequest.limit = 0
        countRequest.offset = 0
        viewModel.requestCount(countRequest)
    }

    /**
     * The whole current request goes to the filter screen, and the edited one comes back in
     * onActivityResult.
     */
    private fun openFilter() {

        val intent = Intent(this, TravelFilterActivity::class.java)
        intent.putExtra("requestModel", searchRequest)
        startActivityForResult(intent, filterRequestCode)
    }

    /**
     * Unlike refreshResults, this keeps the loaded deals and the current offset and only repeats
     * the search, as the reload button does.
     */
    fun reload() {
        logV()
        showProgress()
        viewModel.search(null, searchRequest)
    }

    /** --- trigger scroll listener --- **/

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        // The non-null handler tells the view model this is a next-page load, unlike the null
        // passed by fresh searches.
        viewModel.search(nextScrolledHandler, searchRequest)
    }

    /** --- listener functions --- **/

    override fun showLoading(isEmpty: Boolean?) {
        // Loading, error, content and empty are mutually exclusive; each show method makes exactly
        // one of the four visible.
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.content_layout)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.GONE
        // The count label is cleared while loading, and countLiveData fills it again.
        findViewById<AppCompatTextView>(ViewIds.lbl_filter_count).text = ""
    }

    override fun showError() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.content_layout)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.GONE
    }

    override fun showContent() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.content_layout)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.GONE
    }

    override fun showEmpty() {
        findViewById<RelativeLayout>(ViewIds.loading_layout)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.error_layout)?.visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.content_layout)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.empty_layout)?.visibility = View.VISIBLE
    }

    override fun handleError(errorCode: Int, throwable: Throwable?) {
        // Message selection and display are left to ErrorHandler, given the code and the optional
        // throwable.
        ErrorHandler.handle(this, throwable, errorCode)
    }

    override fun showLazyLoadingView() {
        logV()
        // This indicator is separate from the four states above, so page loads do not hide the
        // list already shown.
        findViewById<RelativeLayout>(ViewIds.lazy_loading_layout).visibility = View.VISIBLE
    }

    override fun hideLazyLoadingView() {
        logV()
        findViewById<RelativeLayout>(ViewIds.lazy_loading_layout).visibility = View.GONE
    }

    override fun onBackPressed() {
        // Back closes an open edit panel first and only leaves the screen when the panel is
        // closed.
        if (isEditLayoutShown) {
            toggleEditLayout()
        } else {
            super.onBackPressed()
        }
    }

    override fun getScreenName(): String {
        return "tour search result page"
    }

    override fun createViewModel(): TravelSearchResultViewModel {
        // The factory supplies the view model, which is also stored in the field so the rest of
        // the activity can reach it.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TravelSearchResultViewModel::class.java)
        return viewModel
    }

    override fun setupToolbar(title: String) {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        if (toolbar != null) {
            setSupportActionBar(toolbar)
        }
        // The drawable is created with transitions enabled, so the later ARROW/X shape changes
        // animate. It starts as ARROW to match the closed panel.
        toolbarBackIcon = MenuIconDrawable(this, Color.WHITE, MenuIconDrawable.LineWeight.THIN)
        toolbarBackIcon.setTransitionEnabled(true)
        toolbar?.navigationIcon = toolbarBackIcon
        toolbarBackIcon.setIconShape(MenuIconDrawable.IconShape.ARROW)
    }
}
