/*
 * Lists the cities held by the host IntroActivity and stores the one the user picks. onViewCreated
 * wires the B6 and W0 clicks, fills the D0 list from the activity's cities and shows one of three
 * panels (d5, V0, q1) according to the activity's fetching flag, and the activity can push a list
 * later through onCitiesLoaded. Picking a city writes to dataRepository, and when isCityChanged
 * holds it calls further repository methods and asks IntroCitySelectViewModel to change the
 * selected city. The host is kept only between onAttach and onDetach.
 */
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
import com.microsoft.clarity.es.IntroCityAdapter
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.ResourceUtils
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.City

class IntroCitySelectFragment : Hilt_IntroCitySelectFragment() {

    private val dataRepository @JvmName("introDataRepository") get() = getDataRepository()

    /**
     * Non-null only while attached to an IntroActivity; the ?. calls then do nothing after detach,
     * while the !! uses throw.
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
        requireView().findViewById<FrameLayout>(ViewIds.W0).setOnClickListener {
            onNextClicked()
        }
        // The list's size does not change with its contents, so adapter updates skip a re-measure;
        // the layout manager makes it a vertical list.
        requireView().findViewById<RecyclerView>(ViewIds.D0).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(ViewIds.D0).layoutManager = LinearLayoutManager(context)
    }

    private fun loadCitiesFromActivity() {
        // When the activity holds no list yet, no adapter is set here; onCitiesLoaded can set one
        // later.
        activity?.cities?.let { cities ->
            setCities(cities)
        }
    }

    // Picks the section to show from the activity's current loading state
    private fun updateContentState() {
        // Needs an IntroActivity host. Fetching shows d5; not fetching with null cities shows q1;
        // not fetching with any list, even an empty one, shows V0.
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
        Logger.e()
        view?.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
    }

    private fun showLoadingView() {
        Logger.e()
        view?.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
    }

    private fun showEmptyView() {
        Logger.e()
        view?.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.V0)?.visibility = View.GONE
        view?.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.VISIBLE
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onCitySelected(city: City) {
        // city.name must be non-null, since the !! below throws before the repository is touched.
        Logger.e(city)
        val cityStore = dataRepository
        cityStore.D(city.name!!)
        
        // Runs when X0() is false or i() differs from the id as text, e.g. i() "12" against id 7;
        // picking the same city again skips this block.
        if (isCityChanged(city)) {
            dataRepository.R0(city.id.toString())
            resetCitySelection()
            viewModel.changeSelectedCity(city.id, city.name ?: "-", city.slug)
        }
        activity?.trackCitySelected(city.name ?: "NoName")
        // Rebinds every row after the repository writes above.
        requireView().findViewById<RecyclerView>(ViewIds.D0).adapter?.notifyDataSetChanged()
    }

    private fun isCityChanged(city: City) =
        !dataRepository.X0() || dataRepository.i() != city.id.toString()

    private fun resetCitySelection() {
        dataRepository.q1()
        dataRepository.O0(true)
        dataRepository.L0(true)
        dataRepository.q1()
    }

    /**
     * With X0() false the user stays on this page and sees select_city_note; otherwise the
     * activity changes the page.
     */
    private fun onNextClicked() {
        Logger.e()
        if (!dataRepository.X0()) {
            MessageUtils.q(requireActivity(), R.string.select_city_note)
        } else {
            activity!!.goToPreviousPage()
        }
    }

    fun onCitiesLoaded(data: List<City>?) {
        Logger.e("[${data?.size.toString()} cities]")
        
        if (activity == null) return
        
        // A non-null list, even an empty one, replaces the adapter and shows V0; null shows q1.
        if (data != null) {
            setCities(data)
            showLoadingView()
        } else {
            showEmptyView()
        }
    }

    private fun onUseLocationClicked() {
        Logger.e()
        // Shows d5, the same panel updateContentState picks while the activity is fetching.
        activity!!.openSession()
        showContentView()
    }

    private fun setupRefreshButton() {
        val refresh = requireView().findViewById<ImageView>(ViewIds.B6)
        refresh.setOnClickListener { onUseLocationClicked() }
        val refreshDrawable = ResourceUtils.b(requireActivity(), R.drawable.ic_refresh_white_48dp)
        // Tints the icon with the black color resource
        refreshDrawable.colorFilter = LightingColorFilter(0, ResourceUtils.a(requireActivity(), R.color.black))
        // The filter above multiplies each RGB channel by 0 and adds the color, so every pixel
        // takes that color and only alpha keeps the icon's shape.
        refresh.setImageDrawable(refreshDrawable)
    }

    private fun setCities(cities: List<City>) {
        // Each call builds a new adapter, given this fragment and the repository, replacing any
        // earlier one.
        runSafely {
            requireView().findViewById<RecyclerView>(ViewIds.D0).adapter =
                IntroCityAdapter(requireActivity(), this, cities, dataRepository)
        }
    }

    companion object {
        fun newInstance() = IntroCitySelectFragment()
    }
}
