/*
 * Obtains the install and open referrers through the repository, reports each outcome as an
 * analytics event, and retries failed lookups on timers. Repository callbacks land in the success
 * and error handlers. Each handler call ends in either one analytics event or one scheduled retry.
 * Both lookup kinds share the trials list, so cancelRemainingRetrials stops pending retries of
 * either kind.
 */
package com.ixlemex.ixlemex.data.model

import com.microsoft.clarity.dp.EventTracker
import com.microsoft.clarity.po.b
import com.microsoft.clarity.uv.Logger
import com.ixlemex.ixlemex.IxlemexApp
import java.util.Timer
import java.util.TimerTask

open class ReferrerExtractor(private var eventTracker: EventTracker, private var dataRepository: b) {

    private fun getInstallationMarket(): String {
        val context = IxlemexApp.getInstance()
        val result = context.packageManager.getInstallerPackageName(context.packageName)
        return result ?: ""
    }

    /**
     * These count failed attempts for each lookup kind. Nothing resets them, so the RETRY_COUNT
     * limit spans this instance's whole lifetime.
     */
    private var installTryCount = 0
    private var openTryCount = 0

    fun getInstallReferrer() {
        Logger.e()
        // Skips all work, including a retry that lands here, once a0() returns true.
        if (!isGettingInstallReferrerNecessary)
            return
        if (isMainFlavor()) {
            val savedInstallReferrer = dataRepository.j1()
            // An empty value from j1() leads to the o1 call, and otherwise the saved value goes to
            // o0; both calls report to the same two handlers.
            if (savedInstallReferrer.isEmpty())
                dataRepository.o1(
                        { onTrackInstallReferrerSuccess(it) },
                        { onInstallReferrerError() },
                )
            else
                dataRepository.o0(
                        savedInstallReferrer,
                        { onTrackInstallReferrerSuccess(it) },
                        { onInstallReferrerError() },
                )
        } else {
            // Without any lookup, the flavor string goes through the same t1, k1(true) and
            // analytics calls that a usable lookup result gets.
            val referrer = getFlavor()
            dataRepository.t1(referrer)
            dataRepository.k1(true)
            sendInstallReferrerAnalytics(referrer)
        }
    }

    open fun isMainFlavor(): Boolean {
        return listOf(
                "ixlemex",
                "ixlemexFull",
                "cafebazaar",
                "playstore",
                "website"
        ).contains("myket")
    }

    open fun getFlavor(): String {
        return "myket"
    }

    private val isGettingInstallReferrerNecessary: Boolean
        get() = !dataRepository.a0()

    private fun onInstallReferrerError() {
        retryGettingInstallReferrer()
    }

