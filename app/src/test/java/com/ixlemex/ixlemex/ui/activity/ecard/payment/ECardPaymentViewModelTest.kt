/*
 * Runs ECardPaymentViewModel outside any screen. It is wired to a BuyECardUseCase over
 * IxlemexNetwork and a GetCustomerInfoUseCase over an in-memory Room database. Each test starts
 * StandInBackend with the seed file and logs in by OTP to get a session id, which the network's
 * sessionToken lambda reads for requests. It then calls setup with a 500000 card and its provider,
 * and polls LiveData until the needed values have loaded. The backend and database are released in
 * finally on every path.
 */
package com.ixlemex.ixlemex.ui.activity.ecard.payment

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.local.IxlemexDatabase
import com.ixlemex.data.local.data.customer.CustomerInfoData
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.ecard.ECardEntity
import com.ixlemex.domain.entity.ecard.providers.detail.ECardProvidersDetailEntity
import com.ixlemex.domain.entity.enums.ECardProviderTypeEnum
import com.ixlemex.ixlemex.start.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Buying the seed's first e-card, against the stand-in backend on loopback: a gateway must be chosen, then the payment page opens. */
@RunWith(RobolectricTestRunner::class)
class ECardPaymentViewModelTest {
    @Test
    fun aChosenGatewayOpensThePaymentPage() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        // allowMainThreadQueries lets the insert and the use case's reads run on the test thread,
        // since Room rejects main-thread queries otherwise.
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), IxlemexDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            // The lambda below captures this var, so requests sent after the login carry whatever
            // id it holds when they are sent.
            var session: String? = null
            val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
            runBlocking {
                val auth = network.create(AuthenticationApi::class.java)
                auth.initLogin(LoginInitBodyReqDTO("09120000000"))
                // lastCode gives the code issued by the initLogin call above it, so the two calls
                // must stay in this order.
                val login = auth.loginByOTP(LoginByOTPReqDTO("09120000000", backend.lastCode("09120000000")))
                session = DataConverters.processGeneralResponse(login).data?.session?.id
            }
            val viewModel = ECardPaymentViewModel(com.microsoft.clarity.en.BuyECardUseCase(network), com.microsoft.clarity.bn.GetCustomerInfoUseCase(database))
            // The card is both the one bought and its provider's only card.
            val card = ECardEntity(11, 500000, null, 0f, 5f, 10, "chainstore", extraTitle = null, extraHTMLDescription = null)
            viewModel.setup(card, ECardProvidersDetailEntity(1, "Sample Market", null, 0, ECardProviderTypeEnum.ChainStore, listOf(card)))
            waitFor { viewModel.paymentGateways.value != null }

            // No gateway is selected yet, so this tap is expected to set the message rather than a
            // URL.
            viewModel.onPayClicked()
            // The message expected for a pay tap with no gateway selected.
            assertEquals("یک درگاه را انتخاب کنید", viewModel.messageText.value)

            // The flag is set on the loaded gateway item itself, which the next pay tap is
            // expected to find.
            viewModel.paymentGateways.value!!.first().isSelected = true
            viewModel.onPayClicked()
            waitFor { viewModel.paymentUrl.value != null }
            // The prefix ties the URL to this backend's base address, so a URL from any other host
            // fails.
            assertTrue(viewModel.paymentUrl.value!!.startsWith(backend.baseUrl() + "stand-in/pay/"))
        } finally {
            database.close()
            backend.stop()
        }
    }

    @Test
    fun aCreditThatCoversThePriceBuysTheCardWithNoGateway() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Application>(), IxlemexDatabase::class.java)
            .allowMainThreadQueries().build()
        try {
            var session: String? = null
            val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
            runBlocking {
                val auth = network.create(AuthenticationApi::class.java)
                auth.initLogin(LoginInitBodyReqDTO("09120000000"))
                val login = auth.loginByOTP(LoginByOTPReqDTO("09120000000", backend.lastCode("09120000000")))
                session = DataConverters.processGeneralResponse(login).data?.session?.id
            }
            // the seed's customer: a credit of 50000 toman, 500000 rial, the card's whole price
            database.getCustomerInfoDao().insert(CustomerInfoData(7, bankCardsCount = 0, country = "IR", credit = 50000, creditCashable = 30000,
                creditOnlineCashback = 20000, newsletterSubscribed = false, offlineCashbackCredit = 30000, offlineCashbackPaidTotal = 15000))
            val viewModel = ECardPaymentViewModel(com.microsoft.clarity.en.BuyECardUseCase(network), com.microsoft.clarity.bn.GetCustomerInfoUseCase(database))
            // An active observer keeps payableAmount updating. Derived LiveData, such as a
            // MediatorLiveData, does not update without one.
            viewModel.payableAmount.observeForever { }
            val card = ECardEntity(11, 500000, null, 0f, 5f, 10, "chainstore", extraTitle = null, extraHTMLDescription = null)
            viewModel.setup(card, ECardProvidersDetailEntity(1, "Sample Market", null, 0, ECardProviderTypeEnum.ChainStore, listOf(card)))
            // Both values must load, because the payable amount depends on the customer's credit.
            waitFor { viewModel.paymentGateways.value != null && viewModel.customerInfo.value != null }

            viewModel.isUsedWalletChecked.value = true
            // Price 500000 less a credit of 500000 leaves 0.
            assertEquals(0, viewModel.payableAmount.value)
            viewModel.onPayClicked()
            // The test ends when gatewayToken is set, with no assert beyond this wait.
            waitFor { viewModel.gatewayToken.value != null }
        } finally {
            database.close()
            backend.stop()
        }
    }
}
