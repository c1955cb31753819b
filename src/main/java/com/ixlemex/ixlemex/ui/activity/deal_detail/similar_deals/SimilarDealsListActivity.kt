/*
 * Hosts a list of similar deals. The companion's start packs the title, deals type and original
 * deal id into intent extras, and onCreate reads them back with loadArguments before it sets the
 * toolbar title and adds a SimilarDealsFragment into main_fragment_holder. The fragment is added
 * only on first creation, so a recreated activity keeps the one the fragment manager restores.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail.similar_deals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.microsoft.clarity.uv.Logger

class SimilarDealsListActivity : BaseActivity() {

    private var title: String = ""
    private var dealsType: Int = 0
    private var originalDealId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_deal_list)
        // This must run before the toolbar title is set and the fragment is built, because both
        // read the fields it fills; before it runs they hold "", 0 and null.
        loadArguments()
        super.setToolbarTitle(title)

        // Adding only when there is no saved state avoids stacking a second fragment on top of the
        // restored one after recreation.
        if (savedInstanceState == null) {
            showSimilarDealsFragment()
        }
    }

    override fun getScreenName(): String = "deal list page"

    private fun loadArguments() {
        val intent = this.intent
        this.title = intent.getStringExtra("title") ?: ""
        // A missing deals_type falls back to 0, the same value as the field's default.
        this.dealsType = intent.getIntExtra("deals_type", 0)
        this.originalDealId = intent.getStringExtra("original_deal_id")
    }

    private fun showSimilarDealsFragment() {
        // The start launcher always stores a non-null id, so the non-null assertion holds for
        // launches made through it.
        val newInstance = SimilarDealsFragment.create(dealsType, originalDealId!!)
        val transaction = this
            .supportFragmentManager
            .beginTransaction()
        transaction.add(R.id.main_fragment_holder, newInstance)
        transaction.commit()
    }

    companion object Launcher {
        fun start(
            context: Context,
            title: String,
            dealsType: Int,
            originalDealId: String
        ) {
            Logger.logCall()

            val intent = Intent(context, SimilarDealsListActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("deals_type", dealsType)
            intent.putExtra("original_deal_id", originalDealId)
            context.startActivity(intent)
        }
    }
}
