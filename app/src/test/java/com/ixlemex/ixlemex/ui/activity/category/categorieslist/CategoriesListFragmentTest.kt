/*
 * Drives the signed-in home from Launcher to the categories tab and checks two behaviours of its
 * list fragment. Each test selects category_graph on the bottom navigation, then polls with
 * launcher.until for the view or fragment it needs, because the list loads asynchronously. The
 * After hook stops the launcher once each test ends.
 */
package com.ixlemex.ixlemex.ui.activity.category.categorieslist

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.travel.search.clickableWithText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The categories tab: a category without a page of its own (the seed's "Beauty") opens its sub-categories. */
@RunWith(RobolectricTestRunner::class)
class CategoriesListFragmentTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own Launcher, which
     * stop then releases.
     */
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    @Test
    fun aCategoryWithoutItsOwnPageOpensItsSubCategories() {
        val home = launcher.signedInHome()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.category_graph
        launcher.until { home.window.decorView.clickableWithText("Beauty") }.performClick()
        // The screen is polled until it is no longer CategoriesListFragment, so the assertion sees
        // where the click went rather than the list that was still showing.
        assertEquals("SubCategoriesFragment", launcher.until { launcher.screen(home)?.takeIf { it != "CategoriesListFragment" } })
    }

    @Test
    fun theEmptyStateGoesWhenALaterLoadBringsCategories() {
        val home = launcher.signedInHome()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.category_graph
        // Waits until the nav host's current fragment is a CategoriesListFragment that has a view
        // and at least one category, so the empty-state steps below start from a list that has
        // loaded once.
        val list = launcher.until {
            ((home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment as? CategoriesListFragment)
                ?.takeIf { it.view != null && (it.binding.rcvCategories.adapter?.itemCount ?: 0) > 0 }
        }
        val model = list.binding.viewModel!!
        model.u(true) // what an empty answer sets
        launcher.until { list.binding.root.findViewById<View>(R.id.lbl_search_error) }
        model.fetchCategories() // a later load, whose answer has categories
        // Waits for loading to end, then runs one more polling round with an always-true condition
        // before the label's absence is asserted.
        launcher.until { true.takeIf { model.isLoading.value == false } }
        launcher.until { true }
        assertNull(list.binding.root.findViewById<View>(R.id.lbl_search_error))
    }
}
