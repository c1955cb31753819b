/*
 * Shows a map fragment first and, when that fragment reports loaded deals, layers a deals list
 * fragment over it. The activity implements both fragments' listener interfaces, so control runs
 * map fragment → onDealsLoaded → showDealsList, and list fragment → goBack → back-stack pop. The
 * deals reach the list fragment through StaticDataSharer under NearMeFragment.sharerKey(), written
 * before the fragment is created.
 */
package com.ixlemex.ixlemex.ui.activity.nearme

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.data.model.StaticDataSharer
import com.ixlemex.ixlemex.data.model.entity.Deal
import com.ixlemex.ixlemex.ui.activity.nearme.map.NearMeMapFragment
import com.microsoft.clarity.uv.Logger

class NearMeActivity : BaseActivity(), NearMeMapFragment.NearMeMapListener, NearMeFragment.NearFragmentListener {

    override fun getScreenName(): String = "near me page"

    private fun showMapFragment() {
        val fragment = NearMeMapFragment.newInstance()
        val transaction = supportFragmentManager.beginTransaction()
        // Replace clears anything already in the holder, so the map becomes the base content.
        transaction.replace(R.id.main_fragment_holder, fragment)
        transaction.commit()
    }

    private fun showDealsList(deals: List<Deal>) {
        Logger.enter()
        // Stores a separate ArrayList, so later changes to the caller's list object do not alter
        // what was shared.
        val dealsCopy = ArrayList<Deal>().apply {
            addAll(deals)
        }
        StaticDataSharer.create(NearMeFragment.sharerKey())
                .put("PRODUCTS", dealsCopy)

        val fragment = NearMeFragment.newInstance()
        fragment.setListVisible(false)
        val transaction = supportFragmentManager.beginTransaction()
        // Add rather than replace keeps the map fragment under the list, and the back-stack entry
        // lets goBack or the back button remove the list and show the map again.
        transaction.add(R.id.main_fragment_holder, fragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun onDealsLoaded(loadedDeals: List<Deal>) {
        Logger.enter()
        showDealsList(loadedDeals)
    }

    override fun goBack() {
        Logger.enter()
        supportFragmentManager.popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.enter()
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_near_me)
        val title: String = getString(R.string.near_me_deals)
        super.setupToolbar(title)
        // On recreation the fragment manager restores the existing fragments, so adding the map
        // again would stack a second copy.
        if (savedInstanceState == null) {
            showMapFragment()
        }
    }

    companion object {
        fun start(context: Context) {
            Logger.enter()
            val intent = Intent(context, NearMeActivity::class.java)
            context.startActivity(intent)
        }
    }
}
