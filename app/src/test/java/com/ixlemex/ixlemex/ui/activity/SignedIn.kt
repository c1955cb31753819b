package com.ixlemex.ixlemex.ui.activity

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.commons.DataConverters
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.dto.request.authentication.init.LoginInitBodyReqDTO
import com.ixlemex.data.remote.dto.request.authentication.login.otp.LoginByOTPReqDTO
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.microsoft.clarity.uv.AppConfig
import kotlinx.coroutines.runBlocking
import java.nio.file.Paths

/**
 * The stand-in backend on loopback, with the seed's customer signed in as the sign-in screens
 * leave it: the session and the customer kept on the device.
 */
class SignedIn(bankCards: Int = 1) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val backend: StandInBackend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
    val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork(backend.baseUrl()))

    init {
        System.setProperty(AppConfig.BASE_URL_SETTING, backend.baseUrl())
        val auth = IxlemexNetwork(backend.baseUrl()).create(AuthenticationApi::class.java)
        runBlocking {
            auth.initLogin(LoginInitBodyReqDTO("09120000000"))
            val login = auth.loginByOTP(LoginByOTPReqDTO("09120000000", backend.lastCode("09120000000")))
            com.microsoft.clarity.ko.SaveSessionUseCase(app).b(DataConverters.processGeneralResponse(login).data?.session?.id)
        }
        repository.keepSignedIn(bankCards)
    }

    /** Runs the main looper until [done], while the network threads answer. */
    fun waitFor(done: () -> Boolean) = com.ixlemex.ixlemex.start.waitFor(done)

    fun stop() {
        System.clearProperty(AppConfig.BASE_URL_SETTING)
        backend.stop()
    }
}

/** Keeps the seed's customer on the device as a completed sign-in leaves it: the customer and the payment side's token. */
fun com.microsoft.clarity.po.b.keepSignedIn(bankCards: Int = 0) {
    p1(CustomerInfo("7", "user@example.com", "09120000000", "Sample", "User", false, bankCards))
    u0("tdc-7")
}

/** The view and every view below it, in drawing order. */
fun views(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
