package com.ixlemex.ixlemex.ui.activity.intro

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.microsoft.clarity.es.e
import com.microsoft.clarity.oo.o
import com.microsoft.clarity.uv.d0
import com.microsoft.clarity.uv.f
import com.microsoft.clarity.uv.p
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City

class IntroCitySelectFragment : Hilt_IntroCitySelectFragment() {

    private val dataRepository @JvmName("introDataRepository") get() = getDataRepository()

    /**
     * Set in onAttach only when the host is an IntroActivity and cleared in onDetach. Every
     * `activity!!` below throws if this is null.
     */
    private var activity: IntroActivity? = null
    private val viewModel: IntroCitySelectViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_intro_city_select, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        loadCitiesFromActivity()
        updateContentState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as? IntroActivity
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    private fun setupListeners() {
        setupRefreshButton()
        requireView().findViewById<FrameLayout>(o.W0).setOnClickListener {
            onNextClicked()
        }
        requireView().findViewById<RecyclerView>(o.D0).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(o.D0).layoutManager = LinearLayoutManager(context)
    }

    private fun loadCitiesFromActivity() {
        activity?.cities?.let { cities ->
            setCities(cities)
        }
    }

    // Picks the section to show from the activity's current loading state
    private fun updateContentState() {
        // Requires an attached IntroActivity host. The `!!` throws NullPointerException before any
        // section changes.
        if (activity!!.isFetchingData) {
            showContentView()
        } else {
            if (activity!!.cities == null) {
                showEmptyView()
            } else {
                showLoadingView()
            }
        }
    }

    private fun showContentView() {
        p.e()
        view?.findViewById<RelativeLayout>(o.d5)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(o.V0)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(o.q1)?.visibility = View.GONE
    }

    private fun showLoadingView() {
        p.e()
        view?.findViewById<RelativeLayout>(o.d5)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(o.V0)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(o.q1)?.visibility = View.GONE
    }

    private fun showEmptyView() {
        p.e()
        view?.findViewById<RelativeLayout>(o.d5)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(o.V0)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(o.q1)?.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onCitySelected(city: City) {
        p.e(city)
        val cityStore = dataRepository
        // A city with a null name throws here, before the selection is stored or tracked.
        cityStore.D(city.name!!)
        
        // True when no city is stored yet (X0 false) or the stored id differs. Ids compare as
        // strings, so id 12 against stored "12" counts as unchanged. Reselecting the same city
        // then skips the reset and the use case call.
        if (isCityChanged(city)) {
            dataRepository.R0(city.id.toString())
            resetCitySelection()
            viewModel.changeSelectedCity(city.id, city.name ?: "-", city.slug)
        }
        activity?.trackCitySelected(city.name ?: "NoName")
        // Rebinds every row after the selection change, which is why the NotifyDataSetChanged lint
        // is suppressed.
        requireView().findViewById<RecyclerView>(o.D0).adapter?.notifyDataSetChanged()
    }

    private fun isCityChanged(city: City) =
        !dataRepository.X0() || dataRepository.i() != city.id.toString()

    private fun resetCitySelection() {
        dataRepository.q1()
        dataRepository.O0(true)
        dataRepository.L0(true)
        dataRepository.q1()
    }

    private fun onNextClicked() {
        p.e()
        // Next moves on only once X0 reports a stored city. Otherwise it shows select_city_note
        // and stays on this page.
        if (!dataRepository.X0()) {
            d0.q(requireActivity(), R.string.select_city_note)
        } else {
            activity!!.goToPreviousPage()
        }
    }

    fun onCitiesLoaded(data: List<City>?) {
        p.e("[${data?.size.toString()} cities]")
        
        // Drops results that arrive after onDetach has cleared activity, or when the host is not
        // an IntroActivity.
        if (activity == null) return
        
        // Only null shows the empty section. An empty list still takes the non-null branch and
        // gets an adapter with no rows.
        if (data != null) {
            setCities(data)
            showLoadingView()
        } else {
            showEmptyView()
        }
    }

    private fun onUseLocationClicked() {
        p.e()
        activity!!.openSession()
        showContentView()
    }

    private fun setupRefreshButton() {
        val refresh = requireView().findViewById<ImageView>(o.B6)
        refresh.setOnClickListener { onUseLocationClicked() }
        val refreshDrawable = f.b(requireActivity(), R.drawable.ic_refresh_white_48dp)
        // Tints the icon with the black color resource
        refreshDrawable.colorFilter = LightingColorFilter(0, f.a(requireActivity(), R.color.black))
        refresh.setImageDrawable(refreshDrawable)
    }

    private fun setCities(cities: List<City>) {
        runSafely {
            requireView().findViewById<RecyclerView>(o.D0).adapter =
                e(requireActivity(), this, cities, dataRepository)
        }
    }

    companion object {
        fun newInstance() = IntroCitySelectFragment()
    }
}
