package com.ixlemex.ixlemex.ui.activity.chainstore

import androidx.core.os.bundleOf
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.ui.activity.SignedIn
import com.ixlemex.ixlemex.ui.activity.fintech.activity.FintechActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The chain store page, given a chain store's id, shows that chain store: its name and city, and its
 * branches in that city, also when its location question is cancelled by one still open (the home's); a
 * branch's row opens its chain store's page.
 */
@RunWith(RobolectricTestRunner::class)
class ChainStorePageTest {
    @Test
    fun thePageShowsTheChainStoreOfItsId() {
        val signedIn = SignedIn()
        try {
            val activity = Robolectric.buildActivity(FintechActivity::class.java).setup().get()
            ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.POST_NOTIFICATIONS), 1)
            val nav = (activity.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
            // the page as home_graph holds it, with the id its callers and its link hand it
            nav.setGraph(nav.navInflater.inflate(R.xml.home_graph).apply { setStartDestination(R.id.chainStoreFragment) }, bundleOf("id" to 1L))
            val name = { activity.findViewById<TextView>(R.id.lbl_chain_store_name_toolbar)?.text?.toString() }
            signedIn.waitFor { !name().isNullOrEmpty() }
            assertEquals("Sample Market", name())
            assertEquals("Tehran", activity.findViewById<TextView>(R.id.lbl_city).text.toString())
            val branches = activity.findViewById<RecyclerView>(R.id.rcv_chain_stores).adapter!!
            signedIn.waitFor { branches.itemCount > 0 }
            assertEquals(1, branches.itemCount)

            // a branch's row opens the page of the chain store its row carries
            val list = activity.findViewById<RecyclerView>(R.id.rcv_chain_stores)
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.getChildAt(0).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(R.id.chainStoreFragment to 1L, nav.currentBackStackEntry!!.let { it.destination.id to it.arguments!!.getLong("id") })
            signedIn.waitFor { name() == "Sample Market" }
            assertEquals("Sample Market", name())
        } finally {
            signedIn.stop()
        }
    }
}
