/*
 * Runs a tabbed travel search screen with a tab row above two containers, one for a search box and
 * one for recommendations. initialize wires tab selection, the search button and an observer of
 * the view model's tabs, then starts a tab load and shows the tour pair at once. Each selected tab
 * id picks a search and recommendation fragment pair, which showFragments swaps into the two
 * containers along with the category value. S, V, Y and F0 each leave one of four panels visible,
 * and only Y also shows the tab row.
 */
package com.ixlemex.ixlemex.ui.activity.travel.search

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.example.diceroller.recommend.TravelRecommedFragment
import com.example.diceroller.search.HotelSearchFragment
import com.example.diceroller.search.TourSearchFragment
import com.google.android.material.tabs.TabLayout
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.uu.TravelSearchView
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.TravelSearchEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TravelSearchActivity : Hilt_TravelSearchActivity(), TravelSearchView {
    private val viewModel: TravelSearchViewModel by viewModels()
    /**
     * These fields let a tab reuse the same fragment instances each time it is picked.
     * villaFragment is a HotelSearchFragment instance separate from hotelFragment, and the hotel
     * and villa recommendation slots hold plain Fragment objects.
     */
    val tourFragment = TourSearchFragment()
    val travelRecommendFragment = TravelRecommedFragment()
    val hotelFragment = HotelSearchFragment()
    val villaFragment = HotelSearchFragment()
    val hotelRecommendFragment = Fragment()
    val villaRecommendFragment = Fragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because initialize looks up the tab layout and
        // the search button in it.
        setContentView(R.layout.activity_travel_search)
        val title = getString(R.string.title_activity_travel_search)
        super.setToolbarTitle(title)
        initialize()
    }

    companion object {
        /**
         * showFragments stores the category value under this key in the search fragment's
         * arguments.
         */
        private val searchTypeKey = "search_type"

        fun getSearchTypeKey(): String {
            return searchTypeKey
        }

        fun launch(context: Context) {
            Logger.e()
            context.startActivity(Intent(context, TravelSearchActivity::class.java))
        }

        fun start(context: Context) = launch(context)
    }

    /**
     * The tab listener is attached before the observer can add tabs, so the first tab added
     * already triggers showFragments.
     */
    fun initialize() {
        viewModel.v(this)
        val tabLayout = findViewById<TabLayout>(ViewIds.f7)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // SRC_IN recolours the icon while keeping its shape. onTabUnselected restores
                // color_eb, so only the selected icon is white.
                tab?.icon?.setColorFilter(
                    resources.getColor(R.color.white),
                    PorterDuff.Mode.SRC_IN
                )
                // Tabs carry their category's id (1 tour, 2 hotel, 3 villa); any other id leaves the
                // fragments already shown in place.
                when (tab?.id) {
                    1 -> showFragments(
                        tourFragment,
                        travelRecommendFragment,
                        TravelSearchEntity.TOUR.value
                    )

                    2 -> showFragments(
                        hotelFragment,
                        hotelRecommendFragment,
                        TravelSearchEntity.HOTEL.value
                    )

                    3 -> showFragments(
                        villaFragment,
                        villaRecommendFragment,
                        TravelSearchEntity.VILLA.value
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.icon?.setColorFilter(
                    resources.getColor(R.color.color_eb),
                    PorterDuff.Mode.SRC_IN
                )
            }
        })
        val searchButton = findViewById<AppCompatButton>(ViewIds.B6)
        // This shows the d5 panel and fetches the tabs again. The observer below then rebuilds the
        // tab row.
        searchButton.setOnClickListener { refresh() }
        // This runs for every new list, including each refresh, so the tabs are cleared first to
        // keep them from piling up. Ids 1 to 4 get an icon and any other id gets text only. For
        // example, the list [id 1, id 2] adds two tabs. TabLayout selects the first tab added to
        // an empty layout, so onTabSelected shows the tour pair.
        viewModel.tabs.observe(this, { tabs ->
            tabLayout.removeAllTabs()
            tabs.forEach {
                val tab = tabLayout.newTab()
                when (it.id) {
                    1 -> {
                        tab.setIcon(R.drawable.ic_travel_tour)
                    }

                    2 -> {
                        tab.setIcon(R.drawable.ic_travel_hotel)
                    }

                    3 -> {
                        tab.setIcon(R.drawable.ic_travel_villa)
                    }

                    4 -> {
                        tab.setIcon(R.drawable.ic_travel_train)
                    }

                }
                // onTabSelected switches on this id, so the ids in the data decide which fragment
                // pair a tab opens.
                tab.setId(it.id)
                tab.setText(it.title)
                tabLayout.addTab(tab)
            }
        }
        )
        viewModel.loadTabs()

        // Both containers get the tour pair right away, so the screen has content before any tab
        // is selected.
        showFragments(
            TourSearchFragment(),
            TravelRecommedFragment(),
            TravelSearchEntity.TOUR.value
        )
    }

    override fun logError(message: Any, t: Throwable?) {
        super.logError(message, t)
    }

    override fun getScreenName(): String = "TravelSearch Screen"


    /**
     * Each container is replaced in its own transaction, and both get the same category tag. For
     * example, tab 2 puts the HOTEL value into hotelFragment's arguments and swaps in
     * hotelRecommendFragment. commit only schedules the change, so the containers update after
     * this returns.
     */
    fun showFragments(
        searchFragment: Fragment,
        recommendFragment: Fragment,
        tag: String
    ) {

        val autoTransaction = supportFragmentManager.beginTransaction()
        val recommendTransaction = supportFragmentManager.beginTransaction()
        // The search box gets the search type through its arguments
        val bundle = Bundle()
        bundle.putString(getSearchTypeKey(), tag)
        searchFragment.setArguments(bundle)
        autoTransaction.replace(R.id.container_search_box, searchFragment, tag)
        autoTransaction.commit()

        recommendTransaction.replace(R.id.container_recommend, recommendFragment, tag)
        recommendTransaction.commit()
    }

    /**
     * Each of these four methods shows exactly one of d5, q1, V0 and n1 and hides the other three.
     * This one shows n1 and hides the tabs.
     */
    override fun S() {
        this.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        this.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        this.findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.GONE
        this.findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.VISIBLE
        this.findViewById<TabLayout>(ViewIds.f7)?.visibility = View.GONE
    }

    override fun V() {
        this.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        this.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.VISIBLE
        this.findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.GONE
        this.findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        this.findViewById<TabLayout>(ViewIds.f7)?.visibility = View.GONE
    }

    /**
     * This is the only state that shows the tab layout, together with V0.
     */
    override fun Y() {
        this.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.GONE
        this.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        this.findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.VISIBLE
        this.findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        this.findViewById<TabLayout>(ViewIds.f7)?.visibility = View.VISIBLE
    }

    /**
     * This shows d5 alone. refresh calls it before reloading the tabs.
     */
    override fun F0(swipeToScroll: Boolean?) {
        this.findViewById<RelativeLayout>(ViewIds.d5)?.visibility = View.VISIBLE
        this.findViewById<RelativeLayout>(ViewIds.q1)?.visibility = View.GONE
        this.findViewById<ConstraintLayout>(ViewIds.V0)?.visibility = View.GONE
        this.findViewById<LinearLayout>(ViewIds.n1)?.visibility = View.GONE
        this.findViewById<TabLayout>(ViewIds.f7)?.visibility = View.GONE
    }

    fun refresh() {
        F0()
        viewModel.loadTabs()
    }


}
