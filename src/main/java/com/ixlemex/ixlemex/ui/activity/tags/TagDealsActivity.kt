/*
 * Shows a paged list of deals for one tag, opened either by a view intent whose URI path holds the
 * tag id and name or by the extras that start sets. One TagDealsRequestModel holds the tag, sort,
 * price, score and extra filters. parseIntent and applyFilters fill it, and initialize,
 * reloadDeals, resetFilters, fetchDeals and scrolledToNextPage each pass it to the view model's
 * loadDeals. Results come back through LiveData to onDealsChanged, which appends them to the deals
 * list shared with the adapter. Filters picked on the filter screen return through
 * onActivityResult into mTagFilters before a reload.
 */
package com.ixlemex.ixlemex.ui.activity.tags

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.microsoft.clarity.ou.TagDealsNavigator
import com.microsoft.clarity.uv.a
import com.microsoft.clarity.uv.c
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.n
import com.microsoft.clarity.uv.Logger
import com.ixlemex.domain.entity.enums.VendorsOfCategorySortTypeEnum
import com.ixlemex.domain.entity.vendorsofcategory.VendorsOfCategoryMetaEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CategoryFilters
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.data.model.entity.TagDealsRequestModel
import com.ixlemex.ixlemex.ui.activity.category.filter.CategoryFilterActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import kotlinx.android.synthetic.main.activity_tag_deals.*
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseToolbarActivity::class)
class TagDealsActivity : Hilt_TagDealsActivity(), TagDealsNavigator, EndlessScrollHandler.EndlessScrollListener {

