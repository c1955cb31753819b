/*
 * Builds CategoryDealsViewModel over a repository bound to a StandInBackend serving the seed file,
 * and attaches a view that records three of its callbacks as the strings empty, error and deals.
 * The first test calls repository.Z with a BookmarkedDeal before loading, then checks the posted
 * deals, their bookmark flags and the request's offset after one load. The second loads the same
 * request twice with a limit of 2 and checks the finished flags handed to a
 * NextPageScrolledHandler. Each test stops its backend in finally.
 */
package com.ixlemex.ixlemex.ui.activity.category.deals

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.category.VendorsInCategoryRequestDetail
import com.ixlemex.ixlemex.data.model.entity.BookmarkedDeal
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** A category's deals, from the stand-in backend on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryDealsViewModelTest {
    @Test
    fun aShortPageIsPostedWithItsBookmarksAndEndsTheList() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        try {
            val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork(backend.baseUrl()))
            // Called before the view model is built, with a BookmarkedDeal for 1000; the assertion
            // below expects the first deal back bookmarked and the second not.
            repository.Z(BookmarkedDeal("1000", 0))
            val viewModel = CategoryDealsViewModel(repository, com.microsoft.clarity.ip.SchedulerProvider(), com.microsoft.clarity.dp.EventTracker())
            val shown = mutableListOf<String>()
            // Only S, V and Y are recorded; the remaining callbacks do nothing, and shown keeps
            // the recorded calls in the order they came.
            val view = object : com.microsoft.clarity.tp.CategoryDealsView {
                override fun S() { shown += "empty" }
                override fun V() { shown += "error" }
                override fun Y() { shown += "deals" }
                override fun F0(loading: Boolean?) {}
                override fun L0(message: Any, e: Throwable?) {}
                override fun a() {}
                override fun U0() {}
                override fun H0() {}
                override fun M() {}
                override fun w(deal: Deal, position: Int?) {}
            }
            // The recorder is handed to v before any load, so the waitFor below can watch shown
            // fill as the answer arrives.
            viewModel.v(view)

            val request = VendorsInCategoryRequestDetail(slug = "11")
            // No handler is passed: this test reads results only through the recorder and
            // getDeals.
            viewModel.loadDeals(request, null)
            // Waits for the first recorded callback; the next assertion also requires it to be the
            // only one and to be deals.
            waitFor { shown.isNotEmpty() }

            assertEquals(listOf("deals"), shown)
            val deals = viewModel.getDeals().value.orEmpty()
            assertEquals(listOf("Coffee for two at Sample Cafe" to true, "Breakfast at Sample Cafe" to false), deals.map { it.dealName to it.isBookMarked })
            // Fewer deals than the page size: the offset does not advance.
            assertEquals(0, request.offset)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun anEmptyPageAfterAFullOneEndsTheListAndKeepsItsDeals() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        try {
            val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork(backend.baseUrl()))
            val viewModel = CategoryDealsViewModel(repository, com.microsoft.clarity.ip.SchedulerProvider(), com.microsoft.clarity.dp.EventTracker())
            val shown = mutableListOf<String>()
            val view = object : com.microsoft.clarity.tp.CategoryDealsView {
                override fun S() { shown += "empty" }
                override fun V() { shown += "error" }
                override fun Y() { shown += "deals" }
                override fun F0(loading: Boolean?) {}
                override fun L0(message: Any, e: Throwable?) {}
                override fun a() {}
                override fun U0() {}
                override fun H0() {}
                override fun M() {}
                override fun w(deal: Deal, position: Int?) {}
            }
            viewModel.v(view)
            // Each onScrolledToNextPageSuccessfully call appends its dataFinished flag, so
            // finished holds one entry per answered page, in order.
            val finished = mutableListOf<Boolean>()
            val handler = object : com.ixlemex.ixlemex.data.model.EndlessScrollHandler.NextPageScrolledHandler {
                override fun onScrollToNextPageFailed() {}
                override fun onScrolledToNextPageSuccessfully(dataFinished: Boolean) { finished += dataFinished }
            }

            // The category holds exactly one page of two deals, so the next page comes back empty.
            val request = VendorsInCategoryRequestDetail(slug = "11", limit = 2)
            // The same request object is passed to both loads, so anything the first load changes
            // in it carries into the second.
            viewModel.loadDeals(request, handler)
            waitFor { finished.size == 1 }
            viewModel.loadDeals(request, handler)
            // Ends the wait on either a second finished flag or a second recorded callback, so a
            // second load that reports only through the view still stops the wait, and the
            // assertions then show which path ran.
            waitFor { finished.size == 2 || shown.size == 2 }

            // Worked case: the first page returns 2 deals with limit 2, so its flag is false; the
            // second returns none, so its flag is true, and shown holds no empty entry.
            assertEquals(listOf(false, true), finished)
            assertEquals(listOf("deals", "deals"), shown)
        } finally {
            backend.stop()
        }
    }
}
