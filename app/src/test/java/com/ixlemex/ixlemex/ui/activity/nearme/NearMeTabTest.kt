/*
 * Opens the signed-in home through the Launcher rule and switches the bottom navigation to the
 * near-me graph. It then inspects NearMeFragment and its NearMeViewModel. With location denied,
 * the test answers the tab's permission request itself and compares the view model's collections
 * and onboarding logos with the seed file read from disk. With location allowed, a simulated GPS
 * fix feeds the paged vendor list, whose snapshot is checked. Each launcher.until block gives null
 * until its condition holds, and the value it then returns is used afterward.
 */
package com.ixlemex.ixlemex.ui.activity.nearme

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.ixlemex.domain.entity.nearme.listing.vendor.NearMeVendorEntity
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Files
import java.nio.file.Paths

/** The near-me tab as a signed-in user opens it from the launcher. */
@RunWith(RobolectricTestRunner::class)
class NearMeTabTest {
    /**
     * As a rule, the launcher is set up and torn down around each test.
     */
    @get:Rule
    val launcher = Launcher()

    @Test
    fun withTheLocationRefusedTheTabShowsTheServersCollectionsAndOnboardingLogos() {
        // Location is denied in the shadow, so the tab's request can only come back refused.
        shadowOf(launcher.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(launcher.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val home = launcher.signedInHome()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nearme_graph
        // takeIf skips any earlier request that does not ask for fine location.
        val request = launcher.until {
            shadowOf(home).lastRequestedPermission?.takeIf { Manifest.permission.ACCESS_FINE_LOCATION in it.requestedPermissions }
        }
        // Robolectric does not deliver a result here, so the test calls onRequestPermissionsResult
        // itself. It passes one denied entry per requested permission.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val tab = host.childFragmentManager.primaryNavigationFragment as NearMeFragment
        // The fragment as owner returns the instance that the fragment already uses, not a new
        // one.
        val viewModel = ViewModelProvider(tab)[NearMeViewModel::class.java]
        val collections = launcher.until { viewModel.collections.value }
        // The all-vendors collection comes first, and the server's top collections follow it.
        assertEquals("all-vendors", collections.first().slug)
        // the seed's top collections (under "all vendors", id 1) and the banners of a collection
        val seed = JsonParser.parseString(Files.readString(Paths.get("../stubs/backend/seed.json"))).asJsonObject
        // A category counts as top level when its parent_id is 1. A JSON null parent is treated as
        // absent instead of being read as a number.
        val top = seed.getAsJsonArray("categories").map { it.asJsonObject }
            .filter { it.get("parent_id").takeUnless { id -> id.isJsonNull }?.asLong == 1L }.map { it.get("name").asString }
        // Only banners that carry a collection key are counted as onboarding logos.
        val logos = seed.getAsJsonArray("banners").count { it.asJsonObject.has("collection") }
        assertEquals(top, collections.drop(1).map { it.name })
        launcher.until { viewModel.onboardingLogos.value?.takeIf { it.size == logos } }
        // drawn: the collections to pick from, the logos (the vendors' list stays empty)
        assertEquals(listOf(top.size + 1, logos), lists(tab.requireView()).map { launcher.until { it.adapter }.itemCount }.filter { it > 0 })
    }

    @Test
    fun withTheLocationAllowedAFixListsTheVendorsAroundIt() {
        // All three are granted, so no location request is left for the tab to make.
        shadowOf(launcher.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // the device's fix, which the fused client hands on from LocationManager
        shadowOf(launcher.app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 35.7; longitude = 51.4; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() })
        val home = launcher.signedInHome()
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nearme_graph
        // as? gives null while another fragment is current, so polling goes on until the near-me
        // tab is shown.
        val tab = launcher.until {
            (home.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment as? NearMeFragment
        }

        val list = tab.binding.thirdRecyclerView
        // The snapshot holds only the items that the paging adapter has loaded. An empty name list
        // maps to null, so polling goes on.
        val names = launcher.until {
            (list.adapter as PagingDataAdapter<*, *>).snapshot().items.filterIsInstance<NearMeVendorEntity>().map { it.name }.takeIf { it.isNotEmpty() }
        }
        // the stand-in's vendors within the radius of Tehran's centre, not Shiraz's
        assertEquals(true, "Sample Cafe" in names && "Sample Salon" !in names)
        // The drawn item count must equal the number of vendors found in the snapshot.
        assertEquals(names.size, launcher.until { list.adapter!!.itemCount.takeIf { it > 0 } })
    }

    /**
     * Walks the tree depth first and stops at each RecyclerView, so lists nested inside another
     * list are not collected.
     */
    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
