package com.ixlemex.ixlemex.geo

import java.util.concurrent.TimeUnit

class GeoNotificationManager {

    lateinit var eventTracker: com.microsoft.clarity.dp.a_2

    companion object {
        private val TAG = GeoNotificationManager::class.java.simpleName

        /**
         * Companion fields are shared, so each setter changes every instance. The defaults are one
         * hour between notifications, three a day, and seven days per deal.
         */
        private var minTimeBetweenNotifs = TimeUnit.HOURS.toMillis(1)
        private var maxNotifsInDay = 3L
        private var minTimeBetweenNotifsForSameDeal =
            TimeUnit.DAYS.toMillis(7)

        fun setMAX_NOTIFS_IN_DAY(count: Long) {
            maxNotifsInDay = count
        }

        fun setMIN_TIME_BETWEEN_NOTIFS(time: Long) {
            minTimeBetweenNotifs = time
        }

        fun setMIN_TIME_BETWEEN_NOTIFS_FOR_SAME_DEAL(time: Long) {
            minTimeBetweenNotifsForSameDeal = time
        }
    }


}
