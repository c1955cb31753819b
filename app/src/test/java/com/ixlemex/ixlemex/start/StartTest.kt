/*
 * Drives the app's start-up under Robolectric against a StandInBackend served from the seed file.
 * Each test calls serve() first and sets up device state through the repository or shadows. It
 * then launches the activity the manifest resolves for MAIN/LAUNCHER and checks which screen that
 * activity starts. Robolectric only records started intents, so nextStarted() pops them one by
 * one, and a test builds the next activity itself from the popped intent. stop() runs after every
 * test, stopping the backend and clearing the base-URL property.
 */
package com.ixlemex.ixlemex.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.intro.IntroActivity
import com.ixlemex.ixlemex.ui.activity.intro.splash.SplashActivity
import com.ixlemex.ixlemex.ui.activity.networkfailure.NoNetActivity
import com.ixlemex.ixlemex.ui.activity.signin.SignInActivity
import com.microsoft.clarity.uv.AppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** The native app's start, from the launcher the manifest names, against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Nullable so that stop() still runs cleanly when a test fails before serve() has assigned it.
     */
    private var backend: StandInBackend? = null
    /**
     * Lazy, so it is built on first use; in every test here that happens after serve() has set the
     * base-URL property, and the IxlemexNetwork is made with no URL argument.
     */
    private val repository by lazy { com.microsoft.clarity.po.b(app, IxlemexNetwork()) }

    /** The stand-in backend on loopback (with the seed's minimum app version replaced when given). */
    private fun serve(minimumVersion: String? = null) {
        // Resolved against the working directory, so the seed is found only when the tests run
        // from a directory whose parent holds stubs/backend.
        var seed = Paths.get("../stubs/backend/seed.json")
        if (minimumVersion != null) {
            // Only the exact text "deprecation": "4.0.0" is replaced; if the seed's spacing or
            // value differs, the copy is written unchanged and the original minimum is served.
            val text = Files.readString(seed).replace("\"deprecation\": \"4.0.0\"", "\"deprecation\": \"$minimumVersion\"")
            seed = Files.createTempFile("seed", ".json").also { Files.writeString(it, text) }
        }
        backend = StandInBackend.start(0, seed)
        System.setProperty(AppConfig.BASE_URL_SETTING, backend!!.baseUrl())
    }

    @After
    fun stop() {
        backend?.stop()
        System.clearProperty(AppConfig.BASE_URL_SETTING)
    }

    /** Starts the MAIN/LAUNCHER activity of the manifest, as a launcher does. */
    private fun launch(): Activity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The !! fails with a NullPointerException if the manifest declares no MAIN/LAUNCHER
        // activity in this package, so a manifest change shows up here.
        val name = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(name) as Class<Activity>
        // The intent gets an explicit component but keeps the launcher's action and category;
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(launcher, main.setClassName(app, name)).setup().get()
    }

    /**
     * Pops the oldest intent the app has started and not yet read, or returns null, so two calls
     * return two different intents.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Past the intro: shown once, a city chosen, location allowed. */
    private fun pastIntro() {
        repository.isIntroShown = true
        repository.R0("1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** Runs the splash until it moves on; returns the screen it starts. */
    private fun splashMovesOn(): Intent {
        var started: Intent? = null
        waitFor {
            // Moves the main looper's clock forward 100 ms per poll, so work posted with a delay
            // runs on simulated time rather than wall-clock time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Kept in a local because nextStarted() consumes the intent; polling it again would
            // return null.
            started = nextStarted()
            started != null
        }
        return started!!
    }

    @Test
    fun launcherIsTheSplashAndOpensASessionWhenNoneIsStored() {
        serve()
        pastIntro()
        assertEquals(null, repository.A0())
        assertTrue(launch() is SplashActivity)
        waitFor { repository.A0() != null }
        val sent = app.getSharedPreferences(com.microsoft.clarity.ko.SaveSessionUseCase.PREFERENCES, Context.MODE_PRIVATE)
        waitFor { sent.getString(com.microsoft.clarity.ko.SaveSessionUseCase.KEY_SESSION, null) == repository.A0() }
    }

    @Test
    fun firstRunGoesThroughTheIntroByItsButtonsThenTheSplash() {
        serve()
        val splash = launch()
        assertEquals(IntroActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)

        // Built from scratch because Robolectric records the started intent without running the
        // activity.
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // A page counts as shown only when a fragment of that simple class name is resumed, so a
        // page left in the back stack does not match.
        fun shown(page: String) = intro.supportFragmentManager.fragments.any { it.isResumed && it.javaClass.simpleName == page }
        assertTrue(shown("IntroVideoFragment"))
        intro.findViewById<View>(R.id.start_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown("IntroCitySelectFragment"))
        val cities = intro.findViewById<RecyclerView>(R.id.cities_list)
        waitFor { (cities.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView makes no child views until it is measured and laid out, so without these
        // two calls getChildAt(0) would be null.
        cities.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        cities.layout(0, 0, 1080, 1920)
        cities.getChildAt(0).performClick()
        intro.findViewById<View>(R.id.continue_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown("IntroLocationAccessFragment"))
        intro.findViewById<View>(R.id.later_button).performClick()
        assertEquals(SplashActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(repository.p())
    }

    @Test
    fun noNetworkShowsTheNoNetworkScreenAndItsRetry() {
        serve()
        pastIntro()
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        // The current network is saved before it is cleared, so the second half can restore it.
        @Suppress("DEPRECATION") val network = manager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        launch()
        val noNet = nextStarted()!!
        assertEquals(NoNetActivity::class.java.name, noNet.component!!.className)

        val screen = Robolectric.buildActivity(NoNetActivity::class.java, noNet).setup().get()
        screen.findViewById<View>(R.id.try_again).performClick()
        // While the active network is null the retry keeps the screen open; after the saved
        // network is restored, the same tap finishes it.
        assertFalse(screen.isFinishing)
        connectivity.setActiveNetworkInfo(network)
        screen.findViewById<View>(R.id.try_again).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anOldAppVersionShowsTheUpdateDialog() {
        // 4.4.0 replaces the seed's 4.0.0 minimum, and the test relies on it being above the app's
        // own version so that the update dialog appears.
        serve(minimumVersion = "4.4.0")
        pastIntro()
        val splash = launch()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog()!!.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(splash.isFinishing)
        assertEquals(null, nextStarted())
    }

    @Test
    fun aLoggedOutUserReachesSignIn() {
        serve()
        pastIntro()
        launch()
        assertEquals(SignInActivity::class.java.name, splashMovesOn().component!!.className)
    }

    @Test
    fun aLoggedInUserReachesHomeWithTheTabsOfTheAppConfig() {
        serve()
        pastIntro()
        // Unlike the logged-out test, a CustomerInfo goes to p1 before launch, and the splash is
        // expected to start home instead of sign-in.
        repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        launch()
        val home = splashMovesOn()
        assertEquals(HomeActivity::class.java.name, home.component!!.className)

        val screen = Robolectric.buildActivity(HomeActivity::class.java, home).setup().get()
        val bar = screen.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val tabs = (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() }
        // Pay is the middle tab, untitled: the fast-pay button over it opens it
        assertEquals(listOf("Home", "Categories", "", "Near me", "My Ixlemex"), tabs)
        assertEquals(R.id.home_graph, bar.selectedItemId)
    }
}
