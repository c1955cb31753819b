/*
 * Feeds a Firebase messaging intent, with a title, body and click action, into the app's
 * NotificationManager service before the home opens. It then navigates to the home page, taps its
 * btn_cart bell and polls until a row with the pushed body appears. The first visible Button is
 * tapped. Its intent must carry the click action as data and resolve to DeepLinkingEntryActivity.
 */
package com.ixlemex.ixlemex.ui.activity.notification.box

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.geo.NotificationManager
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.views
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.ixlemex.ixlemex.ui.activity.web.DeepLinkingEntryActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The notification box, as the home page's bell opens it: a push kept there, whose item opens its app link. */
@RunWith(RobolectricTestRunner::class)
class NotificationBoxTest {
    /**
     * A fresh fixture per test instance, stopped after each test.
     */
    private val signedIn = SignedIn()

    @After
    fun stop() = signedIn.stop()


    @Test
    fun aPushIsKeptInTheBoxAndItsItemOpensItsLink() {
        val push = Intent("com.google.firebase.MESSAGING_EVENT").putExtra("title", "Chain week").putExtra("body", "Two for one")
            .putExtra("click_action", "ixlemex://chainstore/1")
        // The service runs before the home is built, so the push is already stored when the box
        // loads.
        Robolectric.buildService(NotificationManager::class.java, push).create().startCommand(0, 1)
        // Set before HomeActivity is built, to match the city 5 that the navigation below assumes.
        signedIn.repository.R0("5")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.action_superHomePageFragment_to_HomePageFragment) // as the home's "main" link does in city 5
        var bell: View? = null
        // The bell is looked up again on each poll, because the page is created after navigate
        // returns.
        signedIn.waitFor { bell = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById(R.id.btn_cart); bell != null }
        bell!!.performClick()

        var open: View? = null
        signedIn.waitFor {
            val rows = host.childFragmentManager.primaryNavigationFragment?.view?.let { views(it) }.orEmpty()
            // A button is picked only once the pushed body is shown, so an empty box cannot supply
            // one.
            open = if (rows.any { it is TextView && it.text == "Two for one" }) rows.firstOrNull { it is Button && it.visibility == View.VISIBLE } else null
            open != null
        }
        open!!.performClick()
        val started = shadowOf(signedIn.app).nextStartedActivity
        assertEquals("ixlemex://chainstore/1", started.dataString)
        // resolveActivity checks that the manifest routes this link to the deep-link entry screen,
        // not only that some intent was started.
        assertEquals(DeepLinkingEntryActivity::class.java.name, signedIn.app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
    }
}
