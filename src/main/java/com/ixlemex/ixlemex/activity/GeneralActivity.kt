/*
 * A generic host whose content is picked by a mode string in the launching intent. The only mode
 * defined is bank transfer orders, started through startBankTransferOrders. The mode sets the
 * toolbar title, the first fragment and the analytics name. Tapping an order stacks an order-info
 * fragment on top and hands it the order.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.db.entity.BankTransferOrder
import com.ixlemex.ixlemex.fragment.BankTransferOrdersFragment
import com.ixlemex.ixlemex.ui.activity.payment.OrderSuccessFragment as OrderInfoFragment
import com.microsoft.clarity.uv.Logger

class GeneralActivity: BaseActivity(), BankTransferOrdersFragment.Listener {
    private lateinit var mode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_general)

        extractIntentData()
        setupToolbar(getToolbarTitle())
        prepareViews()
    }

    private fun extractIntentData() {
        // A missing mode becomes empty, which every when below treats as unknown: the title is
        // blank and no fragment is added.
        mode = intent.getStringExtra(MODE) ?: ""
    }

    private fun getToolbarTitle() =
            when (mode) {
                MODE_BANK_TRANSFER_ORDERS -> getString(R.string.banktransfer_orders)
                else -> ""
            }

    private fun prepareViews() {
        val fragment = when (mode) {
            MODE_BANK_TRANSFER_ORDERS -> BankTransferOrdersFragment.newInstance()
            else -> null
        }

        // For an unknown mode nothing is added, and the holder stays empty.
        if (fragment != null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_holder, fragment)
                    .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit)
                    .commit()
        }
    }

    override fun getAnalyticsScreenName() =
            when (mode) {
                MODE_BANK_TRANSFER_ORDERS -> "bank transfer orders page"
                else -> "general page with unknown fragment"
            }

    override fun onBankTransferOrderClick(order: BankTransferOrder) {
        val fragment = OrderInfoFragment.newInstance()

        // Added on the back stack, so Back pops the order details and returns to the list.
        supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_holder, fragment)
                .addToBackStack(null)
                .setCustomAnimations(R.anim.fragment_enter, R.anim.fragment_exit, R.anim.fragment_pop_enter, R.anim.fragment_pop_exit)
                .commit()

        // Posting with a zero delay defers showOrder until the current main-thread work is done.
        // This lets the commit, which runs asynchronously, add the fragment first.
        Handler().postDelayed({ fragment.showOrder(order) }, 0)
    }

    companion object {
        private const val MODE = "com.ixlemex.ixlemex_mode"
        private const val MODE_BANK_TRANSFER_ORDERS = "bank transfer orders"

        fun startBankTransferOrders(context: Context) {
            val intent = Intent(context, GeneralActivity::class.java)
            intent.putExtra(MODE, MODE_BANK_TRANSFER_ORDERS)
            context.startActivity(intent)
        }
    }
}
