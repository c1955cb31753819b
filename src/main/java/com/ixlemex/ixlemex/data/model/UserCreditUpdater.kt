/*
 * Drives a credit label. update() marks a refresh as running, starts a timer that animates a star
 * across three dots, and asks for the credit. gotCredit, onErrorGettingCredit or timeout then
 * writes the final text and clears the running flag so the next update() can start. Every label
 * write goes through setCreditView, since timer ticks run off the UI thread.
 */
package com.ixlemex.ixlemex.data.model

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.RepeatingTimer
import com.microsoft.clarity.uv.Logger
import com.microsoft.clarity.uv.TextFormatter
import com.ixlemex.ixlemex.R
import java.util.TimerTask

internal class UserCreditUpdater(
    private val context: Context,
    private val creditView: TextView,
    private val dataRepository: b,
) {
    fun update() {
        Logger.e()
        // Repeat calls are ignored while a refresh is in progress.
        if (updating)
            return

        this.updating = true

        startActivityTimer()

        callCreditApi()
    }

    private fun callCreditApi() {}

    private fun gotCredit(credit: Credit) {
        Logger.e()
        timer.a()

        // The formatted amount is inserted into the menu_user_credit template before display.
        var credBalance = TextFormatter.s(credit.credit)

        credBalance = context.getString(R.string.menu_user_credit, credBalance)
        this.setCreditView(credBalance)
        updating = false
    }

    private fun isValidCredit(credit: Credit?): Boolean {
        if (credit == null) return false
        // A null amount counts as "0" and is valid, storing 0.0. An empty or non-numeric string
        // returns false and leaves lastCredit unchanged.
        val cred: String = credit.credit ?: "0"

        if (cred.isEmpty()) return false

        return try {
            lastCredit = cred.toDouble()
            true
        } catch (e: NumberFormatException) {
            false
        }
    }

    /**
     * NaN means no amount has been parsed yet; only while it stays NaN does the timer draw the dot
     * animation into the label.
     */
    private var lastCredit: Double = Double.NaN

    private fun onErrorGettingCredit(e: Throwable) {
        Logger.e()
        timer.a()
        var credBalance = "..."
        credBalance = context.getString(R.string.menu_user_credit, credBalance)
        this.setCreditView(credBalance)
        // Clearing the flag lets the next update() start a new refresh after a failure.
        updating = false

        Logger.d(e)
    }

    private var updating: Boolean = false

    private fun setCreditView(s: String) {
        // View.post runs the change on the view's UI thread, so callers on the timer thread can
        // use this.
        creditView.post { creditView.setText(s) }
    }

    private var updateCount: Int = 0

    private val timer = RepeatingTimer()

    private fun startActivityTimer() {
        // Reset on every start so each refresh gets the full 15 seconds.
        this.updateCount = 0
        timer.b(0, INTERVAL.toLong(), object : TimerTask() {
            internal var starInd: Int = 0
            internal var fore: Boolean = true

            override fun run() {
                // 15000 / 300 = 50, so 50 frames are drawn and the 51st tick, about 15 seconds in,
                // calls timeout().
                if (updateCount >= TIMEOUT / INTERVAL) // timeout after 15 seconds
                    timeout()
                else {
                    // move the star back and forth across the dots
                    starInd += if (fore) 1 else -1
                    // starInd runs 1, 2, 1, 0, 1, …, giving ".*.", "..*", ".*.", "*..".
                    if (2 == starInd) fore = false

                    if (starInd == 0) fore = true


                    val s1 = "..."
                    val s = s1.substring(0, starInd) + "*" + s1.substring(starInd + 1)

                    if (lastCredit.isNaN()) {
                        @SuppressLint("StringFormatInvalid")
                        val credBalance = context.getString(R.string.menu_user_credit, s)
                        setCreditView(credBalance)
                    }
                    ++updateCount
                }
            }
        })
    }

    private fun timeout() {
        Logger.e()
        timer.a()

        var credBalance = "..."

        credBalance = context.getString(R.string.menu_user_credit, credBalance)
        this.setCreditView(credBalance)
        updating = false
    }

    companion object {

        private const val INTERVAL: Int = 300

        private const val TIMEOUT: Int = 15000
    }
}
