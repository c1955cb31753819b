/*
 * Builds CashbackViewModel from use cases that all point at a StandInBackend on the seed, with the
 * selected-city use case given the application context. getCashbackHome(null, null) starts the
 * load; the test waits for cashbackHomeData, then checks the section titles in order and that
 * pageLoading ended false. The backend is stopped in finally.
 */
package com.ixlemex.ixlemex.ui.activity.home.cashback

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.api.HomeApi
import com.ixlemex.data.remote.api.OfflineCashbackApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The cashback tab's page, from the stand-in backend on loopback. */
@RunWith(RobolectricTestRunner::class)
class CashbackViewModelTest {
    @Test
    fun cashbackPageComesFromTheBackendAndEndsTheLoading() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        try {
            val app: Application = ApplicationProvider.getApplicationContext()
            val network = IxlemexNetwork(backend.baseUrl())
            // The context is set before GetHomeUseCase reads the city through it.
            val city = com.microsoft.clarity.om.GetSelectedCityUseCase().also { it.context = app }
            val viewModel = CashbackViewModel(
                com.microsoft.clarity.wn.GetHomeUseCase(network.create(HomeApi::class.java), city),
                com.microsoft.clarity.im.GetBankCardsUseCase(network.create(OfflineCashbackApi::class.java)),
                com.microsoft.clarity.po.b(app, network),
                com.microsoft.clarity.dp.EventTracker()
            )

            // Both arguments are null.
            viewModel.getCashbackHome(null, null)
            // The load is asynchronous; waitFor polls until data is there.
            waitFor { viewModel.cashbackHomeData.value != null }

            // Three sections, in the order given: near you, chain stores, collections.
            assertEquals(listOf("Cashback near you", "Chain stores", "Collections"), viewModel.cashbackHomeData.value?.map { it.title })
            // pageLoading is false again once the data is in.
            assertEquals(false, viewModel.pageLoading.value)
        } finally {
            backend.stop()
        }
    }
}
