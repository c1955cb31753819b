/*
 * Shows all deals of one vendor, read in onCreate from the saved state or else from the fragment
 * arguments. In onViewCreated the fragment may pop back to the near-me page, then wires its views
 * and starts observing the view model's deal list. setupViews either shows the vendor's own active
 * products at once or asks the view model to fetch them. The view model reports progress through
 * the four show methods, which toggle the loading, error, list and empty panels. Each deal list
 * that arrives rebuilds the adapter.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme_page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.home.nearme_page.adapter.NearMeDealsAdapter
import com.ixlemex.ixlemex.ui.activity.home.nearme_page.adapter.NearMeVendorListener
import com.ixlemex.ixlemex.ui.base.BaseView
import com.microsoft.clarity.wv.NavigationHelper as NavigationUtils
import com.microsoft.clarity.uv.ViewVisibility as ViewUtils

class NearMeVendorAllDealsFragment : Hilt_NearMeVendorAllDealsFragment(), NearMeVendorListener, BaseView {

    /**
     * Assigned only in loadVendor; it stays null when neither bundle holds a vendor, and then no
     * deals are requested and the title is set to null.
     */
    var vendor: Vendor? = null
        private set
    lateinit var mNearMeDealsAdapter: NearMeDealsAdapter
    /**
     * Copied from the host activity in onViewCreated and read only there.
     */
    private var shouldNavigateBack: Boolean = false
    /**
     * Replaced as a whole, never appended to; the adapter is rebuilt around each new list.
     */
    var deals: ArrayList<ApiV4Data<ShortDeal>> = ArrayList()

    private val viewModel: NearMeVendorAllDealsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadVendor(savedInstanceState)
    }

    private fun loadVendor(savedInstanceState: Bundle?) {
        // A saved-state bundle that holds a vendor is read instead of the arguments. Both use the
        // "vendor" key.
        val bundle = savedInstanceState?.takeIf { it.containsKey("vendor") } ?: arguments
        // A missing key yields null, and the nullable cast lets null through without throwing.
        vendor = bundle?.getSerializable("vendor") as Vendor?
    }

    private fun observeDeals() {
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view; a recreated
        // view gets the last list again and rebuilds the adapter.
        viewModel.dealsLiveData.observe(viewLifecycleOwner, Observer {
            deals = it as ArrayList<ApiV4Data<ShortDeal>>
            // The list size is passed as the item count; a null vendor turns the id argument into
            // the text "null".
            mNearMeDealsAdapter = NearMeDealsAdapter(deals, deals.size, vendor?.vendor_id.toString())
            mNearMeDealsAdapter.setListener(this)
            val rcv = requireView().findViewById<RecyclerView>(ViewIds.rcv_nearme_deals)
            rcv.adapter = mNearMeDealsAdapter
        })
    }

    /**
     * The state argument is ignored. Like showEmpty, showError and showDeals, this shows exactly
     * one of the four panels and hides the rest. Once the view is gone, every lookup is null and
     * nothing happens.
     */
    override fun showLoading(state: Boolean?) {
        view?.findViewById<RelativeLayout>(ViewIds.layout_loading)?.let { ViewUtils.show(it) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_error)?.let { ViewUtils.hide(it) }
        view?.findViewById<RecyclerView>(ViewIds.rcv_nearme_deals)?.let { ViewUtils.hide(it) }
        view?.findViewById<LinearLayout>(ViewIds.layout_empty)?.let { ViewUtils.hide(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nearme_page_vendor_all_deals, container, false)
    }

    /**
     * Nothing is shown here; the view model calls showError right after this on a failed request.
     */
    override fun onError(message: Any, throwable: Throwable?) {}

    /**
     * Navigation uses only the id, and toLong throws NumberFormatException if the id is not
     * numeric.
     */
    override fun navigateToVendor(vendorId: String, vendor: Vendor?) {
        val direction = NearMeDirections.actionToVendor(vendorId.toLong())
        NavigationUtils.navigate(findNavController(), direction)
    }

    override fun showEmpty() {
        view?.findViewById<RelativeLayout>(ViewIds.layout_loading)?.let { ViewUtils.hide(it) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_error)?.let { ViewUtils.hide(it) }
        view?.findViewById<RecyclerView>(ViewIds.rcv_nearme_deals)?.let { ViewUtils.hide(it) }
        view?.findViewById<LinearLayout>(ViewIds.layout_empty)?.let { ViewUtils.show(it) }
    }

    override fun showError() {
        view?.findViewById<RelativeLayout>(ViewIds.layout_loading)?.let { ViewUtils.hide(it) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_error)?.let { ViewUtils.show(it) }
        view?.findViewById<RecyclerView>(ViewIds.rcv_nearme_deals)?.let { ViewUtils.hide(it) }
        view?.findViewById<LinearLayout>(ViewIds.layout_empty)?.let { ViewUtils.hide(it) }
    }

    override fun showDeals() {
        view?.findViewById<RelativeLayout>(ViewIds.layout_loading)?.let { ViewUtils.hide(it) }
        view?.findViewById<RelativeLayout>(ViewIds.layout_error)?.let { ViewUtils.hide(it) }
        view?.findViewById<RecyclerView>(ViewIds.rcv_nearme_deals)?.let { ViewUtils.show(it) }
        view?.findViewById<LinearLayout>(ViewIds.layout_empty)?.let { ViewUtils.hide(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        shouldNavigateBack = (requireActivity() as HomeActivity).isOpenedFromNearMe
        // Pops entries above the near-me page while keeping that page, because inclusive is false.
        if (shouldNavigateBack) findNavController().popBackStack(R.id.nearMePageFragment, false)
        // setupViews must run first, since it attaches this view to the view model before any
        // request can call back the show methods.
        setupViews()
        observeDeals()
    }

    /**
     * Used by the retry button; it does nothing when the vendor or its id is null.
     */
    fun loadDealsForVendor() {
        vendor?.vendor_id?.let { vendorId ->
            showLoading()
            viewModel.loadDealsByVendor(vendorId.toLong())
        }
    }

    fun setupViews() {
        viewModel.attachView(this)
        requireView().findViewById<MaterialMenuView>(ViewIds.btn_back).setOnClickListener {
            activity?.onBackPressed()
        }
        requireView().findViewById<AppCompatButton>(ViewIds.btn_retry).setOnClickListener {
            loadDealsForVendor()
        }
        requireView().findViewById<AppCompatTextView>(ViewIds.lbl_title).text = vendor?.name
        // Deals are fetched from the server only when the vendor carries none of its own
        vendor?.activeProducts.let {
            if (it.isNullOrEmpty())
                vendor?.vendor_id?.let { vendorId ->
                    showLoading()
                    viewModel.loadDealsByVendor(vendorId.toLong())
                } else {
                showDeals()
                // The vendor's product list becomes the deal list, so no request is made and no
                // loading panel is shown.
                deals = vendor?.activeProducts as ArrayList<ApiV4Data<ShortDeal>>
                mNearMeDealsAdapter = NearMeDealsAdapter(deals, deals.size, vendor?.vendor_id.toString())
                mNearMeDealsAdapter.setListener(this@NearMeVendorAllDealsFragment)
                val rcv = requireView().findViewById<RecyclerView>(ViewIds.rcv_nearme_deals)
                rcv.adapter = mNearMeDealsAdapter
            }
        }
    }
}
