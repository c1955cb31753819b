package com.ixlemex.ixlemex.ui.activity.login

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.chaos.view.PinView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.i.a.c.b.SignUpFragment
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.deal_details_n.deal_details.DealActivityNew
import com.ixlemex.ixlemex.ui.activity.login.sign_in_sign_up_activity.SignInAndSignUpActivity
import com.ixlemex.ixlemex.ui.activity.login.sign_up_otp.SignUpOTPActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The older sign-in tabs as the older deal page opens them for a signed-out bookmark: the sign-in tab
 * signs in by e-mail and password; the sign-up tab
 * sends a code to the number, and the code page registers it with the password chosen.
 */
@RunWith(RobolectricTestRunner::class)
class OlderSignInTabsTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    /** The tabs as a signed-out user's bookmark on the older deal page (opened by a reminder's tap) opens them. */
    private fun tabsFromABookmark(): SignInAndSignUpActivity {
        val deal = launcher.open<DealActivityNew>(Intent(launcher.app, DealActivityNew::class.java).putExtra("productId", "1000"))
        waitFor { !deal.findViewById<android.widget.TextView>(R.id.deal_name).text.isNullOrEmpty() }
        deal.findViewById<View>(R.id.bookmark_button).performClick()
        return launcher.open(launcher.next())
    }

    private inline fun <reified F : Fragment> page(tabs: SignInAndSignUpActivity): View =
        launcher.until { tabs.supportFragmentManager.fragments.filterIsInstance<F>().singleOrNull()?.view }

    @Test
    fun theSignInTabSignsInByEMailAndClosesTheTabs() {
        val tabs = tabsFromABookmark()
        val signIn = page<LoginFragment>(tabs)
        signIn.findViewById<EditText>(R.id.email).setText("user@example.com")
        signIn.findViewById<EditText>(R.id.password).setText("secret")
        signIn.findViewById<View>(R.id.loginBtn).performClick()
        waitFor { tabs.isFinishing }
        assertEquals("09120000000", launcher.repository.Q())
    }

    @Test
    fun theSignUpTabRegistersTheNumberByTheCodeSentToIt() {
        val tabs = tabsFromABookmark()
        val signUp = page<SignUpFragment>(tabs)
        signUp.findViewById<EditText>(R.id.mobile).setText("09121112233")
        signUp.findViewById<EditText>(R.id.password).setText("secret1")
        signUp.findViewById<View>(R.id.signUpBtn).performClick()
        val codePage = launcher.open<SignUpOTPActivity>(launcher.next())
        assertEquals(SignUpOTPActivity::class.java.name, codePage.componentName.className)

        codePage.findViewById<PinView>(R.id.otp_code).setText(launcher.backend.lastCode("09121112233"))
        codePage.findViewById<View>(R.id.accept_button).performClick()
        waitFor { codePage.isFinishing }
        assertTrue(codePage.isFinishing)
        assertEquals("09121112233", launcher.repository.Q())
    }
}
