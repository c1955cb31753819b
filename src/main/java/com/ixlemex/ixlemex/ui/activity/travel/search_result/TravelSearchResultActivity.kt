/*
 * Shows a paged list of tour deals for one search and lets the user edit the search, filter, sort,
 * bookmark deals and open the basket. The mutable searchRequest is the shared state. Sort, filter,
 * clear-filter and edit-panel changes all replace or mutate it, clear the deals list, reset the
 * offset to 0, re-enable loading and ask the view model for a first page. The deals LiveData
 * appends each page, and the first page of a fresh list also triggers a separate total-count
 * request. The endless scroll handler requests later pages with the same request, and back presses
 * close the edit panel or sort sheet before leaving.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search_result

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager

import com.balysv.materialmenu.MaterialMenuDrawable
import com.example.diceroller.search.TourSearchEditFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.search.SortAdapter
import com.microsoft.clarity.search.SearchResultView
import com.microsoft.clarity.deals.DealsAdapter
import com.microsoft.clarity.deals.DealActionListener
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.TravelSearchEntity
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.TravelSearchSortType
import com.ixlemex.ixlemex.data.model.TravelTourSearchSortType
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.ixlemex.ixlemex.ui.activity.travel.filter.FilterActivity
import com.ixlemex.ixlemex.core.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView


/**
 * Hilt injects through the generated Hilt_ superclass, and this activity also acts as the view for
 * the search callbacks, the scroll listener and the deal action listener.
 */