    /**
     * Only the first entry is used. For example, an empty list passes the null check and has no
     * error and no referrer, so it calls k1(true) and reports c(). A first entry with an empty
     * referrer string takes the same path. An errored entry reports c() without calling k1.
     */
    private fun onTrackInstallReferrerSuccess(referrers: List<Referrer>?) {
        // A null list or a null first entry counts as a failed call and goes to the retry path
        // instead of being reported.
        if (referrers == null || referrers.isNotEmpty() && referrers[0] == null) {
            onInstallReferrerError()
            return
        }
        // This is checked before hasReferrer, so an entry carrying both an error and a referrer is
        // treated as an error.
        if (hasError(referrers)) {
            val referrer = referrers[0]
            Logger.i(TAG, "Getting install referrer returned error: (" + referrer.code + ") " + referrer.error)
            sendInstallReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        if (!hasReferrer(referrers)) {
            dataRepository.k1(true)
            sendInstallReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        val installReferrer = extractReferrerFromJson(referrers)
        if (installReferrer == null || installReferrer.isEmpty()) {
            dataRepository.k1(true)
            sendInstallReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        dataRepository.k1(true)
        Logger.a(TAG, "Got install referrer: $installReferrer")
        dataRepository.t1(installReferrer)
        sendInstallReferrerAnalytics(installReferrer)
    }

    private fun extractReferrerFromJson(referrers: List<Referrer>?): String? {
        return referrers
                ?.getOrNull(0)
                ?.referrer
    }

    private fun hasError(referrers: List<Referrer>?): Boolean {
        return referrers
                ?.getOrNull(0)
                ?.error != null
    }

    private fun hasReferrer(referrers: List<Referrer>?): Boolean {
        return referrers
                ?.getOrNull(0)
                ?.referrer != null
    }

    private fun sendInstallReferrerAnalytics(referrer: String) {
        Logger.e(referrer)
        eventTracker.B("installations", ACTION_INSTALL, referrer)
    }

    private fun sendOpenReferrerAnalytics(referrer: String) {
        Logger.e(referrer)
        eventTracker.B("openings", ACTION_OPEN, referrer)
    }

    /**
     * Holds the timers for pending retries of both kinds; each task removes its own timer when it
     * starts.
     */
    private val trials: ArrayList<Timer> = ArrayList()

    /**
     * Example with RETRY_COUNT 3: the first failure sets the count to 1 and schedules a retry, and
     * the second sets it to 2 and schedules again. The third failure reaches 3 and reports c()
     * without scheduling anything.
     */
    private fun retryGettingInstallReferrer() {
        installTryCount++
        if (installTryCount >= RETRY_COUNT) {
            sendInstallReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        val timer = Timer()
        trials.add(timer)
        // The task runs on the timer's own thread, drops its timer from trials and then restarts
        // the lookup from the top.
        timer.schedule(object : TimerTask() {
            override fun run() {
                trials.remove(timer)
                getInstallReferrer()
            }
        }, RETRY_DELAY.toLong())
    }

    private fun onOpenReferrerError() {
        retryGettingOpenReferrer()
    }

    /**
     * Mirrors the install handler but never calls k1, and it passes a usable referrer to B instead
     * of t1.
     */
    private fun onTrackOpenReferrerSuccess(referrers: List<Referrer>?) {
        if (referrers == null || referrers.isNotEmpty() && referrers[0] == null) {
            onOpenReferrerError()
            return
        }
        if (hasError(referrers)) {
            val referrer = referrers[0]
            Logger.i(TAG, "Getting open referrer returned error: (" + referrer.code + ") " + referrer.error)
            sendOpenReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        if (!hasReferrer(referrers)) {
            sendOpenReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        val openReferrer = extractReferrerFromJson(referrers)
        if (openReferrer == null || openReferrer.isEmpty()) {
            sendOpenReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        Logger.a(TAG, "Got install referrer: $openReferrer")
        dataRepository.B(openReferrer)
        sendOpenReferrerAnalytics(openReferrer)
    }

    private fun retryGettingOpenReferrer() {
        openTryCount++
        if (openTryCount >= RETRY_COUNT) {
            sendOpenReferrerAnalytics(com.microsoft.clarity.uv.AppConfig.c())
            return
        }
        val timer = Timer()
        trials.add(timer)
        timer.schedule(object : TimerTask() {
            override fun run() {
                trials.remove(timer)
                getOpenReferrer()
            }
        }, RETRY_DELAY.toLong())
    }

    /**
     * Unlike getInstallReferrer, this has no a0() check and always calls o1.
     */
    fun getOpenReferrer() {
        Logger.e()
        dataRepository.o1(
                { onTrackOpenReferrerSuccess(it) },
                { onOpenReferrerError() },
        )
    }

    /**
     * Cancels every timer still waiting in trials and empties the list; the try counters keep
     * their values.
     */
    fun cancelRemainingRetrials() {
        for (timer in trials) {
            timer.cancel()
        }
        trials.clear()
    }

    companion object {

        private val TAG = ReferrerExtractor::class.java.simpleName
        const val ACTION_INSTALL = "install"
        const val ACTION_OPEN = "open"
        const val RETRY_COUNT = 3

        /**
         * The value is in milliseconds, as Timer.schedule expects, and it is read each time a
         * retry is scheduled.
         */
        var RETRY_DELAY = 60 * 1000 // 60 seconds
    }
}
