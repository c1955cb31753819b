/*
 * Drives the change-phone-number activity against the backend behind SignedIn. A number is typed,
 * the next button leads to the code step, and the code the backend recorded for that number is
 * typed. Accept then finishes the page. SignedIn belongs to the test instance and is stopped after
 * each test. The first two tests check the new number afterwards; the third presses back on the
 * code step and checks that the number step is shown again.
 */
package com.ixlemex.ixlemex.ui.activity.profile.phonenumber

import android.os.Looper
import android.widget.EditText
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A phone number change, as the edit-profile page opens it: the new number gets a code, and the code typed moves the account to it. */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own SignedIn.
     */
    private val signedIn = SignedIn()

    @After
    fun stop() = signedIn.stop()

    @Test
    fun theCodeSentToTheNewNumberMovesTheAccountToIt() {
        // the session the sign-in screens also keep for the repository's JSON-RPC calls
        signedIn.repository.C(signedIn.app.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, 0).getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null)!!)
        // The activity is built with no intent in every test.
        val page = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.txt_phone_number).setText("09121112233")
        page.findViewById<android.view.View>(R.id.btn_next).performClick()
        // The code field exists only on the code step, and lastCode stays null until the backend
        // has issued a code for that exact number, so both must hold before typing.
        signedIn.waitFor { page.findViewById<EditText>(R.id.otp_code) != null && signedIn.backend.lastCode("09121112233") != null }

        // The code is read from the backend rather than fixed, so the test doesn't depend on how
        // codes are made.
        page.findViewById<EditText>(R.id.otp_code).setText(signedIn.backend.lastCode("09121112233"))
        page.findViewById<android.view.View>(R.id.btn_accept).performClick()
        // The page finishing is the success signal the wait relies on.
        signedIn.waitFor { page.isFinishing }
        assertEquals("09121112233", signedIn.repository.d1().mobile)
        // blockingGet waits for the result, so this assertion sees the number the server now
        // holds.
        assertEquals("09121112233", signedIn.repository.X().blockingGet().result!!.mobile)
    }

    @Test
    fun aNumberTypedWithASpaceStillMovesTheAccountToIt() {
        signedIn.repository.C(signedIn.app.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, 0).getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null)!!)
        val page = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java).setup().get()
        // The trailing space must not reach the backend: the waits and assertions look the number
        // up without it.
        page.findViewById<EditText>(R.id.txt_phone_number).setText("09121112233 ")
        page.findViewById<android.view.View>(R.id.btn_next).performClick()
        signedIn.waitFor { page.findViewById<EditText>(R.id.otp_code) != null && signedIn.backend.lastCode("09121112233") != null }

        page.findViewById<EditText>(R.id.otp_code).setText(signedIn.backend.lastCode("09121112233"))
        page.findViewById<android.view.View>(R.id.btn_accept).performClick()
        signedIn.waitFor { page.isFinishing }
        assertEquals("09121112233", signedIn.repository.d1().mobile)
    }

    @Test
    fun backFromTheCodeScreenStaysOnTheNumberScreen() {
        val page = Robolectric.buildActivity(ChangePhoneNumberActivity::class.java).setup().get()
        page.findViewById<EditText>(R.id.txt_phone_number).setText("09121112233")
        page.findViewById<android.view.View>(R.id.btn_next).performClick()
        // Only the code field is awaited, not a code, since this test never types one.
        signedIn.waitFor { page.findViewById<EditText>(R.id.otp_code) != null }

        page.onBackPressed()
        // Several idle passes let the back press and any work it posts run before the checks.
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
        // The code field gone and the number field present show the number step is back and the
        // activity did not finish.
        assertNull(page.findViewById<EditText>(R.id.otp_code))
        assertNotNull(page.findViewById<EditText>(R.id.txt_phone_number))
    }
}
