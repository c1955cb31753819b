package com.ixlemex.ixlemex.ui.activity.ofcb.vendor

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixlemex.backend.StandInBackend
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.waitFor
import com.ixlemex.ixlemex.ui.activity.fintech.activity.FintechActivity
import com.microsoft.clarity.uv.a_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The vendor page, navigated to with a vendor id as its callers do (vendor_graph in an activity's
 * NavHost), shows the stand-in vendor's name, its rating (4.0, the average of its reviews, in the
 * page's own form) and a row of its products.
 */
@RunWith(RobolectricTestRunner::class)
class VendorPageTest {
    @Test
    fun theVendorPageShowsTheVendorsNameRatingAndAProductRow() {
        val backend = StandInBackend.start(0, Paths.get("../stubs/backend/seed.json"))
        System.setProperty(a_2.BASE_URL_SETTING, backend.baseUrl())
        try {
            val activity = Robolectric.buildActivity(FintechActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            host.navController.setGraph(R.xml.vendor_graph, bundleOf("vendorId" to 100L))
            val root = activity.window.decorView
            // The products list of the page's products tab (the pager's own list holds the tab pages).
            val products = {
                root.findViewById<View>(R.id.pager2)?.let { pager ->
                    lists(pager).firstOrNull { it.adapter !is FragmentStateAdapter && it.childCount > 0 }
                }
            }
            waitFor {
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1920)
                products() != null
            }

            val name = activity.findViewById<TextView>(R.id.titleText)
            assertEquals("Sample Cafe" to true, name.text.toString() to name.isShown)
            val rating = activity.findViewById<TextView>(R.id.textView1)
            assertEquals("4/0" to true, rating.text.toString() to rating.isShown)
            val row = products()!!.getChildAt(0)
            assertEquals(true, row.isShown && row.height > 0)
            assertEquals(true, texts(row).any { it.startsWith("Coffee for two") })
        } finally {
            System.clearProperty(a_2.BASE_URL_SETTING)
            backend.stop()
        }
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view) + (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
