/*
 * Screen that shows the user's current credit and their transaction list, with a link to buy more
 * credit. Loading is chained: onCreate asks dataRepository for the credit, and only the credit
 * success callback requests the transactions. The transactions success callback fills the list,
 * hides the spinner and reveals the scroll view. While the activity is started it is registered on
 * the event bus, and a not-logged-in event closes it.
 */
package com.ixlemex.ixlemex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.ScrollView

import com.squareup.otto.Subscribe
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.oo.ViewIds as ResourceIds
import com.ixlemex.ixlemex.adapter.TransactionAdapter
import com.ixlemex.ixlemex.exception.UserNotLoggedInException as NotLoggedInException
import com.ixlemex.ixlemex.data.model.Credit
import com.ixlemex.ixlemex.data.model.Transaction
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.MessageUtils
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import com.ixlemex.ixlemex.widget.ExpandableHeightListView
import com.ixlemex.ixlemex.widget.IranSansTextView

class TransactionsActivity : BaseActivity() {

    override fun getAnalyticsScreenName(): String {
        return "transactions page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.trace()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transactions)
        super.setupToolbar(getString(R.string.transaction_list))
        prepareViews()
        getUserCredit()
    }

    /**
     * Registering in onStart and unregistering in onStop keeps the bus from delivering events to a
     * stopped activity and keeps the register and unregister calls paired across restarts.
     */
    override fun onStart() {
        super.onStart()
        registerToEventBus()
    }

    override fun onStop() {
        super.onStop()
        unregisterFromEventBus()
    }

    private fun registerToEventBus() {
        eventBus.register(this)
    }

    private fun unregisterFromEventBus() {
        eventBus.unregister(this)
    }

    private fun prepareViews() {
        findViewById<IranSansTextView>(ResourceIds.ViewIds.buyCredit).setOnClickListener{onBuyCreditClick()}
    }

    private fun onBuyCreditClick() {
        //go to buy credit activity
        startActivity(Intent(this, BuyCreditActivity::class.java))
    }

    private fun getUserCredit() {
        dataRepository.fetchUserCredit(::onGetUserCreditSuccess , ::onGetUserCreditFailure)
    }

    /**
     * The event bus calls this for each posted NotLoggedInException while the activity is
     * registered; it ends the screen instead of showing data.
     */
    @Subscribe
    fun userNotLoggedIn(e: NotLoggedInException) {
        Logger.trace()
        finish()
    }

    /**
     * Credit is shown before the transactions are fetched, so a failed credit request means the
     * transaction request is never made.
     */
    private fun onGetUserCreditSuccess(credit: com.ixlemex.ixlemex.model.entity.Credit) {
        findViewById<IranSansTextView>(ResourceIds.ViewIds.totalCredit)?.text = NumberParser.format(credit.credit, this)
        getTransactions()
    }

    /**
     * On failure the spinner stays visible and the content stays hidden, since only
     * onGetTransactionsSuccess changes them; the error is logged and shown.
     */
    private fun onGetUserCreditFailure(error: Throwable) {
        Logger.logError(error)
        MessageUtils.showError(this, error)
    }

    private fun getTransactions() {
        dataRepository.fetchTransactions(::onGetTransactionsSuccess , ::onGetTransactionsFailure)
    }

    private fun onGetTransactionsSuccess(it: List<Transaction>) {
        // A new adapter is built from the returned list each time. isExpanded is set after it, and
        // only then is the spinner swapped for the content.
        findViewById<ExpandableHeightListView>(ResourceIds.ViewIds.transactionList)?.adapter = TransactionAdapter(this, it)
        findViewById<ExpandableHeightListView>(ResourceIds.ViewIds.transactionList)?.isExpanded = true
        findViewById<ProgressBar>(ResourceIds.ViewIds.loading_spinner)?.visibility = View.GONE
        findViewById<ScrollView>(ResourceIds.ViewIds.rootLayout)?.visibility = View.VISIBLE
    }

    private fun onGetTransactionsFailure(error: Throwable) {
        Logger.logError(error)
        MessageUtils.showError(this, error)
    }

    companion object {

        fun start(context: Context) {
            Logger.trace()
            context.startActivity(Intent(context, TransactionsActivity::class.java))
        }
    }
}
