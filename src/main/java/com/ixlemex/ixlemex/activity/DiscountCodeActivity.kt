/*
 * Shows either one discount code's detail or the full code list in a single fragment holder,
 * chosen from the launching intent. start supplies the code as JSON, while startForList sets a
 * list flag instead. The toolbar Up button reopens MainActivity and finishes this screen.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.fragment.DiscountCodeDetailFragment
import com.ixlemex.ixlemex.fragment.DiscountCodeListFragment
import com.microsoft.clarity.uv.Logger

class DiscountCodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discount_code)

        setupToolbar(getString(R.string.discount_code_activity_title))
        setFragment()
    }

    private fun setFragment() {
        Logger.log()

        val hasListArgument = intent.getBooleanExtra(ARG_LIST, false)
        val dealJson = intent.getStringExtra(ARG_DISCOUNT_CODE_JSON)
        // Detail is shown only when the list flag is absent and JSON was given. For example,
        // start(ctx, json) gives the detail, startForList gives the list, and an intent with
        // neither also gives the list.
        val fragment =
                if (!hasListArgument && dealJson != null)
                    DiscountCodeDetailFragment.newInstance(dealJson)
                else
                    DiscountCodeListFragment.newInstance()

        // This uses replace rather than add, so on recreation the restored fragment is swapped out
        // instead of having a second one stacked over it.
        supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_holder, fragment)
                .commit()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            MainActivity.start(this)
            finish()
            true
        } else
            super.onOptionsItemSelected(item)
    }

    override fun getAnalyticsScreenName() = "discount code page"

    companion object {
        const val ARG_DISCOUNT_CODE_JSON = "discount_code_json"
        const val ARG_LIST = "show_list"

        fun start(context: Context, discountCodeJson: String) {
            Logger.log()

            val intent = Intent(context, DiscountCodeActivity::class.java)
            intent.putExtra(ARG_DISCOUNT_CODE_JSON, discountCodeJson)
            context.startActivity(intent)
        }

        fun startForList(context: Context) {
            Logger.log()

            val intent = Intent(context, DiscountCodeActivity::class.java)
            intent.putExtra(ARG_LIST, true)
            context.startActivity(intent)
        }
    }
}
