/*
 * Shows all deals of one vendor in a list, with four layouts of which each of F0, S, V and Y
 * leaves one apart from the rest. The vendor comes from saved state or arguments in onCreate.
 * onViewCreated may pop the nav stack, then setupViews wires the buttons and either uses the
 * vendor's activeProducts directly or asks the view model to fetch. Fetched lists reach the list
 * through the observer from observeDeals, while the view model calls S, V and Y by way of r().
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.balysv.materialmenu.MaterialMenuView
import androidx.navigation.fragment.NavHostFragment
import com.microsoft.clarity.iv.BaseNavigator
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.ViewVisibility
import com.microsoft.clarity.yr.NearMeDealAdapter
import com.microsoft.clarity.yr.NearMeVendorListener
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.api.renderer.retro.ApiV4Data
import com.ixlemex.ixlemex.data.model.entity.ShortDeal
import com.ixlemex.ixlemex.data.model.entity.Vendor
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

class NearMeVendorAllDealsFragment : Hilt_NearMeVendorAllDealsFragment(),
    NearMeVendorListener, BaseNavigator {

    /**
     * Assigned in setupViews or in observeDeals; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mNearMeDealsAdapter: NearMeDealAdapter
    /**
     * Null when neither bundle holds "vendor"; then the title is null and loadVendorDeals does
     * nothing, so no state method runs.
     */
    private var vendor: Vendor? = null
    /**
     * Reset on every onViewCreated and read only right there.
     */
    private var fromHomeActivity: Boolean = false
    private val viewModel: NearMeVendorAllDealsViewModel by viewModels()
    /**
     * Replaced whole on each load, never appended to; the adapter gets this list and its size at
     * build time.
     */
    private var deals: ArrayList<ApiV4Data<ShortDeal>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The saved bundle is checked first and arguments only when it gives null; a missing key
        // in both gives a null vendor.
        vendor = (savedInstanceState?.getSerializable("vendor")
            ?: arguments?.getSerializable("vendor")) as Vendor?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nearme_page_vendor_all_deals, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host activity is not HomeActivity. With inclusive
        // false, popBackStack removes destinations above nearMeFragment and leaves it on top;
        // setup below still runs either way.
        fromHomeActivity = (requireActivity() as HomeActivity).shouldPopToNearMe()
        if (fromHomeActivity) {
            NavHostFragment.findNavController(this).popBackStack(R.id.nearMeFragment, false)
        }
        setupViews()
        // The observer is added after setupViews. LiveData hands the current value to a new
        // observer, so when the view is recreated a list already in the view model replaces an
        // adapter that setupViews has just built.
        observeDeals()
    }

    /**
     * Left empty, so a NearMeVendorListener call of R has no effect here.
     */
    override fun R(vendorId: String, vendor: Vendor?) {
    }

    override fun L0(message: Any, throwable: Throwable?) {
        // Not needed
    }

    /**
     * isLoading is never read, so loadVendorDeals calling F0() with no argument gives the same
     * layouts as any other value.
     */
    override fun F0(isLoading: Boolean?) {
        // Each of F0, S, V and Y applies ViewVisibility.c to exactly one of the layouts d5, n1, q1 and k6, and
        // ViewVisibility.a to the other three. Keep that rule when adding a layout. Once the view is gone,
        // every step is skipped.
        val loadingLayout = view?.findViewById<RelativeLayout>(ViewIds.d5)
        loadingLayout?.let {
            ViewVisibility.c(it)
        }
        
        val errorLayout = view?.findViewById<RelativeLayout>(ViewIds.q1)
        errorLayout?.let {
            ViewVisibility.a(it)
        }
        
        val recyclerView = view?.findViewById<RecyclerView>(ViewIds.k6)
        recyclerView?.let {
            ViewVisibility.a(it)
        }
        
        val emptyLayout = view?.findViewById<LinearLayout>(ViewIds.n1)
        emptyLayout?.let {
            ViewVisibility.a(it)
        }
    }

    /**
     * The empty state, called from onDealsLoaded when the response data is null or empty.
     */
    override fun S() {
        val loadingLayout = view?.findViewById<RelativeLayout>(ViewIds.d5)
        loadingLayout?.let {
            ViewVisibility.a(it)
        }
        
        val errorLayout = view?.findViewById<RelativeLayout>(ViewIds.q1)
        errorLayout?.let {
            ViewVisibility.a(it)
        }
        
        val recyclerView = view?.findViewById<RecyclerView>(ViewIds.k6)
        recyclerView?.let {
            ViewVisibility.a(it)
        }
        
        val emptyLayout = view?.findViewById<LinearLayout>(ViewIds.n1)
        emptyLayout?.let {
            ViewVisibility.c(it)
        }
    }

    /**
     * The error state, called from onDealsError; the retry button then runs loadVendorDeals again.
     */
    override fun V() {
        val errorLayout = view?.findViewById<RelativeLayout>(ViewIds.q1)
        errorLayout?.let {
            ViewVisibility.c(it)
        }
        
        val loadingLayout = view?.findViewById<RelativeLayout>(ViewIds.d5)
        loadingLayout?.let {
            ViewVisibility.a(it)
        }
        
        val recyclerView = view?.findViewById<RecyclerView>(ViewIds.k6)
        recyclerView?.let {
            ViewVisibility.a(it)
        }
        
        val emptyLayout = view?.findViewById<LinearLayout>(ViewIds.n1)
        emptyLayout?.let {
            ViewVisibility.a(it)
        }
    }

    /**
     * The list state, called from setupViews before its adapter is attached and from onDealsLoaded
     * after setValue.
     */
    override fun Y() {
        val emptyLayout = view?.findViewById<LinearLayout>(ViewIds.n1)
        emptyLayout?.let {
            ViewVisibility.a(it)
        }
        
        val recyclerView = view?.findViewById<RecyclerView>(ViewIds.k6)
        recyclerView?.let {
            ViewVisibility.c(it)
        }
        
        val errorLayout = view?.findViewById<RelativeLayout>(ViewIds.q1)
        errorLayout?.let {
            ViewVisibility.a(it)
        }
        
        val loadingLayout = view?.findViewById<RelativeLayout>(ViewIds.d5)
        loadingLayout?.let {
            ViewVisibility.a(it)
        }
    }
    
    private fun observeDeals() {
        // Tied to viewLifecycleOwner, so nothing is delivered after the view is destroyed and
        // requireView inside cannot fail. Each emission builds a new adapter, e.g. 5 deals give a
        // count argument of 5, and swaps it in rather than updating the old one.
        viewModel.deals.observe(viewLifecycleOwner) { dealsList ->
            deals = dealsList as ArrayList<ApiV4Data<ShortDeal>>
            mNearMeDealsAdapter = NearMeDealAdapter(deals, deals.size, vendor?.vendor_id.toString())
            mNearMeDealsAdapter.L(this)

            requireView().findViewById<RecyclerView>(ViewIds.k6).adapter = mNearMeDealsAdapter
        }
    }

    private fun onBackClicked(view: View) {
        // Does nothing when the fragment has no activity.
        activity?.onBackPressed()
    }
    
    private fun onRetryClicked(view: View) {
        loadVendorDeals()
    }

    fun loadVendorDeals() {
        // Without a vendor or vendor_id neither F0 nor the request runs, and the layouts stay as
        // they were.
        vendor?.vendor_id?.let {
            // The loading layouts are set before the request starts, so they show while it is
            // pending.
            F0()
            viewModel.loadVendorDeals(it.toLong())
        }
    }

    fun setupViews() {
        // Runs before the branch below, which may start a request through loadVendorDeals.
        viewModel.v(this)
        
        // Set up back button
        requireView().findViewById<MaterialMenuView>(ViewIds.C).setOnClickListener {
            onBackClicked(it)
        }
        
        // Set up retry button
        requireView().findViewById<AppCompatButton>(ViewIds.B6).setOnClickListener {
            onRetryClicked(it)
        }
        
        // Set page title
        requireView().findViewById<AppCompatTextView>(ViewIds.I4).text = vendor?.name
        
        // Use vendor's products/deals if available, otherwise load from API
        if (vendor?.activeProducts.isNullOrEmpty()) {
            loadVendorDeals()
        } else {
            Y()
            deals = vendor?.activeProducts as ArrayList<ApiV4Data<ShortDeal>>
            mNearMeDealsAdapter = NearMeDealAdapter(deals, deals.size, vendor?.vendor_id.toString())
            mNearMeDealsAdapter.L(this)

            requireView().findViewById<RecyclerView>(ViewIds.k6).adapter = mNearMeDealsAdapter
        }
    }
}
