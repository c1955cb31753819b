package com.ixlemex.ixlemex.ui.activity.travel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.model.CitiesItem
import com.ixlemex.ixlemex.data.model.entity.HotelSearchRequestModel
import com.ixlemex.ixlemex.ui.activity.travel.search.hotel.HotelSearchViewModel
import com.ixlemex.ixlemex.ui.activity.travel.search.last_search.TravelLastSearchViewModel
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The last-search box offers the searches the hotel and villa boxes saved, latest first, per type. */
@RunWith(RobolectricTestRunner::class)
class TravelLastSearchTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val repository = com.microsoft.clarity.po.b(context, IxlemexNetwork())
    private val schedulers = object : com.microsoft.clarity.ip.SchedulerProvider() {
        override fun a() = Schedulers.trampoline()
        override fun b() = Schedulers.trampoline()
    }
    private val tracker = com.microsoft.clarity.dp.EventTracker()

    private fun search(type: String, city: String) = HotelSearchRequestModel().apply {
        this.type = type
        destinationPersian = city
    }

    @Test
    fun savedSearchesComeBackForTheirTypeOnlyLatestFirst() {
        val searchBox = HotelSearchViewModel(repository, schedulers, tracker)
        searchBox.search(search("Hotel", "Shiraz"))
        searchBox.search(search("Villa", "Rasht"))
        searchBox.search(search("Hotel", "Yazd"))

        val lastSearch = TravelLastSearchViewModel(repository, schedulers, tracker)
        var loadingShown = false
        lastSearch.v(object : com.microsoft.clarity.wu.TravelLastSearchView {
            override fun X0(requestModel: HotelSearchRequestModel) = Unit
            override fun g1(item: CitiesItem) = Unit
            override fun S() = Unit
            override fun V() = Unit
            override fun Y() = Unit
            override fun F0(loading: Boolean?) { loadingShown = true }
            override fun L0(message: Any, e: Throwable?) = Unit
        })
        lastSearch.fetchLastSearches("Hotel")

        assertEquals(true, loadingShown)
        assertEquals(listOf("Yazd", "Shiraz"), lastSearch.getLastSearchesLiveData().value!!.map { it.destinationPersian })
    }
}
