/*
 * Builds CategoriesListViewModel by hand over a StandInBackend started with port 0 from the seed
 * file and an in-memory Room database, then checks what one fetchCategories call posts. The call
 * answers asynchronously, so waitFor polls categoriesLiveData before the names, the first
 * category's children and the loading flag are read. The finally block closes the database and
 * stops the backend even when an assertion fails.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist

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
import org.robolectric.annotation.Config
import java.nio.file.Paths

/** The categories tab's list, from the stand-in backend on loopback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoriesListViewModelTest {
    @Test
    fun categoriesComeFromTheBackendWithTheirChildrenAndEndTheLoading() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        // allowMainThreadQueries lets Room run queries on the test's thread without its
        // main-thread check throwing.
        val db = Room.inMemoryDatabaseBuilder(app, IxlemexDatabase::class.java).allowMainThreadQueries().build()
        try {
            val network = IxlemexNetwork(backend.baseUrl())
            val viewModel = CategoriesListViewModel(
                com.microsoft.clarity.po.b(app, network),
                com.microsoft.clarity.dp.EventTracker(),
                com.microsoft.clarity.jm.GetCategoriesUseCase(network),
                com.microsoft.clarity.hm.ManageBasketUseCase(db)
            )

            viewModel.fetchCategories()
            waitFor { viewModel.categoriesLiveData.value != null }

            val categories = viewModel.categoriesLiveData.value.orEmpty()
            // assertEquals on lists also compares order, so a change in how the categories are
            // sorted fails this line, not just a missing name.
            assertEquals(listOf("Restaurants", "Beauty", "Shopping", "Travel", "Cashback", "Tours and stays"), categories.map { it.name })
            assertEquals(listOf("Cafes", "Grills"), categories.first().children?.map { it.name })
            // Compared with false rather than checked for not-true, so a loading flag that was
            // never set (null) fails as well.
            assertEquals(false, viewModel.isLoading.value)
        } finally {
            db.close()
            backend.stop()
        }
    }
}
