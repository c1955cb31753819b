package com.example.diceroller.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.wu.TravelLastSearchAdapter
import com.microsoft.clarity.wu.TravelLastSearchView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CitiesItem
import com.ixlemex.ixlemex.data.model.TravelCities
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search.TravelSearchActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.last_search.TravelLastSearchViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Purpose:
 * - Show travel **last searches**, **featured cities**, and **all cities**.
 * - Let user filter the list locally, pick a city, or select a saved search.
 * - Return results to caller: last search model or a destination city.
 *
 * Notes:
 * - Uses a single RecyclerView with different row types (header/city/featured/last search).
 */
@AndroidEntryPoint(BaseSearchActivity::class)
open class TravelLastSearchActivity : Hilt_TravelLastSearchActivity(), TravelLastSearchView {

    /**
     * This is assigned in setupListeners before the first fetch. retrySearch reads it, so it must
     * be set before any retry.
     */
    lateinit var searchType:String

    // <editor-fold desc="Flow: create → view → attach → fetch data → render → interact">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_last_search)
        // This runs after setContentView because every findViewById lookup below needs the
        // inflated layout.
        setupListeners()
    }
    // </editor-fold>

    // <editor-fold desc="State & dependencies: ViewModel/Adapter/lists">
    private val viewModel:TravelLastSearchViewModel by viewModels()

    private var allItems: ArrayList<TravelLastSearchAdapter.d> = ArrayList() // base dataset
    private var filteredItems: ArrayList<TravelLastSearchAdapter.d> = ArrayList() // visible dataset
    private lateinit var adapter: TravelLastSearchAdapter
    // </editor-fold>

    // <editor-fold desc="Listeners & observers: wire UI + data callbacks">
    private fun setupListeners() {
        findViewById<AppCompatImageView>(ViewIds.C).setOnClickListener(this::onBackButtonClick)
        findViewById<AppCompatButton>(ViewIds.B6).setOnClickListener(this::onRetryClick)
        findViewById<AppCompatImageView>(ViewIds.Z).setOnClickListener(this::onClearTextClick)

        // --- EditText filter: rebuild filteredItems based on query ---
        findViewById<AppCompatEditText>(ViewIds.d8).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Clearing first makes each keystroke rebuild from allItems instead of narrowing
                // the previous result, so deleting characters widens the match again.
                filteredItems.clear()
                val searchText: String = editable.toString()
                // An empty query restores the same row kinds that onCitiesLoaded shows initially;
                // keep the two checks in sync.
                if (searchText.isEmpty()) {
                    // reset to headers + last searches + featured
                    val collected = ArrayList<TravelLastSearchAdapter.d>()
                    for (item in allItems) {
                        if (item is TravelLastSearchAdapter.c
                            || item is TravelLastSearchAdapter.e
                            || item is TravelLastSearchAdapter.f) {
                            collected.add(item)
                        }
                    }
                    filteredItems.addAll(collected)
                    findViewById<AppCompatImageView>(ViewIds.Z).visibility = View.INVISIBLE
                } else {
                    // filter cities by Persian name contains(searchText)
                    val cityItems = ArrayList<TravelLastSearchAdapter.b>()
                    for (item in allItems) {
                        if (item is TravelLastSearchAdapter.b) {
                            cityItems.add(item)
                        }
                    }
                    val filtered = ArrayList<TravelLastSearchAdapter.d>()
                    for (city in cityItems) {
                        // This is a case-sensitive substring match on persianName only. Featured
                        // h.f rows and headers never appear in filtered results.
                        if (city.a().persianName.contains(searchText)) {
                            filtered.add(city)
                        }
                    }
                    filteredItems.addAll(filtered)
                    findViewById<AppCompatImageView>(ViewIds.Z).visibility = View.VISIBLE
                }
                adapter.notifyDataSetChanged() // refresh UI list
            }
        })

        // --- attach this view to the ViewModel ---
        viewModel.v(this)

        // --- RecyclerView init ---
        findViewById<RecyclerView>(ViewIds.j6).layoutManager = LinearLayoutManager(this)
        // The adapter holds this exact filteredItems instance, so the list is mutated in place
        // with clear and addAll. Reassigning it would leave the adapter showing the old list.
        adapter = TravelLastSearchAdapter(filteredItems, this)
        findViewById<RecyclerView>(ViewIds.j6).adapter = adapter

        // --- start observing view model data ---
        observeLastSearches()   // LiveData → updates items
        observeTopCities()      // LiveData → appends cities/featured

        // Falls back to "travel" when the caller sent no search type.
        searchType = intent.getStringExtra(TravelSearchActivity.getSearchTypeKey()) ?: "travel"

        // Only last searches are requested here. Cities are fetched from onLastSearchesLoaded, so
        // last-search rows always precede city rows in allItems.
        viewModel.fetchLastSearches(searchType)
    }

    private fun observeTopCities() {
        viewModel.getTravelCitiesLiveData().observe(this) {
            onCitiesLoaded(it)
        }
    }

    private fun onCitiesLoaded(data:TravelCities) {
        // Appends to what onLastSearchesLoaded left. Order: last-search header and rows, this
        // header, featured, then all cities. Example: 2 searches, 3 featured and 10 cities give
        // 1+2+1+3+10 = 17 items, of which 7 are visible initially.
        // Rows from an earlier cities emission are dropped first; only last-search rows are kept.
        val lastSearchRows = allItems.filter { it is TravelLastSearchAdapter.e }
        allItems.clear()
        filteredItems.clear()
        if (lastSearchRows.isNotEmpty()) {
            allItems.add(TravelLastSearchAdapter.c(getString(R.string.last_searches)))
            allItems.addAll(lastSearchRows)
        }
        allItems.add(TravelLastSearchAdapter.c(getString(R.string.top_destination)))
        data.featuredCities?.forEach { city ->
            allItems.add(TravelLastSearchAdapter.f(city))
        }
        data.cities?.forEach { city ->
            allItems.add(TravelLastSearchAdapter.b(city))
        }

        // keep last searches + headers + featured in initial state
        val collected = ArrayList<TravelLastSearchAdapter.d>()
        // h.b rows stay hidden until the user types a query.
        for (item in allItems) {
            if (item is TravelLastSearchAdapter.c
                || item is TravelLastSearchAdapter.e
                || item is TravelLastSearchAdapter.f) {
                collected.add(item)
            }
        }
        filteredItems.addAll(collected)
        adapter.notifyDataSetChanged()
    }

    // LiveData → UI mapping for last searches
    private fun observeLastSearches() {
        viewModel.getLastSearchesLiveData().observe(this) { items ->
            onLastSearchesLoaded(items)
        }
    }

    private fun onLastSearchesLoaded(items: List<HotelSearchRequestModel>) {
        // Both lists are cleared so a retry does not stack rows on top of an earlier load.
        allItems.clear()
        filteredItems.clear()

        // With no saved searches, neither header nor rows are added, so the list starts with the
        // top-destination header.
        if (items.isNotEmpty()) {
            allItems.add(TravelLastSearchAdapter.c(getString(R.string.last_searches)))
            for (row in items) {
                allItems.add(TravelLastSearchAdapter.e(row))
            }
        }

        // Cities load only after lastSearchesLiveData emits; without that emission, no cities are
        // requested.
        viewModel.fetchTravelCities(searchType)
    }

    // </editor-fold>

    // <editor-fold desc="UI handlers: click/back/retry/clear">
    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    private fun onRetryClick(view: View) {
        retrySearch()
    }

    private fun onClearTextClick(view: View) {
        // Clearing fires afterTextChanged, which restores the unfiltered rows and hides this
        // button.
        findViewById<AppCompatEditText>(ViewIds.d8).text?.clear()
    }
    // </editor-fold>

    // ---------------------------------------------------------------------
    // View interface implementation
    // ---------------------------------------------------------------------
    // <editor-fold desc="View implementation: view/adapter callbacks">
    // loading state: show progress and lock input
    override fun F0(isLoading: Boolean?) {
        // Shows the ViewIds.d5 container and hides the other three. TYPE_NULL blocks typing until Y sets
        // TYPE_CLASS_TEXT again.
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        findViewById<AppCompatEditText>(ViewIds.d8).inputType = InputType.TYPE_NULL
    }

    // error state
    override fun V() {
        // Neither this nor S changes inputType.
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.VISIBLE
        findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
    }

    // empty state
    override fun S() {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.GONE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.VISIBLE
    }

    // search mode: show content and unlock input
    override fun Y() {
        findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.VISIBLE
        findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        findViewById<AppCompatEditText>(ViewIds.d8).inputType = InputType.TYPE_CLASS_TEXT
    }

    open fun retrySearch() {
        // The refetch starts from last searches, which in turn triggers the cities fetch.
        BaseNavigator.a_3.a(this, null, 1, null)
        viewModel.fetchLastSearches(searchType)
    }

    override fun X0(requestModel: HotelSearchRequestModel) {
        // return last search to caller
        val intent = Intent()
        // Distinct result codes tell the caller which extra to read. finish() follows immediately,
        // so the result is delivered as this screen closes.
        intent.putExtra(HotelSearchFragment.LAST_SEARCH_ITEM_KEY, requestModel)
        setResult(HotelSearchFragment.LAST_SEARCH_RESULT_CODE, intent)
        finish()
    }

    override fun g1(item: CitiesItem) {
        // return selected city to caller
        val intent = Intent()
        intent.putExtra(HotelSearchFragment.DESTINATION_ITEM_KEY, item)
        setResult(HotelSearchFragment.DESTINATION_RESULT_CODE, intent)
        finish()
    }
    // </editor-fold>

    protected override fun getScreenTitle(): String = "Travel Last Search Activity"

    override fun logError(message: Any, throwable: Throwable?) {
        super.logError(message, throwable)
    }
}
