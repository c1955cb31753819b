/*
 * Starts from a Launcher rule that brings up a signed-in HomeActivity. The first test checks that
 * the bottom bar ends where its root view ends, then selects each menu item in turn and records
 * the screen launcher.screen reports, or "home" on the frag_super_home destination. The second
 * test has SuperHomePageFragment open category 10, waits for SubCategoriesFragment, and checks
 * that the shimmer skeleton is hidden once the second list has items.
 */
package com.ixlemex.ixlemex.ui.activity.home

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.category.categorieslist.subcategories.SubCategoriesFragment
import com.ixlemex.ixlemex.ui.activity.home.home.SuperHomePageFragment
import com.ixlemex.ixlemex.ui.activity.views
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
        // The bar's bottom edge equals the root's height, so the bar sits flush with the bottom.
        assertEquals(root.height, bar.bottom)

        val screens = (0 until bar.menu.size()).map { index ->
            bar.selectedItemId = bar.menu.getItem(index).itemId
            val screen = launcher.screen(home)
            val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
            // On the super home destination the entry is "home", whatever screen() returned.
            if (host.navController.currentDestination!!.id == R.id.frag_super_home) "home" else screen
        }
        assertEquals(listOf("home", "CategoriesListFragment", "FintechLandingFragment", "NearMeFragment", "ProfileFragment"), screens)
    }

    @Test
    fun aCategoryLinkOpensItsSubCategoriesWhoseSkeletonGoesOnceTheyLoad() {
        val home = launcher.signedInHome()
        val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as SuperHomePageFragment).navigateToCategory("10")
        // until retries until the lambda gives a non-null value and returns it.
        val page = launcher.until { host.childFragmentManager.primaryNavigationFragment as? SubCategoriesFragment }
        // The first shimmer in the page is taken before the data arrives, so the check below sees
        // this same view hidden.
        val skeleton = views(page.requireView()).filterIsInstance<ShimmerFrameLayout>().first()
        // takeIf turns a count of 0 into null, so until keeps waiting until at least one item is
        // there.
        launcher.until { page.binding.recyclerSecond.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(false, skeleton.isShown)
    }
}
