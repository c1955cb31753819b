package com.ixlemex.ixlemex.ui.activity.ofcb.vendor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.card.MaterialCardView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * From the launcher, the categories tab, a category and a tap on its vendor open the vendor page, which
 * shows the stand-in vendor's name, its rating (4.0, the average of its reviews, in the page's own form)
 * and a row of its products, under its header's picture slider.
 */
@RunWith(RobolectricTestRunner::class)
class VendorPageTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    @Test
    fun aVendorTappedInItsCategoryShowsItsNameRatingAndAProductRow() {
        launcher.repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        val home = launcher.open<HomeActivity>(launcher.launch())
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.category_graph
        val root = home.window.decorView
        launcher.until { rows(root).firstOrNull { "Restaurants" in texts(it) } }.performClick()
        // The category's page lists its deals (cards) and its vendors (material cards).
        launcher.until { rows(root).firstOrNull { it is MaterialCardView && "Sample Cafe" in texts(it) } }.performClick()
        launcher.until { launcher.screen(home).takeIf { it == "VendorFragment" } }

        // The products list of the page's products tab (the pager's own list holds the tab pages).
        val row = launcher.until {
            rows(root)
            root.findViewById<View>(R.id.pager2)?.let { pager ->
                lists(pager).firstOrNull { it.adapter !is FragmentStateAdapter && it.childCount > 0 }?.getChildAt(0)
            }
        }
        val name = home.findViewById<TextView>(R.id.titleText)
        assertEquals("Sample Cafe" to true, name.text.toString() to name.isShown)
        val rating = home.findViewById<TextView>(R.id.textView1)
        assertEquals("4/0" to true, rating.text.toString() to rating.isShown)
        assertEquals(true, row.isShown && row.height > 0)
        assertEquals(true, texts(row).any { it.startsWith("Coffee for two") })
        // The header slider's picture fills the slider.
        val pager = home.findViewById<View>(R.id.pager)
        val picture = ((lists(pager).first().getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        assertEquals(pager.width to pager.height, picture.width to picture.height)
    }

    /** The rows of every list on the screen, laid out as a phone's screen lays them out. */
    private fun rows(root: View): List<View> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return lists(root).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
