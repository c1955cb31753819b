/*
 * Forwards an Android countdown to a DealActivity: each tick passes the remaining milliseconds to
 * updateTimer, and finishing calls resetTimer. If the activity has already been collected, the
 * weak reference returns null and the call is skipped.
 */
package com.ixlemex.ixlemex.activity

import android.os.CountDownTimer
import com.ixlemex.ixlemex.ui.activity.deal_detail.DealActivity
import java.lang.ref.WeakReference

class DealCountdownTimer(
        private val activityRef: WeakReference<DealActivity>,
        private val initialTime: Long,
        millisInFuture: Long,
        countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        activityRef.get()?.updateTimer(millisUntilFinished)
    }

    override fun onFinish() {
        activityRef.get()?.resetTimer()
    }
}
