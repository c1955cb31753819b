/*
 * Drives paged loading for either a RecyclerView with a LinearLayoutManager or a
 * StickyListHeadersListView. A scroll listener installed by reset feeds onScrolled. Once the
 * visible range reaches the last loaded item, onScrolled asks the EndlessScrollListener for the
 * next page and blocks further requests through isLoading. The caller answers through the
 * NextPageScrolledHandler it receives, which either clears isLoading or marks the data finished.
 */
package com.ixlemex.ixlemex.model

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.AbsListView

import com.microsoft.clarity.uv.Logger

import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/**
 * The public constructors choose the view mode, and only the fields for that mode become non-null.
 */
class EndlessScrollHandler private constructor(private val endlessScrollListener: EndlessScrollListener) {
    private var collectionView: RecyclerView? = null
    private var stickyListView: StickyListHeadersListView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var recyclerScrollListener: RecyclerView.OnScrollListener? = null
    // The total number of items in the data set after the last load
    private var totalItemCount: Int = 0
    // The number of items shown in ui
    // Used to know whether the user has been scrolled to the end of loaded items
    private var visibleItemCount: Int = 0
    private var firstVisibleItem: Int = 0
    // True if we are still waiting for the last set of data to load.
    private var isLoading: Boolean = false
    private var dataFinished: Boolean = false

    /**
     * Success with dataFinished true leaves isLoading set, so no further request is made and
     * onScrolled only hides the loading view until reset. Failure clears isLoading, so the next
     * scroll retries.
     */
    private val nextPageScrolledHandler = object : NextPageScrolledHandler {
        override fun onScrolledToNextPageSuccessfully(dataFinished: Boolean) {
            Logger.logValue(dataFinished)
            if (dataFinished) {
                this@EndlessScrollHandler.dataFinished = true
            } else {
                // If the data is not to be populated, it is the duty of who is fetching data to call onScrollToNextPageFailed
                this@EndlessScrollHandler.isLoading = false
            }
            endlessScrollListener.hideLazyLoadingView()
        }

        override fun onScrollToNextPageFailed() {
            Logger.logCall()
            this@EndlessScrollHandler.isLoading = false
            endlessScrollListener.hideLazyLoadingView()
        }
    }

    constructor(collectionView: RecyclerView, linearLayoutManager: LinearLayoutManager, scrollListener: EndlessScrollListener) : this(scrollListener) {
        this.collectionView = collectionView
        this.linearLayoutManager = linearLayoutManager
        // reset runs after the view field is assigned, because setScrollListener attaches only to
        // a non-null view.
        reset()
    }

    constructor(stickyListView: StickyListHeadersListView, scrollListener: EndlessScrollListener) : this(scrollListener) {
        this.stickyListView = stickyListView
        reset()
    }

    /**
     * Clears every counter and flag, dataFinished included, and reattaches the scroll listener so
     * loading can start over.
     */
    fun reset() {
        resetVariables()
        setScrollListener()
    }

    private fun resetVariables() {
        isLoading = false
        dataFinished = isLoading
        visibleItemCount = 0
        firstVisibleItem = visibleItemCount
        totalItemCount = firstVisibleItem
    }

    private fun setScrollListener() {
        if (collectionView != null) {
            // Removes the listener an earlier reset added, so repeated resets don't stack
            // listeners; the sticky list's setter below replaces its listener instead.
            recyclerScrollListener?.let { collectionView?.removeOnScrollListener(it) }
            collectionView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    onScrolled(recyclerView.childCount)
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    onScrollStateChanged()
                }
            }.also { recyclerScrollListener = it })
        }

        if (stickyListView != null) {
            stickyListView?.setOnScrollListener(object : AbsListView.OnScrollListener {
                override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                    // Uses the view's childCount rather than the visibleItemCount parameter,
                    // matching the RecyclerView path.
                    var childCount = 0
                    if (view != null) {
                        childCount = view.childCount
                    }
                    this@EndlessScrollHandler.onScrolled(childCount)
                }

                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                    this@EndlessScrollHandler.onScrollStateChanged()
                }
            })
        }


    }

    private fun onScrolled(visibleItemCount: Int) {
        if(dataFinished) {
            /**
             * in case while data is finished, we need to show again lazy loading view, we should hide it here
             */
            endlessScrollListener.hideLazyLoadingView()
            return
        }

        this.visibleItemCount = visibleItemCount
        // The layout manager is null in sticky-list mode, so the elvis falls through to whichever
        // view is in use.
        totalItemCount = linearLayoutManager?.itemCount ?: stickyListView!!.count
        firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition() ?: stickyListView!!.firstVisiblePosition

        // Example: 20 items loaded, first visible 15 and 5 children gives 20 >= 20, so a page is
        // requested. First visible 10 gives 15 < 20, so nothing happens. An empty list gives 0 >=
        // 0 and requests at once.
        if (!isLoading && (firstVisibleItem + this.visibleItemCount) >= totalItemCount) {
            //This is bcuz lazy loading view should be added before call data transfer method not after
            endlessScrollListener.showLazyLoadingView();
            endlessScrollListener.scrolledToNextPage(nextPageScrolledHandler)
            isLoading = true
        }
    }

    private fun onScrollStateChanged() {
        // Only the total is refreshed; firstVisibleItem and visibleItemCount are the values cached
        // by the last onScrolled.
        totalItemCount = linearLayoutManager?.itemCount ?: stickyListView!!.count
        if (isLoading && (firstVisibleItem + this.visibleItemCount) < totalItemCount) {
            endlessScrollListener.hideLazyLoadingView()
        }
        // Shows the view without requesting a page; since isLoading stays set after the data
        // finishes, this branch cannot show it then.
        if (!isLoading && (firstVisibleItem + this.visibleItemCount) >= totalItemCount) {
            endlessScrollListener.showLazyLoadingView()
        }
    }

    interface EndlessScrollListener {
        fun scrolledToNextPage(nextPageScrolledHandler: NextPageScrolledHandler)
        fun showLazyLoadingView()
        fun hideLazyLoadingView()
    }

    interface NextPageScrolledHandler {
        fun onScrolledToNextPageSuccessfully(dataFinished: Boolean)
        fun onScrollToNextPageFailed()
    }
}
