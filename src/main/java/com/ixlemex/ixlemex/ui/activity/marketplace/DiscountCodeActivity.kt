/*
 * Shows either one discount code or the customer's list of codes in main_fragment_holder. The
 * choice is made from intent extras by loadContent, which onCreate calls after the layout and
 * toolbar title are set. The companion's two start overloads set either discount_code_json or
 * show_list. The toolbar home button opens HomeActivity and finishes this screen instead of using
 * default up navigation.
 */
package com.ixlemex.ixlemex.ui.activity.marketplace

import android.os.Bundle
import android.view.MenuItem
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.core.base.BaseActivity
import com.ixlemex.ixlemex.ui.core.BaseFragment
import com.ixlemex.ixlemex.ui.activity.home.HomeActivity
import com.microsoft.clarity.uv.Logger

@dagger.hilt.android.AndroidEntryPoint(BaseActivity::class)
class DiscountCodeActivity : Hilt_DiscountCodeActivity() {

    private fun loadContent() {
        Logger.logCall()

        val showList = intent.getBooleanExtra("show_list", false)
        val data = intent.getStringExtra("discount_code_json")
        // The list wins when show_list is true or no JSON was passed. For example, the no-argument
        // start sets show_list and no JSON, so the list is shown; the JSON overload sets only the
        // JSON, so that string goes to the single-code fragment.
        val f: BaseFragment =
            if (showList || data == null)
                DiscountCodeListFragment.newInstance()
            else
                DiscountCodeFragment.newInstance(data)
        val transaction =
            supportFragmentManager
                .beginTransaction()
        // Replace, not add, because loadContent runs on every onCreate; after recreation this
        // swaps out the restored fragment instead of stacking a second one in the holder.
        transaction.replace(R.id.main_fragment_holder, f)
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.logCall()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discount_code)

        val title = getString(R.string.discount_code_activity_title)
        super.setToolbarTitle(title)

        loadContent()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // takes only 'home' button click
                HomeActivity.start(this)
                this.finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun getScreenName(): String = "discount code page"

    companion object {
        /** Shows the one code of [discountCodeJson] (a push's coupon). */
        fun start(context: android.content.Context, discountCodeJson: String) =
            context.startActivity(android.content.Intent(context, DiscountCodeActivity::class.java)
                .putExtra("discount_code_json", discountCodeJson))

        /** Shows the list of the customer's codes. */
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, DiscountCodeActivity::class.java).putExtra("show_list", true))

        /**
         * Alias for the no-argument start, so it also opens the list.
         */
        fun startForList(context: android.content.Context) = start(context)
    }
}
