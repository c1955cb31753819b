package com.ixlemex.ixlemex.start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.ixlemex.backend.StandInBackend
import com.ixlemex.data.remote.network.IxlemexNetwork
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.keepSignedIn
import com.microsoft.clarity.uv.AppConfig
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.nio.file.Paths
import java.time.Duration

/** The app started as a user starts it, against the stand-in backend: for the tests that go from the launcher (a rule: stopped after each test). */
class Launcher : ExternalResource() {
    val app: Application = ApplicationProvider.getApplicationContext()
    val backend: StandInBackend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        .also { System.setProperty(AppConfig.BASE_URL_SETTING, it.baseUrl()) }
    val repository = com.microsoft.clarity.po.b(app, IxlemexNetwork())
    var splash: ActivityController<out Activity>? = null

    init {
        // past the intro: shown once, a city chosen, location allowed
        repository.isIntroShown = true
        repository.R0("1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun stop() {
        backend.stop()
        System.clearProperty(AppConfig.BASE_URL_SETTING)
    }

    override fun after() = stop()

    /** The seed's customer signed in, home as the launcher opens it. */
    fun signedInHome(): HomeActivity {
        repository.keepSignedIn()
        return open(launch())
    }

    /** Starts the MAIN/LAUNCHER activity and runs it until it starts the next screen, which is returned. */
    fun launch(): Intent {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(main, 0)!!.activityInfo.name
        splash = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), main.setClassName(app, name)).setup()
        return next()
    }

    /** Runs the main looper, while the network threads answer, until a screen of the app is started. */
    fun next(): Intent = until {
        generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.packageName == app.packageName }
    }

    /** Like [waitFor], the main looper's clock moved on too (for the screens' delays), until [value] is there. */
    fun <T> until(value: () -> T?): T {
        var found: T? = null
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); value().also { found = it } != null }
        return checkNotNull(found) { "timed out" }
    }

    fun <A : Activity> open(intent: Intent): A {
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()
    }

    /** The class of the screen the shown tab (or nav host) has on top. */
    fun screen(activity: FragmentActivity): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName
    }
}

/** Runs the main looper, while the network threads answer, until [done] holds or 10 s pass: the wait that the tests share. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
