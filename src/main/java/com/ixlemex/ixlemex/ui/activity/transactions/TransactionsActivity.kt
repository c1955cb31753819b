/*
 * Shows the user's credit on the transactions screen. On creation it inflates the layout, sets the
 * toolbar title and asks SessionApi.download for the credit, passing one callback for success and
 * one for failure. Success formats the amount into the credit text view, and failure logs the
 * throwable and shows an error message. Screen tracking starts in onStart and stops in onStop, so
 * each visible period is bracketed.
 */
package com.ixlemex.ixlemex.ui.activity.transactions

import com.ixlemex.ixlemex.core.base.BaseActivity
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.microsoft.clarity.oo.ViewIds
import com.microsoft.clarity.session.SessionApi
import com.microsoft.clarity.uv.Logger as AppLogger
import com.microsoft.clarity.uv.MessageUtils as MessageHelper
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import com.ixlemex.ixlemex.data.model.Credit
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class TransactionsActivity: Hilt_TransactionsActivity() {

    override fun getScreenName(): String {
        return "transactions page"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.initialize()
        super.onCreate(savedInstanceState)
        // The layout must be set before loadCredit, because the success callback looks up the
        // credit view in it.
        setContentView(R.layout.activity_transactions)
        super.setToolbarTitle(getString(R.string.transaction_list))
        initViews()
        loadCredit()
    }

    override fun onStart() {
        super.onStart()
        registerEvents()
    }

    override fun onStop() {
        super.onStop()
        unregisterEvents()
    }

    private fun initViews() {
    }

    private fun registerEvents() {
        // This is paired with trackScreenStop in onStop, so every start has a matching stop.
        eventTracker().trackScreenStart(this)
    }

    private fun unregisterEvents() {
        eventTracker().trackScreenStop(this)
    }

    private fun loadCredit() {
        SessionApi.download(
            dataRepository(),
            this::onGetUserCreditSuccess,
            this::onGetUserCreditFailure
        )
    }

    private fun resetCredit() {

    }

    private fun onGetUserCreditSuccess(credit: Credit) {
        // The lookup is nullable, so if the layout has no credit view the amount is silently
        // dropped.
        findViewById<AppCompatTextView?>(ViewIds.creditText)?.text = TextFormatter.formatPrice(credit.credit, this)

        resetCredit()
    }

    private fun onGetUserCreditFailure(throwable: Throwable) {
        AppLogger.logError(throwable)
        MessageHelper.showError(this, throwable)
    }

    companion object {
        /**
         * The intent carries no extras.
         */
        fun start(context: android.content.Context) =
            context.startActivity(android.content.Intent(context, TransactionsActivity::class.java))
    }
}
