package com.ixlemex.ixlemex.ui.activity.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the launcher, a signed-in user's home: the bar at the bottom, each tab of the config with its first screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    @get:Rule
    val launcher = Launcher()

    @Test
    fun theBarIsAtTheBottomAndEachTabShowsItsFirstScreen() {
        val home = launcher.signedInHome()
        val bar = home.findViewById<BottomNavigationView>(R.id.bottomNavView)
        val root = home.findViewById<View>(R.id.container_nav_host).parent as View
        assertEquals(root.height, bar.bottom)

        val screens = (0 until bar.menu.size()).map { index ->
            bar.selectedItemId = bar.menu.getItem(index).itemId
            val screen = launcher.screen(home)
            val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            if (host.navController.currentDestination!!.id == R.id.frag_super_home) "home" else screen
        }
        assertEquals(listOf("home", "CategoriesListFragment", "FintechLandingFragment", "NearMeFragment", "ProfileFragment"), screens)
    }
}
