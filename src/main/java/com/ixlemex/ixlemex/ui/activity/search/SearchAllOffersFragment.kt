/*
 * Shows paged deal search results. A new query from onQueryChanged clears the list and offset,
 * shows the spinner and fetches the first page; EndlessScrollHandler then calls scrolledToNextPage
 * for each later page. Every fetch goes through loadNextPage to searchRepository, whose success
 * callback appends items and advances offset, and whose error callback handles malformed JSON
 * separately from other failures. setupRecyclerView must run in onViewCreated before any query
 * arrives, because resetSearch dereferences the adapter and scroll handler with !!.
 */
package com.ixlemex.ixlemex.ui.activity.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.stream.MalformedJsonException
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.SearchResult
import com.ixlemex.ixlemex.listener.search.SearchQueryListener
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SearchAllOffersFragment : Hilt_SearchAllOffersFragment(),
    SearchQueryListener,
    EndlessScrollHandler.EndlessScrollListener {

    companion object {
        private val TAG = SearchAllOffersFragment::class.java.simpleName
    }

    private var adapter: SearchResultsAdapter? = null
    /**
     * Start index of the next page requested: 0 after a reset, and 10 higher after each non-empty
     * page.
     */
    private var offset = 0
    /**
     * Backing list given to the adapter; it is cleared and appended in place, never replaced.
     */
    private val deals = ArrayList<SearchResult.Item>()
    private var endlessScrollHandler: EndlessScrollHandler? = null
    private var query: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Logger.trace()
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_all_offers, container, false)
    }

    override fun onQueryChanged(newQuery: String?) {
        Logger.trace(newQuery)
        // Null or empty queries are ignored, so the previous results stay on screen.
        if (newQuery.isNullOrEmpty()) {
            return
        }
        query = newQuery
        resetSearch()
        showLoadingState()
        loadNextPage(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
    }

    /**
     * Each of the three view-state helpers makes exactly one of spinner, list or no-result text
     * visible and hides the other two.
     */
    private fun showNoResultState() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.all_recycler_view).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.noResult).visibility = View.VISIBLE
        }
    }

    private fun showResults() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.noResult).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.all_recycler_view).visibility = View.VISIBLE
        }
    }

    private fun showLoadingState() {
        runOnUiThread {
            requireView().findViewById<RelativeLayout>(R.id.loading_spinner).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.all_recycler_view).visibility = View.GONE
            requireView().findViewById<AppCompatTextView>(R.id.noResult).visibility = View.GONE
        }
    }

    private fun resetSearch() {
        offset = 0
        endlessScrollHandler!!.reset()
        deals.clear()
        adapter!!.notifyDataSetChanged()
    }

    private fun handleLoadError(e: Throwable, callback: EndlessScrollHandler.NextPageScrolledHandler?) {
        Logger.error(e)
        // Malformed JSON is passed on as a default SearchResult instead of failing, so the scroll
        // handler still gets a success callback.
        if(e is MalformedJsonException) {
            Logger.warn(TAG, "Got MalformedJsonException. Ignoring it for now.")
            handleLoadedResult(SearchResult(), callback)
        } else {
            // The callback is null for the first page of a query, so only scroll loads report
            // failure; the screen then falls back to the items already loaded.
            callback?.onScrollToNextPageFailed()
            showEmptyState()
            MessageUtils.showMessage(context, R.string.search_fail)
        }
    }

    private fun handleLoadedResult(newItems: SearchResult, callback: EndlessScrollHandler.NextPageScrolledHandler?) {
        Logger.trace()
        // An empty page means end of data, and the scroll handler is told this before the list or
        // views change.
        val endOfData = newItems.getItems().isEmpty()
        callback?.onScrolledToNextPageSuccessfully(endOfData)

        if (endOfData) {
            // The choice depends on items already held: an empty first page shows the no-result
            // text, while an empty third page keeps the 20 loaded items visible.
            showEmptyState()
            return
        }
        deals.addAll(newItems.getItems())
        adapter!!.notifyDataSetChanged()
        showResults()
        // Offset moves only after a non-empty page, so after two pages it is 20 and the next
        // request covers 20 to 30.
        offset += 10
    }

    private fun openDeal(position: Int) {
        val item = deals[position]
    }

    private fun loadNextPage(callback: EndlessScrollHandler.NextPageScrolledHandler?) {
        // Pages are ten items wide; with offset 10 the request covers 10 to 20.
        val tillPos = offset + 10
        // Every page request is logged, including scroll loads, not only new queries.
        trackSearch(query)
        searchRepository.search(query ?: "", offset, tillPos,
            { handleLoadedResult(it, callback) },
            { handleLoadError(it, callback) })
    }

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        Logger.trace()
        loadNextPage(nextScrolledHandler)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.all_recycler_view).apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
        }
        // Clicks report an adapter position, which openDeal reads from deals.
        adapter = SearchResultsAdapter(requireContext(), deals, false) { openDeal(it) }
        requireView().findViewById<RecyclerView>(R.id.all_recycler_view).adapter = adapter
        // The handler watches the same RecyclerView and layout manager, with this fragment as the
        // listener that loads pages and toggles the lazy-loading view.
        endlessScrollHandler = EndlessScrollHandler(
            requireView().findViewById<RecyclerView>(R.id.all_recycler_view),
            layoutManager,
            this@SearchAllOffersFragment
        )
    }

    private fun trackSearch(query: String?) {
        eventTracker.logSearch(query!!, "deal")
    }

    private fun showEmptyState() {
        // With nothing loaded the no-result text is shown; otherwise the list stays visible.
        if (deals.isEmpty()) {
            showNoResultState()
        } else {
            showResults()
        }
    }

    /**
     * Like the other view-state helpers, the visibility change runs inside runOnUiThread.
     */
    override fun showLazyLoadingView() {
        runOnUiThread {
            requireView().findViewById<BouncingLoadingView>(R.id.lazyLoading).visibility = View.VISIBLE
        }
    }

    override fun hideLazyLoadingView() {
        runOnUiThread {
            requireView().findViewById<BouncingLoadingView>(R.id.lazyLoading).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