    /**
     * The view model is built lazily from this activity's store and default factory, so the first
     * getViewModel call creates it and later calls return that same instance.
     */
    private val viewModelDelegate = ViewModelLazy(TagDealsViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    private fun getViewModel(): TagDealsViewModel = viewModelDelegate.value
    /**
     * Filters returned by the filter screen; null until a result arrives, and sent back to that
     * screen so it opens with the last choices.
     */
    private var mTagFilters: CategoryFilters? = null
    /**
     * Set only when the tagFilterQuery extra is non-empty, which is why resetFilters checks
     * isInitialized before clearing it.
     */
    lateinit var tempTagFilters: CategoryFilters
    private lateinit var endlessScrollHandler: EndlessScrollHandler
    private var dealsAdapter: com.microsoft.clarity.deals.DealsAdapter? = null
    /**
     * The adapter gets this list by reference, so code here changes it in place and then notifies
     * the adapter.
     */
    private val deals: ArrayList<Deal> = arrayListOf()
    /**
     * The same request object is reused for every page and reload; its fields persist between
     * calls until clearExtra or applyFilters changes them.
     */
    private val requestModel = TagDealsRequestModel()

    override fun getScreenName(): String = "tag deals list page"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_deals)
        setToolbarTitle("")
        // Must run before initialize, because the first loadDeals reads the tag id and filters set
        // here.
        parseIntent()
        observeViewModel()
        initialize()
        setupClickListeners()
    }

    override fun onResume() {
        super.onResume()
        resumeViewModel()
    }

    private fun parseIntent() {
        // Without a data URI or a tagId extra, requestModel keeps its defaults and loads with no
        // tag id.
        if (intent.data != null || intent.hasExtra("tagId")) {
            if (isViewAction()) {
                // The path is read as id then name, e.g. "/42/shoes" gives tagId "42" and tagName
                // "shoes"; fewer than two segments throws.
                requestModel.tagId = intent.data!!.pathSegments[0]
                requestModel.tagName = intent.data!!.pathSegments[1]
                showTagName()
            } else {
                // hasExtra was checked above, but !! still throws if the extra was stored as null.
                requestModel.tagId = intent.getStringExtra("tagId")!!
                requestModel.tagName = intent.getStringExtra("tagName") ?: ""
                showTagName()
                val filterQuery = intent.getStringExtra("tagFilterQuery") ?: ""
                // An empty query means no filters apply, so applyFilters is skipped and the
                // request keeps its default sort.
                if (filterQuery.isEmpty()) return
                tempTagFilters = CategoryFilters()
                tempTagFilters.extractQueryString(filterQuery)
                applyFilters(tempTagFilters)
            }
        }
    }

    private fun showTagName() {
        tvTitle.text = requestModel.tagName
    }

    private fun isViewAction(): Boolean = Intent.ACTION_VIEW == intent.action

    private fun observeViewModel() {
        getViewModel().dealsLiveData().observe(this) { onDealsChanged(it) }
        getViewModel().metaLiveData().observe(this) { onMetaChanged(it) }
        getViewModel().messageLiveData().observe(this) { onMessageChanged(it) }
    }

    private fun onDealsChanged(list: List<Deal>) {
        // The branch follows isFilterSet as last set by applyFilters; only the filter-on branch
        // enables the reset button, which resetFilters disables until the next result.
        if (requestModel.isFilterSet) {
            filter_icon.setImageResource(R.drawable.ic_filter_on)
            found_count.text = getString(R.string.founded_item_count, getViewModel().totalCount().toString()).n()
            btn_reset_filter.visibility = View.VISIBLE
            btn_reset_filter.isEnabled = true
        } else {
            filter_icon.setImageResource(R.drawable.ic_filter_off)
            found_count.text = getString(R.string.founded_item_count, getViewModel().totalCount().toString()).n()
            btn_reset_filter.visibility = View.INVISIBLE
        }
        // Each emission is appended rather than replacing the list, so pages accumulate; reloads
        // empty the list first.
        deals.addAll(list)
        // The adapter exists by now because initialize calls setupRecyclerView before the first
        // load.
        dealsAdapter!!.notifyDataSetChanged()
    }

    private fun onMetaChanged(entity: VendorsOfCategoryMetaEntity) {
    }

    private fun onMessageChanged(msg: String?) {
    }

    private fun openFilterScreen() {
        val intent = Intent(this, CategoryFilterActivity::class.java)
        intent.putExtra("filterModel", mTagFilters)
        // 20001 is the request code that onActivityResult matches.
        startActivityForResult(intent, 20001)
    }

    private fun applyFilters(filters: CategoryFilters?) {
        // Clears isFilterSet, score and extraFilter first so the request reflects only these
        // filters; any active filter below turns isFilterSet back on.
        requestModel.isFilterSet = false
        requestModel.score = arrayListOf()
        requestModel.extraFilter = hashMapOf()
        // sortTypePosition indexes the enum in declaration order and supplies both the sort key
        // and the order; a null filters throws here.
        requestModel.sortBy = VendorsOfCategorySortTypeEnum.values()[filters!!.sortTypePosition].key
        requestModel.sortOrder = VendorsOfCategorySortTypeEnum.values()[filters.sortTypePosition].order
        val prices = filters.prices
        // Prices are sent only when isSame is false and are scaled by 10, e.g. selectedMin 5 and
        // selectedMax 30 give 50 and 300; a selectedMax of 0 sends no upper bound.
        if (prices != null && !prices.isSame()) {
            requestModel.minPrice = prices.selectedMin * 10
            requestModel.maxPrice = if (prices.selectedMax == 0) null else prices.selectedMax * 10
            requestModel.isFilterSet = true
        }
        val score = filters.score
        // Every checked score option adds its value and marks the filter as set; with none
        // checked, score stays an empty list.
        score?.filter { fi -> fi.isChecked }?.forEach { fi ->
            requestModel.score!!.add(fi.value)
            requestModel.isFilterSet = true
        }
        val extra = filters.extraFilters
        extra?.map {
            // Keys are wrapped as filters[...], e.g. key "brand" becomes "filters[brand]".
            val key = "filters[${it.key}]"
            val type = it.inputType
            it.options?.filter { fi -> fi.isChecked }
                ?.onEach { fi ->
                    fi.value?.let {
                        // Switch inputs always send "1", other types send the option value;
                        // several checked options under one key overwrite each other, so the last
                        // one wins.
                        if (type == "switch") requestModel.extraFilter!![key] = "1"
                        else requestModel.extraFilter!![key] = it
                    }
                    // Reached for every checked option, even one whose value is null.
                    requestModel.isFilterSet = true
                }
        }
    }

    private fun resetFilters() {
        // Runs only while a filter is active; otherwise an error message is shown and nothing
        // reloads.
        if (requestModel.isFilterSet) {
            btn_reset_filter.isEnabled = false
            // Paging is reset and the list is emptied before loading, so the first unfiltered page
            // replaces the old results.
            endlessScrollHandler.reset()
            requestModel.clearExtra()
            deals.clear()
            // Cleared so the filter screen next opens with no selections.
            mTagFilters?.clear()
            if (::tempTagFilters.isInitialized)
                tempTagFilters.clear()
            dealsAdapter!!.notifyDataSetChanged()
            getViewModel().setLoading(true)
            com.microsoft.clarity.iv.BaseNavigator.a_3.a(this, null, 1, null)
            getViewModel().loadDeals(requestModel, null)
        } else showError(R.string.filter_not_found, null)
    }

    private fun reloadDeals() {
        // Called after the filter screen returns; clearExtra runs first, then applyFilters
        // rebuilds the request from mTagFilters.
        endlessScrollHandler.reset()
        requestModel.clearExtra()
        deals.clear()
        dealsAdapter!!.notifyDataSetChanged()
        applyFilters(mTagFilters)
        getViewModel().setLoading(true)
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(this, null, 1, null)
        getViewModel().loadDeals(requestModel, null)
    }

    private fun promptSignIn() {
        MessageUtils.i(this, getString(R.string.set_bookmark_open_login_page_text))
        val signUpIntent = Intent(this, SignInActivity::class.java)
        startActivity(signUpIntent)
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this)
        rc_category_deals?.layoutManager = linearLayoutManager
        rc_category_deals?.setHasFixedSize(true)
        // The handler gets the layout manager and this activity as listener, and calls
        // scrolledToNextPage.
        endlessScrollHandler = EndlessScrollHandler(rc_category_deals, linearLayoutManager, this)
        dealsAdapter = com.microsoft.clarity.deals.DealsAdapter(this, deals)
        rc_category_deals?.adapter = dealsAdapter
        // Routes the adapter's bookmark clicks to onBookmarkClick.
        dealsAdapter?.setDealActionListener(this)
    }

    private fun setupClickListeners() {
        btn_retry?.setOnClickListener { onRetryClicked(it) }
        btn_filter.setOnClickListener { onFilterClicked(it) }
        img_btn_basket.setOnClickListener { onBasketClicked(it) }
        btn_reset_filter.setOnClickListener { onResetClicked(it) }
    }

    private fun onRetryClicked(view: View) {
        fetchDeals()
    }

    private fun onFilterClicked(view: View) {
        openFilterScreen()
    }

    private fun onBasketClicked(view: View) {
        // The basket opens through a deep-link URI; FLAG_ACTIVITY_SINGLE_TOP reuses the target if
        // it is already on top.
        val uri = Uri.parse("ixlemex://basket")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)
    }

    private fun onResetClicked(view: View) {
        resetFilters()
    }

    private fun initialize() {
        // attach runs before the first loadDeals, so the view model already has this activity as
        // its navigator.
        getViewModel().attach(this)
        setupRecyclerView()
        com.microsoft.clarity.iv.BaseNavigator.a_3.a(this, null, 1, null)
        getViewModel().loadDeals(requestModel, null)
    }

    private fun resumeViewModel() {
        getViewModel().resume()
    }

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        // Unlike the initial, reload and retry loads, which pass null, page loads pass the scroll
        // handler along with the same request.
        getViewModel().loadDeals(requestModel, nextScrolledHandler)
    }

    override fun onBookmarkClick(deal: Deal, position: Int?) {
        // Bookmarking needs a signed-in user; otherwise a message is shown and the sign-in screen
        // opens.
        if (getViewModel().isLoggedIn()) {
            if (deal.isBookMarked) removeBookmark(deal)
            else bookmarkDeal(deal)
        } else promptSignIn()
    }

    private fun bookmarkDeal(deal: Deal) {
        Logger.e()
        getViewModel().bookmark(deal.productId, deal)
        MessageUtils.h(this, R.string.deal_bookmarked)
    }

    private fun removeBookmark(deal: Deal) {
        Logger.e()
        getViewModel().unbookmark(deal.productId, deal)
    }

    override fun showLazyLoadingView() {
        bouncing.c()
    }

    override fun hideLazyLoadingView() {
        bouncing.a()
    }

    /**
     * Each state method calls c on that state's views and a on the rest; showNoConnectionState and
     * showServerErrorState also touch header_container, while the other states leave it unchanged.
     */
    override fun showResultsState(isLoaded: Boolean?) {
        rl_container?.c()
        rl_error?.a()
        lin_empty?.a()
        outer_no_connection_card.a()
        inner_no_connection_card.a()
    }

    override fun showEmptyState() {
        rl_container?.a()
        rl_error?.a()
        lin_empty?.c()
        outer_no_connection_card.a()
        inner_no_connection_card.a()
    }

    override fun showNoConnectionState() {
        rl_container?.a()
        rl_error?.a()
        lin_empty?.a()
        header_container.a()
        outer_no_connection_card.c()
        inner_no_connection_card.c()
    }

    override fun showErrorState() {
        rl_container?.a()
        rl_error?.c()
        lin_empty?.a()
        outer_no_connection_card.a()
        inner_no_connection_card.a()
    }

    override fun showServerErrorState() {
        rl_container?.a()
        rl_error?.a()
        lin_empty?.a()
        header_container.c()
        outer_no_connection_card.c()
        inner_no_connection_card.c()
    }

    override fun showError(message: Any, e: Throwable?) {
        super.showError(message, e)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 20002 for request 20001 counts; any other result leaves the filters and
        // the list as they were.
        if (requestCode == 20001 && resultCode == 20002) {
            mTagFilters = data?.getParcelableExtra("categoryFilteredModel")
            reloadDeals()
        }
    }

    /**
     * Passes no scroll handler and clears nothing, so whatever is loaded is appended to the
     * current deals.
     */
    fun fetchDeals() {
        getViewModel().loadDeals(requestModel, null)
    }

    companion object {
        private val TAG = TagDealsActivity::class.java.simpleName

        /**
         * A null tagId is logged and nothing starts; the filter query is lowercased with the
         * default locale before it is passed on.
         */
        fun start(context: Context, tagId: String?, tagName: String?, filtersQuery: String) {
            Logger.e()
            if (tagId == null) {
                Logger.b(TAG, "Cannot display tag deals with null id!")
                return
            }
            val intent = Intent(context, TagDealsActivity::class.java)
            intent.putExtra("tagId", tagId)
            intent.putExtra("tagName", tagName)
            intent.putExtra("tagFilterQuery", filtersQuery.lowercase(java.util.Locale.getDefault()))
            context.startActivity(intent)
        }
    }
}
