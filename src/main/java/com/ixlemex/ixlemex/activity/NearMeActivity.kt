/*
 * Shows nearby deals as a list first and, when the list fragment asks, as a map on top of it. The
 * activity implements both fragments' listener interfaces. showAsMap stages the loaded deals in
 * StaticDataSharer and pushes a MapFragment onto the back stack, and showAsList pops it to reveal
 * the list again.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.fragment.DealsListFragment
import com.ixlemex.ixlemex.fragment.MapFragment
import com.ixlemex.ixlemex.data.model.StaticDataSharer
import com.microsoft.clarity.uv.Logger
import java.util.ArrayList

class NearMeActivity : BaseActivity(), DealsListFragment.DealsListListener, MapFragment.MapListener {

    /**
     * Holds the map fragment while it is shown; set in showDealsMapFragment and cleared when the
     * list is shown again.
     */
    private var mapFragment: MapFragment? = null

    /* Public Static Methods */
    companion object {
        fun start(context: Context) {

            Logger.trace()
            val intent = Intent(context, NearMeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /* Protected Methods */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_near_me)

        val title = this.getString(R.string.near_me_deals)
        super.setupToolbar(title)

        showDealsListFragment()
    }

    override fun showAsMap(loadedDeals: List<Deal>) {
        Logger.trace()
        this.showDealsMapFragment(loadedDeals)
    }

    override fun showAsList() {
        Logger.trace()
        // Pops the transaction that added the map, removing it and leaving the list fragment
        // visible underneath.
        supportFragmentManager.popBackStack()
        mapFragment = null
    }

    override fun getAnalyticsScreenName(): String {
        return "near me page"
    }

    /* Private Methods */
    private fun showDealsListFragment() {
        val fragment = DealsListFragment.DealsListFragmentFactory.newInstance()
        val tx = supportFragmentManager.beginTransaction()

        tx.replace(R.id.main_fragment_holder, fragment).commit()
    }

    private fun showDealsMapFragment(loadedDeals: List<Deal>) {

        Logger.trace()

        // The deals are copied into a new ArrayList, so the stored value does not share the
        // caller's list object.
        val listToSend = ArrayList<Deal>()
        listToSend.addAll(loadedDeals)
        // The copy is stored under "PRODUCTS" in the sharer created with MapFragment's factory
        // key, before the fragment itself is created.
        StaticDataSharer.create(MapFragment.MapFragmentFactory.dataSharerKey()).put("PRODUCTS", listToSend)

        val fragment = MapFragment.MapFragmentFactory.newInstance()
        fragment.setSingleDealMode(false)

        val tx = supportFragmentManager.beginTransaction()

        // add rather than replace keeps the list fragment in the holder beneath the map, and
        // addToBackStack lets showAsList or the back key remove just the map.
        tx.add(R.id.main_fragment_holder, fragment).addToBackStack(null).commit()

        mapFragment = fragment
    }
}
