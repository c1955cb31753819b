/*
 * Hosts a DealListFragment for one deal type and source deal, with a toolbar titled from the
 * launching intent. start packs the title, type and deal id into extras, and onCreate reads them
 * back before it builds the toolbar and the fragment.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.fragment.DealListFragment
import com.microsoft.clarity.uv.Logger

class DealListActivity : BaseActivity() {
    private var title = ""
    private var dealsType: Int = 0
    private var originalDealId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deal_list)

        extractIntentData()
        // The extras must be read first, because the toolbar uses title.
        super.setupToolbar(title)
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) setFragment()
    }

    private fun extractIntentData() {
        title = intent.getStringExtra(TITLE) ?: ""
        dealsType = intent.getIntExtra(DEALS_TYPE, 0)
        originalDealId = intent.getStringExtra(ORIGINAL_DEAL_ID)
    }

    private fun setFragment() {
        // Requires ORIGINAL_DEAL_ID in the intent, which start always supplies; without it, the !!
        // throws.
        val fragment = DealListFragment.newInstance(dealsType, originalDealId!!)

        supportFragmentManager
                .beginTransaction()
                .add(R.id.main_fragment_holder, fragment)
                .commit()
    }

    override fun getAnalyticsScreenName() = "deal list page"

    companion object {
        const val DEALS_TYPE = "deals_type"
        const val TITLE = "title"
        const val ORIGINAL_DEAL_ID = "original_deal_id"

        fun start(context: Context, title: String, dealsType: Int, originalDealId: String) {
            Logger.log()

            val intent = Intent(context, DealListActivity::class.java)
            intent.putExtra(TITLE, title)
            intent.putExtra(DEALS_TYPE, dealsType)
            intent.putExtra(ORIGINAL_DEAL_ID, originalDealId)

            context.startActivity(intent)
        }
    }
}
