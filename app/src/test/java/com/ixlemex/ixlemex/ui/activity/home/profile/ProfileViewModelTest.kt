/*
 * Builds a ProfileViewModel by hand and drives it through one signed-in session. The view model
 * gets a repository over a local network client, an event tracker, a scheduler provider, an
 * in-memory Room database and a session use case. A customer is stored through the repository
 * first, so every later call reads that customer.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.model.CustomerInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile tab: it shows the signed-in customer, and its entries lead on. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    /**
     * Kept as a field so the test can store a customer through it, and the same instance is handed
     * to the view model below.
     */
    private val repository = com.microsoft.clarity.po.b(
        ApplicationProvider.getApplicationContext<Context>(), IxlemexNetwork("http://127.0.0.1:9/")
    )
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh view model and a fresh
     * in-memory database.
     */
    private val viewModel = ProfileViewModel(
        repository, com.microsoft.clarity.dp.EventTracker(), com.microsoft.clarity.ip.SchedulerProvider(),
        androidx.room.Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), com.ixlemex.data.local.IxlemexDatabase::class.java).build(),
        com.microsoft.clarity.ko.SaveSessionUseCase(ApplicationProvider.getApplicationContext())
    )

    @Test
    fun theSignedInCustomerIsShownUntilSigningOut() {
        // The third argument is the mobile number that the assertion below reads back through the
        // view model.
        repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sample", "User", false, 0))
        viewModel.requireLogin()
        // A null back event shows that requireLogin does not ask to leave once a customer is
        // stored.
        assertNull(viewModel.backEvent.value)
        viewModel.loadIfLoggedIn()
        // Comparing pairs checks both values at once: the stored mobile must be published, and
        // isLoading must be false, so loading has finished.
        assertEquals("09120000000" to false, viewModel.customerInfo.value?.mobile to viewModel.isLoading.value)

        // The !! fails the test if the menu has not been published yet.
        viewModel.a(viewModel.menuItems.value!!.last())
        // The event carries Unit, so equality with Unit shows it fired rather than staying null.
        assertEquals(Unit, viewModel.signOutEvent.value)
    }
}
