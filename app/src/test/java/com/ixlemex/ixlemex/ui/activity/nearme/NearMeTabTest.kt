package com.ixlemex.ixlemex.ui.activity.nearme

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.CustomerInfo
import com.ixlemex.ixlemex.start.Launcher
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The near-me tab as a signed-in user opens it from the launcher. */
@RunWith(RobolectricTestRunner::class)
class NearMeTabTest {
    private val launcher = Launcher()

    @After
    fun stop() = launcher.stop()

    @Test
    fun withTheLocationRefusedTheTabShowsTheServersCollectionsAndOnboardingLogos() {
        shadowOf(launcher.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(launcher.app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        launcher.repository.p1(CustomerInfo("7", "user@example.com", "09120000000", "Sara", "Ahmadi", false, 0))
        val home = launcher.open<HomeActivity>(launcher.launch())
        home.findViewById<BottomNavigationView>(R.id.bottomNavView).selectedItemId = R.id.nearme_graph
        val request = launcher.until {
            shadowOf(home).lastRequestedPermission?.takeIf { Manifest.permission.ACCESS_FINE_LOCATION in it.requestedPermissions }
        }
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val host = home.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val tab = host.childFragmentManager.primaryNavigationFragment as NearMeFragment
        val viewModel = ViewModelProvider(tab)[NearMeViewModel::class.java]
        val collections = launcher.until { viewModel.collections.value }
        assertEquals("all-vendors", collections.first().slug)
        assertEquals(listOf("Restaurants", "Beauty", "Shopping", "Travel"), collections.drop(1).map { it.name })
        launcher.until { viewModel.onboardingLogos.value?.takeIf { it.size == 2 } }
        // drawn: the collections to pick from, the logos (the vendors' list stays empty)
        assertEquals(listOf(5, 2), lists(tab.requireView()).map { launcher.until { it.adapter }.itemCount }.filter { it > 0 })
    }

    private fun lists(view: View): List<RecyclerView> = when (view) {
        is RecyclerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }
}
