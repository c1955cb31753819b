/*
 * Opens HomeActivity on the profile tab for a customer the SignedIn helper provides, with its
 * repository and a waitFor that polls until a condition holds. The first test reads the eight rows
 * of the tab's list and opens the first two entries, checking each destination and its toolbar
 * title. The other two sign the customer out, once through the repository while the activity is
 * paused and once through the tab's own dialog. Both then switch to the home tab and back to check
 * the guest title stays. ProfileTab holds the activity, its bar, the guest title and the name
 * lookup these share; @After stops SignedIn.
 */
package com.ixlemex.ixlemex.ui.activity.home.profile

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.views
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in customer's profile tab, as the bottom bar opens it: its list shows each entry, and "My account" and "My cards" open their titled screens. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabTest {
    private val signedIn = SignedIn()

    @After
    fun stop() = signedIn.stop()


    @Test
    fun theTabListsItsEntriesAndMyAccountAndMyCardsOpenTheirTitledScreens() {
        // R0 is called before the activity is built.
        signedIn.repository.R0("1")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // The last menu item is the one this test treats as the profile tab.
        bar.selectedItemId = bar.menu.getItem(bar.menu.size() - 1).itemId
        val host = { home.supportFragmentManager.primaryNavigationFragment as NavHostFragment }
        var rows: RecyclerView? = null
        signedIn.waitFor {
            // childCount 8 as well as itemCount 8 means every row is laid out and can be read and
            // clicked.
            rows = views(home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter?.itemCount == 8 && it.childCount == 8 }
            rows != null
        }
        // Each row's title is its last TextView with more than one character.
        val titles = (0 until 8).map { i -> views(rows!!.getChildAt(i)).filterIsInstance<TextView>().map { it.text.toString() }.last { it.length > 1 } }
        // The eight titles in list order; row 7 is the one whose click the third test follows with
        // the sign-out dialog.
        assertEquals(listOf("حساب من", "کارت‌های من", "راهنما", "پشتیبانی", "قوانین و مقررات", "ثبت‌نام فروشندگان", "درباره ما", "خروج از حساب"), titles)

        rows!!.getChildAt(0).performClick()
        // The simple class name of the fragment the tab's host shows, or null.
        val shown = { host().childFragmentManager.primaryNavigationFragment?.javaClass?.simpleName }
        signedIn.waitFor { shown() == "MyIxlemexFragment" }
        assertEquals(R.id.myIxlemexFragment to "MyIxlemexFragment", host().navController.currentDestination?.id to shown())
        val title = { id: Int -> host().childFragmentManager.primaryNavigationFragment!!.requireView().findViewById<TextView>(id).text.toString() }
        assertEquals(home.getString(R.string.my_ixlemex), title(R.id.toolbarTitle))

        host().navController.popBackStack()
        // After the pop the list is rebuilt, so the wait also needs a list with eight rows again.
        signedIn.waitFor { shown() == "ProfileFragment" && views(home.window.decorView).filterIsInstance<RecyclerView>().any { it.childCount == 8 } }
        // Row 1 opens PaymentMethodsFragment, whose title sits in tvTitle rather than
        // toolbarTitle.
        views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.childCount == 8 }.getChildAt(1).performClick()
        signedIn.waitFor { shown() == "PaymentMethodsFragment" }
        assertEquals(home.getString(R.string.my_cards), title(R.id.tvTitle))
    }

    @Test
    fun signedOutInTheSettingsTheTabShowsNoCustomerAlsoWhenOpenedAgain() {
        val tab = ProfileTab()
        // "Sample User" is the seed customer's name as the tab shows it.
        signedIn.waitFor { tab.name() == "Sample User" }
        // The settings screen covers the tab, signs the customer out and closes.
        tab.controller.pause()
        signedIn.repository.a1()
        tab.controller.resume()
        signedIn.waitFor { tab.name() == tab.guest }
        assertEquals(tab.guest, tab.name())

        // The guest title must still be there after the tab is shown again.
        tab.homeAndBack()
        assertEquals(tab.guest, tab.name())
    }

    @Test
    fun theTabsOwnSignOutLeavesHomeOpenWithTheTabSignedOut() {
        val tab = ProfileTab()
        var rows: RecyclerView? = null
        signedIn.waitFor {
            rows = views(tab.home.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.childCount == 8 }
            rows != null && tab.name() == "Sample User"
        }
        // Row 7 opens a dialog instead of navigating; idling lets it appear.
        rows!!.getChildAt(7).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSignOut).performClick()
        signedIn.waitFor { tab.name() == tab.guest }
        // Signing out from the tab leaves HomeActivity open, not finishing, with the guest title.
        assertEquals(false to tab.guest, tab.home.isFinishing to tab.name())

        tab.homeAndBack()
        assertEquals(false to tab.guest, tab.home.isFinishing to tab.name())
    }

    /** HomeActivity with the seed's customer, on the profile tab; [name] is the customer's name it shows, or the guest title. */
    private inner class ProfileTab {
        /**
         * Kotlin runs init blocks and property initializers in the order written, so R0 runs
         * before the controller below builds the activity.
         */
        init {
            signedIn.repository.R0("1")
        }

        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home: HomeActivity = controller.get()
        val bar: BottomNavigationView = home.findViewById(R.id.bottomNavView)
        val guest: String = home.getString(R.string.ixlemex_user)

        /**
         * Runs after bar is assigned, for the same ordering reason.
         */
        init {
            bar.selectedItemId = R.id.profile_graph
        }

        /**
         * If no shown TextView matches, this gives the string "null", which equals neither name,
         * so waits on it keep polling.
         */
        fun name() = views(home.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() in listOf("Sample User", guest) }?.text.toString()

        /** Switches to the home tab and back, until the tab shows the guest title again. */
        fun homeAndBack() {
            // Idling lets the switch to the home tab finish before switching back.
            bar.selectedItemId = R.id.home_graph
            shadowOf(Looper.getMainLooper()).idle()
            bar.selectedItemId = R.id.profile_graph
            signedIn.waitFor { name() == guest }
        }
    }
}
