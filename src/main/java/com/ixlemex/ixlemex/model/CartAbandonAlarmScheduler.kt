/*
 * Schedules one cart-abandon broadcast to CartAbandonAlarmBroadcastReceiver, due two hours after
 * schedule is called. schedule cancels any existing alarm first and then sets a new one, so
 * repeated calls move the alarm later instead of stacking alarms. Both cancel and set build their
 * PendingIntent through cartAbandonPendingIntent. Its fixed request code and identical intent let
 * AlarmManager match the two.
 */
package com.ixlemex.ixlemex.model

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.ixlemex.ixlemex.receiver.CartAbandonAlarmBroadcastReceiver
import com.microsoft.clarity.uv.DateUtil
import com.microsoft.clarity.uv.Logger

import java.util.Date

import org.joda.time.DateTime

class CartAbandonAlarmScheduler {
    companion object {
        /**
         * Delay in seconds: 2 * 60 * 60 = 7200, two hours.
         */
        val CART_ABANDON_NOTIF_TIME = (2 * 60 * 60).toInt()
    }

    fun schedule(context: Context) {
        removeCartAbandonAlarm(context)
        val pendingIntent = cartAbandonPendingIntent(context)
        scheduleAbandonNotif(CART_ABANDON_NOTIF_TIME, pendingIntent, context)
    }

    /**
     * Schedules the cart abandon alarm.
     *
     * @param abandonTime Seconds from now until the alarm
     */
    private fun scheduleAbandonNotif(abandonTime: Int, pendingIntent: PendingIntent, context: Context) {
        Logger.logCall()
        // Example: a call at 10:00 gives 12:00, which then passes through DateUtil.adjustDate;
        // AlarmManager receives the millis of the adjusted Date.
        val alarmDateTime = DateTime(Date()).plusSeconds(abandonTime)
        val alarmDate = alarmDateTime.toDate()
        val alarmTime = DateUtil.adjustDate(alarmDate)

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC uses wall-clock time and does not wake a sleeping device; the alarm is delivered
        // when the device next wakes.
        alarmManager.set(AlarmManager.RTC, alarmTime.time, pendingIntent)
    }

    /**
     * Creates the [PendingIntent] broadcasting to [CartAbandonAlarmBroadcastReceiver].
     *
     * @param context Context object.
     * @return Pending intent object.
     */
    private fun cartAbandonPendingIntent(context: Context): PendingIntent {
        val alarmIntent = Intent(context, CartAbandonAlarmBroadcastReceiver::class.java)
        alarmIntent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)

        return PendingIntent.getBroadcast(context, 13254798, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Removes alarm for cart abandon notifications and broadcasting.
     *
     * @param context Context object.
     */
    private fun removeCartAbandonAlarm(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(cartAbandonPendingIntent(context))
    }
}
