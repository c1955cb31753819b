package com.microsoft.clarity.uv

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * A bottom bar whose tabs each keep their own navigation graph (and back stack) in a
 * NavHostFragment of their own inside one container.
 */
object BottomNavSetup {

    /**
     * Builds one NavHostFragment per graph of [navGraphIds], in the bar's order (each menu item's id
     * is its graph's id), shows the selected one and switches on selection. [startDestinations]
     * gives a graph another start destination; a deep link in [intent] selects the tab that takes
     * it. Returns the NavController of the tab shown, as it changes.
     */
    @JvmStatic
    fun setup(
        bar: BottomNavigationView,
        navGraphIds: List<Int>,
        fragmentManager: FragmentManager,
        containerId: Int,
        intent: Intent,
        startDestinations: Map<Int, Int?>
    ): LiveData<NavController> {
        val tags = SparseArray<String>()
        val selected = MutableLiveData<NavController>()
        val hosts = navGraphIds.mapIndexed { index, navGraphId ->
            val tag = "bottomNavigation#$index"
            val host = obtainHost(fragmentManager, tag, navGraphId, containerId, startDestinations[navGraphId])
            tags.put(host.navController.graph.id, tag)
            host
        }
        val shown = hosts.firstOrNull { it.navController.graph.id == bar.selectedItemId } ?: hosts.firstOrNull()
        hosts.forEach { host ->
            val transaction = fragmentManager.beginTransaction()
            if (host === shown) transaction.attach(host).setPrimaryNavigationFragment(host) else transaction.detach(host)
            transaction.commitNow()
        }
        shown?.let {
            bar.selectedItemId = it.navController.graph.id
            selected.value = it.navController
        }

        bar.setOnItemSelectedListener { item ->
            val tag = tags[item.itemId] ?: return@setOnItemSelectedListener false
            val next = fragmentManager.findFragmentByTag(tag) as NavHostFragment
            val transaction = fragmentManager.beginTransaction()
            hosts.filter { it !== next }.forEach { transaction.detach(it) }
            transaction.attach(next).setPrimaryNavigationFragment(next).setReorderingAllowed(true).commit()
            selected.value = next.navController
            true
        }
        bar.setOnItemReselectedListener { item ->
            val host = fragmentManager.findFragmentByTag(tags[item.itemId] ?: return@setOnItemReselectedListener) as NavHostFragment
            host.navController.popBackStack(host.navController.graph.startDestinationId, false)
        }

        // The first tab whose graph takes the link opens it and is shown.
        hosts.firstOrNull { it.navController.handleDeepLink(intent) }?.let { host ->
            if (bar.selectedItemId != host.navController.graph.id) bar.selectedItemId = host.navController.graph.id
        }
        return selected
    }

    private fun obtainHost(
        fragmentManager: FragmentManager,
        tag: String,
        navGraphId: Int,
        containerId: Int,
        startDestination: Int?
    ): NavHostFragment {
        val existing = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
        // A tab kept from before (the bar built again after a sign-in) starts where the tab starts now.
        val host = existing ?: NavHostFragment.create(navGraphId)
        if (existing == null) fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
        if (startDestination != null && host.navController.graph.startDestinationId != startDestination) {
            val graph = host.navController.navInflater.inflate(navGraphId)
            graph.setStartDestination(startDestination)
            host.navController.graph = graph
        }
        return host
    }
}
