/*
 * Signs in over the network, adds a product to an in-memory Room database through
 * ManageBasketUseCase, and lets BasketViewModel.init() load the basket from the backend. It checks
 * the priced result and then removes the product. The network's sessionToken lambda reads the
 * login's session id on each call, so every request made after login carries it. The database and
 * backend are created inside the test and closed in finally, so a failed assertion still releases
 * both.
 */
package com.ixlemex.ixlemex.ui.activity.basket

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.vendor.product.VendorProductEntity
import com.ixlemex.ixlemex.start.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** The basket page against the stand-in backend on loopback: products added on the device come back priced by the server. */
@RunWith(RobolectricTestRunner::class)
class BasketViewModelTest {
    @Test
    fun productsAddedOnTheDeviceAreSentToTheServerBasketAndRemoved() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val app: Application = ApplicationProvider.getApplicationContext()
        // In memory, so no basket survives between runs; main-thread queries are allowed because
        // Robolectric runs the test on the main thread.
        val database = Room.inMemoryDatabaseBuilder(app, IxlemexDatabase::class.java).allowMainThreadQueries().build()
        try {
            var session: String? = null
            // The lambda reads session each time it is called, so the same network object sends no
            // token before login and the id after it.
            val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
            runBlocking {
                val auth = network.create(AuthenticationApi::class.java)
                auth.initLogin(LoginInitBodyReqDTO("09120000000"))
                val login = auth.loginByOTP(LoginByOTPReqDTO("09120000000", backend.lastCode("09120000000")))
                session = DataConverters.processGeneralResponse(login).data?.session?.id
            }
            val manageBasket = com.microsoft.clarity.hm.ManageBasketUseCase(database, network)
            val coffee = VendorProductEntity(100, 1000, "Coffee for two", "Coffee", null, null, null, 25, null, null, null, null, null, 90000, 120000, null)
            // Two identical additions are expected to give one row with a count of 2, not two
            // rows.
            manageBasket.h(coffee, true)
            manageBasket.h(coffee, true)
            val viewModel = BasketViewModel(manageBasket, com.microsoft.clarity.po.b(app, network), com.microsoft.clarity.dp.EventTracker())

            viewModel.init()
            waitFor { !viewModel.basketLiveData.value?.items.isNullOrEmpty() }
            val basket = viewModel.basketLiveData.value!!
            assertEquals(listOf(1000L to 2), basket.items.map { it.product.productId to it.product.basketCount })
            // 180000 is 2 × 90000, the count times the first of the two amounts given to the
            // entity.
            assertEquals(180000f, basket.grandTotal)
            // The same total as a string, with no decimal part.
            assertEquals("180000", basket.getTotalAmount)

            viewModel.removeProduct(basket.items.first())
            // Polled, since the list is empty only after the removal has completed.
            waitFor { viewModel.basketLiveData.value?.items?.isEmpty() == true }
            assertEquals(true, viewModel.emptyState.value)
        } finally {
            database.close()
            backend.stop()
        }
    }
}
