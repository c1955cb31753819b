/*
 * Builds the vendor page's view model over network clients aimed at a local backend seeded from a
 * JSON file, plus an in-memory Room database, then runs two loads on the same instance. A known
 * vendor fills the vendor and review LiveData. An unknown vendor then clears the vendor and sets
 * the message and loading state. The second wait only means something because the first load left
 * a vendor set: had it been null already, the wait for null would end at once.
 */
package com.ixlemex.ixlemex.ui.activity.ofcb.vendor

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.remote.api.CommentifyApi
import com.ixlemex.data.remote.api.OfflineCashbackApi
import com.ixlemex.data.remote.api.VendorApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The vendor page's vendor and top reviews from the stand-in backend; an unknown vendor is reported. */
@RunWith(RobolectricTestRunner::class)
class VendorViewModelTest {
    @Test
    fun vendorAndItsReviewsLoadAndAnUnknownVendorShowsTheServerMessage() {
        // The seed file's path is relative to the directory the tests run in, so running from
        // another working directory fails here.
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        // allowMainThreadQueries keeps Room's main-thread check from failing when the basket use
        // case touches the database from the test thread.
        val database = Room.inMemoryDatabaseBuilder(app, IxlemexDatabase::class.java).allowMainThreadQueries().build()
        try {
            val network = IxlemexNetwork(backend.baseUrl())
            // Each use case gets its own API interface from the one network object, so all of them
            // talk to the same backend address.
            val viewModel = VendorViewModel(
                com.microsoft.clarity.mo.GetVendorUseCase(network.create(VendorApi::class.java)),
                com.microsoft.clarity.ho.GetReviewsUseCase(network.create(CommentifyApi::class.java)),
                com.microsoft.clarity.im.GetBankCardsUseCase(network.create(OfflineCashbackApi::class.java)),
                com.microsoft.clarity.po.b(app, network),
                com.microsoft.clarity.hm.ManageBasketUseCase(database),
                com.microsoft.clarity.dp.EventTracker()
            )

            // The wait is only on the reviews, so the vendor assertion right after relies on the
            // vendor arriving no later than the reviews.
            viewModel.refreshVendorData(100)
            waitFor { viewModel.reviewsLiveData.value != null }
            assertEquals("Sample Cafe", viewModel.vendorLiveData.value?.name)
            assertEquals(listOf("Nice place", "Good breakfast, slow service"), viewModel.reviewsLiveData.value?.reviewsList?.map { it.message })
            assertEquals(false, viewModel.loggedInLiveData.value)

            // Id 999 is absent from the seed, and the wait ends when the vendor LiveData goes back
            // to null after holding the first vendor.
            viewModel.refreshVendorData(999)
            waitFor { viewModel.vendorLiveData.value == null }
            // Pins the exact error text together with the loading flag turned off, so a failed
            // load must not leave the spinner on.
            assertEquals("خطا در دریافت اطلاعات، لطفا بعدا تلاش کنید.", viewModel.messageText.value)
            assertEquals(false, viewModel.pageLoading.value)
        } finally {
            // Closing and stopping in finally releases the database and the backend even when an
            // assertion above fails.
            database.close()
            backend.stop()
        }
    }
}
