package com.ixlemex.ixlemex.ui.activity.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.Launcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the launcher, a signed-in user's home: the bar at the bottom, each tab of the config with its first screen. */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    @Test
    fun theBarIsAtTheBottomAndEachTabShowsItsFirstScreen() {
        launcher.repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        launcher.repository.u0("tdc-7") // the payment side's token, which a completed sign-in keeps
        val home = launcher.open<HomeActivity>(launcher.launch())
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
