/*
 * Runs DealDetailsViewModel with no activity, against StandInBackend started on a free loopback
 * port with the seed file. The repository is built over IxlemexNetwork pointed at that backend. An
 * anonymous DealDetailsView records which callbacks fire, in order. After loadProductInfo the test
 * polls the deal LiveData, then checks the deal's fields and the first and last recorded calls.
 * The backend is stopped in finally so a failed assert does not leave it running.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsView
import com.ixlemex.ixlemex.ui.activity.dealpage.detail.DealDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** The deal page's deal, from the stand-in backend on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DealDetailsViewModelTest {
    @Test
    fun theDealComesFromTheBackendAndReplacesTheLoading() {
        // Port 0 lets the server pick a free port, which baseUrl then reports. The seed path is
        // resolved against the test's working directory.
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        try {
            val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork(backend.baseUrl()))
            repository.R0("1")
            val viewModel = DealDetailsViewModel(repository, com.microsoft.clarity.ip.SchedulerProvider(), com.microsoft.clarity.dp.EventTracker())
            val shown = mutableListOf<String>()
            // Callbacks the test does not check are left empty.
            val view = object : DealDetailsView {
                override fun showLoading() { shown += "loading" }
                override fun hideLoading() { shown += "hide" }
                override fun showContent(goToBasket: Boolean?) { shown += "content" }
                override fun showRetry() {}
                override fun showEmptyState() { shown += "no reviews" }
                override fun showErrorMessage(messageRes: Int, error: Throwable?) { shown += "error" }
                override fun setActionsEnabled(enabled: Boolean) {}
                override fun onBasketOpened() {}
                override fun closeScreen() {}
                override fun trackScreenView() {}
            }
            viewModel.v(view)

            viewModel.loadProductInfo("1000")
            // The load is asynchronous, so the value is polled for rather than read at once.
            waitFor { viewModel.getDealData().value != null }

            val deal = viewModel.getDealData().value!!
            assertEquals("Coffee for two at Sample Cafe", deal.dealName)
            assertEquals(false, deal.isBookMarked)
            assertEquals("loading", shown.first())
            // Only the first and last entries are checked, so a hide or other calls in between do
            // not affect the result.
            assertEquals("content", shown.last())
        } finally {
            backend.stop()
        }
    }
}
