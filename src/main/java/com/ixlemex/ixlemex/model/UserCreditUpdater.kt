/*
 * Shows the user's credit in a TextView: update starts a placeholder animation and requests the
 * credit. Whichever comes first of a valid credit, an invalid one, an error or the timeout cancels
 * the timer, writes the final text and clears updating. The updating flag makes any call during a
 * running update return at once. All text changes go through creditView.post, so they are applied
 * on the view's UI thread.
 */
package com.ixlemex.ixlemex.model

import android.content.Context
import android.widget.TextView
import com.ixlemex.ixlemex.R
import com.microsoft.clarity.po.b as DataRepository
import com.ixlemex.ixlemex.data.model.Credit
import com.microsoft.clarity.uv.RepeatingTimer as CountdownTimer
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter as NumberParser
import java.util.TimerTask

class UserCreditUpdater(context: Context, creditView: TextView, dataRepository: DataRepository) {
    private var updating: Boolean = false
    private var updateCount: Int = 0
    private val context: Context
    private val creditView: TextView
    private val timer = CountdownTimer()
    /**
     * NaN until isValidCredit parses a credit; it is never reset, so after one success later
     * updates skip the animation and leave the last text in place.
     */
    private var lastCredit: Double = Double.NaN
    private val dataRepository: DataRepository

    companion object {
        private const val INTERVAL = 300 // milliseconds
        /**
         * TIMEOUT / INTERVAL = 15000 / 300 gives 50 timer runs before timeout is called.
         */
        private const val TIMEOUT = 15000 // milliseconds
    }

    init {
        this.context = context
        this.dataRepository = dataRepository
        this.creditView = creditView
    }

    fun update() {
        Logger.trace()
        if (updating)
            return
        updating = true
        startActivityTimer()
        callCreditApi()
    }

    private fun startActivityTimer() {
        updateCount = 0
        // Animates a moving "*" in the credit view until the credit arrives or the timeout is reached
        timer.schedule( 0L, INTERVAL, object : TimerTask() {
            internal var starInd: Int = 0
            internal var fore: Boolean = true
            override fun run() {
                // updateCount counts runs since startActivityTimer reset it; the 51st run, with
                // updateCount at 50, calls timeout instead of animating.
                if (updateCount >= TIMEOUT / INTERVAL) {
                    timeout()
                    return
                }
                // starInd bounces 1, 2, 1, 0, 1, ...; at 1 the text is ".*.", at 2 it is "..*" and
                // at 0 it is "*..".
                starInd += if (fore) 1 else -1
                if (2 == starInd)
                    fore = false
                if (0 == starInd)
                    fore = true
                val s = "...".substring(0, starInd) + "*" +
                        "...".substring(starInd + 1)
                if (lastCredit.isNaN())
                    setCreditView( context.getString(R.string.menu_user_credit, s) )
                updateCount++
            }
        })
    }

    private fun setCreditView(text: String) {
        creditView.post {
            creditView.text = text
        }
    }

    private fun timeout() {
        Logger.trace()
        timer.cancel()
        setCreditView(context.getString(R.string.menu_user_credit, "..."))
        updating = false
    }

    /**
     * An invalid credit and a failed call end the same way, in onErrorGettingCredit.
     */
    private fun callCreditApi() {
        dataRepository.fetchCustomerCredit(
            onSuccess = {credit ->
                if (!isValidCredit(credit))
                    onErrorGettingCredit(Exception("GetCustomerCreditAmount call returned invalid credit: " + credit))
                else
                    gotCredit(credit)
            },
            onError = {e ->
                onErrorGettingCredit(e)
            }
        )
    }

    private fun isValidCredit(credit: Credit?): Boolean {
        if (null == credit)
            return false
        val s = credit.credit
        if (s.isEmpty())
            return false
        try {
            lastCredit = s.toDouble()
        } catch (e: NumberFormatException) {
            return false
        }
        return true
    }

    private fun onErrorGettingCredit(e: Throwable) {
        Logger.trace()
        timer.cancel()
        setCreditView(context.getString(R.string.menu_user_credit, "..."))
        updating = false
        Logger.logError(e)
    }

    /**
     * Shows the raw credit string formatted by NumberParser.formatAmount, not the parsed
     * lastCredit.
     */
    private fun gotCredit(credit: Credit) {
        Logger.trace()
        timer.cancel()
        val sCredit: String = NumberParser.formatAmount(credit.credit)
        setCreditView( context.getString(R.string.menu_user_credit, sCredit) )
        updating = false
    }
}
