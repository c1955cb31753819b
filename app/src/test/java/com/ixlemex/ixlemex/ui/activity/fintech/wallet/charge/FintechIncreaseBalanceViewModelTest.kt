/*
 * Tests FintechIncreaseBalanceViewModel against a StandInBackend started from the seed file, with
 * the view model's use cases all sharing one IxlemexNetwork. The first test signs in over OTP
 * before building the view model: initLogin, then loginByOTP with the code the backend recorded,
 * and the session id is stored where the network's token lambda reads it. It then loads the
 * balance, steps the amount up and down and submits a charge. The second test gives the network no
 * session, so the balance load fails. Each test stops the backend in finally, so a failed
 * assertion does not leave it running.
 */
package com.ixlemex.ixlemex.ui.activity.fintech.wallet.charge

import android.os.Looper
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.start.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/** Charging the wallet, against the stand-in backend on loopback: the balance, the amount rules, the payment page. */
@RunWith(RobolectricTestRunner::class)
class FintechIncreaseBalanceViewModelTest {
    @Test
    fun aSignedInUserSeesTheBalanceAndAPositiveAmountOpensThePaymentPage() {
        // Port 0 takes any free port, which is why every address below is built from
        // backend.baseUrl() rather than a fixed one.
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        try {
            var session: String? = null
            // The lambda captures the var itself, so a session id assigned after login reaches
            // this already-built network.
            val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { session })
            runBlocking {
                val auth = network.create(AuthenticationApi::class.java)
                auth.initLogin(LoginInitBodyReqDTO("09120000000"))
                // lastCode gives the code the backend issued for this number, so initLogin has to
                // run first.
                val login = auth.loginByOTP(LoginByOTPReqDTO("09120000000", backend.lastCode("09120000000")))
                session = DataConverters.processGeneralResponse(login).data?.session?.id
            }
            val viewModel = FintechIncreaseBalanceViewModel(
                com.microsoft.clarity.tn.GetWalletAmountUseCase(network), com.microsoft.clarity.un.GetIncreaseWalletLinkUseCase(network), com.microsoft.clarity.dp.EventTracker()
            )
            // The observer stays on chargeAmount for the whole test; each change below is read
            // only after the main looper is idled.
            viewModel.chargeAmount.observeForever { }

            viewModel.loadWallet("1")
            waitFor { viewModel.walletAmount.value != null }
            assertEquals(250000L, viewModel.walletAmount.value)

            // With no amount set, the click gives the enter-amount message instead of requesting a
            // link.
            viewModel.onChargeAccountClicked()
            assertEquals("مقدار مبلغ را وارد کنید", viewModel.messageText.value)
            viewModel.increaseAmount()
            shadowOf(Looper.getMainLooper()).idle()
            // One step up from no amount gives 50000.
            assertEquals(50000, viewModel.chargeAmount.value)
            viewModel.decreaseAmount()
            shadowOf(Looper.getMainLooper()).idle()
            // One step down from 50000 gives null, not 0.
            assertNull(viewModel.chargeAmount.value)

            viewModel.setPresetAmount(120000)
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.decreaseAmount()
            shadowOf(Looper.getMainLooper()).idle()
            // 120000 minus one step of 50000 gives 70000, so a preset amount steps by the same
            // 50000.
            assertEquals(70000, viewModel.chargeAmount.value)
            viewModel.onChargeAccountClicked()
            waitFor { viewModel.chargeResult.value != null }
            assertTrue(viewModel.chargeResult.value!!.startsWith(backend.baseUrl() + "stand-in/pay/"))
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aFailedBalanceLoadEndsTheLoading() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        try {
            // no session: the balance request is refused
            val network = IxlemexNetwork(backend.baseUrl(), sessionToken = { null })
            val viewModel = FintechIncreaseBalanceViewModel(
                com.microsoft.clarity.tn.GetWalletAmountUseCase(network), com.microsoft.clarity.un.GetIncreaseWalletLinkUseCase(network), com.microsoft.clarity.dp.EventTracker()
            )
            viewModel.loadWallet("1")
            waitFor { viewModel.messageText.value != null }
            assertEquals("خطا در دریافت موجودی", viewModel.messageText.value)
            // A failed balance load still clears pageLoading, besides showing the error text.
            assertEquals(false, viewModel.pageLoading.value)
        } finally {
            backend.stop()
        }
    }
}
