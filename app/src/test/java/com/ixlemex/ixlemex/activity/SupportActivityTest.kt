/*
 * Reaches the support page the way a user does: through the signed-in home's last
 * bottom-navigation tab, then the fourth row of the profile list. It then checks the page's texts
 * and the logo's tap counter for debug mode. Launcher is a JUnit rule that provides the home
 * screen, the next started intent, the opened activity and the repository.
 */
package com.ixlemex.ixlemex.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The support page, as the profile tab's support row opens it. */
@RunWith(RobolectricTestRunner::class)
class SupportActivityTest {
    @get:Rule
    val launcher = Launcher()

    private fun supportPage(): SupportActivity {
        val home = launcher.signedInHome()
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavView)
        // The last menu item is taken to be the profile tab, and the screen check below confirms
        // it.
        bar.selectedItemId = bar.menu.getItem(bar.menu.size() - 1).itemId
        assertEquals("ProfileFragment", launcher.screen(home))
        // Walks the view tree one level at a time from the decor view, stopping at the first level
        // with no children. It picks the first RecyclerView whose adapter has 8 items, the profile
        // rows.
        val rows = generateSequence(listOf(home.window.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<RecyclerView>().first { it.adapter?.itemCount == 8 }
        // Position 3 is the support row. findViewByPosition finds it only if it is laid out,
        // otherwise the !! throws.
        rows.layoutManager!!.findViewByPosition(3)!!.performClick()
        val intent = launcher.next()
        assertEquals(SupportActivity::class.java.name, intent.component!!.className)
        return launcher.open(intent)
    }

    @Test
    fun theProfileTabsSupportRowShowsTheContactsAndTheVersion() {
        val page = supportPage()
        assertEquals("۰۲۱-۵۵۵۰۱", page.findViewById<TextView>(R.id.phoneText).text.toString())
        assertEquals("support@company.example", page.findViewById<TextView>(R.id.emailText).text.toString())
        assertEquals("Version ۲.۵.۱", page.findViewById<TextView>(R.id.appVersionText).text.toString())
        assertEquals(page.getString(R.string.support), page.supportActionBar!!.title)
    }

    @Test
    fun sevenTapsOnTheLogoTurnDebugModeOn() {
        val page = supportPage()
        val logo = page.findViewById<View>(R.id.app_logo_bottom)
        // After four taps the toast says three more are needed, so the seventh tap turns debug
        // mode on.
        repeat(4) { logo.performClick() }
        assertEquals("You are 3 clicks away from enabling debug mode!", ShadowToast.getTextOfLatestToast())
        repeat(2) { logo.performClick() }
        // Debug mode is still off after six taps.
        assertFalse(launcher.repository.isDebugModeEnabled)
        logo.performClick()
        assertTrue(launcher.repository.isDebugModeEnabled)
        // A tap after debug mode is on only reports that it is already enabled.
        logo.performClick()
        assertEquals("Debug mode is already enabled :)", ShadowToast.getTextOfLatestToast())
    }
}
