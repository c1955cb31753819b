/*
 * Hosts the similar-deals list screen. start packs a title, a deals type and the original deal id
 * into the intent. onCreate reads them back, sets the toolbar title and, only on a fresh creation,
 * adds a SimilarDealsListFragment built from the type and id. When the activity is recreated,
 * savedInstanceState is non-null, so the fragment the manager restores is not added a second time.
 */
package com.ixlemex.ixlemex.ui.activity.dealpage.similardeals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.uv.Logger as AppLogger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDealListActivity::class)
class SimilarDealsListActivity : Hilt_SimilarDealsListActivity() {

    private var title: String? = null
    private var dealsType: Int = 0
    private var originalDealId: String? = null

    override fun getPageName(): String = "deal list page"

    private fun readIntentExtras() {
        // A missing title becomes an empty string, so the later title!! in onCreate cannot fail.
        title = intent.getStringExtra("title") ?: ""
        dealsType = intent.getIntExtra("deals_type", 0)
        originalDealId = intent.getStringExtra("original_deal_id")
    }

    private fun showFragment() {
        // The original deal id must be in the intent. start always puts it, but an intent without
        // it makes this !! throw.
        val newInstance = SimilarDealsListFragment.newInstance(dealsType, originalDealId!!)
        supportFragmentManager.beginTransaction()
            .add(R.id.main_fragment_holder, newInstance)
            .commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.e()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal_list)
        readIntentExtras()
        super.setupToolbar(title!!)
        if (savedInstanceState == null) {
            showFragment()
        }
    }

    companion object {

        fun start(context: Context, title: String, dealsType: Int, originalDealId: String) {
            AppLogger.e()
            val intent = Intent(context, SimilarDealsListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("deals_type", dealsType)
            intent.putExtra("original_deal_id", originalDealId)
            context.startActivity(intent)
        }
    }
}
