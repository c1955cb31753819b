package com.ixlemex.ixlemex.ui.activity.map

import android.app.Activity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deal's map, as the deal page opens it. */
@RunWith(RobolectricTestRunner::class)
class MapActivityTest {
    @get:Rule
    val launcher = Launcher()

    @Test
    fun theMapOpensOnTheDealsPlace() {
        // a deal in Shiraz, far from the default centre in Tehran, as the deal page starts its map
        val dealPage = Robolectric.buildActivity(Activity::class.java).setup().get()
        MapActivity.launcher.start(dealPage, 29.61, 52.53)
        val map = launcher.open<MapActivity>(shadowOf(dealPage).nextStartedActivity)

        val center = map.findViewById<MapView>(R.id.map).mapCenter
        assertEquals(29.61, center.latitude, 0.001)
        assertEquals(52.53, center.longitude, 0.001)
    }
}
