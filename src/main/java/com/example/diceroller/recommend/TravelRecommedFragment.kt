/*
 * Shows up to five popular tours in a list and offers a way to open the full search results.
 * onViewCreated resets a single reused search request, attaches a RecyclerView to the shared deals
 * list, observes the view model's deals and only then starts the fetch. Each emission replaces the
 * list contents and redraws the adapter. The remaining view callbacks switch a bouncing loading
 * view and a text view between visible and invisible.
 */
package com.example.diceroller.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.xu.TourRecommendView
import com.microsoft.clarity.yu.TravelDealsAdapter
import com.microsoft.clarity.yu.TravelDealClickListener
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.TravelSearchEntity
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.TravelSearchSortType
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.travel.search.tour.TourRecommendViewModel
import com.ixlemex.ixlemex.ui.activity.travel.search_result.TravelSearchResultActivity
import com.ixlemex.ixlemex.ui.widget.BouncingLoadingView

class TravelRecommedFragment : Hilt_TravelRecommedFragment(), TourRecommendView,
    TravelDealClickListener, View.OnClickListener {
    /**
     * The observer clears and refills this same list instance rather than assigning a new one, and
     * k1 indexes into it by adapter position.
     */
    private val deals = ArrayList<Deal>()
    private var adapter: TravelDealsAdapter? = null
    private val tag: String = TravelRecommedFragment::class.java.simpleName
    private val viewModel: TourRecommendViewModel by viewModels()
    /**
     * A single request object is kept for the fragment's life and reset by initSearchRequest each
     * time the view is created.
     */
    private val searchRequest = TravelSearchRequest()

    /**
     * Every call sets the same values: empty query, offset 0, limit 5, most-popular sort and the
     * tour entity, so a recreated view always starts from the first page of five.
     */
    private fun initSearchRequest() {
        searchRequest.query = ""
        searchRequest.offset= 0
        searchRequest.limit= 5
        searchRequest.travelSearchExtraParams.sort = TravelSearchSortType.MOST_POPULAR.key
        searchRequest.entity= TravelSearchEntity.TOUR.value
    }

    /**
     * The loading argument is not read; the loading view is shown and the text view is hidden
     * whatever value is passed.
     */
    override fun F0(loading: Boolean?) {
        requireView().findViewById<BouncingLoadingView>(ViewIds.O5).visibility = View.VISIBLE
        requireView().findViewById<AppCompatTextView>(ViewIds.L4).visibility = View.INVISIBLE
    }

    override fun S() {
        requireView().findViewById<BouncingLoadingView>(ViewIds.O5).visibility = View.INVISIBLE

        requireView().findViewById<AppCompatTextView>(ViewIds.L4).visibility = View.INVISIBLE
    }

    /**
     * This is the only callback that makes the text view visible, and it hides the loading view at
     * the same time.
     */
    override fun Y() {
        requireView().findViewById<BouncingLoadingView>(ViewIds.O5).visibility = View.INVISIBLE

        requireView().findViewById<AppCompatTextView>(ViewIds.L4).visibility = View.VISIBLE

    }

    override fun V() {
        requireView().findViewById<BouncingLoadingView>(ViewIds.O5).visibility = View.INVISIBLE

        requireView().findViewById<AppCompatTextView>(ViewIds.L4).visibility = View.INVISIBLE

    }

    override fun L0(message: Any, throwable: Throwable?) {
        super.L0(message, throwable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_travel_recommend_tour, container, false)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initSearchRequest()
        viewModel.v(this)

        val packageLayoutManager = LinearLayoutManager(this.requireContext())
        view.findViewById<RecyclerView?>(ViewIds.H6)?.layoutManager = packageLayoutManager
        view.findViewById<RecyclerView?>(ViewIds.H6)?.isNestedScrollingEnabled = false
        view.findViewById<RecyclerView?>(ViewIds.H6)?.setHasFixedSize(true)
        // The adapter exists before the observer below is registered, so the non-null assertion
        // inside the observer holds.
        adapter = TravelDealsAdapter(deals)
        view.findViewById<RecyclerView?>(ViewIds.H6)?.adapter = adapter
        adapter?.J(this)

        view.findViewById<MaterialButton>(ViewIds.c0).setOnClickListener(this)

        viewModel.getDealsLiveData().observe(viewLifecycleOwner){
            deals.clear()
            deals.addAll(it)

            adapter!!.notifyDataSetChanged()
        }
        // The fetch is started after the observer is attached, within the view lifecycle the
        // observer is bound to.
        viewModel.fetchTours(searchRequest)
    }


    override fun k1(view: View, position: Int) {
        val dealId = deals[position].productId
        Logger.a("SELECTED DEAL ID ::",dealId)
        // A missing product id is logged here; no other action is taken for any selection.
        if (null == dealId) {
            Logger.b(tag, "Cannot start deal activity for deal with null product id!")
        }
    }

    override fun onClick(view: View?) {
        // Only a click whose view id equals btn_show_all_tour is handled; it opens the search
        // results with an empty query and false, and only when a context is still attached.
        when (view?.id) {
            R.id.btn_show_all_tour -> {  context?.let { TravelSearchResultActivity.launch(it, "", false) }
            }
        }
    }
}
