package com.ixlemex.ixlemex.ui.activity.travel.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.diceroller.search.HotelSearchFragment
import com.google.android.material.tabs.TabLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.HotelFilters
import com.ixlemex.ixlemex.data.model.TravelSearchRequest
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.travel.detail.hotel.HotelDetailActivity
import com.ixlemex.ixlemex.ui.activity.travel.filter.FilterActivity
import com.ixlemex.ixlemex.ui.activity.travel.search.tour.TourRecommendViewModel
import com.ixlemex.ixlemex.ui.activity.travel.search_result.TravelSearchResultActivity
import com.ixlemex.ixlemex.ui.activity.travel.search_result.hotel.HotelSearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Travel, opened from the categories tab's travel row: each tab shows its own search box, the date field opens the range picker, and a hotel
 * found offers its filters and opens its detail page; a tour search lists the city's tours, and its filter picks a tour type.
 */
@RunWith(RobolectricTestRunner::class)
class TravelSearchActivityTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    private fun waitFor(done: () -> Boolean) = launcher.until { true.takeIf { done() } }

    @Test
    fun eachTabShowsItsSearchAndAHotelFoundOpensItsFiltersAndDetail() {
        launcher.repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        val home = launcher.open<HomeActivity>(launcher.launch())
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.category_graph
        launcher.until { home.window.decorView.clickableWithText("Tours and stays") }.performClick()
        run {
            val search = launcher.open<TravelSearchActivity>(launcher.next())
            val tabs = search.findViewById<TabLayout>(R.id.tabs)
            waitFor { tabs.tabCount == 3 }
            for ((position, type) in listOf(2 to "Villa", 1 to "Hotel")) {
                tabs.getTabAt(position)!!.select()
                shadowOf(Looper.getMainLooper()).idle()
                assertEquals(type, (search.supportFragmentManager.findFragmentById(R.id.container_search_box) as HotelSearchFragment).searchRequest.type)
            }
            search.findViewById<View>(R.id.txt_date_check_in_out).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertNotNull(search.supportFragmentManager.findFragmentByTag("check_in_out"))

            val request = HotelSearchRequestModel().apply { type = "Hotel"; destinationEnglish = "tehran"; checkInDate = 1; checkOutDate = 2 }
            val results = Robolectric.buildActivity(HotelSearchResultActivity::class.java,
                Intent(launcher.app, HotelSearchResultActivity::class.java).putExtra("hotel_search_model", request)).setup().get()
            val hotels = results.findViewById<RecyclerView>(R.id.rc_tour_items)
            waitFor { hotels.adapter!!.itemCount > 0 }
            results.findViewById<View>(R.id.btn_filter).performClick()
            val filters = shadowOf(launcher.app).nextStartedActivity
            assertEquals(FilterActivity::class.java.name, filters.component!!.className)
            assertNotNull(filters.getParcelableExtra<HotelFilters>("filterModel"))

            hotels.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            hotels.layout(0, 0, 1080, 1920)
            hotels.getChildAt(0).performClick()
            val detail = Robolectric.buildActivity(HotelDetailActivity::class.java, shadowOf(launcher.app).nextStartedActivity).setup().get()
            val name = detail.findViewById<TextView>(R.id.lbl_hotel_name)
            waitFor { name.text.isNotEmpty() }
            assertEquals("Sample Hotel Tehran", name.text.toString())
        }
    }

    @Test
    fun aTourSearchListsTheCitysToursAndItsFilterPicksATourType() {
        val search = Robolectric.buildActivity(TravelSearchActivity::class.java).setup().get()
        search.findViewById<TextView>(R.id.txt_tour_search).text = "Shiraz"
        search.findViewById<View>(R.id.btn_tour_search).performClick()
        val results = launcher.open<TravelSearchResultActivity>(launcher.next())
        val tours = results.findViewById<RecyclerView>(R.id.rc_tour_items)
        waitFor { tours.adapter!!.itemCount == 1 }
        assertEquals(1, tours.adapter!!.itemCount)
        // the tours stand in the page; the sort sheet holds only the sort choices
        assertNull(results.findViewById<View>(R.id.bottomsheet_hotel_items).findViewById<View>(R.id.rc_tour_items))

        results.findViewById<View>(R.id.btn_filter).performClick()
        val filter = launcher.open<FilterActivity>(launcher.next())
        filter.findViewById<View>(R.id.rdb_single_day).performClick()
        filter.findViewById<View>(R.id.btn_filter).performClick()
        val picked = shadowOf(filter).resultIntent.getSerializableExtra("travelFilteredSearchRequest") as TravelSearchRequest
        assertEquals("single_day", picked.travelSearchExtraParams.tour_type)
    }

    @Test
    fun theTopToursBoxShowsItsEmptyStateWhenTheFirstSearchFindsNoTours() {
        val schedulers = object : com.microsoft.clarity.ip.SchedulerProvider() {
            override fun a() = io.reactivex.schedulers.Schedulers.trampoline()
            override fun b() = io.reactivex.schedulers.Schedulers.trampoline()
        }
        val tours = TourRecommendViewModel(launcher.repository, schedulers, com.microsoft.clarity.dp.EventTracker())
        val states = mutableListOf<String>()
        tours.v(object : com.microsoft.clarity.xu.TourRecommendView {
            override fun S() { states += "empty" }
            override fun V() { states += "failed" }
            override fun Y() { states += "shown" }
            override fun F0(loading: Boolean?) = Unit
            override fun L0(message: Any, e: Throwable?) = Unit
        })
        tours.fetchTours(TravelSearchRequest(entity = "tour", query = "Nowhere", limit = 5))
        assertEquals(listOf("empty"), states)
    }
}

/** The row or button a user taps to reach [text]: the clickable view that holds it (for the tests that tap rows). */
internal fun View.clickableWithText(text: String): View? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> generateSequence(this as View) { it.parent as? View }.firstOrNull { it.isClickable }
    this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).clickableWithText(text) }
    else -> null
}
