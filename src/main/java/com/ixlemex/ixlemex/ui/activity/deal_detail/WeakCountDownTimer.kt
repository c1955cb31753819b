/*
 * Counts down and forwards each tick and the finish to static helpers on DealActivity. It holds
 * the activity only through a WeakReference, so a running timer does not keep a closed activity
 * alive; once the activity is collected, callbacks are silently dropped.
 */
package com.ixlemex.ixlemex.ui.activity.deal_detail

import android.os.CountDownTimer
import java.lang.ref.WeakReference

internal class WeakCountDownTimer(
    private val cTime: WeakReference<DealActivity>,
    existingTime: Long,
    milliSecondeInFuture: Long,
    countInterval: Long
) : CountDownTimer(milliSecondeInFuture, countInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val act = cTime.get()
        if (act != null) {
            DealActivity.setRemainingTimeFor(act, millisUntilFinished)
        }
    }

    override fun onFinish() {
        val act = cTime.get()
        if (act != null) {
            DealActivity.onCountdownFinished(act)
        }
    }
}
