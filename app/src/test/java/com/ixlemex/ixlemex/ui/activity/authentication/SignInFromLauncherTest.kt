package com.ixlemex.ixlemex.ui.activity.authentication

import android.os.Looper
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** From the launcher, a guest signs in by code on the My Ixlemex tab, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class SignInFromLauncherTest {
    @get:Rule
    val launcher = Launcher()

    @Test
    fun aShortNumberAndAWrongCodeAreRefusedAndTheRightCodeSignsIn() {
        val signIn = launcher.open<SignInActivity>(launcher.launch())
        signIn.findViewById<EditText>(R.id.txt_phone_number).setText("0912")
        signIn.findViewById<android.view.View>(R.id.btn_signin).performClick()
        assertEquals(signIn.getString(R.string.invalid_phone_number), signIn.findViewById<TextInputLayout>(R.id.layout_phone).error)

        // Back from sign-in, the splash goes on to home as a guest.
        signIn.finish()
        launcher.splash!!.pause().resume()
        val home = launcher.open<HomeActivity>(launcher.next())
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavView)
        bar.selectedItemId = R.id.profile_graph
        assertEquals("InitialAuthenticationFragment", launcher.screen(home))
        assertTrue(bar.isShown)

        home.findViewById<EditText>(R.id.loginInfoInput).setText("09120000000")
        home.findViewById<android.view.View>(R.id.primaryButton).performClick()
        launcher.until { launcher.screen(home).takeIf { it == "AuthenticationOTPFragment" } }
        val code = home.findViewById<EditText>(R.id.otpView)
        code.setText("00000")
        assertTrue(launcher.until { ShadowToast.getTextOfLatestToast() }.isNotEmpty())

        code.setText(launcher.backend.lastCode("09120000000"))
        // Signed in, the bar is built again on the home tab, and My Ixlemex starts at the profile page.
        launcher.until { runCatching { launcher.repository.d1() }.getOrNull() }
        launcher.until { true.takeIf { bar.selectedItemId == R.id.home_graph } }
        bar.selectedItemId = R.id.profile_graph
        assertEquals("ProfileFragment", launcher.screen(home))
    }

    @Test
    fun aCustomerWithAPasswordSignsInByItAndHomeShowsTheProfile() {
        val signIn = launcher.open<SignInActivity>(launcher.launch())
        signIn.findViewById<EditText>(R.id.txt_phone_number).setText("09120000000")
        signIn.findViewById<android.view.View>(R.id.btn_signin).performClick()
        launcher.until { signIn.findViewById<EditText>(R.id.passwordEditText) }.setText("secret")
        signIn.findViewById<android.view.View>(R.id.acceptButton).performClick()

        // The profile is read with the new session, the customer kept, and sign-in closes.
        launcher.until { true.takeIf { signIn.isFinishing } }
        assertEquals("09120000000", launcher.repository.d1().mobile)
        launcher.splash!!.pause().resume()
        val home = launcher.open<HomeActivity>(launcher.next())
        // Signed in with the payment side's token (kept by the sign-in), My Ixlemex shows the profile page.
        launcher.until { launcher.repository.e0().ifEmpty { null } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the sign-in's broadcast builds the bar again
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.profile_graph
        assertEquals("ProfileFragment", launcher.screen(home))
    }

    @Test
    fun aGuestSigningInByCodeOverHomeComesBackToHomeSignedIn() {
        launcher.open<SignInActivity>(launcher.launch()).finish()
        launcher.splash!!.pause().resume()
        val home = Robolectric.buildActivity(HomeActivity::class.java, launcher.next()).setup()
        // A page of home opens sign-in over it, as the deal page's review does.
        SignInActivity.start(home.get(), false, "review")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, launcher.next()).setup()
        home.pause().stop()
        signIn.get().findViewById<EditText>(R.id.txt_phone_number).setText("09120000000")
        signIn.get().findViewById<android.view.View>(R.id.btn_signin).performClick()
        launcher.until { signIn.get().findViewById<android.view.View>(R.id.requestOtpButton) }.performClick()
        launcher.until { signIn.get().findViewById<EditText>(R.id.otp_code) }.setText(launcher.backend.lastCode("09120000000"))
        signIn.get().findViewById<android.view.View>(R.id.btn_accept).performClick()

        // Signed in, sign-in closes and is gone before its login broadcast goes out; home comes back.
        launcher.until { true.takeIf { signIn.get().isFinishing } }
        signIn.pause().stop().destroy()
        home.restart().start().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The broadcast built home's bar again, so My Ixlemex starts at the profile page.
        home.get().findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.profile_graph
        assertEquals("ProfileFragment", launcher.screen(home.get()))
    }
}
