/*
 * Shows a paged, pull-to-refresh list of vendors and opens a vendor's products when one is tapped.
 * The first page is requested once the view exists, through loadVendors, and replaces the shared
 * vendors list. Later pages come from EndlessScrollHandler callbacks that call loadNextPage, which
 * appends to the same list. The offset field tracks how far the server list has been read, so each
 * request asks for the next slice of 10. showLoading, showContent and showErrorState switch
 * between the spinner, the list and the reload button, and every reload resets offset and the
 * scroll handler before fetching again.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.domain.api.ApiRequests
import com.ixlemex.ixlemex.data.model.EndlessScrollHandler
import com.ixlemex.ixlemex.data.model.entity.marketplace.VendorList
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils as ToastUtils

class MarketPlaceVendorsListFragment : BaseFragment(),
    EndlessScrollHandler.EndlessScrollListener,
    VendorsAdapter.VendorClickListener {

    private var hasLoaded = false
    /**
     * Sent as the request offset alongside limit 10. The first page sets it to 10, and each later
     * page adds its raw size, e.g. 10 then a page of 7 gives 17.
     */
    private var offset = 0
    lateinit var vendorsAdapter: VendorsAdapter
    /**
     * The adapter is built over this same list instance, so changes followed by
     * notifyDataSetChanged appear on screen. Being a fragment field, it can outlive the view,
     * which lets onViewCreated skip the fetch when it is already filled.
     */
    val vendors = arrayListOf<VendorList>()
    /**
     * Created in setupViews; it must exist before reloadData runs, because reloadData calls reset
     * on it.
     */
    private lateinit var endlessScrollHandler: EndlessScrollHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_market_place_vendors_list, container, false)
    }

    /**
     * Also stops the swipe indicator, which ends a pull-to-refresh started in setupViews.
     */
    private fun showContent() {
        Logger.trace()
        runIfAdded {
            requireView().findViewById<FrameLayout>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.reload).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        }
    }

    /**
     * An empty page returns early and leaves offset unchanged. Only vendors not already in the
     * list (by equals) are added, but offset still grows by the full page size. For example, a
     * page of 10 with 2 repeats adds 8 rows and moves offset by 10.
     */
    private fun appendVendors(list: List<VendorList>) {
        if (list.isEmpty()) return
        vendors.addAll(list.filter { vendor -> vendor !in vendors })
        vendorsAdapter.notifyDataSetChanged()
        offset += list.size
    }

    /**
     * viewModel.vendorId()!! throws if the id is null, and toInt throws NumberFormatException if
     * the id is not numeric. A success goes to onVendorsResult; a failure shows the reload button.
     */
    private fun loadVendors() {
        ApiRequests.DealInfoLoader.load(
            viewModel = viewModel,
            vendorId = viewModel.vendorId()!!.toInt(),
            offset = offset,
            limit = 10,
            successCallback = {
                Logger.trace("[${it.firstOrNull()?.description}] vendorList")
                onVendorsResult(true, it)
            },
            failCallback = {
                showErrorState()
                Logger.error(it)
            }
        )
    }

    /**
     * Same request as loadVendors, but the result is appended. The handler learns whether the page
     * was empty so it can stop asking, and it is also told when the request fails.
     */
    private fun loadNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        ApiRequests.DealInfoLoader.load(
            viewModel = viewModel,
            vendorId = viewModel.vendorId()!!.toInt(),
            offset = offset,
            limit = 10,
            successCallback = {
                appendVendors(it)
                nextScrolledHandler.onScrolledToNextPageSuccessfully(it.isEmpty())
            },
            failCallback = {
                Logger.error(it)
                showErrorState()
                nextScrolledHandler.onScrollToNextPageFailed()
            }
        )
    }

    /**
     * Used by the reload button. It shows the spinner first, while a swipe refresh keeps the list
     * visible under the refresh indicator.
     */
    private fun reloadAll() {
        showLoading()
        reloadData()
    }

    /**
     * offset and the scroll handler are reset before the request, so the fetch starts again from
     * 0.
     */
    private fun reloadData() {
        Logger.trace()
        hasLoaded = false
        offset = 0
        endlessScrollHandler.reset()
        loadVendors()
    }

    private fun setupViews() {
        vendorsAdapter = VendorsAdapter(vendors, this)
        // Returns 300 pixels of extra layout space, so rows beyond the visible area are laid out
        // ahead of scrolling.
        val layoutManager = object : LinearLayoutManager(activity) {
            override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                return 300
            }
        }
        requireView().findViewById<RecyclerView>(R.id.vendors_recyclerview).apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            adapter = vendorsAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
            reloadData()
        }
        // Receives the same RecyclerView and layout manager the list uses, with this fragment as
        // listener for page and lazy-loading callbacks.
        endlessScrollHandler = EndlessScrollHandler(
            requireView().findViewById(R.id.vendors_recyclerview),
            layoutManager, this
        )

        requireView().findViewById<ImageView>(R.id.reload).setOnClickListener {
            reloadAll()
        }
    }

    override fun scrolledToNextPage(nextScrolledHandler: EndlessScrollHandler.NextPageScrolledHandler) {
        loadNextPage(nextScrolledHandler)
    }

    override fun showLazyLoadingView() {
        Logger.trace()
        runIfAdded {
            requireView().findViewById<BouncingLoadingView>(R.id.lazy_loading).visibility = View.VISIBLE
        }
    }

    override fun hideLazyLoadingView() {
        Logger.trace()
        runIfAdded {
            requireView().findViewById<BouncingLoadingView>(R.id.lazy_loading).visibility = View.GONE
        }
    }

    private fun showLoading() {
        Logger.trace()
        runIfAdded {
            requireView().findViewById<FrameLayout>(R.id.loading_spinner).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.reload).visibility = View.GONE
        }
    }

    /**
     * Clears every indicator, including the swipe and lazy-loading ones, so only the reload button
     * is left.
     */
    private fun showErrorState() {
        Logger.trace()
        runIfAdded {
            requireView().findViewById<FrameLayout>(R.id.loading_spinner).visibility = View.GONE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.reload).visibility = View.VISIBLE
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            requireView().findViewById<BouncingLoadingView>(R.id.lazy_loading).visibility = View.GONE
        }
    }

    /**
     * setupViews must run first, because the loading paths touch vendorsAdapter and
     * endlessScrollHandler.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        showLoading()
        if (vendors.isEmpty()) {
            loadVendors()
        } else {
            showContent()
        }
    }

    private fun onVendorsResult(success: Boolean, list: List<VendorList>) {
        Logger.trace(success)
        if (success) {
            onVendorsSuccess(list)
        } else {
            ToastUtils.showToast(context, R.string.error_in_api_call)
            if (vendors.isEmpty()) {
                showErrorState()
            } else {
                showContent()
            }
        }
    }


    /**
     * Replaces the whole list instead of appending, so a refresh drops earlier scrolled pages. An
     * empty result still clears the list after the toast.
     */
    private fun onVendorsSuccess(list: List<VendorList>) {
        runIfAdded {
            if (list.isNullOrEmpty()) {
                ToastUtils.showTextToast(activity, "خطا")
            }
            hasLoaded = true
            vendors.clear()
            vendors.addAll(list)
            vendorsAdapter.notifyDataSetChanged()
            // The first page holds 10 vendors
            offset = 10
            if (hasLoaded)
                showContent()
        }
    }

    /**
     * Stores the chosen id in the shared viewModel before showing the products fragment. The cast
     * throws ClassCastException if the host is not MarketPlaceHomeActivity.
     */
    override fun onVendorClick(v: View, position: Int, vendorId: String) {
        viewModel.selectVendor(vendorId)
        (activity as MarketPlaceHomeActivity).showFragment(
            MarketPlaceVendorProductsFragment.newInstance()
        )
    }

    companion object {
        fun newInstance(): Fragment {
            return MarketPlaceVendorsListFragment()
        }
    }
}