@AndroidEntryPoint(BaseActivity::class)
class TravelSearchResultActivity : Hilt_TravelSearchResultActivity(), SearchResultView,
    EndlessScrollHandler.EndlessScrollListener, DealActionListener {
    /**
     * Each of these properties is a getter that calls findViewById on every access, so no view is
     * cached. Only the reload button is typed nullable.
     */
    private val filtersResultNoInternetRefreshButton: View? get() = findViewById(R.id.reload_button)
    private val layoutTourFilter: View get() = findViewById(R.id.btn_filter)
    private val appCompatImageButton: View get() = findViewById(R.id.btn_basket)
    private val layoutTourSearchEdit: View get() = findViewById(R.id.btn_edit_search)
    private val btnClearFilters: View get() = findViewById(R.id.btn_reset_filter)
    private val layoutTourSort: View get() = findViewById(R.id.btn_sort)
    private val editLayoutOverlay: View get() = findViewById(R.id.container_background)
    private val bottomSheetOverlay: View get() = findViewById(R.id.container_sort_background)
    private val sortListView: ListView get() = findViewById(R.id.lv_sort_items)
    private val bottomsheet_hotel_items: View get() = findViewById(R.id.bottomsheet_hotel_items)
    private val rc_tour_items: RecyclerView get() = findViewById(R.id.rc_tour_items)
    private val ivTourReserveEditArrowIcon: ImageView get() = findViewById(R.id.img_edit_search)
    private val queryTextView: TextView get() = findViewById(R.id.lbl_title)
    private val ivTourSearchFilterIcon: ImageView get() = findViewById(R.id.img_filter)
    private val tvReserveCount: TextView get() = findViewById(R.id.lbl_filtered_item_count)
    private val rvSearchLayout: View get() = findViewById(R.id.empty_layout)
    private val filtersResultNoInternetLayout: View get() = findViewById(R.id.no_internet_layout)
    private val filtersResultConnectionLostLayout: View get() = findViewById(R.id.error_layout)
    private val cardSearchHotels: View get() = findViewById(R.id.content_layout)
    private val hotelCardFilter: View get() = findViewById(R.id.fab_layout_filter_sort)
    private val editLayoutGroup: View get() = findViewById(R.id.container)
    private val lazyLoadingProgress: View get() = findViewById(R.id.lazy_loading_layout)
    private val viewModel: TravelSearchResultViewModel by viewModels()

    /**
     * Created in setupViews. The observers dereference it with !!, so it must be set before any
     * LiveData emission is handled.
     */
    private var searchAdapter: DealsAdapter? = null
    private lateinit var sortAdapter: SortAdapter
    private var endlessScrollHandler: EndlessScrollHandler? = null
    private lateinit var editLayoutSlideAnim: Animation
    private lateinit var fabLayoutFilterEditAnim: Animation
    private var isEditLayoutExpanded = false
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * The list handed to DealsAdapter. The activity clears it or appends to it and then calls
     * notifyDataSetChanged, so it must only change on the main thread alongside that call.
     */
    private val deals = ArrayList<Deal>()
    /**
     * Current search. Sort selection and clearFilter mutate it in place, while a filter result or
     * an edited request replaces it outright.
     */
    private var searchRequest = TravelSearchRequest()
    /**
     * Used only for the total count, so its zero offset and limit never disturb the paging values
     * kept in searchRequest.
     */
    private var countRequest: TravelSearchRequest = TravelSearchRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tour_search_result)
        setToolbarTitle("")
        // Must run before setupViews, which reads searchRequest.query, hands searchRequest to the
        // edit fragment and issues the first fetch with it.
        initSearchRequest()
        setupViews()
        showLoading()
    }

    private fun initSearchRequest() {
        // A missing "is_from_search" extra defaults to true, so an intent without it behaves as a
        // city search. With false, the query is empty and the sort is most popular, which is the
        // browse-all mode.
        if (!intent.getBooleanExtra("is_from_search", true)) {
            searchRequest.query = ""
            searchRequest.travelSearchExtraParams.sort =
                TravelSearchSortType.MOST_POPULAR.key
        } else {
            // Null if the "city" extra is absent.
            searchRequest.query = intent.getStringExtra("city")
            searchRequest.travelSearchExtraParams.sort = TravelSearchSortType.NEWEST.key
        }
        // Every new search starts at offset 0 with pages of 10.
        searchRequest.offset = 0
        searchRequest.limit = 10
        searchRequest.entity = TravelSearchEntity.TOUR.value
    }

    private fun setupViews() {
        viewModel.v(this)
        // The safe call attaches the listener only when the layout actually has a reload button.
        filtersResultNoInternetRefreshButton?.setOnClickListener {
            reloadSearch()
        }
        layoutTourFilter.setOnClickListener { openFilterScreen() }
        appCompatImageButton.setOnClickListener { basketClick() }
        layoutTourSearchEdit.setOnClickListener { toggleEditLayout() }
        btnClearFilters.setOnClickListener { clearFilter() }
        layoutTourSort.setOnClickListener { toggleBottomSheet() }
        editLayoutOverlay.setOnClickListener { toggleEditLayout() }
        bottomSheetOverlay.setOnClickListener { toggleBottomSheet() }
        // The clicked row position is used directly as an index into
        // TravelTourSearchSortType.values(), so SortAdapter rows must follow that enum's order.
        sortListView.onItemClickListener =
            AdapterView.OnItemClickListener { _: AdapterView<*>?, _: View?, position: Int, _: Long ->
                sortItemSelected(
                    position
                )
            }
        bottomSheetBehavior = BottomSheetBehavior.from(bottomsheet_hotel_items)
        val layoutManager = LinearLayoutManager(this)
        rc_tour_items?.layoutManager = layoutManager
        rc_tour_items?.setHasFixedSize(true)
        // The handler calls scrolledToNextPage on this activity when the list nears its end.
        endlessScrollHandler = EndlessScrollHandler(rc_tour_items, layoutManager, this)
        searchAdapter = DealsAdapter(this, deals)
        rc_tour_items?.adapter = searchAdapter
        searchAdapter?.setDealActionListener(this)
        sortAdapter = SortAdapter(this)
        sortListView?.adapter = sortAdapter
        // In browse-all mode the edit arrow is hidden and the edit button and title are disabled,
        // because there is no query to edit.
        if (!intent.getBooleanExtra("is_from_search", true)) {
            ivTourReserveEditArrowIcon.visibility = View.INVISIBLE
            layoutTourSearchEdit.isEnabled = false
            queryTextView.text = getString(R.string.show_all_tours)
            queryTextView.isClickable = false
        } else {
            queryTextView.text = searchRequest.query
        }
        // The fragment receives the current request serialized and is placed into R.id.container,
        // the same view that toggleEditLayout slides in and out.
        val searchFragment: Fragment = TourSearchEditFragment()
        val bundle = Bundle()
        bundle.putSerializable("travelEditRequestModel", searchRequest)
        searchFragment.arguments = bundle
        showEditFragment(searchFragment, "TourEdit")
        // An empty list here means this is the first page of a new search, so the count is fetched
        // once per reset rather than on every scroll page.
        viewModel.getDealsLiveData().observe(this) { result: List<Deal> ->
            if (deals.size == 0) {
                fetchResultCount()
            }
            deals.addAll(result)
            searchAdapter!!.notifyDataSetChanged()
        }
        // With a filter set, the label is built from two numbers: viewModel.totalCount and the
        // emitted result. Without a filter, only the result is shown and the clear button is
        // hidden.
        viewModel.getTotalCountLiveData().observe(this) { result: Int? ->
            if (searchRequest.isFilterSet) {
                ivTourSearchFilterIcon.setImageResource(R.drawable.ic_filter_on)
                tvReserveCount.text = getString(
                    R.string.tour_filtered_count, viewModel.totalCount.toString(),
                    result.toString()
                ).n()
                btnClearFilters.visibility = View.VISIBLE
                btnClearFilters.isEnabled = true
            } else {
                ivTourSearchFilterIcon.setImageResource(R.drawable.ic_filter_off)
                tvReserveCount.text =
                    getString(R.string.tour_count, result.toString()).n()
                btnClearFilters.visibility = View.INVISIBLE
            }
        }
        // Delivers a request submitted from the edit panel. toggleEditLayout flips the panel,
        // which closes it here because the request arrives while the panel is open. The list is
        // then reset exactly as in updateSearchIcon, minus the icon update.
        viewModel.getSearchRequestLiveData().observe(
            this
        ) { requestModel: TravelSearchRequest ->
            hideKeyboard()
            toggleEditLayout()
            searchRequest = requestModel
            queryTextView.text = searchRequest.query
            deals.clear()
            searchAdapter!!.notifyDataSetChanged()
            showLoading()
            searchRequest.offset = 0
            viewModel.setCanLoadMore(true)
            viewModel.fetchNextPage(null, searchRequest)
        }
        viewModel.fetchNextPage(null, searchRequest)
    }

    override fun getScreenName(): String? {
        return null
    }

    /**
     * Opens the basket through an ACTION_VIEW deep link. SINGLE_TOP reuses a matching activity
     * already on top instead of stacking a new one.
     */
    private fun basketClick() {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("exampleapp://basket")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    /**
     * Clears only the flag and tour_type, leaving sort and the other extra params as they were,
     * then reloads through updateSearchIcon. With no filter set, it only shows a message.
     */
    private fun clearFilter() {
        if (searchRequest.isFilterSet) {
            searchRequest.isFilterSet = false
            searchRequest.travelSearchExtraParams.tour_type = null
            btnClearFilters.isEnabled = false
            updateSearchIcon()
        } else showMessage(
            R.string.filter_not_found, null
        )
    }

    /**
     * For example, tapping row 0 applies values()[0].key as the sort, closes the sheet and reloads
     * from offset 0.
     */
    private fun sortItemSelected(position: Int) {
        val selectedSortType = TravelTourSearchSortType.values()[position]
        searchRequest.travelSearchExtraParams.sort = selectedSortType.key
        toggleBottomSheet()
        updateSearchIcon()
    }

    /**
     * Any state other than expanded, such as collapsed, hidden or settling, is treated as closed,
     * so the sheet opens.
     */
    fun toggleBottomSheet() {
        // 3 = expanded, 4 = collapsed
        if (bottomSheetBehavior.state == 3) {
            bottomSheetBehavior.state = 4
            bottomSheetOverlay.visibility = View.GONE
        } else {
            bottomSheetBehavior.state = 3
            bottomSheetOverlay.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the handler on so the view model can report paging progress, and always pages with
     * the current searchRequest.
     */
    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        viewModel.fetchNextPage(nextScrolledHandler, searchRequest)
    }

    /**
     * The position argument is ignored. A guest is sent to sign in, and the bookmark is not
     * retried afterwards.
     */
    override fun onBookmarkClick(deal: Deal, position: Int?) {
        if (viewModel.checkUserLoggedIn()) {
            if (deal.isBookMarked) {
                unbookmarkDeal(deal)
            } else {
                bookmarkDeal(deal)
            }
        } else {
            promptSignIn()
        }
    }

    private fun bookmarkDeal(deal: Deal) {
        AppLogger.trace()
        viewModel.addToWishlist(deal.productId, deal)
        // The confirmation is shown right after the call is issued, not after any result comes
        // back.
        MessageUtils.l(this, R.string.deal_bookmarked)
    }

    private fun unbookmarkDeal(deal: Deal) {
        AppLogger.trace()
        viewModel.removeFromWishlist(deal.productId, deal)
    }

    private fun promptSignIn() {
        MessageUtils.i(
            this, getString(
                R.string.set_bookmark_open_login_page_text
            )
        )
        startActivity(
            Intent(
                this, SignInActivity::class.java
            )
        )
    }

    /**
     * Each state method shows exactly one of the empty, no-internet, error or content layouts. The
     * edit button stays clickable in every state except the empty result.
     */
    override fun showConnectionLost() {
        rvSearchLayout.visibility = View.GONE
        filtersResultNoInternetLayout.visibility = View.GONE
        filtersResultConnectionLostLayout.visibility = View.VISIBLE
        cardSearchHotels.visibility = View.GONE
        hotelCardFilter.visibility = View.GONE
        layoutTourSearchEdit.isClickable = true
    }

    override fun showEmptyResult(getByLocation: Boolean?) {
        rvSearchLayout.visibility = View.VISIBLE
        filtersResultNoInternetLayout.visibility = View.GONE
        filtersResultConnectionLostLayout.visibility = View.GONE
        // Clears the count label so an older total doesn't stay beside an empty result.
        tvReserveCount.text = ""
        cardSearchHotels.visibility = View.GONE
        hotelCardFilter.visibility = View.GONE
        layoutTourSearchEdit.isClickable = false
    }

    override fun showResults() {
        rvSearchLayout.visibility = View.GONE
        filtersResultNoInternetLayout.visibility = View.GONE
        filtersResultConnectionLostLayout.visibility = View.GONE
        cardSearchHotels.visibility = View.VISIBLE
        hotelCardFilter.visibility = View.VISIBLE
        layoutTourSearchEdit.isClickable = true
    }

    override fun hideLoading() {
    }

    /**
     * Retries with the current request without clearing deals or resetting the offset, so it
     * continues from wherever paging stopped.
     */
    fun reloadSearch() {
        AppLogger.trace()
        showLoading()
        viewModel.fetchNextPage(null, searchRequest)
    }

    override fun showNoInternet() {
        rvSearchLayout.visibility = View.GONE
        filtersResultNoInternetLayout.visibility = View.VISIBLE
        filtersResultConnectionLostLayout.visibility = View.GONE
        cardSearchHotels.visibility = View.GONE
        hotelCardFilter.visibility = View.GONE
        layoutTourSearchEdit.isClickable = true
    }

    /**
     * Sends the current request to the filter screen. The filtered request comes back in
     * onActivityResult only under FILTER_REQUEST_CODE with FILTER_RESULT_CODE.
     */
    private fun openFilterScreen() {
        val intent =
            Intent(this, FilterActivity::class.java)
        intent.putExtra("filterType", TravelSearchEntity.TOUR.value)
        intent.putExtra("requestModel", searchRequest)
        startActivityForResult(intent, FILTER_REQUEST_CODE)
    }

    /**
     * setFabLayoutVisible is passed the state before the flip. For example, with
     * isEditLayoutExpanded false it gets false, which opens the panel and sets the flag to true.
     */
    private fun toggleEditLayout() {
        hideKeyboard()
        // LOLLIPOP is API 21, so only API 22 and above use the 400 ms Slide transition. API 21 and
        // below take the view-animation branch.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val parent = findViewById<ViewGroup>(R.id.layout_parent)
            val transition = Slide(Gravity.TOP)
            transition.duration = 400
            transition.addTarget(R.id.container)
            TransitionManager.beginDelayedTransition(parent, transition)
            setFabLayoutVisible(isEditLayoutExpanded)
        } else {
            // The animation is picked from the pre-flip state, so an expanded panel slides up and
            // a collapsed one slides down.
            editLayoutSlideAnim = if (isEditLayoutExpanded) {
                AnimationUtils.loadAnimation(this, R.anim.slide_up_travel_edit)
            } else {
                AnimationUtils.loadAnimation(this, R.anim.slide_down_travel_edit)
            }
            setFabLayoutVisible(isEditLayoutExpanded)
            editLayoutGroup.startAnimation(editLayoutSlideAnim)
        }
    }

    /**
     * true means the panel closes and the filter/sort buttons and basket reappear. false opens the
     * panel and hides them. Both branches also collapse an expanded sort sheet, so the two never
     * stay open together.
     */
    fun setFabLayoutVisible(visible: Boolean) {
        if (visible) {
            setMaterialIcon(MaterialMenuDrawable.IconState.ARROW)
            fabLayoutFilterEditAnim = AnimationUtils.loadAnimation(this, R.anim.scale_up)
            hotelCardFilter.startAnimation(fabLayoutFilterEditAnim)
            hotelCardFilter.visibility = View.VISIBLE
            isEditLayoutExpanded = false
            editLayoutGroup.visibility = View.GONE
            editLayoutOverlay.visibility = View.GONE
            ivTourReserveEditArrowIcon.setImageResource(R.drawable.ic_arrow_down)
            appCompatImageButton.visibility = View.VISIBLE
        } else {
            setMaterialIcon(MaterialMenuDrawable.IconState.X)
            fabLayoutFilterEditAnim = AnimationUtils.loadAnimation(this, R.anim.scale_down)
            hotelCardFilter.startAnimation(fabLayoutFilterEditAnim)
            hotelCardFilter.visibility = View.INVISIBLE
            isEditLayoutExpanded = true
            editLayoutGroup.visibility = View.VISIBLE
            editLayoutOverlay.visibility = View.VISIBLE
            ivTourReserveEditArrowIcon.setImageResource(R.drawable.ic_arrow_up)
            appCompatImageButton.visibility = View.INVISIBLE
        }
        if (bottomSheetBehavior.state == 3) {
            toggleBottomSheet()
        }
    }

    /**
     * replace removes any earlier fragment in the container. commit runs asynchronously, after the
     * current call returns.
     */
    fun showEditFragment(searchFragment: Fragment, tag: String) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.container, searchFragment, tag)
        fragmentTransaction.commit()
    }

    /**
     * Only the filter screen's own request and result codes are handled. The returned request
     * replaces searchRequest entirely, and then the list reloads.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_REQUEST_CODE && resultCode == FILTER_RESULT_CODE) {
            searchRequest =
                data?.getSerializableExtra("travelFilteredSearchRequest") as TravelSearchRequest
            updateSearchIcon()
        }
    }

    /**
     * Besides updating the icon, this is the shared reset path. Clearing deals makes the next page
     * emission call fetchResultCount again.
     */
    fun updateSearchIcon() {
        if (searchRequest.isFilterSet) {
            ivTourSearchFilterIcon.setImageResource(R.drawable.ic_filter_on)
        } else {
            ivTourSearchFilterIcon.setImageResource(R.drawable.ic_filter_off)
        }
        deals.clear()
        searchAdapter?.notifyDataSetChanged()
        showLoading()
        searchRequest.offset = 0
        viewModel.setCanLoadMore(true)
        viewModel.fetchNextPage(null, searchRequest)
    }

    /**
     * Back closes the edit panel first, then an expanded sort sheet, and only then leaves the
     * screen.
     */
    override fun onBackPressed() {
        if (isEditLayoutExpanded) {
            toggleEditLayout()
            return
        }
        if (bottomSheetBehavior.state == 3) {
            toggleBottomSheet()
            return
        }
        super.onBackPressed()
    }

    override fun hideLazyLoadingView() {
        AppLogger.trace()
        lazyLoadingProgress.visibility = View.GONE
    }

    override fun showLazyLoadingView() {
        AppLogger.trace()
        lazyLoadingProgress.visibility = View.VISIBLE
    }

    /**
     * Copies only the query and entity from searchRequest, not its filter or sort params, and sets
     * limit and offset to 0.
     */
    fun fetchResultCount() {
        countRequest.query = searchRequest.query
        countRequest.entity = TravelSearchEntity.TOUR.value
        countRequest.limit = 0
        countRequest.offset = 0
        viewModel.fetchTotalCount(countRequest)
    }

    override fun showMessage(message: Any, e: Throwable?) {
        super.showMessage(message, e)
    }

    companion object {
        /**
         * FILTER_REQUEST_CODE tags the filter screen launch, and FILTER_RESULT_CODE is the result
         * code that onActivityResult accepts.
         */
        private const val FILTER_REQUEST_CODE = 10001
        private const val FILTER_RESULT_CODE = 10002
        private val TAG = TravelSearchResultActivity::class.java.simpleName

        /**
         * Makes the private result code readable from other classes.
         */
        val filterResultCode: Int
            get() = FILTER_RESULT_CODE

        /**
         * With fromSearch false, the city extra is still sent, but initSearchRequest ignores it
         * and uses an empty query.
         */
        fun launch(context: Context, city: String, fromSearch: Boolean = true) {
            AppLogger.trace()
            val intent =
                Intent(context, TravelSearchResultActivity::class.java)
            intent.putExtra("city", city)
            intent.putExtra("is_from_search", fromSearch)
            context.startActivity(intent)
        }
    }
}
