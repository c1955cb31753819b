/*
 * Hosts one deal-list fragment in a plain page, set up entirely from intent extras. start() packs
 * a title, a deals type and the original deal id into the intent, and onCreate reads them back in
 * that order: it sets the page title first, then adds the fragment.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.ui.activity.dealpage.similardeals.SimilarDealsListFragment as DealListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class DealListActivity : Hilt_DealListActivity() {

    private var title: String = ""
    private var dealsType: Int = 0
    private var originalDealId: String? = null

    private fun readIntentExtras() {
        title = intent.getStringExtra("title") ?: ""
        // A missing extra falls back to type 0.
        dealsType = intent.getIntExtra("deals_type", 0)
        originalDealId = intent.getStringExtra("original_deal_id")
    }

    private fun addFragment() {
        // The `!!` throws if the intent lacks "original_deal_id". An intent built by start()
        // always carries it, because start takes a non-null String.
        val fragment = DealListFragment.newInstance(dealsType, originalDealId!!)
        supportFragmentManager.beginTransaction().apply {
            add(R.id.main_fragment_holder, fragment)
            commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal_list)
        readIntentExtras()
        setPageTitle(title)
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again would stack a second copy in the holder.
        if (savedInstanceState == null) addFragment()
    }

    override fun getScreenName(): String = "deal list page"

    companion object {
        fun start(context: Context, title: String, dealsType: Int, originalDealId: String) {
            Logger.log()
            context.startActivity(Intent(context, DealListActivity::class.java).apply {
                putExtra("title", title)
                putExtra("deals_type", dealsType)
                putExtra("original_deal_id", originalDealId)
            })
        }
    }
}
