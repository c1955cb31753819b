/*
 * Calls the sign-in use cases directly on an AuthenticationApi aimed at a StandInBackend, with no
 * screens. A known number is offered OTP login, and the code the backend last issued for it logs
 * in. An unknown number is offered registration, and a made-up code gives an error. JUnit makes a
 * new instance per test, so each test starts its own backend in the field initialisers and stops
 * it in stop().
 */
package com.ixlemex.ixlemex.ui.activity.authentication

import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.api.AuthenticationApi
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.domain.entity.common.AppResult
import com.ixlemex.domain.entity.enums.LoginStateEnum
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.file.Paths

/** Signing in by code (the profile tab's sign-in) through its use cases, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInByCodeTest {
    private val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
    private val api = IxlemexNetwork(backend.baseUrl()).create(AuthenticationApi::class.java)
    private val saveSession = com.microsoft.clarity.ko.SaveSessionUseCase(ApplicationProvider.getApplicationContext())

    @After
    fun stop() = backend.stop()

    @Test
    fun aKnownNumberLogsInWithTheCodeSentToIt() = runBlocking {
        // The cast throws if the use case returns an error, which fails the test before any
        // assertion.
        val init = com.microsoft.clarity.am.InitLoginUseCase(api).a("09120000000") as AppResult.Success
        assertEquals(LoginStateEnum.LoginUsingOTP, init.data.loginStateEnum)
        // 120000 ms is two minutes.
        assertEquals(120000L, init.data.timerInMillis)

        // The code is read from the backend only after init has run for the same number.
        val login = com.microsoft.clarity.dm.LoginByOTPUseCase(api, saveSession).a("09120000000", backend.lastCode("09120000000"))
        val customer = (login as AppResult.Success).data
        assertEquals(7L to "09120000000", customer.customerId to customer.mobile)
        assertTrue(!customer.xSession.isNullOrEmpty())
    }

    @Test
    fun aNewNumberRegistersAndAWrongCodeIsAnError() = runBlocking {
        val init = com.microsoft.clarity.am.InitLoginUseCase(api).a("09121111111") as AppResult.Success
        assertEquals(LoginStateEnum.RegisterUsingOTP, init.data.loginStateEnum)

        // "00000x" cannot match the issued code, so the assertion expects an AppResult.Error to
        // come back rather than a thrown exception.
        val wrong = com.microsoft.clarity.em.RegisterByOTPUseCase(api, com.microsoft.clarity.dm.LoginByOTPUseCase(api, saveSession)).c("09121111111", "00000x")
        assertTrue(wrong is AppResult.Error)
    }
}
