package com.ixlemex.ixlemex.data.model

import android.widget.AbsListView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.uv.Logger
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/**
 * with the help of `EndlessScrollHandler`, scroll to last item of any of
 * `RecyclerView`, `NestedScrollView` or sticky list view will be detect. and based on it,
 * it executes your logic and listen for you to finally reset variables and get ready to next scroll
 * to bottom listening.
 */
class EndlessScrollHandler private constructor(private val endlessScrollListener: EndlessScrollListener) {

    private var firstVisibleItem: Int = 0
    private var visibleItemCount: Int = 0
    private var totalItemCount: Int = 0

    private var isLoading: Boolean = false
    private var dataFinished: Boolean = false

    private var nestedScrollView: NestedScrollView? = null
    private var collectionView: RecyclerView? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private var stickyListView: StickyListHeadersListView? = null
    private var recyclerScrollListener: RecyclerView.OnScrollListener? = null

    private val nextPageScrolledHandler = object : NextPageScrolledHandler {

        // A failure leaves dataFinished unchanged and clears isLoading, so the next scroll to the
        // end requests the page again.
        override fun onScrollToNextPageFailed() {
            Logger.e()
            isLoading = false
            endlessScrollListener.hideLazyLoadingView()
        }

        override fun onScrolledToNextPageSuccessfully(dataFinished: Boolean) {
            Logger.e(dataFinished)

            // When the data is finished, isLoading is left true so that no further page is
            // requested; only reset() clears both flags.
            if (dataFinished) {
                this@EndlessScrollHandler.dataFinished = true
            } else isLoading = false

            endlessScrollListener.hideLazyLoadingView()
        }

    }

    private fun onScrollStateChanged() {

        // The LinearLayoutManager takes precedence. When it is null, stickyListView must be set or
        // this throws, and only the sticky list constructor leaves it null.
        totalItemCount = linearLayoutManager?.itemCount ?: stickyListView!!.count

        // This only shows the loading view, using the position counts from the last onScrolled
        // call. The page request itself is made in onScrolled.
        if (!isLoading && firstVisibleItem + visibleItemCount >= totalItemCount) {
            endlessScrollListener.showLazyLoadingView()
        }
    }

    private fun onScrolled(dx: Int) {

        // After the data is finished, every scroll only hides the loading view and leaves the
        // counters untouched.
        if (dataFinished) {
            endlessScrollListener.hideLazyLoadingView()
            return
        }

        // The caller passes the number of attached child views here, not a scroll offset. For
        // example, first visible 18 plus 3 children against 21 items gives 21 >= 21, which
        // triggers the next page.
        visibleItemCount = dx

        totalItemCount = linearLayoutManager?.itemCount ?: stickyListView!!.count

        firstVisibleItem = linearLayoutManager?.findFirstVisibleItemPosition()
            ?: stickyListView!!.firstVisiblePosition

        if (!isLoading && firstVisibleItem + visibleItemCount >= totalItemCount) {

            endlessScrollListener.showLazyLoadingView()

            endlessScrollListener.scrolledToNextPage(nextPageScrolledHandler)

            // This blocks further requests until the handler replies or reset() runs.
            isLoading = true

        }
    }

    private fun resetVariables() {
        isLoading = false
        dataFinished = false

        firstVisibleItem = 0
        totalItemCount = 0
        visibleItemCount = 0
    }

    private fun setScrollListener() {
        // RecyclerView
        if (collectionView != null) {
            recyclerScrollListener?.let { collectionView!!.removeOnScrollListener(it) }
            collectionView!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    this@EndlessScrollHandler.onScrollStateChanged()
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    this@EndlessScrollHandler.onScrolled(recyclerView.childCount)
                }
            }.also { recyclerScrollListener = it })
        }
        // NestedScrollView
        if (nestedScrollView != null) {
            nestedScrollView!!.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (v.getChildAt(v.childCount - 1) != null) {
                    // This fires only while scrolling down with the bottom reached. For example, a
                    // 3000px last child in a 1000px view needs scrollY >= 2000.
                    if (scrollY >= v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                        // This passes the RecyclerView's child count, or 0 when only the
                        // NestedScrollView is set.
                        this@EndlessScrollHandler.onScrolled(collectionView?.childCount ?: 0)
                        this@EndlessScrollHandler.onScrollStateChanged()
                    }
                }
            })
        }
        // sticky list view
        if (stickyListView != null) {
            stickyListView!!.setOnScrollListener(object : AbsListView.OnScrollListener {

                override fun onScroll(
                    view: AbsListView?,
                    firstVisibleItem: Int,
                    visibleItemCount: Int,
                    totalItemCount: Int
                ) {
                    this@EndlessScrollHandler.onScrolled(view?.childCount ?: 0)
                }

                override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
                    this@EndlessScrollHandler.onScrollStateChanged()
                }
            })
        }
    }

    /**
     * Each call replaces the previous RecyclerView, NestedScrollView and list view scroll
     * listeners.
     */
    fun reset() {
        resetVariables()
        setScrollListener()
    }

    /**
     * Each constructor stores its views before reset(), because reset() attaches listeners only to
     * the views already set.
     */
    constructor(
        collectionView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        scrollListener: EndlessScrollListener
    ) : this(scrollListener) {
        this.collectionView = collectionView
        this.linearLayoutManager = linearLayoutManager

        reset()
    }

    constructor(
        nestedScroll: NestedScrollView,
        collectionView: RecyclerView,
        linearLayoutManager: LinearLayoutManager,
        scrollListener: EndlessScrollListener
    ) : this(scrollListener) {
        this.nestedScrollView = nestedScroll
        this.collectionView = collectionView
        this.linearLayoutManager = linearLayoutManager

        reset()
    }

    constructor(
        stickyListView: StickyListHeadersListView,
        scrollListener: EndlessScrollListener
    ) : this(scrollListener) {
        this.stickyListView = stickyListView

        reset()
    }

    /**
     * the class who want using this library must implements EndlessScrollListener class.
     */
    interface EndlessScrollListener {
        /**
         * when user scrolled to last visible item, this method executed.
         * @param handler the way back to library to responding your calling method.
         */
        fun scrolledToNextPage(handler: NextPageScrolledHandler)

        /**
         * it's the ability of telling for what should to show when user scrolls to
         * bottom of list.
         */
        fun showLazyLoadingView()

        /**
         * it's the ability of telling for what should duck down when data loading done or
         * doesn't be have any data to loading.
         */
        fun hideLazyLoadingView()
    }

    /**
     * when user scrolled to last visible item and the request for shows more items done,
     * it's the return way to library for telling to that's finish your logic.
     */
    interface NextPageScrolledHandler {
        /**
         * what should library react when data retrieve doesn't get be done or not success.
         */
        fun onScrollToNextPageFailed()

        /**
         * what should library react when data retrieve done successfully without any error.
         * @param dataFinished should be true, if there's no data! else should be false.
         */
        fun onScrolledToNextPageSuccessfully(dataFinished: Boolean)
    }
}
