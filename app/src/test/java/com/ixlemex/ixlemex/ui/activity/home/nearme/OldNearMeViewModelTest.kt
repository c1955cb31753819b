/*
 * Tests OldNearMeViewModel's vendor paging against a StandInBackend and an in-memory Room
 * database, both closed in finally. updateLocation(null) makes requests use the default centre;
 * fetchNearVendors loads the next page at oldNearMeRequest.offset with its limit and appends it to
 * nearVendorsLiveData. A page shorter than the limit sets hasMorePages to false.
 * resetCollectionFilter starts the list over from the first page.
 */
package com.ixlemex.ixlemex.ui.activity.home.nearme

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.start.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The near-me page's vendors, from the stand-in backend on loopback. */
@RunWith(RobolectricTestRunner::class)
class OldNearMeViewModelTest {
    @Test
    fun vendorsAroundTheDefaultCentreLoadAndAShortPageEndsPaging() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        // In memory, so each test starts with an empty basket store and leaves nothing on disk.
        val database = Room.inMemoryDatabaseBuilder(app, IxlemexDatabase::class.java).build()
        try {
            val viewModel = OldNearMeViewModel(
                com.microsoft.clarity.dp.EventTracker(),
                com.microsoft.clarity.fo.OldNearMeUseCase(IxlemexNetwork(backend.baseUrl())),
                com.microsoft.clarity.hm.ManageBasketUseCase(database)
            )

            viewModel.updateLocation(null)
            viewModel.fetchNearVendors()
            waitFor { viewModel.nearVendorsLiveData.value != null }

            // With no location, the request uses this default centre.
            assertEquals("35.711,51.406", viewModel.oldNearMeRequest.centerLocation)
            // All eight seed vendors around the centre, in the order the backend returned them.
            assertEquals(listOf("Sample Grill", "Sample Market Valiasr", "Sample Cafe", "Sample Spa", "Sample Travel Agency", "Sample Bakery Chain", "Sample Market Shiraz", "Sample Salon"), viewModel.nearVendorsLiveData.value?.map { it.name })
            assertEquals(false, viewModel.hasMorePages)
            // All eight arrived in one page, so hasMorePages is false and the offset stays at 0.
            assertEquals(0, viewModel.oldNearMeRequest.offset)
            assertEquals(false, viewModel.pageLoading.value)
        } finally {
            database.close()
            backend.stop()
        }
    }

    @Test
    fun afterTheLastPageClearingTheFilterPagesTheNewListAgain() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        val database = Room.inMemoryDatabaseBuilder(app, IxlemexDatabase::class.java).build()
        try {
            val viewModel = OldNearMeViewModel(
                com.microsoft.clarity.dp.EventTracker(),
                com.microsoft.clarity.fo.OldNearMeUseCase(IxlemexNetwork(backend.baseUrl())),
                com.microsoft.clarity.hm.ManageBasketUseCase(database)
            )
            viewModel.updateLocation(null)
            // pages of 5 of the 8 vendors around the default centre: the user scrolls to the last one
            viewModel.oldNearMeRequest.limit = 5
            viewModel.fetchNearVendors()
            // A full first page moves the offset on by the limit, from 0 to 5.
            waitFor { viewModel.oldNearMeRequest.offset == 5 }
            viewModel.fetchNearVendors()
            waitFor { !viewModel.hasMorePages }
            assertEquals(8, viewModel.nearVendorsLiveData.value?.size)

            // The reset reloads from the first page: the list drops from 8 to 5 vendors.
            viewModel.resetCollectionFilter()
            waitFor { viewModel.nearVendorsLiveData.value?.size == 5 }

            // the new list's first page is full, so the next scroll asks for the page after it
            assertEquals(true, viewModel.hasMorePages)
            // After the reset's full page of 5, the offset is at 5 again, not back at 0.
            assertEquals(5, viewModel.oldNearMeRequest.offset)
        } finally {
            database.close()
            backend.stop()
        }
    }
}
